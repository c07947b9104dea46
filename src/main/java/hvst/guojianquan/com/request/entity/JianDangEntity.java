/*
 * Adds no fields; only what BaseEntity supplies is available, and the type is Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class JianDangEntity extends BaseEntity implements Serializable {
}
