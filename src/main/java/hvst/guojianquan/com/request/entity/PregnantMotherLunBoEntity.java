/*
 * Describes image entries on two levels: an outer instance of the same class reached through data,
 * and further instances listed in selectLbImage. Every level has the same text fields, so a caller
 * must pick the level before reading accessPath, path or fwimage.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PregnantMotherLunBoEntity extends BaseEntity implements Serializable {
    private PregnantMotherLunBoEntity data;
    private String accessPath;
    private String addPhone;
    private List<PregnantMotherLunBoEntity> selectLbImage;
    private String fwimage;
    private String path;
    private String reportId;
    private String type;

    public PregnantMotherLunBoEntity getData() {
        return data;
    }

    public String getAccessPath() {
        return accessPath;
    }

    public String getAddPhone() {
        return addPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object; it
     * is null if never set.
     */
    public List<PregnantMotherLunBoEntity> getSelectLbImage() {
        return selectLbImage;
    }

    public String getFwimage() {
        return fwimage;
    }

    public String getPath() {
        return path;
    }

    public String getReportId() {
        return reportId;
    }

    public String getType() {
        return type;
    }
}
