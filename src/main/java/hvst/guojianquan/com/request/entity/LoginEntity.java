/*
 * Read-only holder in which data leads to an inner instance carrying a set of string values, among
 * them id, cardNo, bindCardStatus, sex, age and two identity fields. Every value, including age
 * and bindCardStatus, is text, so comparisons or arithmetic need parsing, and missing keys give
 * null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class LoginEntity extends BaseEntity implements Serializable {
    private LoginEntity data;
    private String id;
    private String cardNo;
    private String bindCardStatus;
    private String name;
    private String sex;
    private String age;
    private String identity;
    private String identity1;
    private String touXiang;

    public LoginEntity getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBindCardStatus() {
        return bindCardStatus;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentity1() {
        return identity1;
    }

    public String getTouXiang() {
        return touXiang;
    }
}
