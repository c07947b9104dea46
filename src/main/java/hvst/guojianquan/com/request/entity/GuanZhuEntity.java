/*
 * Holds follow-related data as text fields with getters and setters. It nests a single instance of
 * the same type in data and a list of instances in selectLbImage, so a response wrapper and its
 * payload share one class. Fields stay null until set, and it extends BaseEntity and declares
 * Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GuanZhuEntity extends BaseEntity implements Serializable{
    private String path;
    /**
     * A single nested payload of the same type, not a list. It is null until setData runs, so
     * chained calls such as getData().getPath() throw NullPointerException when it is absent.
     */
    private GuanZhuEntity data;

    private String addPhone;//用户别称
    private String accessPath;//关注后进入页面的路径
    private String reportId;//Report_Id
    private String fwimage;//用户头像
    private String type;//推送类型
    /**
     * getSelectLbImage returns the stored list itself, so changes made through it show in this
     * object.
     */
    private List<GuanZhuEntity> selectLbImage;//公告推送图片的集合

    public GuanZhuEntity getData() {
        return data;
    }

    public void setData(GuanZhuEntity data) {
        this.data = data;
    }

    public List<GuanZhuEntity> getSelectLbImage() {
        return selectLbImage;
    }

    public void setSelectLbImage(List<GuanZhuEntity> selectLbImage) {
        this.selectLbImage = selectLbImage;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccessPath() {
        return accessPath;
    }

    public void setAccessPath(String accessPath) {
        this.accessPath = accessPath;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public void setAddPhone(String addPhone) {
        this.addPhone = addPhone;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getFwimage() {
        return fwimage;
    }

    public void setFwimage(String fwimage) {
        this.fwimage = fwimage;
    }
}
