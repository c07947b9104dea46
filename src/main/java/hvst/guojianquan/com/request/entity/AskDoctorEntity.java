/*
 * Describes question-and-answer records in one self-nested type: data holds a list of instances,
 * and each can hold answerList and subProblemList lists of further instances. Every text field is
 * a string, the times included, so this class does no date parsing or ordering. Setters exist for
 * the answer text and time, doctor name and image, hospital, business and department names,
 * nickname, imagePaths, touxiangimagePath and the z- and zui-prefixed fields. status, id,
 * doctorId, imagePath, problemContent, problemTime and the three lists have getters only.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AskDoctorEntity extends BaseEntity implements Serializable {
    /**
     * A list rather than a single nested object, so callers iterate it and must handle null when
     * it was never filled.
     */
    private List<AskDoctorEntity> data;
    private String status;
    /**
     * Items are the same type and may carry answerList again, so the structure is recursive with
     * no depth limit set by this class.
     */
    private List<AskDoctorEntity> answerList;
    private String answerText;
    private String answerTime;
    private String businessName;
    private String departmentName;
    private String doctorId;
    private String doctorImage;
    private String doctorName;
    private String hospitalName;
    private String id;
    /**
     * imagePath is one string with only a getter, while imagePaths also has a setter. This class
     * never splits imagePaths into separate paths.
     */
    private String imagePath;
    private String imagePaths;
    private String nickName;
    private String touxiangimagePath;
    /**
     * The z- and zui-prefixed fields are separate from answerText, problemContent and problemTime,
     * so setting one leaves the others unchanged.
     */
    private String zanswerText;
    private String zanswerTime;
    private String zproblemContent;
    private String zproblemTime;
    private String zuiproblemContent;
    private String zuiproblemTime;
    private String problemContent;
    private String problemTime;
    /**
     * Read-only from Java, like data and answerList, and null until filled.
     */
    private List<AskDoctorEntity> subProblemList;

    public List<AskDoctorEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public List<AskDoctorEntity> getAnswerList() {
        return answerList;
    }

    public String getAnswerText() {
        return answerText;
    }

    /**
     * Plain assignment with no null or length check; whatever string is passed, null included, is
     * what getAnswerText returns next.
     */
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTouxiangimagePath() {
        return touxiangimagePath;
    }

    public void setTouxiangimagePath(String touxiangimagePath) {
        this.touxiangimagePath = touxiangimagePath;
    }

    public String getZanswerText() {
        return zanswerText;
    }

    public void setZanswerText(String zanswerText) {
        this.zanswerText = zanswerText;
    }

    public String getZanswerTime() {
        return zanswerTime;
    }

    public void setZanswerTime(String zanswerTime) {
        this.zanswerTime = zanswerTime;
    }

    public String getZproblemContent() {
        return zproblemContent;
    }

    public void setZproblemContent(String zproblemContent) {
        this.zproblemContent = zproblemContent;
    }

    public String getZproblemTime() {
        return zproblemTime;
    }

    public void setZproblemTime(String zproblemTime) {
        this.zproblemTime = zproblemTime;
    }

    public String getZuiproblemContent() {
        return zuiproblemContent;
    }

    public void setZuiproblemContent(String zuiproblemContent) {
        this.zuiproblemContent = zuiproblemContent;
    }

    public String getZuiproblemTime() {
        return zuiproblemTime;
    }

    public void setZuiproblemTime(String zuiproblemTime) {
        this.zuiproblemTime = zuiproblemTime;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getProblemTime() {
        return problemTime;
    }

    public List<AskDoctorEntity> getSubProblemList() {
        return subProblemList;
    }
}
