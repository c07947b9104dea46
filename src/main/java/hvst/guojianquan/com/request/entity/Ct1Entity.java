/*
 * Carries two URL strings, ctAdvertiseUrl and ctUrl, and a data field of the same type so an outer
 * object can wrap the pair; accessors neither check nor change the strings.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class Ct1Entity extends BaseEntity implements Serializable {
    private Ct1Entity data;
    private String ctAdvertiseUrl;
    private String ctUrl;

    public Ct1Entity getData() {
        return data;
    }

    public void setData(Ct1Entity data) {
        this.data = data;
    }

    public String getCtAdvertiseUrl() {
        return ctAdvertiseUrl;
    }

    public void setCtAdvertiseUrl(String ctAdvertiseUrl) {
        this.ctAdvertiseUrl = ctAdvertiseUrl;
    }

    public String getCtUrl() {
        return ctUrl;
    }

    public void setCtUrl(String ctUrl) {
        this.ctUrl = ctUrl;
    }
}
