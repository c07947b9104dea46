/*
 * Holds only a list of its own type under data, and those elements add no fields beyond
 * BaseEntity.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LifeBankEntity extends BaseEntity implements Serializable {
    private List<LifeBankEntity> data;

    public List<LifeBankEntity> getData() {
        return data;
    }
}
