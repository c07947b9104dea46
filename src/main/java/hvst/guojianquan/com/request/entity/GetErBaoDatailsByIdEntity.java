/*
 * Read-only holder using one type at three levels: an outer instance whose data points to an inner
 * instance, whose list holds the rows. Each row exposes its values only as strings, so durations,
 * measurements, temperatures and times reach callers unparsed. Any numeric use needs conversion
 * and handling of null or malformed text by the caller. No field is assigned in the class, so a
 * getter returns null whenever the source left that key out.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GetErBaoDatailsByIdEntity extends BaseEntity implements Serializable {
    /**
     * Self-typed, so the same getters serve both wrapper and row; which ones hold values depends
     * on the level that was filled.
     */
    private GetErBaoDatailsByIdEntity data;
    private List<GetErBaoDatailsByIdEntity> list;
    private String dataId;
    private String describe;
    private String path;
    private String babyId;
    private String recordDate;
    private String consumption;
    private String totalDuration;
    private String control;
    private String drugsName;
    private String endTime;
    private String height;
    private String leftDuration;
    private String pharmacy;
    private String rightDuration;
    /**
     * Kept as text; ordering or subtracting start and end times requires parsing first.
     */
    private String startTime;
    private String temperature;
    private String weight;

    public GetErBaoDatailsByIdEntity getData() {
        return data;
    }

    public List<GetErBaoDatailsByIdEntity> getList() {
        return list;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPath() {
        return path;
    }

    public String getBabyId() {
        return babyId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public String getControl() {
        return control;
    }

    public String getDrugsName() {
        return drugsName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeight() {
        return height;
    }

    public String getLeftDuration() {
        return leftDuration;
    }

    public String getPharmacy() {
        return pharmacy;
    }

    public String getRightDuration() {
        return rightDuration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeight() {
        return weight;
    }
}
