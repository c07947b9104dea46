/*
 * Holds only a data list whose items are this same class, so each entry carries no fields of its
 * own beyond any it inherits.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/** 商品到家  商品一级菜单
 */
public class ShangPinDjEntity extends BaseEntity implements Serializable{

	private List<ShangPinDjEntity> data;

	public List<ShangPinDjEntity> getData() {
		return data;
	}

	public void setData(List<ShangPinDjEntity> data) {
		this.data = data;
	}
}
