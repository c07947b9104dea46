/*
 * Holds a total and a message as strings, wrapped one level deep. The outer object's data points
 * to another instance that carries the values, and getData returns that reference as stored.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 我的积分
 *
 */

public class MyJiFenEntity extends BaseEntity implements Serializable {

    private String totalIntegral;
    private String message1;
    private MyJiFenEntity data;

    public MyJiFenEntity getData() {
        return data;
    }

    public void setData(MyJiFenEntity data) {
        this.data = data;
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }
}
