/*
 * Holds one lab test result line: report code, item name, result text, unit, reference range,
 * sample summary, flags, request and report dates, and specimen name. LisRep lists further results
 * of the same type. It does not extend BaseEntity, so it carries only the fields declared here,
 * all Strings kept as set.
 */
package hvst.guojianquan.com.request.entity;

import java.io.Serializable;
import java.util.List;

public class CheckResultAssayEntity implements Serializable {

    /**
     * The field name starts with an uppercase letter. setLisRep can assign it without this because
     * the parameter lisRep differs in case, so the two names must stay distinct.
     */
    private List<CheckResultAssayEntity> LisRep;
    private String RPTCODE;
    private String RPT_ITEMNAME;
    /**
     * RESULT_STR, RESULT_UNIT and RESULT_REF are separate strings. Showing a value with its unit
     * and range means joining them, and none of them is checked for numbers.
     */
    private String RESULT_STR;
    private String RESULT_UNIT;
    private String RESULT_REF;
    private String SAMPLE_ITEMS;//检验简要综述
    /*RESULT_FLAG:对应显示在检验项目结果详情页面的*/
    private String RESULT_FLAG;//阴性：N 阳性：P
    /**
     * The flag codes in the notes are only conventions on String values, and nothing here rejects
     * codes outside them.
     */
    private String RESULT_T_FLAG;//异常标志:HH超高；H偏高;NO正常;L偏低;LL超低
    private String REQ_DT;//申请单日
    private String REPORT_DT;//报告日期
    private String SPECIMEN_NAME;

    public String getSAMPLE_ITEMS() {
        return SAMPLE_ITEMS;
    }

    public void setSAMPLE_ITEMS(String SAMPLE_ITEMS) {
        this.SAMPLE_ITEMS = SAMPLE_ITEMS;
    }

    public String getRESULT_FLAG() {
        return RESULT_FLAG;
    }

    public void setRESULT_FLAG(String RESULT_FLAG) {
        this.RESULT_FLAG = RESULT_FLAG;
    }

    public String getRESULT_T_FLAG() {
        return RESULT_T_FLAG;
    }

    public void setRESULT_T_FLAG(String RESULT_T_FLAG) {
        this.RESULT_T_FLAG = RESULT_T_FLAG;
    }

    public String getREQ_DT() {
        return REQ_DT;
    }

    public void setREQ_DT(String REQ_DT) {
        this.REQ_DT = REQ_DT;
    }

    public String getREPORT_DT() {
        return REPORT_DT;
    }

    public void setREPORT_DT(String REPORT_DT) {
        this.REPORT_DT = REPORT_DT;
    }

    public String getSPECIMEN_NAME() {
        return SPECIMEN_NAME;
    }

    public void setSPECIMEN_NAME(String SPECIMEN_NAME) {
        this.SPECIMEN_NAME = SPECIMEN_NAME;
    }

    public List<CheckResultAssayEntity> getLisRep() {
        return LisRep;
    }

    public void setLisRep(List<CheckResultAssayEntity> lisRep) {
        LisRep = lisRep;
    }

    public String getRPTCODE() {
        return RPTCODE;
    }

    public void setRPTCODE(String RPTCODE) {
        this.RPTCODE = RPTCODE;
    }

    public String getRPT_ITEMNAME() {
        return RPT_ITEMNAME;
    }

    public void setRPT_ITEMNAME(String RPT_ITEMNAME) {
        this.RPT_ITEMNAME = RPT_ITEMNAME;
    }

    public String getRESULT_STR() {
        return RESULT_STR;
    }

    public void setRESULT_STR(String RESULT_STR) {
        this.RESULT_STR = RESULT_STR;
    }

    public String getRESULT_UNIT() {
        return RESULT_UNIT;
    }

    public void setRESULT_UNIT(String RESULT_UNIT) {
        this.RESULT_UNIT = RESULT_UNIT;
    }

    public String getRESULT_REF() {
        return RESULT_REF;
    }

    public void setRESULT_REF(String RESULT_REF) {
        this.RESULT_REF = RESULT_REF;
    }
}
