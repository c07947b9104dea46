/*
 * Reaches a single text value through a nested instance of the same class, as
 * getData().getMemos(); either step gives null until assigned.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class RecheckSuggestEntity extends BaseEntity implements Serializable {
    private RecheckSuggestEntity data;
    private String memos;

    public RecheckSuggestEntity getData() {
        return data;
    }

    public String getMemos() {
        return memos;
    }
}
