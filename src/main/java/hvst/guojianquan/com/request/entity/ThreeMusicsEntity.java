/*
 * Holds a music track's details as Strings, such as musicId, channelId, musicName, musicPath and
 * the teacher fields. An outer instance carries the tracks in data, a list of this same class.
 * Nothing here limits data to three entries, so callers that expect exactly three must check its
 * size.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/** 三条音乐
 */
public class ThreeMusicsEntity extends BaseEntity implements Serializable{

	/**
	 * newFlag is a String rather than a boolean, so checks on it compare text and need to handle
	 * null.
	 */
	private String newFlag;
/** 是否是上新
 */
	public String getNewFlag() {
		return newFlag;
	}

	public void setNewFlag(String newFlag) {
		this.newFlag = newFlag;
	}
	private String musicImage;
	
	public String getMusicImage() {
		return musicImage;
	}

	public void setMusicImage(String musicImage) {
		this.musicImage = musicImage;
	}

	public List<ThreeMusicsEntity> getData() {
		return data;
	}

	public void setData(List<ThreeMusicsEntity> data) {
		this.data = data;
	}

	public String getMusicId() {
		return musicId;
	}

	public void setMusicId(String musicId) {
		this.musicId = musicId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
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

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getMusicPath() {
		return musicPath;
	}

	public void setMusicPath(String musicPath) {
		this.musicPath = musicPath;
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

	public String getMusicType() {
		return musicType;
	}

	public void setMusicType(String musicType) {
		this.musicType = musicType;
	}

	/**
	 * data stays null until setData runs.
	 */
	private List<ThreeMusicsEntity> data;
	private String musicId;//音乐id
	private String channelId;//频道id
	private String musicName;//音乐名字
	/**
	 * broadcastCount is a String, so ranking tracks by play count means parsing it first and
	 * deciding how to treat null or non-numeric values.
	 */
	private String broadcastCount;//播放量
	private String introduction;//介绍
	private String musicPath;//路径
	private String teacherImage;//老师图片
	private String teacherIntroduction;//老师介绍
	private String musicType;//音乐类型
}
