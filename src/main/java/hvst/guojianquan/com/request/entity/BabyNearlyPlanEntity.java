/*
 * Holds a baby's upcoming vaccination plan, with one class used as the wrapper, the summary and
 * each list row. data nests a single instance. That instance's month, afterV and nextName
 * summarize the plan, and recentList carries the rows. Each row describes one planned dose with
 * ID, name, age, count, order, date, intro and whether it is necessary. Every field is a String
 * with a plain accessor, and none is derived or checked here.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BabyNearlyPlanEntity extends BaseEntity implements Serializable {

    /**
     * One nested instance of this same class. Its own fields and recentList carry the actual plan,
     * so readers go one level down.
     */
    private BabyNearlyPlanEntity data;
    //月份
    private String month;

    public BabyNearlyPlanEntity getData() {
        return data;
    }

    public void setData(BabyNearlyPlanEntity data) {
        this.data = data;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAfterV() {
        return afterV;
    }

    public void setAfterV(String afterV) {
        this.afterV = afterV;
    }

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    /**
     * Declared after its accessors, which is legal in Java. afterV and nextName belong with month
     * as summary fields of the nested instance.
     */
    private String afterV;

    private String nextName;

    /**
     * Rows of the plan, each an instance of this class, read through the per-dose fields below. It
     * is null rather than empty when absent.
     */
    private List<BabyNearlyPlanEntity> recentList;

    public List<BabyNearlyPlanEntity> getRecentList() {
        return recentList;
    }

    public void setRecentList(List<BabyNearlyPlanEntity> recentList) {
        this.recentList = recentList;
    }

    /**
     * Lower-case field kept apart from V_AGE, so the two age values can differ.
     */
    private String v_age_month;
    public String getV_age_month() {
        return v_age_month;
    }

    public void setV_age_month(String v_age_month) {
        this.v_age_month = v_age_month;
    }
    //疫苗剂次


    public String getV_COUNT() {
        // Dose count is stored as text, so any arithmetic on it needs parsing first.
        return V_COUNT;
    }

    /**
     * The parameter differs from the field only in letter case. Java is case-sensitive, so the
     * assignment targets the field without needing this.
     */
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

    //计划接种月份
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String date;

    //最近一次的编号

    public String getID() {
        return ID;
    }

    /**
     * The lower-case parameter id and the field ID are distinct names, so this assignment sets the
     * field.
     */
    public void setID(String id) {
        ID = id;
    }

    private String ID;
   //最近一次接种的疫苗编号
   public String getV_DETAILS_ID() {
       return V_DETAILS_ID;
   }

    public void setV_DETAILS_ID(String id) {
        V_DETAILS_ID = id;
    }
   private String V_DETAILS_ID;
    //最近一次的名字
    public String getV_NAME() {
        return V_NAME;
    }

    public void setV_NAME(String name) {
        V_NAME = name;
    }
    private String V_NAME;
    //最近一次的年龄
    public String getV_AGE() {
        return V_AGE;
    }

    public void setV_AGE(String age) {
        V_AGE = age;
    }
    private String V_AGE;
    //最近一次接种的介绍
    public String getV_INTRO() {
        return V_INTRO;
    }

    public void setV_INTRO(String iNTRO) {
        V_INTRO = iNTRO;
    }
    private String V_INTRO;


    /**
     * Stored as a raw string flag, and its allowed values are not checked here.
     */
    public String getV_IS_NECESSARY() {
        return V_IS_NECESSARY;
    }

    public void setV_IS_NECESSARY(String v_IS_NECESSARY) {
        V_IS_NECESSARY = v_IS_NECESSARY;
    }

    private String V_IS_NECESSARY;

}
