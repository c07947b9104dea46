package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 电子档案
 */
public class StatuEntity extends BaseEntity implements Serializable {
}
