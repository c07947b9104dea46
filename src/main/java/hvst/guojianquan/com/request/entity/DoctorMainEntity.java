/*
 * Wraps a list of same-type entries under data, with zs as an int that reads 0 when unset. One
 * class covers both doctor fields (name, department, positional, imagePath, remark) and question
 * fields (title, answerTitle, createDate, problemId). An entry leaves any field it lacks null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DoctorMainEntity extends BaseEntity implements Serializable {
    private String title;
    private String answerTitle;
    private String createDate;
    /**
     * problemId is a plain string id carried with title and answerTitle; this class holds no
     * nested problem object.
     */
    private String problemId;
    private DoctorMainEntity data;
    private List<DoctorMainEntity> list;
    private String department;
    private String doctorName;
    private String imagePath;
    private String positional;
    private String remark;
    private int zs;

    public DoctorMainEntity getData() {
        return data;
    }

    public List<DoctorMainEntity> getList() {
        return list;
    }

    public String getDepartment() {
        return department;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPositional() {
        return positional;
    }

    public String getRemark() {
        return remark;
    }

    public int getZs() {
        return zs;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getProblemId() {
        return problemId;
    }
}
