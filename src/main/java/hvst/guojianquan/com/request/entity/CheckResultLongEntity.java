/*
 * Holds an ID, a duration and a tip message. It nests itself both as a single data object and as
 * list items, so one class covers the wrapper and each entry. Values are Strings stored as set,
 * and unset fields are null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CheckResultLongEntity extends BaseEntity implements Serializable{

    private CheckResultLongEntity data;
    private String ID;
    /**
     * duration is text, so any arithmetic on it needs parsing, which can fail on empty input.
     */
    private String duration;
    private String tipmessage;
    private List<CheckResultLongEntity> list;

    public CheckResultLongEntity getData() {
        return data;
    }

    public void setData(CheckResultLongEntity data) {
        this.data = data;
    }

    public String getTipmessage() {
        return tipmessage;
    }

    public void setTipmessage(String tipmessage) {
        this.tipmessage = tipmessage;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<CheckResultLongEntity> getList() {
        return list;
    }

    public void setList(List<CheckResultLongEntity> list) {
        this.list = list;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

}
