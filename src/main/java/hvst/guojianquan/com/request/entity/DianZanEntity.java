package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 点赞
 */
public class DianZanEntity extends BaseEntity implements Serializable {
}
