/*
 * Holds weekly entries: week and zhoubao are text, and data nests one instance whose result list
 * holds further instances. Each field is null until set. It extends BaseEntity and declares
 * Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HistoryWeeklyEntity extends BaseEntity implements Serializable{
    private String week;
    private String zhoubao;
    private HistoryWeeklyEntity data;
    /**
     * getResult returns the stored list itself; it is null until setResult runs.
     */
    private List<HistoryWeeklyEntity> result;

    public List<HistoryWeeklyEntity> getResult() {
        return result;
    }

    public void setResult(List<HistoryWeeklyEntity> result) {
        this.result = result;
    }

    public HistoryWeeklyEntity getData() {
        return data;
    }

    public void setData(HistoryWeeklyEntity data) {
        this.data = data;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getZhoubao() {
        return zhoubao;
    }

    public void setZhoubao(String zhoubao) {
        this.zhoubao = zhoubao;
    }
}
