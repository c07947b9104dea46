/*
 * Holds a baby's vaccination record, with one class used as the wrapper, the header and each list
 * entry. data nests one instance, which carries month and age. That nested instance also holds two
 * lists of entries of this same type, Vlist and vaccinationThisInfoList. Each entry describes one
 * vaccine dose through its ID, details ID, name, age, intro, necessity, count, order, v_age_month
 * and inoculateStatus. All values are strings set and read through plain accessors, with no
 * conversion or checking.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BabyVaccineBookEntity extends BaseEntity implements Serializable {

    private String month;
    private String age;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * A nested instance of this same class. The record's month, age and both lists are read from
     * this level.
     */
    private BabyVaccineBookEntity data;

    public BabyVaccineBookEntity getData() {
        return data;
    }

    public void setData(BabyVaccineBookEntity data) {
        this.data = data;
    }

    //接种历史（已接种）
    private List<BabyVaccineBookEntity> Vlist;

    /**
     * Returns the stored list itself, with no copy and no empty default, so it can be null.
     */
    public List<BabyVaccineBookEntity> getVlist() {
        return Vlist;
    }

    /**
     * The parameter vlist and the field Vlist differ only in case, and the field is the one
     * assigned.
     */
    public void setVlist(List<BabyVaccineBookEntity> vlist) {
        Vlist = vlist;
    }
    //接种历史（未接种）
    private List<BabyVaccineBookEntity> vaccinationThisInfoList;

    /**
     * Same as Vlist: it returns the stored reference or null, and callers must null-check it
     * before iterating.
     */
    public List<BabyVaccineBookEntity> getVaccinationThisInfoList() {
        return vaccinationThisInfoList;
    }

    public void setVaccinationThisInfoList(List<BabyVaccineBookEntity> vaccinationThisInfoList) {
        this.vaccinationThisInfoList = vaccinationThisInfoList;
    }

    //最近一次的编号

    public String getID() {
        return ID;
    }

    public void setID(String id) {
        ID = id;
    }

    /**
     * Each entry has both ID and V_DETAILS_ID, which are separate fields set independently.
     */
    private String ID;
    //最近一次接种的疫苗编号
    public String getV_DETAILS_ID() {
        return V_DETAILS_ID;
    }

    public void setV_DETAILS_ID(String v_DETAILS_ID) {
        V_DETAILS_ID = v_DETAILS_ID;
    }

    private String V_DETAILS_ID;
    //疫苗名字
    public String getV_NAME() {
        return V_NAME;
    }

    public void setV_NAME(String v_NAME) {
        V_NAME = v_NAME;
    }
    private String V_NAME;
    //疫苗年龄
    public String getV_AGE() {
        return V_AGE;
    }

    public void setV_AGE(String v_AGE) {
        V_AGE = v_AGE;
    }
    private String V_AGE;
    //最近一次接种的介绍
    public String getV_INTRO() {
        return V_INTRO;
    }

    public void setV_INTRO(String v_INTRO) {
        V_INTRO = v_INTRO;
    }
    private String V_INTRO;


    public String getV_IS_NECESSARY() {
        return V_IS_NECESSARY;
    }

    public void setV_IS_NECESSARY(String v_IS_NECESSARY) {
        V_IS_NECESSARY = v_IS_NECESSARY;
    }

    private String V_IS_NECESSARY;
    //疫苗剂次



    public String getV_COUNT() {
        return V_COUNT;
    }

    public void setV_COUNT(String v_COUNT) {
        V_COUNT = v_COUNT;
    }

    private String V_COUNT;
    //疫苗顺序

    public String getV_ORDER() {
        return V_ORDER;
    }

    public void setV_ORDER(String v_ORDER) {
        V_ORDER = v_ORDER;
    }

    private String V_ORDER;

    public String getV_age_month() {
        return v_age_month;
    }

    public void setV_age_month(String v_age_month) {
        this.v_age_month = v_age_month;
    }

    /**
     * A separate lower-case field, so it is not linked to V_AGE.
     */
    private String v_age_month;

    //接种状态

    public String getInoculateStatus() {
        return inoculateStatus;
    }

    public void setInoculateStatus(String inoculateStatus) {
        this.inoculateStatus = inoculateStatus;
    }

    /**
     * Kept as a raw string with no fixed set of values enforced here. Callers compare against
     * whatever the response sends.
     */
    private String inoculateStatus;
}
