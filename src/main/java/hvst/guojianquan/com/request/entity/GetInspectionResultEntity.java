/*
 * Models result data in one recursive type: an object can wrap another in data, and carry a
 * diagnosis string, a raw Gson JsonObject in risResultJson, and two lists, lisResultJson and
 * LisRep. The list elements are the same class and use the upper-case result fields. Callers walk
 * from the outer object into data and then into the lists or the JSON object. Every accessor is a
 * direct field read or write with no defaults, so any step may yield null.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GetInspectionResultEntity extends BaseEntity implements Serializable {
    private GetInspectionResultEntity data;
    private String diagnosis;
    /**
     * Kept as an untyped Gson JsonObject rather than mapped to fields. Readers must look up
     * members by key and handle absent or non-primitive members themselves.
     */
    private JsonObject risResultJson;
    /**
     * Both this list and LisRep hold elements of this class. The setters store the given list
     * reference as is, so the caller's later edits to it stay visible here.
     */
    private List<GetInspectionResultEntity> lisResultJson;
    private List<GetInspectionResultEntity> LisRep;
    /**
     * Field names keep their upper-case and underscore spelling. Any mapping that matches keys by
     * exact field name, such as Gson's default naming, depends on that spelling.
     */
    private String RPTCODE;
    private String RPT_ITEMNAME;
    private String RESULT_STR;
    private String RESULT_UNIT;
    private String RESULT_REF;
    private String RESULT_T_FLAG;
    private String SPECIMEN_NAME;
    private String REQ_DT;
    private String REPORT_DT;
    private String RESULT_FLAG;
    private String SAMPLE_ITEMS;
    private String PdfUrl;
    private String CheckTime;
    private String ITEM_NAME;

    public JsonObject getRisResultJson() {
        return risResultJson;
    }

    public void setRisResultJson(JsonObject risResultJson) {
        this.risResultJson = risResultJson;
    }

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    /**
     * The parameter differs from the field CheckTime only in case, so the bare assignment reaches
     * the field; setPdfUrl and setLisRep work the same way. If the parameter took the field's
     * exact name, it would shadow the field and the assignment would need this.
     */
    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        PdfUrl = pdfUrl;
    }

    public GetInspectionResultEntity getData() {
        return data;
    }

    public void setData(GetInspectionResultEntity data) {
        this.data = data;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<GetInspectionResultEntity> getLisResultJson() {
        return lisResultJson;
    }

    public void setLisResultJson(List<GetInspectionResultEntity> lisResultJson) {
        this.lisResultJson = lisResultJson;
    }

    public List<GetInspectionResultEntity> getLisRep() {
        return LisRep;
    }

    public void setLisRep(List<GetInspectionResultEntity> lisRep) {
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

    public String getRESULT_T_FLAG() {
        return RESULT_T_FLAG;
    }

    public void setRESULT_T_FLAG(String RESULT_T_FLAG) {
        this.RESULT_T_FLAG = RESULT_T_FLAG;
    }

    public String getSPECIMEN_NAME() {
        return SPECIMEN_NAME;
    }

    public void setSPECIMEN_NAME(String SPECIMEN_NAME) {
        this.SPECIMEN_NAME = SPECIMEN_NAME;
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

    public String getRESULT_FLAG() {
        return RESULT_FLAG;
    }

    public void setRESULT_FLAG(String RESULT_FLAG) {
        this.RESULT_FLAG = RESULT_FLAG;
    }

    public String getSAMPLE_ITEMS() {
        return SAMPLE_ITEMS;
    }

    public void setSAMPLE_ITEMS(String SAMPLE_ITEMS) {
        this.SAMPLE_ITEMS = SAMPLE_ITEMS;
    }

}
