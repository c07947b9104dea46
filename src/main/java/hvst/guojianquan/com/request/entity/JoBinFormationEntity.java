/*
 * Holds job-posting text fields, where data is a list of the same class rather than a single
 * nested object, so an outer instance carries its items directly. Every accessor only stores and
 * returns one field, and nothing is parsed or checked.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class JoBinFormationEntity extends BaseEntity implements Serializable{

    /**
     * A List, unlike the single nested data in most sibling classes. An item placed inside it has
     * its own data list, which stays null unless set.
     */
    private List<JoBinFormationEntity> data;
    public List<JoBinFormationEntity> getData() {
        return data;
    }

    public void setData(List<JoBinFormationEntity> data) {
        this.data = data;
    }

    public String getCareerdesc() {
        return careerdesc;
    }

    public void setCareerdesc(String careerdesc) {
        this.careerdesc = careerdesc;
    }

    private String careerdesc;//详情

    public String getCareerrequest() {
        return careerrequest;
    }

    public void setCareerrequest(String careerrequest) {
        this.careerrequest = careerrequest;
    }

    /**
     * Stored and returned unchanged, like every other field here.
     */
    private String careerrequest;
    public String getCareeraddr() {
        return careeraddr;
    }

    public void setCareeraddr(String careeraddr) {
        this.careeraddr = careeraddr;
    }

    private String careeraddr;//工作地点
    public String getCareerpeople() {
        return careerpeople;
    }

    public void setCareerpeople(String careerpeople) {
        this.careerpeople = careerpeople;
    }

    /**
     * The headcount is kept as a String, so a caller must parse it before comparing or adding.
     */
    private String careerpeople;//人数

    public String getJobtitlename() {
        return jobtitlename;
    }

    public void setJobtitlename(String jobtitlename) {
        this.jobtitlename = jobtitlename;
    }

    private String jobtitlename;
    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    private String createdate;
}
