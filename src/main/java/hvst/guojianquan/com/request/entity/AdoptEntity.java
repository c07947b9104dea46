/*
 * Declares no fields of its own; it only adds Serializable to BaseEntity.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class  AdoptEntity extends BaseEntity implements Serializable {
}
