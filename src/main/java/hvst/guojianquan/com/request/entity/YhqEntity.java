/*
 * Holds a list of entries in data, each with title, value and endTime as text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class YhqEntity extends BaseEntity implements Serializable {
    private List<YhqEntity> data;
    private String title;
    private String value;
    /**
     * endTime is a String, so checking whether an entry has expired needs parsing first.
     */
    private String endTime;

    public List<YhqEntity> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getEndTime() {
        return endTime;
    }
}
