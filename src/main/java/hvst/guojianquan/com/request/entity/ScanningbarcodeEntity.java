/*
 * Holds a patient record, with upper-case String fields such as PATIENT_ID, NAME, SEX, AGE and
 * CARD_NO. Both data and PatMaster are typed as this same class, so a response can nest one record
 * inside another under either field.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/** 扫描条形码
 */
public class ScanningbarcodeEntity extends BaseEntity implements Serializable{

	private String identity;
	private String PATIENT_ID;
	public String getPATIENT_ID() {
		return PATIENT_ID;
	}
	public void setPATIENT_ID(String pATIENT_ID) {
		PATIENT_ID = pATIENT_ID;
	}
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public String getAGE() {
		return AGE;
	}
	public void setAGE(String aGE) {
		AGE = aGE;
	}
	public String getSEX() {
		return SEX;
	}
	public void setSEX(String sEX) {
		SEX = sEX;
	}
	public String getCARD_NO() {
		return CARD_NO;
	}
	public void setCARD_NO(String cARD_NO) {
		CARD_NO = cARD_NO;
	}
	public ScanningbarcodeEntity getData() {
		return data;
	}
	public void setData(ScanningbarcodeEntity data) {
		this.data = data;
	}
	public ScanningbarcodeEntity getPatMaster() {
		return PatMaster;
	}
	/**
	 * setPatMaster works without this because the field PatMaster and the parameter patMaster
	 * differ only in case. The other upper-case setters in this class rely on the same pattern.
	 */
	public void setPatMaster(ScanningbarcodeEntity patMaster) {
		PatMaster = patMaster;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getMOBILE_NUM() {
		return MOBILE_NUM;
	}
	public void setMOBILE_NUM(String mOBILE_NUM) {
		MOBILE_NUM = mOBILE_NUM;
	}
	private String AGE;//年龄
	private String SEX;//性别
	private String CARD_NO;//号码
	private ScanningbarcodeEntity data;
	private ScanningbarcodeEntity PatMaster;
	private String NAME;
	private String MOBILE_NUM;
}
