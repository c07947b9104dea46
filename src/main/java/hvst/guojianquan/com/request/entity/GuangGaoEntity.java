/*
 * Holds announcement or push data as text fields with getters and setters. It nests a single
 * instance of the same type in data and a list in list, so one class serves both as a wrapper and
 * as its items. Each field is a String except secs, which is an int. It extends BaseEntity and
 * declares Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GuangGaoEntity extends BaseEntity implements Serializable{
    private String title;
    private String accessPath;
    private String addphone;//用户别称
    private String reportId;//Report_Id
    private String fwimage;//用户头像
    private String type;//推送类型
    /**
     * The nested object and list below are both null until set, so check them before
     * dereferencing.
     */
    private GuangGaoEntity data;
    private List<GuangGaoEntity> list;
    private String typetype;//公告详情的类型
    private String menuId;//模块id
    private String activityId;//活动，公告
    private String id;//礼物Id
    private String channelId;//点播通道
    private String musicId;//点播Id
    /**
     * Being a primitive int, this defaults to 0 rather than null, so an unset value and an
     * explicit 0 look the same. Callers cannot tell whether a seconds value was supplied.
     */
    private int secs;//秒数
    /**
     * A string flag; compare it with equals, placing a literal first so that null gives false.
     */
    private String popType;//判断是否弹框
    /**
     * Distinct from accessPath; each has its own setter, and neither updates the other.
     */
    private String path;//公告图片地址

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public int getSecs() {
        return secs;
    }

    public void setSecs(int secs) {
        this.secs = secs;
    }

    public String getAccessPath() {
        return accessPath;
    }

    public void setAccessPath(String accessPath) {
        this.accessPath = accessPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddphone() {
        return addphone;
    }

    public void setAddphone(String addphone) {
        this.addphone = addphone;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GuangGaoEntity getData() {
        return data;
    }

    public void setData(GuangGaoEntity data) {
        this.data = data;
    }

    public List<GuangGaoEntity> getList() {
        return list;
    }

    public void setList(List<GuangGaoEntity> list) {
        this.list = list;
    }

    public String getTypetype() {
        return typetype;
    }

    public void setTypetype(String typetype) {
        this.typetype = typetype;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
