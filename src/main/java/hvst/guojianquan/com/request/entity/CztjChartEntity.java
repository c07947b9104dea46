/*
 * Holds chart entries in data's list. Each entry has a typeId, a start and end time, and three
 * string lists: xList, yList and zList.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CztjChartEntity extends BaseEntity implements Serializable {
    private CztjChartEntity data;
    private List<CztjChartEntity> list;
    private String endTime;
    private String startTime;
    private String typeId;
    /**
     * Nothing here checks that the three lists have the same length, so pairing them by index
     * needs a size check. The getter names keep the lower-case letter, as in getxList.
     */
    private List<String> xList;
    private List<String> yList;
    private List<String> zList;

    public CztjChartEntity getData() {
        return data;
    }

    public List<CztjChartEntity> getList() {
        return list;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<String> getxList() {
        return xList;
    }

    public List<String> getyList() {
        return yList;
    }

    public List<String> getzList() {
        return zList;
    }
}
