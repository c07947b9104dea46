/*
 * Holds one baby record as strings: ids, name, sex, deliver, image path, birthday, daystr, age and
 * a sel marker. A data list of the same class lets one type describe both a list and its items.
 * Age and birthday are stored separately and are never derived from each other here.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class EbBabyListEntity extends BaseEntity implements Serializable {
    private String babyId;
    private String momId;
    private String deliver;
    private String sex;
    private String babyName;
    private String babyPath;
    private String birthday;
    /**
     * sel is a string, not a boolean, so callers compare selection state as text, and it reads
     * null when unset.
     */
    private String sel;
    private String daystr;
    /**
     * age is kept as delivered, not computed from birthday, so the two can disagree if only one is
     * updated.
     */
    private String age;
    private List<EbBabyListEntity> data;

    public String getSel() {
        return sel;
    }

    public void setSel(String sel) {
        this.sel = sel;
    }

    public List<EbBabyListEntity> getData() {
        return data;
    }

    public void setData(List<EbBabyListEntity> data) {
        this.data = data;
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
}
