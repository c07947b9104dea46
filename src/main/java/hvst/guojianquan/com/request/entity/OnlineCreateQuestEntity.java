/*
 * Groups visit, doctor and department values as strings, plus a raw JsonObject history and a
 * nested data instance of the same type. Several field names match those in OnlineAskEntity and
 * NewCheckResultEntity, but no code here copies values between them. Moving data across those
 * classes needs explicit setter calls.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 在线咨询 发起提问
 *
 */

public class OnlineCreateQuestEntity extends BaseEntity implements Serializable {
    private String NAME;
    private String OUTP_NO;//	门诊流水号
    private String REG_DOCTOR_ID;//	医生id
    private String REG_DOCTOR_NAME;//	就诊医生姓名
    private String PATIENT_ID;//	病人mpi
    /**
     * historyList is untyped, so readers must know its keys. A missing key gives null from
     * JsonObject.get.
     */
    private JsonObject historyList;
    private String REG_DEPT_NAME;//	科室名称
    private String REG_DATETIME;//	就诊时间
    /**
     * data is the only way to nest another instance here, and it stays null unless set.
     */
    private OnlineCreateQuestEntity data;
    private String NAMEURL;
    /**
     * askStatus is a free string, so any status comparison has to match the exact text the caller
     * expects.
     */
    private String askStatus;
    /**
     * cardId is independent of PATIENT_ID; setting one leaves the other unchanged.
     */
    private String cardId;

    public String getAskStatus() {
        return askStatus;
    }

    public void setAskStatus(String askStatus) {
        this.askStatus = askStatus;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public JsonObject getHistoryList() {
        return historyList;
    }

    public void setHistoryList(JsonObject historyList) {
        this.historyList = historyList;
    }

    public String getREG_DATETIME() {
        return REG_DATETIME;
    }

    public String getNAMEURL() {
        return NAMEURL;
    }

    public void setNAMEURL(String NAMEURL) {
        this.NAMEURL = NAMEURL;
    }

    public void setREG_DATETIME(String REG_DATETIME) {
        this.REG_DATETIME = REG_DATETIME;
    }

    public String getREG_DOCTOR_ID() {
        return REG_DOCTOR_ID;
    }

    public void setREG_DOCTOR_ID(String REG_DOCTOR_ID) {
        this.REG_DOCTOR_ID = REG_DOCTOR_ID;
    }

    public String getREG_DOCTOR_NAME() {
        return REG_DOCTOR_NAME;
    }

    public void setREG_DOCTOR_NAME(String REG_DOCTOR_NAME) {
        this.REG_DOCTOR_NAME = REG_DOCTOR_NAME;
    }

    public String getOUTP_NO() {
        return OUTP_NO;
    }

    public void setOUTP_NO(String OUTP_NO) {
        this.OUTP_NO = OUTP_NO;
    }

    public String getPATIENT_ID() {
        return PATIENT_ID;
    }

    public void setPATIENT_ID(String PATIENT_ID) {
        this.PATIENT_ID = PATIENT_ID;
    }

    public String getREG_DEPT_NAME() {
        return REG_DEPT_NAME;
    }

    public void setREG_DEPT_NAME(String REG_DEPT_NAME) {
        this.REG_DEPT_NAME = REG_DEPT_NAME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public OnlineCreateQuestEntity getData() {
        return data;
    }

    public void setData(OnlineCreateQuestEntity data) {
        this.data = data;
    }
}
