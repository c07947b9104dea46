/*
 * Carries the details of one activity record as upper-case string fields, plus an appointment
 * number and an isCancel marker. A data field of the same type lets an outer object wrap the
 * detail itself. Each getter and setter passes a value through unchanged, so missing values come
 * back as null and callers must guard them before use. No method links two fields, so changing
 * ACTIVITY_START_DATE, for example, never updates ACTIVITY_START_TIME.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class ClassDetailEntity extends BaseEntity implements Serializable {
    private String ACTIVITY_SITE_ID;
    private String appointmentNo;
    private String ACTIVITY_ID;
    private String ACTIVITY_EMPLOYEE_PRO;
    private String ACTIVITY_SYNOPSIS;
    private String ACTIVITY_TYPE;
    /**
     * P_T_INTRODUCTION_URL is kept as raw text; the setter makes no format check.
     */
    private String P_T_INTRODUCTION_URL;
    private String ACTIVITY_TOPIC;
    private String ACTIVITY_START_DATE;
    private String ACTIVITY_START_TIME;
    private String OBJECT_PERSON;
    private String isCancel;
    private String EMPLOYEE_NAME;
    /**
     * Nested instance of the same class; when only data is filled, the outer object's own string
     * fields stay null, so the detail values are reached through getData().
     */
    private ClassDetailEntity data;

    public ClassDetailEntity getData() {
        return data;
    }

    public void setData(ClassDetailEntity data) {
        this.data = data;
    }

    public String getOBJECT_PERSON() {
        return OBJECT_PERSON;
    }

    public void setOBJECT_PERSON(String OBJECT_PERSON) {
        this.OBJECT_PERSON = OBJECT_PERSON;
    }

    public String getACTIVITY_START_DATE() {
        return ACTIVITY_START_DATE;
    }

    public void setACTIVITY_START_DATE(String ACTIVITY_START_DATE) {
        this.ACTIVITY_START_DATE = ACTIVITY_START_DATE;
    }

    /**
     * isCancel is a plain string with no boolean conversion, so any test against it is a string
     * comparison made by the caller.
     */
    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public String getACTIVITY_TOPIC() {
        return ACTIVITY_TOPIC;
    }

    public void setACTIVITY_TOPIC(String ACTIVITY_TOPIC) {
        this.ACTIVITY_TOPIC = ACTIVITY_TOPIC;
    }

    public String getEMPLOYEE_NAME() {
        return EMPLOYEE_NAME;
    }

    public void setEMPLOYEE_NAME(String EMPLOYEE_NAME) {
        this.EMPLOYEE_NAME = EMPLOYEE_NAME;
    }

    public String getACTIVITY_SITE_ID() {
        return ACTIVITY_SITE_ID;
    }

    public void setACTIVITY_SITE_ID(String ACTIVITY_SITE_ID) {
        this.ACTIVITY_SITE_ID = ACTIVITY_SITE_ID;
    }

    public String getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_ID(String ACTIVITY_ID) {
        this.ACTIVITY_ID = ACTIVITY_ID;
    }

    public String getAppointmentNo() {
        return appointmentNo;
    }

    public void setAppointmentNo(String appointmentNo) {
        this.appointmentNo = appointmentNo;
    }

    public String getACTIVITY_EMPLOYEE_PRO() {
        return ACTIVITY_EMPLOYEE_PRO;
    }

    public void setACTIVITY_EMPLOYEE_PRO(String ACTIVITY_EMPLOYEE_PRO) {
        this.ACTIVITY_EMPLOYEE_PRO = ACTIVITY_EMPLOYEE_PRO;
    }

    public String getACTIVITY_SYNOPSIS() {
        return ACTIVITY_SYNOPSIS;
    }

    public void setACTIVITY_SYNOPSIS(String ACTIVITY_SYNOPSIS) {
        this.ACTIVITY_SYNOPSIS = ACTIVITY_SYNOPSIS;
    }

    public String getACTIVITY_TYPE() {
        return ACTIVITY_TYPE;
    }

    public void setACTIVITY_TYPE(String ACTIVITY_TYPE) {
        this.ACTIVITY_TYPE = ACTIVITY_TYPE;
    }

    public String getP_T_INTRODUCTION_URL() {
        return P_T_INTRODUCTION_URL;
    }

    /**
     * The parameter starts with a lower-case p, so the unqualified assignment writes the
     * upper-case field without needing this.
     */
    public void setP_T_INTRODUCTION_URL(String p_T_INTRODUCTION_URL) {
        P_T_INTRODUCTION_URL = p_T_INTRODUCTION_URL;
    }

    public String getACTIVITY_START_TIME() {
        return ACTIVITY_START_TIME;
    }

    public void setACTIVITY_START_TIME(String ACTIVITY_START_TIME) {
        this.ACTIVITY_START_TIME = ACTIVITY_START_TIME;
    }
}
