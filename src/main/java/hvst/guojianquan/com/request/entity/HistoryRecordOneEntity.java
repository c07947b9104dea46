/*
 * Holds one history row as five text fields with getters and setters. Unlike the wrapper, it does
 * not extend BaseEntity; it only declares Serializable. Nothing is parsed or checked.
 */
package hvst.guojianquan.com.request.entity;

import java.io.Serializable;

public class HistoryRecordOneEntity implements Serializable{
    private String addTime;//日期
    /**
     * The week is text, so "12" sorts before "9" as a string; parse it before numeric comparison.
     */
    private String yunzhoushu;//属于第几周
    private String weight;//体重
    private String changeStatus;//宫高
    private String changeWeight;//腹围

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getYunzhoushu() {
        return yunzhoushu;
    }

    public void setYunzhoushu(String yunzhoushu) {
        this.yunzhoushu = yunzhoushu;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getChangeWeight() {
        return changeWeight;
    }

    public void setChangeWeight(String changeWeight) {
        this.changeWeight = changeWeight;
    }
}
