/*
 * Carries growth-chart records for a baby. A single record uses fields such as height, weight and
 * recordDate, while an outer instance can hold one nested record in data and many in list, both
 * typed as this same class. All measurements are Strings, so plotting them needs parsing first.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 曲线图
 */
public class QuXianTuEntity extends BaseEntity implements Serializable{

	private String sex;
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * CsRq starts with a capital letter, so setCsRq assigns it without this. The parameter csRq
	 * differs only in case, and naming the parameter CsRq would turn the line into a
	 * self-assignment that never sets the field.
	 */
	private String CsRq;
	private String riqi;
	private String shengao;
	private QuXianTuEntity data;

	public String getCsRq() {
		return CsRq;
	}

	public void setCsRq(String csRq) {
		CsRq = csRq;
	}

	public String getRiqi() {
		return riqi;
	}

	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}

	public String getShengao() {
		return shengao;
	}

	public void setShengao(String shengao) {
		this.shengao = shengao;
	}

	public QuXianTuEntity getData() {
		return data;
	}

	public void setData(QuXianTuEntity data) {
		this.data = data;
	}

	public List<QuXianTuEntity> getList() {
		return list;
	}

	public void setList(List<QuXianTuEntity> list) {
		this.list = list;
	}

	public String getBabyId() {
		return babyId;
	}

	public void setBabyId(String babyId) {
		this.babyId = babyId;
	}

	public String getDetailId() {
		return detailId;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	private List<QuXianTuEntity> list;
	private String babyId;
	private String detailId;
	private String height;
	private String weight;
	private String recordDate;
	private String birthday;
}
