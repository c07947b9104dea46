/*
 * Data holder for a weekly report, made of String fields, several lists and one int, with plain
 * getters and setters and no logic between them. It nests itself: data can wrap a second instance,
 * and lineList, babyLineList and list each hold instances of this same class, while zhoubaolist
 * holds bare Strings. Most values, figures included, stay as text for callers to parse. maxZhouSum
 * alone is an int, so it reads as 0 rather than null when never set. Some fields are declared
 * after the methods that use them, which Java allows, so the field list is not all at the top of
 * the class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, it relies on every list it holds being of a serializable List type for Java
 * serialization to succeed.
 */
public class TiZhongGuanLiZhouBaoEntity extends BaseEntity implements Serializable{
    /**
     * Self-typed wrapper slot: an outer instance can carry the actual report here, read back
     * through getData. It stays null when nothing was nested.
     */
    private TiZhongGuanLiZhouBaoEntity data;
    /**
     * First of three lists of this same class, the others being babyLineList and list. Each is a
     * separate reference, so filling one leaves the others null.
     */
    private List<TiZhongGuanLiZhouBaoEntity> lineList;
    private String week;
    private String weight;
    /**
     * Held apart from yuchanqi further down; neither value is derived from the other here, so they
     * can disagree if set separately.
     */
    private String yuchanqiDay;
    /**
     * startTime and endTime are plain Strings with no ordering or format check.
     */
    private String startTime;
    private String endTime;
    private String momTitle;
    private String weightStatus;
    private String dynamiting;
    private String advise;
    private String selectTime;
    private String zhoubaoStatus;//该周BMI
    private String babyStatus;
    private String babyWeight;
    private String weightStatusColor;//该周体重颜色
    private String zhouWeight;//该周体重
    /**
     * Kept as a String, unlike maxZhouSum below, which is an int; comparing the two takes a parse
     * on the caller's side.
     */
    private String zhouSum;//怀孕第几周
    private String yunZhou;//孕周XX.X
    private String babyDecri;//宝宝建议
    private String weightDecri;//妈妈建议
    private String babyTitle;
    private String expertDecri;
    /**
     * mix and max are set and read independently, and nothing in this class compares or parses
     * them.
     */
    private String mix;
    private String tipTitle;
    private String max;
    /**
     * The only int field: unset reads as 0, not null, so this field alone cannot tell an unset
     * value from a real zero.
     */
    private int maxZhouSum;

    /**
     * height, preWeight and the velocity fields below are Strings too, so any calculation with
     * them starts with parsing in the caller.
     */
    private String height;
    private String yuchanqi;
    private String preWeight;
    private String velocity;
    private String velocityDec;  //建议
    private String velocityColor; //体重增长速度颜色值
    private String velocityTarget;
    private String expertTitle;
    private String pjmax;  //每周平均体重最大值
    /**
     * Set and read apart from pjmax above; nothing ties the two values together.
     */
    private String pjmix;
    /**
     * weightTarget and velocityTarget are stored as given, with no link to weight or velocity.
     */
    private String weightTarget;
    private String preBmi; //初始BMI值比如:【孕前】BMI指数：25.78
    private String lastMenstrual; // 最后一次月经时间
    /**
     * Third list of this class, independent of lineList and babyLineList.
     */
    private List<TiZhongGuanLiZhouBaoEntity> list;
    /**
     * Unlike the other lists, this one holds plain Strings, not entities.
     */
    private List<String> zhoubaolist;
    private String tzglId;

    public int getMaxZhouSum() {
        return maxZhouSum;
    }

    public void setMaxZhouSum(int maxZhouSum) {
        this.maxZhouSum = maxZhouSum;
    }

    /**
     * Returns the wrapped instance itself, or null when nothing was nested.
     */
    public TiZhongGuanLiZhouBaoEntity getData() {
        return data;
    }

    public void setData(TiZhongGuanLiZhouBaoEntity data) {
        this.data = data;
    }

    public String getLastMenstrual() {
        return lastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        this.lastMenstrual = lastMenstrual;
    }

    /**
     * Reads babyLineList, which is declared further down between methods. Java lets methods use
     * fields declared later in the class body.
     */
    public List<TiZhongGuanLiZhouBaoEntity> getBabyLineList() {
        return babyLineList;
    }

    public void setBabyLineList(List<TiZhongGuanLiZhouBaoEntity> babyLineList) {
        this.babyLineList = babyLineList;
    }

    /**
     * Still an ordinary instance field despite its position, and null until setBabyLineList runs.
     */
    private List<TiZhongGuanLiZhouBaoEntity> babyLineList;
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the stored reference, which is null if never set, so callers must check before
     * reading entries.
     */
    public List<String> getZhoubaolist() {
        return zhoubaolist;
    }

    public void setZhoubaolist(List<String> zhoubaolist) {
        this.zhoubaolist = zhoubaolist;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the same list object that setList stored, with no copy made.
     */
    public List<TiZhongGuanLiZhouBaoEntity> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference, so later edits to that list are seen through getList.
     */
    public void setList(List<TiZhongGuanLiZhouBaoEntity> list) {
        this.list = list;
    }

    public List<TiZhongGuanLiZhouBaoEntity> getLineList() {
        return lineList;
    }

    public void setLineList(List<TiZhongGuanLiZhouBaoEntity> lineList) {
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

    /**
     * Returns exactly what was stored; nothing here computes it from yuchanqi or lastMenstrual.
     */
    public String getYuchanqiDay() {
        return yuchanqiDay;
    }

    public void setYuchanqiDay(String yuchanqiDay) {
        this.yuchanqiDay = yuchanqiDay;
    }

    public String getMomTitle() {
        return momTitle;
    }

    public void setMomTitle(String momTitle) {
        this.momTitle = momTitle;
    }

    public String getWeightStatusColor() {
        return weightStatusColor;
    }

    public void setWeightStatusColor(String weightStatusColor) {
        this.weightStatusColor = weightStatusColor;
    }

    public String getBabyDecri() {
        return babyDecri;
    }

    public void setBabyDecri(String babyDecri) {
        this.babyDecri = babyDecri;
    }

    public String getWeightTarget() {
        return weightTarget;
    }

    public void setWeightTarget(String weightTarget) {
        this.weightTarget = weightTarget;
    }

    public String getPreBmi() {
        return preBmi;
    }

    public void setPreBmi(String preBmi) {
        this.preBmi = preBmi;
    }

    public String getVelocityDec() {
        return velocityDec;
    }

    public void setVelocityDec(String velocityDec) {
        this.velocityDec = velocityDec;
    }

    public String getBabyTitle() {
        return babyTitle;
    }

    public void setBabyTitle(String babyTitle) {
        this.babyTitle = babyTitle;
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

    public String getMix() {
        return mix;
    }

    public void setMix(String mix) {
        this.mix = mix;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public void setBabyWeight(String babyWeight) {
        this.babyWeight = babyWeight;
    }

    public String getVelocity() {
        return velocity;
    }

    public void setVelocity(String velocity) {
        this.velocity = velocity;
    }

    public String getBabyStatus() {
        return babyStatus;
    }

    public void setBabyStatus(String babyStatus) {
        this.babyStatus = babyStatus;
    }

    public String getZhoubaoStatus() {
        return zhoubaoStatus;
    }

    public void setZhoubaoStatus(String zhoubaoStatus) {
        this.zhoubaoStatus = zhoubaoStatus;
    }

    public String getZhouWeight() {
        return zhouWeight;
    }

    public void setZhouWeight(String zhouWeight) {
        this.zhouWeight = zhouWeight;
    }

    public String getVelocityTarget() {
        return velocityTarget;
    }

    public void setVelocityTarget(String velocityTarget) {
        this.velocityTarget = velocityTarget;
    }

    public String getExpertTitle() {
        return expertTitle;
    }

    public void setExpertTitle(String expertTitle) {
        this.expertTitle = expertTitle;
    }

    public String getPjmax() {
        return pjmax;
    }

    public void setPjmax(String pjmax) {
        this.pjmax = pjmax;
    }

    public String getYunZhou() {
        return yunZhou;
    }

    public void setYunZhou(String yunZhou) {
        this.yunZhou = yunZhou;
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

    public String getWeightDecri() {
        return weightDecri;
    }

    public void setWeightDecri(String weightDecri) {
        this.weightDecri = weightDecri;
    }

    public String getExpertDecri() {
        return expertDecri;
    }

    public void setExpertDecri(String expertDecri) {
        this.expertDecri = expertDecri;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public String getPjmix() {
        return pjmix;
    }

    public void setPjmix(String pjmix) {
        this.pjmix = pjmix;
    }

    public String getTzglId() {
        return tzglId;
    }

    public void setTzglId(String tzglId) {
        this.tzglId = tzglId;
    }
}
