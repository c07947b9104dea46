/*
 * Holds a list of this class in data, each element with days and url as text, so days must be
 * parsed before any arithmetic.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class XxsetEntity extends BaseEntity implements Serializable {
    private List<XxsetEntity> data;
    private String days;
    private String url;

    public List<XxsetEntity> getData() {
        return data;
    }

    public String getDays() {
        return days;
    }

    public String getUrl() {
        return url;
    }
}
