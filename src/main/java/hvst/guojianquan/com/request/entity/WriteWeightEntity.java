/*
 * Keeps an int itemType with getter and setter, so a caller can tag each instance; an unset value
 * reads 0.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class WriteWeightEntity extends BaseEntity implements Serializable {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
