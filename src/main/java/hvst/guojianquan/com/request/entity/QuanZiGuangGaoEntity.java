/*
 * Holds an advertisement entry's phone, two path strings and a menu id, with a data field of the
 * same type that lets an outer instance wrap one nested entry.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class QuanZiGuangGaoEntity extends BaseEntity implements Serializable{

	private String addPhone;
/** 添加广告
 */
	private QuanZiGuangGaoEntity data;
	
	public QuanZiGuangGaoEntity getData() {
		return data;
	}
	public void setData(QuanZiGuangGaoEntity data) {
		this.data = data;
	}
	public String getAddPhone() {
		return addPhone;
	}
	public void setAddPhone(String addPhone) {
		this.addPhone = addPhone;
	}
	public String getAccessPath() {
		return accessPath;
	}
	public void setAccessPath(String accessPath) {
		this.accessPath = accessPath;
	}
	public String getAdvertPath() {
		return advertPath;
	}
	public void setAdvertPath(String advertPath) {
		this.advertPath = advertPath;
	}
	public String getMenuId() {
		return menuId;
	}
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	/**
	 * accessPath and advertPath are separate Strings with no link between them here, and each
	 * accessor reads or writes only its own field.
	 */
	private String accessPath;
	private String advertPath;
	private String menuId;
}
