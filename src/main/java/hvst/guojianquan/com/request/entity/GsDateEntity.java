/*
 * Groups timing strings for one record with a nested instance of its own type in date. Unlike the
 * other entities, it neither extends BaseEntity nor implements Serializable, so standard Java
 * serialization of it throws NotSerializableException.
 */
package hvst.guojianquan.com.request.entity;

public class GsDateEntity {

    private  GsDateEntity date;

    public GsDateEntity getDate() {
        return date;
    }

    public void setDate(GsDateEntity date) {
        this.date = date;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getIntervalTIme() {
        return intervalTIme;
    }

    public void setIntervalTIme(String intervalTIme) {
        this.intervalTIme = intervalTIme;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private  String averageTime;   //子宫收缩时长

    private  String intervalTIme;    //子宫收缩间隔

    private  String startTime;   //本次宫缩开始时间

    private String createTime;

}
