/*
 * Carries a list of records of this same class in data, and each element gives department,
 * doctorName, imagePath and positional as text. The getter returns the list reference without
 * copying it, and the list is null if never set.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class QuTiWenEntity extends BaseEntity implements Serializable {
    private List<QuTiWenEntity> data;
    private String department;
    private String doctorName;
    private String imagePath;
    private String positional;

    public List<QuTiWenEntity> getData() {
        return data;
    }

    public String getDepartment() {
        return department;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPositional() {
        return positional;
    }
}
