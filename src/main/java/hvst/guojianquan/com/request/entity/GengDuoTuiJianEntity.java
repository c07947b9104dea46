/*
 * Describes one entry with channel, teacher and music details, all kept as strings, and doubles as
 * a list wrapper through a data field holding more objects of the same class. Accessors are plain
 * field reads and writes with no validation. Values such as listenNumber or broadcastCount
 * therefore arrive and leave as text, and any arithmetic on them needs a parse by the caller,
 * which fails on null or non-numeric text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GengDuoTuiJianEntity extends BaseEntity implements Serializable {
    private String channelId;
    private String channelName;
    private String listenNumber;
    private String broadcastCount;
    /**
     * Holds a list of this same class: the outer object's list carries the entries, and an entry's
     * own data stays null unless something sets it. The setter keeps the caller's list reference,
     * so later changes to that list show through getData().
     */
    private List<GengDuoTuiJianEntity> data;
    private String channelImage;
    private String teacherImage;
    private String teacherIntroduction;
    private String musciNumber;
    private String musicType;

    public List<GengDuoTuiJianEntity> getData() {
        return data;
    }

    public void setData(List<GengDuoTuiJianEntity> data) {
        this.data = data;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public void setChannelImage(String channelImage) {
        this.channelImage = channelImage;
    }

    public String getListenNumber() {
        return listenNumber;
    }

    public void setListenNumber(String listenNumber) {
        this.listenNumber = listenNumber;
    }

    public String getBroadcastCount() {
        return broadcastCount;
    }

    public void setBroadcastCount(String broadcastCount) {
        this.broadcastCount = broadcastCount;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    public String getMusciNumber() {
        return musciNumber;
    }

    public void setMusciNumber(String musciNumber) {
        this.musciNumber = musciNumber;
    }

    public String getMusicType() {
        return musicType;
    }

    public void setMusicType(String musicType) {
        this.musicType = musicType;
    }

}
