/*
 * Holder whose data is kept as a raw Gson JsonObject instead of typed fields, so its contents must
 * be read by key at the call site. The remaining string fields each have a setter and can be
 * assigned in code, while data has only a getter. Every value except data is plain text with no
 * parsing or checks.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class OrderDateChooseEntity extends BaseEntity implements Serializable {
    /**
     * Read-only here, and the keys inside it are not checked when the object is filled.
     */
    private JsonObject data;
    private String orderMoney;
    private String visitStatus;
    private String amType;
    private String date;
    private String pmType;

    public JsonObject getData() {
        return data;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getAmType() {
        return amType;
    }

    public void setAmType(String amType) {
        this.amType = amType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPmType() {
        return pmType;
    }

    public void setPmType(String pmType) {
        this.pmType = pmType;
    }
}
