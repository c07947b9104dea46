/*
 * Holds a member record as Strings, plus two nested slots of the same class (memberInfo and data),
 * so an outer instance can wrap the member details. Accessors only store and return, with no
 * checks, so unset values are null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 会员
 */
public class HuiyuanEntity extends BaseEntity implements Serializable{

    private String XM;//会员名称
    private String YE;//会员余额
    private String phone;//手机号码

    public HuiyuanEntity getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(HuiyuanEntity memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * memberInfo and data are separate references of the same type. Setting one never fills the
     * other, so code must read the slot that was actually populated.
     */
    private HuiyuanEntity memberInfo;

    public HuiyuanEntity getData() {
        return data;
    }

    public void setData(HuiyuanEntity data) {
        this.data = data;
    }

    private HuiyuanEntity data;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    /**
     * cardNo is kept as text like the other fields, so any leading zeros in the value are
     * preserved as given.
     */
    private String cardNo;



    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getYE() {
        return YE;
    }

    public void setYE(String YE) {
        this.YE = YE;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
