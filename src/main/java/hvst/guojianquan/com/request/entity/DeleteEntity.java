/*
 * Declares no fields or methods, so everything it holds comes from BaseEntity.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class DeleteEntity extends BaseEntity implements Serializable {
}
