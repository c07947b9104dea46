/*
 * Holds the parsed data for a banner or pop-up response as one flat bean of String fields with
 * getter and setter pairs. The same class serves as both the outer envelope and each item. data
 * holds one nested instance, list holds several, and the item fields sit beside them on the same
 * type. Which fields are filled depends on the response that was parsed. Any field may be null,
 * and no accessor converts or checks its value. Fields are declared between the accessors; the
 * order has no effect, because Java methods can refer to fields declared later.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AppBannerEntity extends BaseEntity implements Serializable {
    /**
     * A nested instance of this same class, used when the response wraps a single item. Its own
     * data and list are usually left empty.
     */
    private AppBannerEntity data;
    /**
     * Items of this same class, used when the response wraps several entries. It is null, not
     * empty, when nothing fills it.
     */
    private List<AppBannerEntity> list;

    private String activityId;
    private String status;
    private String departmentId;

    /**
     * Refers to blockId, which is declared further down. Java allows a method to use a field
     * declared later in the class.
     */
    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    private String blockId;
    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }


    public AppBannerEntity getData() {
        return data;
    }

    public void setData(AppBannerEntity data) {
        this.data = data;
    }

    public List<AppBannerEntity> getList() {
        return list;
    }

    public void setList(List<AppBannerEntity> list) {
        this.list = list;
    }

    /**
     * Path and display fields kept as raw strings. No URL joining or formatting happens here.
     */
    private String accessPath;
    private String path;
    private String title;
    private String addPhone;

    public String getAccessPath() {
        return accessPath;
    }

    public void setAccessPath(String accessPath) {
        this.accessPath = accessPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public void setAddPhone(String addPhone) {
        this.addPhone = addPhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * Identifier fields are kept as String, not numbers, so values are passed on exactly as
     * received, including leading zeros or an empty string.
     */
    private String transId;
    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    private String channelId;

    private String popType;
    private String locationId;
    /**
     * Held as text. A caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String secs;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getSecs() {
        return secs;
    }

    public void setSecs(String secs) {
        this.secs = secs;
    }

    /**
     * The width and height are strings too. Layout code has to parse them and deal with missing
     * values before using them to size an image.
     */
    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    private String imageWidth;
    private String imageHeight;
    private String articleId;
    private String musicId;
    private String typeId;
    private String activityTitle;
    private String menuId;
    private String fwimage;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getFwimage() {
        return fwimage;
    }

    public void setFwimage(String fwimage) {
        this.fwimage = fwimage;
    }

    /**
     * The last group of optional IDs. Like every other field, each stays null unless the parsed
     * payload sets it.
     */
    private String reportId;
    private String problemId;
    private String smyhId;
    private String askId;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getProblemId() {
        return problemId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public String getSmyhId() {
        return smyhId;
    }

    public void setSmyhId(String smyhId) {
        this.smyhId = smyhId;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

}
