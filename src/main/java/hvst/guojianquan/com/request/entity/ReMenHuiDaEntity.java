/*
 * Holds a list of answer records of this same class in data, each exposing text fields such as
 * title, answerTitle, doctorName and createDate, plus problemId for linking. createDate stays a
 * String, so it has to be parsed before any ordering by time.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ReMenHuiDaEntity extends BaseEntity implements Serializable {
    private List<ReMenHuiDaEntity> data;
    private String answerTitle;
    private String createDate;
    private String doctorName;
    private String imagePath;
    private String positional;
    private String problemId;
    private String title;
    /**
     * As an int, zs reads 0 when never assigned, which cannot be told apart from a real count of
     * zero.
     */
    private int zs;

    public List<ReMenHuiDaEntity> getData() {
        return data;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    public String getCreateDate() {
        return createDate;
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

    public String getProblemId() {
        return problemId;
    }

    public String getTitle() {
        return title;
    }

    public int getZs() {
        return zs;
    }
}
