/*
 * Unlike most classes here it has setters, so callers can build instances themselves and fill week
 * and weight, both kept as text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class SgTzQxtEntity extends BaseEntity implements Serializable {
    private String week;
    /**
     * weight is a String, so charting it needs parsing; a null or non-numeric value fails that
     * step.
     */
    private String weight;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
