/*
 * Plain mutable holder of ten string values plus a nested instance of its own type, with one
 * getter and one setter per field and no logic between them. The strings may sit on the outer
 * object or on the inner one reached through getData(), and code reading it must know which level
 * carries them. Every field starts as null until its setter runs.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change will then fail to
 * deserialize.
 */
public class FuChaJianYiEntity extends BaseEntity implements Serializable {
    /**
     * Same type as the enclosing class, so objects nest one inside another. It is null until
     * setData is called, and getData() returns the exact reference last stored.
     */
    private FuChaJianYiEntity data;
    private String lastPoint;
    private String lastYunzhou;
    private String lateDate;
    private String nextMonthDay;
    private String nextPoint;
    private String nextWeek;
    private String nextYear;
    private String nextYunzhou;
    private String nowYunzhou;

    public String getNowYunzhou() {
        return nowYunzhou;
    }

    public void setNowYunzhou(String nowYunzhou) {
        this.nowYunzhou = nowYunzhou;
    }

    public FuChaJianYiEntity getData() {
        return data;
    }

    public void setData(FuChaJianYiEntity data) {
        this.data = data;
    }

    public String getNextMonthDay() {
        return nextMonthDay;
    }

    public void setNextMonthDay(String nextMonthDay) {
        this.nextMonthDay = nextMonthDay;
    }

    public String getNextYear() {
        return nextYear;
    }

    public void setNextYear(String nextYear) {
        this.nextYear = nextYear;
    }

    public String getNextPoint() {
        return nextPoint;
    }

    public void setNextPoint(String nextPoint) {
        this.nextPoint = nextPoint;
    }

    public String getNextYunzhou() {
        return nextYunzhou;
    }

    public void setNextYunzhou(String nextYunzhou) {
        this.nextYunzhou = nextYunzhou;
    }

    public String getNextWeek() {
        return nextWeek;
    }

    public void setNextWeek(String nextWeek) {
        this.nextWeek = nextWeek;
    }

    public String getLastYunzhou() {
        return lastYunzhou;
    }

    public void setLastYunzhou(String lastYunzhou) {
        this.lastYunzhou = lastYunzhou;
    }

    public String getLastPoint() {
        return lastPoint;
    }

    public void setLastPoint(String lastPoint) {
        this.lastPoint = lastPoint;
    }

    public String getLateDate() {
        return lateDate;
    }

    public void setLateDate(String lateDate) {
        this.lateDate = lateDate;
    }
}
