/*
 * Nests an instance in data carrying point as text and type as a boolean.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class WenDaJiaoYanEntity extends BaseEntity implements Serializable {
    private WenDaJiaoYanEntity data;
    private String point;
    /**
     * A primitive boolean, so an unset value reads false and cannot be told apart from a real
     * false.
     */
    private boolean type;

    public WenDaJiaoYanEntity getData() {
        return data;
    }

    public String getPoint() {
        return point;
    }

    public boolean getType() {
        return type;
    }
}
