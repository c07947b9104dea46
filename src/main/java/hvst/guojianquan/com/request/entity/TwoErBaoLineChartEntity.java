/*
 * Holds one record of String fields, three String lists and two self-typed lists, with getters and
 * setters that only store and return values. The data field can wrap another instance, and list
 * and babyList hold further instances, so the same class serves at several levels of one nested
 * structure. The three String lists and their accessors sit in the middle of the class, declared
 * below the methods that use them, which Java allows.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TwoErBaoLineChartEntity extends BaseEntity implements Serializable {
    private String daystr;
    /**
     * age and birthday are stored separately; age is not worked out from birthday here, so the two
     * can disagree if set apart.
     */
    private String age;
    private String birthday;

    private String sex;
    private String deliver;
    private String sel;
    private String image;
    private String babyPath;
    private String babyName;
    /**
     * Self-typed slot for a wrapped instance, null when nothing was nested.
     */
    private TwoErBaoLineChartEntity data;
    private List<TwoErBaoLineChartEntity> list;
    /**
     * Separate from list, so filling one leaves the other untouched and possibly null.
     */
    private List<TwoErBaoLineChartEntity> babyList;
    private String babyId;
    private String momId;
    private String typeId;

    public String getSel() {
        return sel;
    }

    public void setSel(String sel) {
        this.sel = sel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    /**
     * The accessor names keep the lower-case letter after get, matching the fields xList, yList
     * and zList one for one.
     */
    public List<String> getxList() {
        return xList;
    }

    public void setxList(List<String> xList) {
        this.xList = xList;
    }

    public List<String> getyList() {
        return yList;
    }

    public void setyList(List<String> yList) {
        this.yList = yList;
    }

    public List<String> getzList() {
        return zList;
    }

    public void setzList(List<String> zList) {
        this.zList = zList;
    }

    /**
     * Three independent lists, each null until set, and nothing keeps them the same length. A
     * caller reading them side by side by index must check each size.
     */
    private List<String> xList;
    private List<String> yList;
    private List<String> zList;
    public TwoErBaoLineChartEntity getData() {
        return data;
    }

    public void setData(TwoErBaoLineChartEntity data) {
        this.data = data;
    }

    public List<TwoErBaoLineChartEntity> getBabyList() {
        return babyList;
    }

    public void setBabyList(List<TwoErBaoLineChartEntity> babyList) {
        this.babyList = babyList;
    }

    /**
     * Returns the stored reference, not a copy, so edits through it change this object's list.
     */
    public List<TwoErBaoLineChartEntity> getList() {
        return list;
    }

    public void setList(List<TwoErBaoLineChartEntity> list) {
        this.list = list;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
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

    public String getDaystr() {
        return daystr;
    }

    public void setDaystr(String daystr) {
        this.daystr = daystr;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
