/*
 * Describes channels and their tracks with one class reused at every level. An outer object
 * carries a list in data, a channel object carries its tracks in musicList, and a track object
 * fills the music fields. Nothing ties the levels together beyond these lists, so which fields are
 * set depends on the level the object sits at, and the rest stay null. All values are Strings held
 * as given, and the getters return the stored references.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MusicsListEntity extends BaseEntity implements Serializable {


    /**
     * Top-level list of objects of this type. It is returned by reference, so changes made through
     * getData show up in this object.
     */
    private List<MusicsListEntity> data;
    private String channelId;

    private String channelName;
    private String channelImage;
    /**
     * Counts such as listenNumber, musciNumber, broadcastCount and musicDzNumber are held as
     * strings, so sorting or summing them needs a null check and parsing first.
     */
    private String listenNumber;
    private String teacherImage;
    private String teacherIntroduction;
    private String musciNumber;
    private String musicType;
    /**
     * Second level of nesting: a channel object keeps its tracks here, each one another
     * MusicsListEntity. A full walk goes through data, then through the musicList of each entry.
     */
    private List<MusicsListEntity> musicList;
    private String musicId;
    private String musicName;
    private String musicImage;
    /**
     * The length is a plain string; no unit or format is enforced here.
     */
    private String musicLength;
    private String broadcastCount;
    private String musicIntroduction;
    private String musicPath;
    private String createDate;

    /**
     * The flag and its count are separate strings, and setting one never updates the other. A
     * caller that toggles the flag must adjust the count itself.
     */
    private String musicDzNumber;
    private String musicDzFlag;
    /**
     * channelImages is a separate field from channelImage, and this class never keeps the two in
     * step.
     */
    private String channelImages;
    private String newFlag;

    public String getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public String getChannelImages() {
        return channelImages;
    }

    public void setChannelImages(String channelImages) {
        this.channelImages = channelImages;
    }

    public String getMusicDzFlag() {
        return musicDzFlag;
    }

    public void setMusicDzFlag(String musicDzFlag) {
        this.musicDzFlag = musicDzFlag;
    }

    public String getMusicDzNumber() {
        return musicDzNumber;
    }

    public void setMusicDzNumber(String musicDzNumber) {
        this.musicDzNumber = musicDzNumber;
    }

    public List<MusicsListEntity> getData() {
        return data;
    }

    public void setData(List<MusicsListEntity> data) {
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

    public List<MusicsListEntity> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<MusicsListEntity> musicList) {
        this.musicList = musicList;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public String getMusicLength() {
        return musicLength;
    }

    public void setMusicLength(String musicLength) {
        this.musicLength = musicLength;
    }

    public String getBroadcastCount() {
        return broadcastCount;
    }

    public void setBroadcastCount(String broadcastCount) {
        this.broadcastCount = broadcastCount;
    }

    public String getMusicIntroduction() {
        return musicIntroduction;
    }

    public void setMusicIntroduction(String musicIntroduction) {
        this.musicIntroduction = musicIntroduction;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
