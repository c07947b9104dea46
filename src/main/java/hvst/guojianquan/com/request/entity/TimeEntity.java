/*
 * Holds a list of time ranges of this class in data, each with timeName, startDate and endDate.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TimeEntity extends BaseEntity implements Serializable {
    private List<TimeEntity> data;
    /**
     * Both dates are Strings, so comparing ranges needs parsing into dates first.
     */
    private String endDate;
    private String startDate;
    private String timeName;

    public List<TimeEntity> getData() {
        return data;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTimeName() {
        return timeName;
    }
}
