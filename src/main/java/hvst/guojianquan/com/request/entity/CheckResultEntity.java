/*
 * Holds a checkup result: a PDF link, check and registration times, a diagnosis, an item name, an
 * outpatient number, and a huayanList of lab result lines. It also keeps several Gson JsonObject
 * fields as raw JSON trees for history data. It nests itself in data, so one class can be both
 * wrapper and payload. Strings are stored as set and unset fields are null.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CheckResultEntity extends BaseEntity implements Serializable {

    private String PdfUrl;
    private String CheckTime;
    private String REG_DATETIME;
    private String DIAGNOSIS;
    private String ITEM_NAME;
    /**
     * These JsonObject fields keep their structure unparsed. Readers must navigate them by member
     * name and handle missing members themselves.
     */
    private JsonObject lishilist;//交互历史检查结果
    private JsonObject caichao;//交互历史彩超结果
    private CheckResultEntity data;
    /**
     * The items are CheckResultAssayEntity rows, each of which may carry its own LisRep list.
     */
    private List<CheckResultAssayEntity> huayanList;
    private String OUTP_NO;
    private JsonObject lishilistgx;//高血压筛查历史记录
    private JsonObject lishilistjk;//交互健康促进历史报告

    public JsonObject getLishilistgx() {
        return lishilistgx;
    }

    public void setLishilistgx(JsonObject lishilistgx) {
        this.lishilistgx = lishilistgx;
    }

    public String getOUTP_NO() {
        return OUTP_NO;
    }

    public void setOUTP_NO(String OUTP_NO) {
        this.OUTP_NO = OUTP_NO;
    }

    public JsonObject getLishilistjk() {
        return lishilistjk;
    }

    public void setLishilistjk(JsonObject lishilistjk) {
        this.lishilistjk = lishilistjk;
    }

    public List<CheckResultAssayEntity> getHuayanList() {
        return huayanList;
    }

    public void setHuayanList(List<CheckResultAssayEntity> huayanList) {
        this.huayanList = huayanList;
    }

    public String getREG_DATETIME() {
        return REG_DATETIME;
    }

    public void setREG_DATETIME(String REG_DATETIME) {
        this.REG_DATETIME = REG_DATETIME;
    }

    public JsonObject getLishilist() {
        return lishilist;
    }

    public void setLishilist(JsonObject lishilist) {
        this.lishilist = lishilist;
    }

    public String getDIAGNOSIS() {
        return DIAGNOSIS;
    }

    public void setDIAGNOSIS(String DIAGNOSIS) {
        this.DIAGNOSIS = DIAGNOSIS;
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
     * The parameter checkTime differs from the field CheckTime only in case, which is why the
     * assignment needs no this. The same holds in setPdfUrl.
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

    public JsonObject getCaichao() {
        return caichao;
    }

    public void setCaichao(JsonObject caichao) {
        this.caichao = caichao;
    }

    public CheckResultEntity getData() {
        return data;
    }

    public void setData(CheckResultEntity data) {
        this.data = data;
    }
}
