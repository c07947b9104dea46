package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * CmsTipsNum返回
 */
public class BoFangNumEntity extends BaseEntity implements Serializable {
}
