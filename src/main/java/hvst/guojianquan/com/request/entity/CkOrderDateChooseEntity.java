/*
 * Describes one entry of a date and time choice with flag, name, count and date strings. It nests
 * lists of the same type under jsonArray and data, so one class can model both an outer wrapper
 * and each item inside it. The accessors store and return values unchanged, and any parsing is
 * left to callers.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CkOrderDateChooseEntity extends BaseEntity implements Serializable {
    private String flag;
    private String flagName;
    private String timeName;
    private List<CkOrderDateChooseEntity>jsonArray;
    /**
     * limitNum, reservedNum and remainNum are kept as strings, so callers must parse them before
     * comparing or adding them, and such a parse can fail on null or non-digit text.
     */
    private String limitNum;
    private String reservedNum;
    private List<CkOrderDateChooseEntity> data;
    private String remainNum;
    private String workDate;
    private String weekday;
    /**
     * workDate1 is a field separate from workDate; setting one leaves the other unchanged.
     */
    private String workDate1;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public List<CkOrderDateChooseEntity> getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(List<CkOrderDateChooseEntity> jsonArray) {
        this.jsonArray = jsonArray;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getReservedNum() {
        return reservedNum;
    }

    public void setReservedNum(String reservedNum) {
        this.reservedNum = reservedNum;
    }

    public List<CkOrderDateChooseEntity> getData() {
        return data;
    }

    public void setData(List<CkOrderDateChooseEntity> data) {
        this.data = data;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getWorkDate1() {
        return workDate1;
    }

    public void setWorkDate1(String workDate1) {
        this.workDate1 = workDate1;
    }
}
