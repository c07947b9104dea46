package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of contraction records. The row fields carry the names the timer sends when saving.
 */
public class GsLiShiJiLuEntity extends BaseEntity implements Serializable {
    private List<GsLiShiJiLuEntity> data;
    private String startTime;
    private String endTime;
    private String averageTime;
    private String intervalTime;

    public List<GsLiShiJiLuEntity> getData() {
        return data;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public String getIntervalTime() {
        return intervalTime;
    }
}
