/*
 * Wraps a page of doctor entries: data holds page, total, totalPages and list. Each entry carries
 * ID, NAME, the hospital, department and business names, a path, a remark and counts.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FindDoctorEntity extends BaseEntity implements Serializable {
    private FindDoctorEntity data;
    private List<FindDoctorEntity> list;
    private String ID;
    private int page;
    private int total;
    private int totalPages;
    /**
     * The upper-case fields keep their exact spelling in the getter names, such as
     * getBUSINESS_NAME and getHOSPITAL_NAME.
     */
    private String BUSINESS_NAME;
    /**
     * counts is a string, unlike the int totals on the page, so arithmetic on it needs parsing.
     */
    private String counts;
    private String DEPARTMENT_NAME;
    private String HOSPITAL_NAME;
    private String NAME;
    private String path;
    private String remark;

    public FindDoctorEntity getData() {
        return data;
    }

    public List<FindDoctorEntity> getList() {
        return list;
    }

    public String getID() {
        return ID;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getBUSINESS_NAME() {
        return BUSINESS_NAME;
    }

    public String getCounts() {
        return counts;
    }

    public String getDEPARTMENT_NAME() {
        return DEPARTMENT_NAME;
    }

    public String getHOSPITAL_NAME() {
        return HOSPITAL_NAME;
    }

    public String getNAME() {
        return NAME;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }
}
