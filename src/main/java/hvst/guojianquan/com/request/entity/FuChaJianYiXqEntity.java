package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * The advice text sits in data.memos, as in RecheckSuggestEntity.
 */
public class FuChaJianYiXqEntity extends BaseEntity implements Serializable {
    private FuChaJianYiXqEntity data;
    private String memos;

    public FuChaJianYiXqEntity getData() {
        return data;
    }

    public String getMemos() {
        return memos;
    }
}
