/*
 * Describes records in wrapper form: the outer instance's data holds another instance whose list
 * contains the records. Each record has detailId, babyName, recordDate, height and weight.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BaByListEntity extends BaseEntity implements Serializable {
    private String detailId;
    private String babyName;
    private String recordDate;
    /**
     * Height and weight are strings, so any numeric comparison needs parsing by the caller.
     */
    private String height;
    private String weight;
    private BaByListEntity data;
    private List<BaByListEntity> list;
    /**
     * zs is an int and reads 0 when not set.
     */
    private int zs;

    public BaByListEntity getData() {
        return data;
    }

    public List<BaByListEntity> getList() {
        return list;
    }

    public int getZs() {
        return zs;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
