/*
 * Holds one music item together with the album and teacher details shown around it, and the data
 * field lets an outer instance carry a list of such items. Every value is kept as a String,
 * including counts such as listenNumber, musciNumber and broadcastCount, so any arithmetic or
 * sorting needs the caller to parse them first and to cope with null or non-numeric text. There is
 * no logic beyond getters and setters. Fields are declared among the accessors, which Java allows
 * because declaration order has no effect on access.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/** 推荐音乐  之前的歌曲
 */
public class PrevNextEntity extends BaseEntity implements Serializable{
	
	private String channelId;
	private String channelName;//专辑名
	private String channelImage;//专辑图片
	/**
	 * channelImages sits beside channelImage, and neither accessor relates the two, so each is
	 * read and written on its own.
	 */
	private String channelImages;
	public String getChannelImages() {
		return channelImages;
	}
	public void setChannelImages(String channelImages) {
		this.channelImages = channelImages;
	}
	private String listenNumber;//播放量
	private String teacherImage;//老师图片
	private String teacherIntroduction;//老师介绍
	/**
	 * The name musciNumber is repeated in getMusciNumber and setMusciNumber, so any rename has to
	 * change all three together or the class will not compile.
	 */
	private String musciNumber;//总音乐个数
	private String musicType;//音乐类型
	private String musicId;//音乐id
	private String musicName;//音乐名字
	private String musicImage;//音乐图片
	public String getMusicImage() {
		return musicImage;
	}
	public void setMusicImage(String musicImage) {
		this.musicImage = musicImage;
	}
	private String broadcastCount;//播放次数
	private String musicIntroduction;//专辑介绍
	private String musicPath;//专辑音乐路径
	private String createDate;//时间
	/**
	 * data is typed as a list of this same class, so one instance can act as a wrapper whose items
	 * are themselves PrevNextEntity objects. It stays null until setData is called, so readers
	 * should check it before iterating.
	 */
	private List<PrevNextEntity> data;
	public List<PrevNextEntity> getData() {
		return data;
	}
	public void setData(List<PrevNextEntity> data) {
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
