/*
 * Carries baby and pregnancy details for one record and also serves as its own container. data
 * holds a single nested instance and list holds many, so one class describes a wrapper, a single
 * record and each list item. Most fields are strings stored as given, including counts such as
 * yQSum, babySum, days and gapDays; differentDay alone is an int. Accessors only read and write
 * fields, so nothing here derives one field from another or checks that they agree.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's fields and methods.
 * Any field change alters it and breaks reading of previously serialized instances.
 */
public class GetYQBabyEntity extends BaseEntity implements Serializable {
    private String babyName;
    private String babyPath;
    private String birthday;
    /**
     * Primitive int, so it reads 0 when never set and cannot represent a missing value the way the
     * null String fields can. A caller cannot tell an explicit 0 from an unset one.
     */
    private int differentDay;
    /**
     * Self-typed nested record, null until setData runs; unlike list, it holds a single instance.
     */
    private GetYQBabyEntity data;
    private String dateStr;
    private String daystr;
    private String gapDays;
    private String yunZhou;
    private String yuchanqi;
    private String days;
    private String path;
    private String pregnancyBaby;
    private String title;
    private String age;
    private String personal;
    private String tips;
    private String tips1;

    /**
     * Its accessors are named getyQSum and setyQSum, keeping the lowercase y. JavaBeans
     * introspection therefore reports the property as yQSum.
     */
    private String yQSum;
    /**
     * Holds items of this same class. The setter stores the caller's list reference directly, and
     * getList() returns null until it is set, so callers iterating it need a null check.
     */
    private List<GetYQBabyEntity> list;

    private String momId;
    private String babyId;
    private String type;
    private String sel;
    private String label;
    private String lastmenstrual;
    private String babyFood;


    private String touxiangPath;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getDifferentDay() {
        return differentDay;
    }

    public void setDifferentDay(int differentDay) {
        this.differentDay = differentDay;
    }

    public String getTouxiangPath() {
        return touxiangPath;
    }

    public void setTouxiangPath(String touxiangPath) {
        this.touxiangPath = touxiangPath;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getBabyFood() {
        return babyFood;
    }

    public void setBabyFood(String babyFood) {
        this.babyFood = babyFood;
    }

    public GetYQBabyEntity getData() {
        return data;
    }

    public void setData(GetYQBabyEntity data) {
        this.data = data;
    }

    public List<GetYQBabyEntity> getList() {
        return list;
    }

    public void setList(List<GetYQBabyEntity> list) {
        this.list = list;
    }


    public String getBabySum() {
        return babySum;
    }

    public void setBabySum(String babySum) {
        this.babySum = babySum;
    }

    /**
     * Declared after its accessors, which Java allows because fields are visible throughout the
     * class body.
     */
    private String babySum;

    public String getyQSum() {
        return yQSum;
    }

    public void setyQSum(String yQSum) {
        this.yQSum = yQSum;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getMomId() {
        return momId;
    }

    public void setMomId(String momId) {
        this.momId = momId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getSel() {
        return sel;
    }

    public void setSel(String sel) {
        this.sel = sel;
    }

    public String getBabyPath() {
        return babyPath;
    }

    public void setBabyPath(String babyPath) {
        this.babyPath = babyPath;
    }


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLastmenstrual() {
        return lastmenstrual;
    }

    public void setLastmenstrual(String lastmenstrual) {
        this.lastmenstrual = lastmenstrual;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDaystr() {
        return daystr;
    }

    public void setDaystr(String daystr) {
        this.daystr = daystr;
    }

    public String getGapDays() {
        return gapDays;
    }

    public void setGapDays(String gapDays) {
        this.gapDays = gapDays;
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

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPregnancyBaby() {
        return pregnancyBaby;
    }

    public void setPregnancyBaby(String pregnancyBaby) {
        this.pregnancyBaby = pregnancyBaby;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips1() {
        return tips1;
    }

    public void setTips1(String tips1) {
        this.tips1 = tips1;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
