/*
 * Wraps a single BaseEntity in data and declares nothing else; it does not itself extend
 * BaseEntity.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class CircleCommentEntity implements Serializable {
    private BaseEntity data;

    public BaseEntity getData() {
        return data;
    }

    public void setData(BaseEntity data) {
        this.data = data;
    }
}
