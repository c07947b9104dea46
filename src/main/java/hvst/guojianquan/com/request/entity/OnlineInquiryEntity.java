/*
 * Holds a department name and a list of entries of the same type, wrapped one level by data. A
 * reader goes from data to departList to each entry's DEPARTMENT_NAME, and any step can be null
 * when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 在线咨询
 *
 */

public class OnlineInquiryEntity extends BaseEntity implements Serializable {

    private String DEPARTMENT_NAME;
    private List<OnlineInquiryEntity> departList;
    private OnlineInquiryEntity data;

    public OnlineInquiryEntity getData() {
        return data;
    }

    public void setData(OnlineInquiryEntity data) {
        this.data = data;
    }

    public List<OnlineInquiryEntity> getDepartList() {
        return departList;
    }

    public void setDepartList(List<OnlineInquiryEntity> departList) {
        this.departList = departList;
    }

    public String getDEPARTMENT_NAME() {
        return DEPARTMENT_NAME;
    }

    public void setDEPARTMENT_NAME(String DEPARTMENT_NAME) {
        this.DEPARTMENT_NAME = DEPARTMENT_NAME;
    }
}
