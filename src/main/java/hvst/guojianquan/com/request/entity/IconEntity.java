/*
 * Holds two String values and a nested instance of the same class (data), so an outer object can
 * wrap the inner one. Accessors do nothing but store and return.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class IconEntity extends BaseEntity implements Serializable{

    public IconEntity getData() {
        return data;
    }

    public void setData(IconEntity data) {
        this.data = data;
    }

    /**
     * Null until setData is called. Readers chaining through getData() must check it.
     */
    private IconEntity data;

    public String getQgh() {
        return qgh;
    }

    public void setQgh(String qgh) {
        this.qgh = qgh;
    }

    public String getZjgxeb() {
        return zjgxeb;
    }

    public void setZjgxeb(String zjgxeb) {
        this.zjgxeb = zjgxeb;
    }

    private String qgh;
    private String zjgxeb;
}
