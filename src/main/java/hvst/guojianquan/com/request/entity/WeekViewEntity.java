/*
 * Has setters only, so callers fill week, riqi and quanriqi themselves and read them back as text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class WeekViewEntity extends BaseEntity implements Serializable {
    private String week;
    private String riqi;
    private String quanriqi;

    /**
     * Each setter just assigns its field, with no check on format or null.
     */
    public void setWeek(String week) {
        this.week = week;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public void setQuanriqi(String quanriqi) {
        this.quanriqi = quanriqi;
    }

    public String getWeek() {
        return week;
    }

    public String getRiqi() {
        return riqi;
    }

    public String getQuanriqi() {
        return quanriqi;
    }
}
