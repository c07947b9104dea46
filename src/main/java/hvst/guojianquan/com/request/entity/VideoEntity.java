/*
 * Data holder for a video record and for a list of them: data can wrap another instance, and
 * videoList holds instances of this same class. Apart from data, videoList and the download flag,
 * the values are Strings passed through plain getters and setters.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class VideoEntity extends BaseEntity implements Serializable {

    private VideoEntity data;
    /**
     * Null until setVideoList runs; the setter keeps the caller's reference rather than copying
     * it.
     */
    private List<VideoEntity> videoList;
    private String CHECKDOCTOR;
    private String ID;              //视频ID
    private String PATIENTID;           //胎儿ID
    private String PATIENTNAME;     //胎儿名字
    private String UPTIME;          //上传时间
    private String filename;        //视频名字

    public VideoEntity getData() {
        return data;
    }

    public void setData(VideoEntity data) {
        this.data = data;
    }

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoEntity> videoList) {
        this.videoList = videoList;
    }

    public String getCHECKDOCTOR() {
        return CHECKDOCTOR;
    }

    public void setCHECKDOCTOR(String CHECKDOCTOR) {
        this.CHECKDOCTOR = CHECKDOCTOR;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPATIENTID() {
        return PATIENTID;
    }

    public void setPATIENTID(String PATIENTID) {
        this.PATIENTID = PATIENTID;
    }

    public String getPATIENTNAME() {
        return PATIENTNAME;
    }

    public void setPATIENTNAME(String PATIENTNAME) {
        this.PATIENTNAME = PATIENTNAME;
    }

    public String getUPTIME() {
        return UPTIME;
    }

    public void setUPTIME(String UPTIME) {
        this.UPTIME = UPTIME;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Follows the boolean bean pattern: the field isDown is read by isDown() and written by
     * setDown(), so the bean property name is down.
     */
    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    /**
     * A primitive boolean, so a new instance reports false until setDown(true) is called, and it
     * can never hold null.
     */
    private boolean isDown;         //是否已经下载

}
