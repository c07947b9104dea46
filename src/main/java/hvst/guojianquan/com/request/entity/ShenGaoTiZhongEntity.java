/*
 * Holds a baby's profile, with babyId, babyName, sex, birthday, babyAge and momId, all as Strings.
 * An outer instance can wrap one nested profile in data or several in list, both typed as this
 * same class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShenGaoTiZhongEntity extends BaseEntity implements Serializable{
	private String babyId	;
	private String sex	;
	private String momId	;
	private String birthday	;
	/**
	 * babyAge is stored as a String next to birthday and is not derived from it here, so the two
	 * can disagree if only one of them is updated.
	 */
	private String babyAge	;
	private List<ShenGaoTiZhongEntity> list;
	private ShenGaoTiZhongEntity data;
	
	private String babyName;
	
	
	
	
	public String getBabyName() {
		return babyName;
	}
	public void setBabyName(String babyName) {
		this.babyName = babyName;
	}
	public ShenGaoTiZhongEntity getData() {
		return data;
	}
	public void setData(ShenGaoTiZhongEntity data) {
		this.data = data;
	}
	public List<ShenGaoTiZhongEntity> getList() {
		return list;
	}
	public void setList(List<ShenGaoTiZhongEntity> list) {
		this.list = list;
	}
	public String getBabyId() {
		return babyId;
	}
	public void setBabyId(String babyId) {
		this.babyId = babyId;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getMomId() {
		return momId;
	}
	public void setMomId(String momId) {
		this.momId = momId;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getBabyAge() {
		return babyAge;
	}
	public void setBabyAge(String babyAge) {
		this.babyAge = babyAge;
	}
}
