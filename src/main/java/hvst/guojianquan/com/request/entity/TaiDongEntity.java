package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 胎动
 */
public class TaiDongEntity extends BaseEntity implements Serializable{
}
