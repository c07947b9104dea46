/*
 * Holds one text babyId inside a nested instance of the same class, read as getData().getBabyId();
 * both steps give null until assigned.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class ShenGaoTiZhongQuXianEntity extends BaseEntity implements Serializable {
    private ShenGaoTiZhongQuXianEntity data;
    private String babyId;

    public ShenGaoTiZhongQuXianEntity getData() {
        return data;
    }

    public String getBabyId() {
        return babyId;
    }
}
