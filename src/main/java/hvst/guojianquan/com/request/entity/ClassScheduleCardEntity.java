/*
 * Models activity schedule entries with id, date, time, topic, status, appointment and staff
 * strings. It holds both a data instance and an activityList of the same type, so one class can
 * describe a wrapper, a list holder and each activity. Most accessors pass values through
 * unchanged, but two getters replace null. getEMPLOYEE_NO returns the text "null" and
 * getACTIVITY_START_TIME returns an empty string, so those two never give a Java null while the
 * other getters can.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ClassScheduleCardEntity extends BaseEntity implements Serializable {
    private ClassScheduleCardEntity data;
    private List<ClassScheduleCardEntity> activityList;
    private String ACTIVITY_ID;
    private String ACTIVITY_START_DATE;
    private String ACTIVITY_START_TIME;
    private String ACTIVITY_TOPIC;
    private String OBJECT_PERSON;
    /**
     * STATUS is held as raw text; the setter enforces no set of allowed values.
     */
    private String STATUS;
    private String APPOINTMENT_NO;
    private String ACTIVITY_TYPE;
    private String ACTIVITY_SITE_ID;
    private String EMPLOYEE_NAME;
    private String customerId;
    private String EMPLOYEE_NO;

    public String getEMPLOYEE_NO() {
        // A null EMPLOYEE_NO comes back as the four-letter string "null", not as Java null, so a
        // null check on the result is never true. Compare against "null" instead. An unset field
        // and a stored "null" string read the same.
        return EMPLOYEE_NO==null?"null":EMPLOYEE_NO;
    }

    public void setEMPLOYEE_NO(String EMPLOYEE_NO) {
        this.EMPLOYEE_NO = EMPLOYEE_NO;
    }

    public ClassScheduleCardEntity getData() {
        return data;
    }

    public void setData(ClassScheduleCardEntity data) {
        this.data = data;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public List<ClassScheduleCardEntity> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ClassScheduleCardEntity> activityList) {
        this.activityList = activityList;
    }

    public String getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_ID(String ACTIVITY_ID) {
        this.ACTIVITY_ID = ACTIVITY_ID;
    }

    public String getACTIVITY_START_DATE() {
        return ACTIVITY_START_DATE;
    }

    public void setACTIVITY_START_DATE(String ACTIVITY_START_DATE) {
        this.ACTIVITY_START_DATE = ACTIVITY_START_DATE;
    }

    public String getACTIVITY_START_TIME() {
        // A null start time reads as "", so concatenation or length checks on the result never
        // meet null; getACTIVITY_START_DATE has no such guard.
        return ACTIVITY_START_TIME ==null?"":ACTIVITY_START_TIME;
    }

    public void setACTIVITY_START_TIME(String ACTIVITY_START_TIME) {
        this.ACTIVITY_START_TIME = ACTIVITY_START_TIME;
    }

    public String getEMPLOYEE_NAME() {
        return EMPLOYEE_NAME;
    }

    public void setEMPLOYEE_NAME(String EMPLOYEE_NAME) {
        this.EMPLOYEE_NAME = EMPLOYEE_NAME;
    }

    public String getACTIVITY_TOPIC() {
        return ACTIVITY_TOPIC;
    }

    public void setACTIVITY_TOPIC(String ACTIVITY_TOPIC) {
        this.ACTIVITY_TOPIC = ACTIVITY_TOPIC;
    }

    public String getOBJECT_PERSON() {
        return OBJECT_PERSON;
    }

    public void setOBJECT_PERSON(String OBJECT_PERSON) {
        this.OBJECT_PERSON = OBJECT_PERSON;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getACTIVITY_TYPE() {
        return ACTIVITY_TYPE;
    }

    public void setACTIVITY_TYPE(String ACTIVITY_TYPE) {
        this.ACTIVITY_TYPE = ACTIVITY_TYPE;
    }

    public String getACTIVITY_SITE_ID() {
        return ACTIVITY_SITE_ID;
    }

    public void setACTIVITY_SITE_ID(String ACTIVITY_SITE_ID) {
        this.ACTIVITY_SITE_ID = ACTIVITY_SITE_ID;
    }

    public String getAPPOINTMENT_NO() {
        return APPOINTMENT_NO;
    }

    public void setAPPOINTMENT_NO(String APPOINTMENT_NO) {
        this.APPOINTMENT_NO = APPOINTMENT_NO;
    }
}
