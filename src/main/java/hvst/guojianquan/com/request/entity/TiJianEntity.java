/*
 * Holds report entries, each with TJNO, TJRQ and PDFURL as Strings, and an outer instance carries
 * them in data, a list of this same class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心-检测报告 数据
 */
public class TiJianEntity extends BaseEntity implements Serializable{

	/**
	 * data is null until setData runs, so callers should check it before iterating.
	 */
	private List<TiJianEntity> data;
	public List<TiJianEntity> getData() {
		return data;
	}
	public void setData(List<TiJianEntity> data) {
		this.data = data;
	}
	private String TJNO;
	private String TJRQ;
	private String PDFURL;
	public String getTJNO() {
		return TJNO;
	}
	public void setTJNO(String tJNO) {
		TJNO = tJNO;
	}
	public String getTJRQ() {
		return TJRQ;
	}
	public void setTJRQ(String tJRQ) {
		TJRQ = tJRQ;
	}
	public String getPDFURL() {
		return PDFURL;
	}
	public void setPDFURL(String pDFURL) {
		PDFURL = pDFURL;
	}
}
