/*
 * Holds profile and weekly content for a mother or a baby. This covers identity fields (babyId,
 * momId, sex, names, image paths), pregnancy and birth dates, day and week counts kept as text,
 * and title, tips, label and content text. The class nests itself as data and as the items of four
 * lists (baby, momChangeList, babyChangeList, babyFoodList), so a single type covers the wrapper,
 * each profile and each weekly entry. All values are Strings stored without parsing or checks, and
 * a field never set is null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ChangeTitleEntity extends BaseEntity implements Serializable {

    /**
     * Profile entries of the same type. The list is null until set, so readers must check it
     * before iterating.
     */
    private List<ChangeTitleEntity> baby;
    private String babyId;
    private String sex;
    private String momId;
    /**
     * deliver, type and personal hold the codes in their trailing notes as Strings. Nothing here
     * rejects other text, so a value such as "1 " or an empty string passes through unchanged.
     */
    private String deliver;//0准妈妈1宝宝
    private String type;//0新增，1修改
    private String babyName;
    private String sel;
    private String babyPath;
    private String touxiangPath;
    /**
     * birthday and lastmenstrual are date text. Nothing here parses them or checks that one is set
     * when the other is not, so formatting and validation rest with callers.
     */
    private String birthday;
    private String lastmenstrual;
    private String personal;//0个人，1机构
    private String age;
    /**
     * dateStr, daystr, gapDays, yunZhou, yuchanqi and days are all text. Any arithmetic on them
     * needs parsing first, which can fail on empty or non-numeric values.
     */
    private String dateStr;
    private String babyFood;
    private String daystr;
    private String gapDays;
    private String yunZhou;
    private String yuchanqi;
    private String days;
    private String path;
    private String pregnancyBaby;
    private String title;
    private String tips;
    private String tips1;
    private String label;
    /**
     * Nesting this type lets one response carry a single profile in data while the lists carry
     * several. setData keeps the reference it is given.
     */
    private ChangeTitleEntity data;
    /**
     * momChangeList, babyChangeList and baby are separate fields, and filling one does not fill
     * another.
     */
    private List<ChangeTitleEntity> momChangeList;
    private List<ChangeTitleEntity> babyChangeList;
    private List<ChangeTitleEntity> babyFoodList;
    private String weekId;
    private String content;

    public List<ChangeTitleEntity> getBabyFoodList() {
        return babyFoodList;
    }

    public void setBabyFoodList(List<ChangeTitleEntity> babyFoodList) {
        this.babyFoodList = babyFoodList;
    }

    public List<ChangeTitleEntity> getBaby() {
        return baby;
    }

    public void setBaby(List<ChangeTitleEntity> baby) {
        this.baby = baby;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMomId() {
        return momId;
    }

    public void setMomId(String momId) {
        this.momId = momId;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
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

    /**
     * babyPath and touxiangPath are separate path strings, and nothing here checks their format.
     */
    public String getTouxiangPath() {
        return touxiangPath;
    }

    public void setTouxiangPath(String touxiangPath) {
        this.touxiangPath = touxiangPath;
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

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * babyFood is a single String, while babyFoodList holds entries of this type; the two are set
     * independently.
     */
    public String getBabyFood() {
        return babyFood;
    }

    public void setBabyFood(String babyFood) {
        this.babyFood = babyFood;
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

    /**
     * tips and tips1 are two separate text fields, and setting one never changes the other.
     */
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

    public ChangeTitleEntity getData() {
        return data;
    }

    public void setData(ChangeTitleEntity data) {
        this.data = data;
    }

    public List<ChangeTitleEntity> getMomChangeList() {
        return momChangeList;
    }

    public void setMomChangeList(List<ChangeTitleEntity> momChangeList) {
        this.momChangeList = momChangeList;
    }

    public List<ChangeTitleEntity> getBabyChangeList() {
        return babyChangeList;
    }

    public void setBabyChangeList(List<ChangeTitleEntity> babyChangeList) {
        this.babyChangeList = babyChangeList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * weekId is a String id, so equality checks on it must use equals.
     */
    public String getWeekId() {
        return weekId;
    }

    public void setWeekId(String weekId) {
        this.weekId = weekId;
    }
}
