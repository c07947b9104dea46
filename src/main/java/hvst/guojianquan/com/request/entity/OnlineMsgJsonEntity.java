/*
 * Holds a message summary with three links: a nested instance in askJson, a raw JsonObject in
 * askList, and a wrapper in data. askJson and data are of this same type. Values are stored and
 * returned unchanged.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * 在线咨询 消息
 *
 */

public class OnlineMsgJsonEntity extends BaseEntity implements Serializable {


    private String docName;
    private String lastDate;
    private OnlineMsgJsonEntity askJson;
    private JsonObject askList;
    /**
     * data is public, so callers can read or assign it directly as well as through getData and
     * setData. Both paths reach the same field.
     */
    public OnlineMsgJsonEntity data;
    private String NAMEURL;
    /**
     * status is a plain string, and no fixed set of values is enforced here.
     */
    private String status;

    public String getNAMEURL() {
        return NAMEURL;
    }

    public void setNAMEURL(String NAMEURL) {
        this.NAMEURL = NAMEURL;
    }

    public OnlineMsgJsonEntity getData() {
        return data;
    }

    public void setData(OnlineMsgJsonEntity data) {
        this.data = data;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public JsonObject getAskList() {
        return askList;
    }

    public void setAskList(JsonObject askList) {
        this.askList = askList;
    }

    public OnlineMsgJsonEntity getAskJson() {
        return askJson;
    }

    public void setAskJson(OnlineMsgJsonEntity askJson) {
        this.askJson = askJson;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
