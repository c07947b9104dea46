/*
 * Mutable holder in which each of its six fields has a getter and setter, so callers can build and
 * update instances directly rather than only reading them. itemType is an int, while the state,
 * text and time values are plain strings.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class OnlineMsgEntity extends BaseEntity implements Serializable {
    /**
     * Primitive int, so a fresh instance reads 0 until setItemType is called; code branching on it
     * sees 0 as a real value.
     */
    private int itemType;
    /**
     * String rather than a flag or enum, so the setter accepts any value, including null.
     */
    private String sendState;
    private String sendText;
    private String fromText;
    private String fromTime;
    private String sendTime;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSendState() {
        return sendState;
    }

    public void setSendState(String sendState) {
        this.sendState = sendState;
    }

    public String getSendText() {
        return sendText;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
    }

    public String getFromText() {
        return fromText;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
