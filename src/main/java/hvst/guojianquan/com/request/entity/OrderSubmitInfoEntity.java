/*
 * Carries the values for one order submission (hosid, patientid, tradeno and money) as strings,
 * plus a data field of the same type, so a response can nest the record inside an outer instance.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class OrderSubmitInfoEntity extends BaseEntity implements Serializable {

    private String hosid;
    private String patientid;
    private String tradeno;
    /**
     * money is text, so no rounding, scale or numeric check happens here. Callers that compute
     * with it must parse it themselves, for example into BigDecimal, which keeps "0.10" exact.
     */
    private String money;

    private  OrderSubmitInfoEntity data;

    public OrderSubmitInfoEntity getData()
    {
        return data;
    }

    public void setData(OrderSubmitInfoEntity data)
    {
        this.data = data;
    }

    public String getHosid()
    {
        return hosid;
    }

    public void setHosid(String hosid)
    {
        this.hosid = hosid;
    }

    public String getPatientid()
    {
        return patientid;
    }

    public void setPatientid(String patientid)
    {
        this.patientid = patientid;
    }

    public String getTradeno()
    {
        return tradeno;
    }

    public void setTradeno(String tradeno)
    {
        this.tradeno = tradeno;
    }

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }
}
