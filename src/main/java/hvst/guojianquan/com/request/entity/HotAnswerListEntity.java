/*
 * Read-only holder where the outer instance carries the row list under data plus the int zs. Each
 * row carries title, answerTitle, doctorName, createDate and problemId as strings. Dates stay
 * unparsed text, and zs reads 0 when absent.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HotAnswerListEntity extends BaseEntity implements Serializable {
    private String title;
    private String answerTitle;
    private String doctorName;
    private String createDate;
    private String problemId;
    private List<HotAnswerListEntity> data;
    private int zs;

    public List<HotAnswerListEntity> getData() {
        return data;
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

    public String getDoctorName() {
        return doctorName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getProblemId() {
        return problemId;
    }
}
