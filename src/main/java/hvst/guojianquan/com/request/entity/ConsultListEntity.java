/*
 * Holds a list of department entries under departmentList, each an instance of the same class with
 * id, name and image strings. An optional data instance can wrap such a list. Accessors pass
 * values through unchanged.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ConsultListEntity extends BaseEntity implements Serializable {
    private String departmentId;
    private String department;
    private String departImage;
    /**
     * The getter returns the stored list reference, so changes a caller makes to it show up in
     * this object.
     */
    private List<ConsultListEntity> departmentList;
    private ConsultListEntity data;

    public ConsultListEntity getData() {
        return data;
    }

    public void setData(ConsultListEntity data) {
        this.data = data;
    }

    public List<ConsultListEntity> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<ConsultListEntity> departmentList) {
        this.departmentList = departmentList;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartImage() {
        return departImage;
    }

    public void setDepartImage(String departImage) {
        this.departImage = departImage;
    }
}
