/*
 * Holds one text value, type, inside a nested instance of the same class, read as
 * getData().getType(); both steps give null until assigned elsewhere.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class QieZhuangTaiEntity extends BaseEntity implements Serializable {
    private QieZhuangTaiEntity data;
    private String type;

    public QieZhuangTaiEntity getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
