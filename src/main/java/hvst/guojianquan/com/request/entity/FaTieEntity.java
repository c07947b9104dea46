/*
 * Adds no fields of its own to BaseEntity and only marks the type Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class FaTieEntity extends BaseEntity implements Serializable {
}
