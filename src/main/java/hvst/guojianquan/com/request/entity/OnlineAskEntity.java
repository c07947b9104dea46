/*
 * Holds one question record together with two nested payloads. jsonObject is a typed
 * OnlineCreateQuestEntity, while historyList is an untyped Gson JsonObject whose keys the caller
 * has to read. data nests another instance of this class, so a wrapper and its content share one
 * type. All other fields are strings kept as given.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class OnlineAskEntity extends BaseEntity implements Serializable {
    private String doctorName;
    private String NAMEURL;
    private String content;
    private String askDate;
    private OnlineCreateQuestEntity jsonObject;
    /**
     * Because historyList is a raw JsonObject, its field names are not checked at compile time. A
     * missing key shows up only when a caller reads it, as null from get.
     */
    private JsonObject historyList;

    private OnlineAskEntity data;
    private String askStatus;
    private String REG_DOCTOR_NAME;
    /**
     * askId is stored like the other strings and is not checked here for blank or duplicate
     * values.
     */
    private String askId;//提问ID
    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getREG_DOCTOR_NAME() {
        return REG_DOCTOR_NAME;
    }

    public void setREG_DOCTOR_NAME(String REG_DOCTOR_NAME) {
        this.REG_DOCTOR_NAME = REG_DOCTOR_NAME;
    }

    public String getNAMEURL() {
        return NAMEURL;
    }

    public void setNAMEURL(String NAMEURL) {
        this.NAMEURL = NAMEURL;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAskDate() {
        return askDate;
    }

    public void setAskDate(String askDate) {
        this.askDate = askDate;
    }

    public OnlineCreateQuestEntity getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(OnlineCreateQuestEntity jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JsonObject getHistoryList() {
        return historyList;
    }

    public void setHistoryList(JsonObject historyList) {
        this.historyList = historyList;
    }

    public OnlineAskEntity getData() {
        return data;
    }

    public void setData(OnlineAskEntity data) {
        this.data = data;
    }

    public String getAskStatus() {
        return askStatus;
    }

    public void setAskStatus(String askStatus) {
        this.askStatus = askStatus;
    }
}
