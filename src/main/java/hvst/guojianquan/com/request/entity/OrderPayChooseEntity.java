/*
 * Carries the fields of a payment request as text behind getters, wrapped by an outer instance of
 * the same class through data. Callers go through getData() to reach the values, and since no
 * setters are declared, nothing in this class changes them.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class OrderPayChooseEntity extends BaseEntity implements Serializable {
    private OrderPayChooseEntity data;
    private String appId;
    private String nonceStr;
    private String partnerid;
    private String paySign;
    /**
     * Underscored names are kept as written because the getter names, such as getPrepay_id, and
     * the default serialized form both follow the field names.
     */
    private String prepay_id;
    private String timeStamp;
    private String wx_package;
    private String out_trade_no;
    private String payamount;

    public OrderPayChooseEntity getData() {
        return data;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getWx_package() {
        return wx_package;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPayamount() {
        return payamount;
    }
}
