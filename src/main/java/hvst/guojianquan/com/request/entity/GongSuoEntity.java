/*
 * Holds one description string, optionally wrapped: an outer object's data points to an inner
 * instance, and both fields stay null until their setters run.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class GongSuoEntity extends BaseEntity implements Serializable {
    private String descri;
    private GongSuoEntity data;

    public GongSuoEntity getData() {
        return data;
    }

    public void setData(GongSuoEntity data) {
        this.data = data;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }
}
