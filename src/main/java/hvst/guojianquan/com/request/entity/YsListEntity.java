/*
 * Holds a list of records of this class in data, each with imagePath, doctorName, departmentName
 * and doctorId as text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class YsListEntity extends BaseEntity implements Serializable {
    private List<YsListEntity> data;
    /**
     * A primitive count, so if never assigned it reads 0 and looks like an empty result.
     */
    private int zs;

    public List<YsListEntity> getData() {
        return data;
    }

    public int getZs() {
        return zs;
    }

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    private String doctorName;

    public String getDoctorName() {
        return doctorName;
    }

    private String departmentName;

    public String getDepartmentName() {
        return departmentName;
    }

    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }
}
