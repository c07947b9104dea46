/*
 * Plain data holder that carries one weight record, or a wrapper around such records, as String
 * fields reached through matching getters and setters with no checks or conversion. Instances
 * nest: data holds another instance of the same class, and zhouList and lineList hold lists of it.
 * One object can therefore act as an outer wrapper, a single record or a list element. Nothing is
 * computed here, and every value other than data and the two lists stays a String, so parsing,
 * null checks and formatting fall to the callers.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, each non-transient field it holds must be serializable for
 * Java serialization to succeed. The Strings are, but the two lists must be of a serializable List
 * implementation.
 */
public class TiZhongGuanLiEntity extends BaseEntity implements Serializable {

    /**
     * Record key kept as text and never checked here; on a fresh instance it stays null until
     * setTzglId or a field-filling deserializer sets it.
     */
    private String tzglId;
    /**
     * Self-typed payload that lets an outer instance wrap the real record, so readers go one level
     * down through getData; null means nothing was nested.
     */
    private TiZhongGuanLiEntity data;
    /**
     * zhouList and lineList are separate lists of this same class, so each element carries the
     * full field set even when only a few fields are filled. Both are null until set.
     */
    private List<TiZhongGuanLiEntity> zhouList;
    private List<TiZhongGuanLiEntity> lineList;
    private String week;
    /**
     * Weight, height and similar figures are Strings rather than numbers, so a caller doing
     * arithmetic must parse them and handle blank or non-numeric text itself.
     */
    private String weight;
    private String height;
    private String yuchanqi;
    private String preWeight;
    /**
     * startTime and endTime are independent Strings; nothing here checks their order or their date
     * format.
     */
    private String startTime;
    private String endTime;
    private String type;
    private String tipTitle;
    private String tipContent;
    private String lastMenstrual;
    private String yunZhou;
    /**
     * Stored apart from weightStatus1 below, so setting one never changes the other.
     */
    private String weightStatus;
    private String zhoubaoDec;
    private String zhouWeight;
    /**
     * Color values pass through untouched as opaque Strings; nothing here checks their format.
     */
    private String weightStatusColor;
    private String velocityColor; //体重增长速度颜色值
    private String zhouSum;
    private String selectTime;
    private String velocity;
    private String velocityDec;
    private String advise;
    private String dynamiting;
    private String weightStatus1;//体重管理体重BMI

    public String getWeightStatus1() {
        return weightStatus1;
    }

    public void setWeightStatus1(String weightStatus1) {
        this.weightStatus1 = weightStatus1;
    }

    /**
     * Returns the nested instance itself, not a copy, so changes made through it are visible to
     * anyone holding the outer object.
     */
    public TiZhongGuanLiEntity getData() {
        return data;
    }

    public void setData(TiZhongGuanLiEntity data) {
        this.data = data;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    /**
     * Returns the stored reference, which may be null, so callers must check before iterating.
     */
    public List<TiZhongGuanLiEntity> getZhouList() {
        return zhouList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object, and passing null clears it.
     */
    public void setZhouList(List<TiZhongGuanLiEntity> zhouList) {
        this.zhouList = zhouList;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public String getVelocity() {
        return velocity;
    }

    public void setVelocity(String velocity) {
        this.velocity = velocity;
    }

    public String getZhoubaoDec() {
        return zhoubaoDec;
    }

    public void setZhoubaoDec(String zhoubaoDec) {
        this.zhoubaoDec = zhoubaoDec;
    }

    public String getWeightStatusColor() {
        return weightStatusColor;
    }

    public void setWeightStatusColor(String weightStatusColor) {
        this.weightStatusColor = weightStatusColor;
    }

    public String getVelocityDec() {
        return velocityDec;
    }

    public void setVelocityDec(String velocityDec) {
        this.velocityDec = velocityDec;
    }

    public String getZhouWeight() {
        return zhouWeight;
    }

    public void setZhouWeight(String zhouWeight) {
        this.zhouWeight = zhouWeight;
    }

    public String getVelocityColor() {
        return velocityColor;
    }

    public void setVelocityColor(String velocityColor) {
        this.velocityColor = velocityColor;
    }

    public String getZhouSum() {
        return zhouSum;
    }

    public void setZhouSum(String zhouSum) {
        this.zhouSum = zhouSum;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public String getDynamiting() {
        return dynamiting;
    }

    public void setDynamiting(String dynamiting) {
        this.dynamiting = dynamiting;
    }

    public String getYunZhou() {
        return yunZhou;
    }

    public void setYunZhou(String yunZhou) {
        this.yunZhou = yunZhou;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public String getTzglId() {
        return tzglId;
    }

    public void setTzglId(String tzglId) {
        this.tzglId = tzglId;
    }

    public String getLastMenstrual() {
        return lastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        this.lastMenstrual = lastMenstrual;
    }

    /**
     * Same behaviour as getZhouList: the stored reference or null, never a fresh empty list.
     */
    public List<TiZhongGuanLiEntity> getLineList() {
        return lineList;
    }

    public void setLineList(List<TiZhongGuanLiEntity> lineList) {
        this.lineList = lineList;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getYuchanqi() {
        return yuchanqi;
    }

    public void setYuchanqi(String yuchanqi) {
        this.yuchanqi = yuchanqi;
    }

    public String getPreWeight() {
        return preWeight;
    }

    public void setPreWeight(String preWeight) {
        this.preWeight = preWeight;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
