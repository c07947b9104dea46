/*
 * Empty subclass: everything an instance holds comes from BaseEntity, with Serializable declared.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class PingLunEntity extends BaseEntity implements Serializable {
}
