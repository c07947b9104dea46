/*
 * Holds one record's upper-case string fields and doubles as the envelope whose data list holds
 * more records of the same type. Nothing is parsed or checked.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的住院记录
 *
 */

public class MyHosptionEntity extends BaseEntity implements Serializable {

    /**
     * TOTAL is a string, so a count read from it needs parsing, and it reads null rather than zero
     * when unset.
     */
    private String TOTAL;
    private String HRI_DATE;
    private String INP_NO;
    private String ADMISSION_DATE_TIME;
    /**
     * zhuyuanDate is separate from HRI_DATE and ADMISSION_DATE_TIME, and no method fills one from
     * another.
     */
    private String zhuyuanDate;
    private String BD_DESCRIBE;
    private List<MyHosptionEntity> data;

    public List<MyHosptionEntity> getData() {
        return data;
    }

    public void setData(List<MyHosptionEntity> data) {
        this.data = data;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getHRI_DATE() {
        return HRI_DATE;
    }

    public void setHRI_DATE(String HRI_DATE) {
        this.HRI_DATE = HRI_DATE;
    }

    public String getINP_NO() {
        return INP_NO;
    }

    public void setINP_NO(String INP_NO) {
        this.INP_NO = INP_NO;
    }

    public String getADMISSION_DATE_TIME() {
        return ADMISSION_DATE_TIME;
    }

    public void setADMISSION_DATE_TIME(String ADMISSION_DATE_TIME) {
        this.ADMISSION_DATE_TIME = ADMISSION_DATE_TIME;
    }

    public String getZhuyuanDate() {
        return zhuyuanDate;
    }

    public void setZhuyuanDate(String zhuyuanDate) {
        this.zhuyuanDate = zhuyuanDate;
    }

    public String getBD_DESCRIBE() {
        return BD_DESCRIBE;
    }

    public void setBD_DESCRIBE(String BD_DESCRIBE) {
        this.BD_DESCRIBE = BD_DESCRIBE;
    }
}
