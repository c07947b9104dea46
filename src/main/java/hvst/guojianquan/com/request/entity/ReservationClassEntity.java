/*
 * Describes booked classes. The outer instance carries paging counts in total, totalPages and page
 * and the bookings in classList, and data can wrap one nested instance of the same class. Each
 * booking keeps upper-case fields such as ACTIVITY_ID, ACTIVITY_TOPIC, STATUS and CUSTOMER_NAME,
 * every one a String. The accessors only read and write fields, so any status display or date
 * handling happens outside this class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 预约课程
 */
public class ReservationClassEntity extends BaseEntity implements Serializable{

	/**
	 * The paging counts are ints and read as 0 until their setters run, so a zero cannot be told
	 * apart from an unset value.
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
	public ReservationClassEntity getData() {
		return data;
	}
	public void setData(ReservationClassEntity data) {
		this.data = data;
	}
	public List<ReservationClassEntity> getClassList() {
		return classList;
	}
	public void setClassList(List<ReservationClassEntity> classList) {
		this.classList = classList;
	}
	public String getAPPOINTMENT_NO() {
		return APPOINTMENT_NO;
	}
	/**
	 * Each upper-case setter assigns without this because its parameter, such as aPPOINTMENT_NO,
	 * differs from the field only in the case of the first letter. Giving a parameter the field's
	 * exact name would make the assignment set the parameter to itself and leave the field
	 * unchanged.
	 */
	public void setAPPOINTMENT_NO(String aPPOINTMENT_NO) {
		APPOINTMENT_NO = aPPOINTMENT_NO;
	}
	public String getACTIVITY_ID() {
		return ACTIVITY_ID;
	}
	public void setACTIVITY_ID(String aCTIVITY_ID) {
		ACTIVITY_ID = aCTIVITY_ID;
	}
	public String getAPPOINTMENT_ID() {
		return APPOINTMENT_ID;
	}
	public void setAPPOINTMENT_ID(String aPPOINTMENT_ID) {
		APPOINTMENT_ID = aPPOINTMENT_ID;
	}
	public String getQUESTION_NO() {
		return QUESTION_NO;
	}
	public void setQUESTION_NO(String qUESTION_NO) {
		QUESTION_NO = qUESTION_NO;
	}
	/**
	 * The start date and start time are kept in two separate Strings, so combining them into one
	 * moment has to be done by the caller, in whatever format the two values arrive.
	 */
	public String getACTIVITY_START_DATE() {
		return ACTIVITY_START_DATE;
	}
	public void setACTIVITY_START_DATE(String aCTIVITY_START_DATE) {
		ACTIVITY_START_DATE = aCTIVITY_START_DATE;
	}
	public String getACTIVITY_START_TIME() {
		return ACTIVITY_START_TIME;
	}
	public void setACTIVITY_START_TIME(String aCTIVITY_START_TIME) {
		ACTIVITY_START_TIME = aCTIVITY_START_TIME;
	}
	public String getEMPLOYEE_NO() {
		return EMPLOYEE_NO;
	}
	public void setEMPLOYEE_NO(String eMPLOYEE_NO) {
		EMPLOYEE_NO = eMPLOYEE_NO;
	}
	public String getEMPLOYEE_NAME() {
		return EMPLOYEE_NAME;
	}
	public void setEMPLOYEE_NAME(String eMPLOYEE_NAME) {
		EMPLOYEE_NAME = eMPLOYEE_NAME;
	}
	public String getACTIVITY_TOPIC() {
		return ACTIVITY_TOPIC;
	}
	public void setACTIVITY_TOPIC(String aCTIVITY_TOPIC) {
		ACTIVITY_TOPIC = aCTIVITY_TOPIC;
	}
	public String getOBJECT_PERSON() {
		return OBJECT_PERSON;
	}
	public void setOBJECT_PERSON(String oBJECT_PERSON) {
		OBJECT_PERSON = oBJECT_PERSON;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	/**
	 * STATUSDTNAME is stored beside STATUS, and this class keeps no mapping between them, so each
	 * one is set on its own.
	 */
	public String getSTATUSDTNAME() {
		return STATUSDTNAME;
	}
	public void setSTATUSDTNAME(String sTATUSDTNAME) {
		STATUSDTNAME = sTATUSDTNAME;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public String getSITE_NAME() {
		return SITE_NAME;
	}
	public void setSITE_NAME(String sITE_NAME) {
		SITE_NAME = sITE_NAME;
	}
	public String getCUSTOMER_ID() {
		return CUSTOMER_ID;
	}
	public void setCUSTOMER_ID(String cUSTOMER_ID) {
		CUSTOMER_ID = cUSTOMER_ID;
	}
	public String getCUSTOMER_NO() {
		return CUSTOMER_NO;
	}
	public void setCUSTOMER_NO(String cUSTOMER_NO) {
		CUSTOMER_NO = cUSTOMER_NO;
	}
	public String getCUSTOMER_NAME() {
		return CUSTOMER_NAME;
	}
	public void setCUSTOMER_NAME(String cUSTOMER_NAME) {
		CUSTOMER_NAME = cUSTOMER_NAME;
	}
	/**
	 * IS_START_AWARD and IS_GET_AWARD are Strings rather than booleans, so a test on them compares
	 * text and must handle null.
	 */
	public String getIS_START_AWARD() {
		return IS_START_AWARD;
	}
	public void setIS_START_AWARD(String iS_START_AWARD) {
		IS_START_AWARD = iS_START_AWARD;
	}
	public String getIS_GET_AWARD() {
		return IS_GET_AWARD;
	}
	public void setIS_GET_AWARD(String iS_GET_AWARD) {
		IS_GET_AWARD = iS_GET_AWARD;
	}
	public String getACTIVITY_SYNOPSIS() {
		return ACTIVITY_SYNOPSIS;
	}
	public void setACTIVITY_SYNOPSIS(String aCTIVITY_SYNOPSIS) {
		ACTIVITY_SYNOPSIS = aCTIVITY_SYNOPSIS;
	}
	public String getP_T_INTRODUCTION() {
		return P_T_INTRODUCTION;
	}
	public void setP_T_INTRODUCTION(String p_T_INTRODUCTION) {
		P_T_INTRODUCTION = p_T_INTRODUCTION;
	}
	/**
	 * P_T_INTRODUCTION and P_T_INTRODUCTION_URL are two independent Strings, and setting one does
	 * not touch the other.
	 */
	public String getP_T_INTRODUCTION_URL() {
		return P_T_INTRODUCTION_URL;
	}
	public void setP_T_INTRODUCTION_URL(String p_T_INTRODUCTION_URL) {
		P_T_INTRODUCTION_URL = p_T_INTRODUCTION_URL;
	}
	private int totalPages;
	private int page;
	private ReservationClassEntity data;
	/**
	 * classList holds the bookings as instances of this same class and is null until setClassList
	 * is called.
	 */
	private List<ReservationClassEntity> classList;
	private String APPOINTMENT_NO;//班级号	
	private String ACTIVITY_ID;//班级ID
	private String APPOINTMENT_ID;
	private String QUESTION_NO;	
	private String ACTIVITY_START_DATE;//日期
	private String ACTIVITY_START_TIME;///时间
	private String EMPLOYEE_NO;
	private String EMPLOYEE_NAME;
	private String ACTIVITY_TOPIC;//标题
	private String OBJECT_PERSON;	
	private String STATUS;	
	private String STATUSDTNAME;	
	private String REMARK;	
	private String SITE_NAME;
	private String CUSTOMER_ID;	
	private String CUSTOMER_NO;	
	private String CUSTOMER_NAME;		
	private String IS_START_AWARD;	
	private String IS_GET_AWARD;	
	private String ACTIVITY_SYNOPSIS;		
	private String P_T_INTRODUCTION;	
	private String P_T_INTRODUCTION_URL;
}
