/*
 * Holds renewal detail records as Strings, where data is a list of the same class, so an outer
 * instance carries its items directly. Accessors only store and return values.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LifeBankMxEntity extends BaseEntity implements Serializable{
    public List<LifeBankMxEntity> getData() {
        return data;
    }

    public void setData(List<LifeBankMxEntity> data) {
        this.data = data;
    }

    /**
     * A list of this class. Each element has its own data list, which is null unless set.
     */
    private List<LifeBankMxEntity> data;
    private String name;
    public String getRenewalStartDate() {
        return renewalStartDate;
    }

    public void setRenewalStartDate(String renewalStartDate) {
        this.renewalStartDate = renewalStartDate;
    }

    /**
     * The start and end dates are raw text, and nothing checks their order.
     */
    private String renewalStartDate;
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * The money total stays a String. It must be parsed before any arithmetic.
     */
    private String totalMoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRenewalEndDate() {
        return renewalEndDate;
    }

    public void setRenewalEndDate(String renewalEndDate) {
        this.renewalEndDate = renewalEndDate;
    }

    private String renewalEndDate;
}
