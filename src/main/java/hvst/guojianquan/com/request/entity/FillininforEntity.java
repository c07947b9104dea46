/*
 * Wraps only a data list of its own type; unlike the sibling entities, it does not itself declare
 * Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.util.List;

public class FillininforEntity extends BaseEntity {
    private List<FillininforEntity> data;

    public List<FillininforEntity> getData() {
        return data;
    }

    public void setData(List<FillininforEntity> data) {
        this.data = data;
    }
}
