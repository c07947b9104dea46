/*
 * Data holder for transaction records: String fields for each entry, plus list, which holds
 * entries of this same class, and data, which can wrap a further instance. Accessors only store
 * and return values, with no parsing or checks.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class XfjlEntity extends BaseEntity implements Serializable {

    private String transactType;         //消费类别
    private String transactDate;         //消费时间
    /**
     * amount and money are both Strings, so sums or comparisons need parsing by the caller. They
     * are set separately, and setting one leaves the other unchanged.
     */
    private String amount;               //消费金额
    private String money;                //充值金额

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Declared after the money accessors; where a field sits in the class body does not affect how
     * it is read or written.
     */
    private String SFZH;
    private String ZF;

    /**
     * Null until setList runs, and the setter keeps the caller's reference, so callers check for
     * null before iterating.
     */
    private List<XfjlEntity> list;

    private XfjlEntity data;

    public XfjlEntity getData() {
        return data;
    }

    public void setData(XfjlEntity data) {
        this.data = data;
    }

    public List<XfjlEntity> getList() {
        return list;
    }

    public void setList(List<XfjlEntity> list) {
        this.list = list;
    }

    public String getTransactType() {
        return transactType;
    }

    public void setTransactType(String transactType) {
        this.transactType = transactType;
    }

    public String getTransactDate() {
        return transactDate;
    }

    public void setTransactDate(String transactDate) {
        this.transactDate = transactDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSFZH() {
        return SFZH;
    }

    public void setSFZH(String SFZH) {
        this.SFZH = SFZH;
    }

    public String getZF() {
        return ZF;
    }

    public void setZF(String ZF) {
        this.ZF = ZF;
    }
}
