/*
 * Wraps a single text value read through getData(), which is null until code outside this class
 * assigns it.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class PatMasterByPhoneEntity extends BaseEntity implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
