/*
 * Models a paged list of job postings. The outer instance carries total, totalPages and page with
 * the postings in list, and data lets it wrap one nested instance of the same class. Each posting
 * is described by String fields such as jobName, careeraddr and careerpeople. The accessors only
 * store values, so page and totalPages are kept as given with no check between them.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/** 招聘职位
 */
public class RecruitPositionEntity extends BaseEntity implements Serializable{

	/**
	 * total, totalPages and page are ints, so before any setter runs they read as 0 rather than
	 * null, and callers cannot tell that apart from a real zero.
	 */
	private int total;
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public int getTotalPages() {
		return totalPages;
	}
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public RecruitPositionEntity getData() {
		return data;
	}
	public void setData(RecruitPositionEntity data) {
		this.data = data;
	}
	public List<RecruitPositionEntity> getList() {
		return list;
	}
	public void setList(List<RecruitPositionEntity> list) {
		this.list = list;
	}
	public String getJobName() {
		return jobName;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getCareerpeople() {
		return careerpeople;
	}
	public void setCareerpeople(String careerpeople) {
		this.careerpeople = careerpeople;
	}
	public String getCareeraddr() {
		return careeraddr;
	}
	public void setCareeraddr(String careeraddr) {
		this.careeraddr = careeraddr;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCareersex() {
		return careersex;
	}
	public void setCareersex(String careersex) {
		this.careersex = careersex;
	}
	public String getCareerage() {
		return careerage;
	}
	public void setCareerage(String careerage) {
		this.careerage = careerage;
	}
	public String getCareerdesc() {
		return careerdesc;
	}
	public void setCareerdesc(String careerdesc) {
		this.careerdesc = careerdesc;
	}
	public String getCareerrequest() {
		return careerrequest;
	}
	public void setCareerrequest(String careerrequest) {
		this.careerrequest = careerrequest;
	}
	private int totalPages;
	private int page;
	/**
	 * list holds the postings for the current page as instances of this class and stays null until
	 * setList is called. Counts such as careerpeople are Strings, so they must be parsed before
	 * comparing or adding.
	 */
	private List<RecruitPositionEntity> list;
	private RecruitPositionEntity data;
	//职位名字
	private String jobName;
	//时间
	private String createdate;
	//招聘人数
	private String careerpeople;
	//工作地点
	private String careeraddr;
	//ID
	private String id;
	//性别
	private String careersex;
	//年龄
	private String careerage;
	//职位描述
	private String careerdesc;
	//职位要求
	private String careerrequest;
}
