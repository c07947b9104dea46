/*
 * Holds a history response: data nests another instance whose mom list holds
 * HistoryRecordOneEntity rows and whose baby list holds HistoryRecordTwoEntity rows. All three
 * fields are null until set. It extends BaseEntity and declares Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HistoryRecordEntity extends BaseEntity implements Serializable {
    private HistoryRecordEntity data;

    /**
     * Two lists of different row types; each getter returns the stored list itself.
     */
    private List<HistoryRecordOneEntity> mom;
    private List<HistoryRecordTwoEntity> baby;

    public HistoryRecordEntity getData() {
        return data;
    }

    public void setData(HistoryRecordEntity data) {
        this.data = data;
    }

    public List<HistoryRecordOneEntity> getMom() {
        return mom;
    }

    public void setMom(List<HistoryRecordOneEntity> mom) {
        this.mom = mom;
    }

    public List<HistoryRecordTwoEntity> getBaby() {
        return baby;
    }

    public void setBaby(List<HistoryRecordTwoEntity> baby) {
        this.baby = baby;
    }
}
