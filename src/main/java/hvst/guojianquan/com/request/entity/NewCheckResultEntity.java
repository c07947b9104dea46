/*
 * Holds visit fields for one entry and, on the wrapper object reached through data, three separate
 * lists of entries of the same type. The lists are independent: an entry in one is neither linked
 * to nor deduplicated against the others, and any list can be null when absent. Every field is a
 * String that is set and returned as is.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 新就诊历史
 *
 */

public class NewCheckResultEntity extends BaseEntity implements Serializable {

    /**
     * Each history list is stored and returned by reference, so edits made through a getter change
     * this object.
     */
    private List<NewCheckResultEntity> lyHistory;
    private List<NewCheckResultEntity> jkHistory;
    private List<NewCheckResultEntity> gxHistory;
    private String REG_DEPT_ID;//		科室id
    private String REG_DOCTOR_NAME;//	就诊医生姓名
    private String REG_DOCTOR_ID;//	医生id
    private String OUTP_NO;//	门诊流水号
    private String PATIENT_ID;//	病人mpi
    private String REG_DEPT_NAME;//	科室名称
    /**
     * OUTP_NO and TRADENO are kept as two separate identifiers, and the class does not derive one
     * from the other.
     */
    private String TRADENO;//	挂号流水号
    /**
     * REG_DATETIME is kept as raw text, and nothing here parses it. Ordering entries by it gives
     * the right order only if the text format sorts lexically.
     */
    private String REG_DATETIME;//	就诊时间
    /**
     * The flag is a string, so callers must compare it against the exact value they expect;
     * nothing here maps it to a boolean.
     */
    private String SUBSEQUENT_VISIT;//	是否复诊标识
    private NewCheckResultEntity data;

    public NewCheckResultEntity getData() {
        return data;
    }

    public void setData(NewCheckResultEntity data) {
        this.data = data;
    }

    public List<NewCheckResultEntity> getLyHistory() {
        return lyHistory;
    }

    public void setLyHistory(List<NewCheckResultEntity> lyHistory) {
        this.lyHistory = lyHistory;
    }

    public List<NewCheckResultEntity> getJkHistory() {
        return jkHistory;
    }

    public void setJkHistory(List<NewCheckResultEntity> jkHistory) {
        this.jkHistory = jkHistory;
    }

    public List<NewCheckResultEntity> getGxHistory() {
        return gxHistory;
    }

    public void setGxHistory(List<NewCheckResultEntity> gxHistory) {
        this.gxHistory = gxHistory;
    }

    public String getREG_DEPT_ID() {
        return REG_DEPT_ID;
    }

    public void setREG_DEPT_ID(String REG_DEPT_ID) {
        this.REG_DEPT_ID = REG_DEPT_ID;
    }

    public String getREG_DOCTOR_NAME() {
        return REG_DOCTOR_NAME;
    }

    public void setREG_DOCTOR_NAME(String REG_DOCTOR_NAME) {
        this.REG_DOCTOR_NAME = REG_DOCTOR_NAME;
    }

    public String getREG_DOCTOR_ID() {
        return REG_DOCTOR_ID;
    }

    public void setREG_DOCTOR_ID(String REG_DOCTOR_ID) {
        this.REG_DOCTOR_ID = REG_DOCTOR_ID;
    }

    public String getOUTP_NO() {
        return OUTP_NO;
    }

    public void setOUTP_NO(String OUTP_NO) {
        this.OUTP_NO = OUTP_NO;
    }

    public String getPATIENT_ID() {
        return PATIENT_ID;
    }

    public void setPATIENT_ID(String PATIENT_ID) {
        this.PATIENT_ID = PATIENT_ID;
    }

    public String getREG_DEPT_NAME() {
        return REG_DEPT_NAME;
    }

    public void setREG_DEPT_NAME(String REG_DEPT_NAME) {
        this.REG_DEPT_NAME = REG_DEPT_NAME;
    }

    public String getTRADENO() {
        return TRADENO;
    }

    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }

    public String getREG_DATETIME() {
        return REG_DATETIME;
    }

    public void setREG_DATETIME(String REG_DATETIME) {
        this.REG_DATETIME = REG_DATETIME;
    }

    public String getSUBSEQUENT_VISIT() {
        return SUBSEQUENT_VISIT;
    }

    public void setSUBSEQUENT_VISIT(String SUBSEQUENT_VISIT) {
        this.SUBSEQUENT_VISIT = SUBSEQUENT_VISIT;
    }
}
