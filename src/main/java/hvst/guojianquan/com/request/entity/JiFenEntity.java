/*
 * Holds points and payment records as Strings, with a nested instance (data) and two lists of the
 * same class, so one type serves as both the wrapper and each list entry. Accessors only store and
 * return values, and nothing converts the point or money text into numbers.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员积分
 */
public class JiFenEntity extends BaseEntity implements Serializable{

    private String integral;//积分
    /**
     * Because this field's own name starts with "get", its accessors come out as getGetJfDate and
     * setGetJfDate.
     */
    private String getJfDate;//日期
    /**
     * jfList and consumelist are independent lists of the same class. Filling one leaves the other
     * null.
     */
    private List<JiFenEntity> jfList;
    private List<JiFenEntity> consumelist;
    private JiFenEntity data;
    public JiFenEntity getData() {
        return data;
    }

    public void setData(JiFenEntity data) {
        this.data = data;
    }

    public List<JiFenEntity> getJfList() {
        return jfList;
    }

    public void setJfList(List<JiFenEntity> jfList) {
        this.jfList = jfList;
    }

    public List<JiFenEntity> getConsumelist() {
        return consumelist;
    }

    public void setConsumelist(List<JiFenEntity> consumelist) {
        this.consumelist = consumelist;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getGetJfDate() {
        return getJfDate;
    }

    public void setGetJfDate(String getJfDate) {
        this.getJfDate = getJfDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * type, payMoney and payTime are declared after their accessors. Money is held as text, so any
     * arithmetic needs parsing first.
     */
    private String type;//类型
    private String payMoney;
    private String payTime; //支付时间

}
