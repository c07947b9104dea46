/*
 * Reaches a code and a cookie name-value pair through a nested instance of the same class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class ShopPingEntity extends BaseEntity implements Serializable {
    private ShopPingEntity data;
    private String code;
    /**
     * Key and value are stored apart, so a caller must read both to build the cookie.
     */
    private String cookie_key;
    private String cookie_value;

    public ShopPingEntity getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }
}
