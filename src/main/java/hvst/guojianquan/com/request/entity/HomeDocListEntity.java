/*
 * Read-only holder for a list of its own type under data, each element giving doctorId,
 * doctorName, week and imagePath as strings. No field is assigned in this class, so an unfilled
 * instance returns null from every getter.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HomeDocListEntity extends BaseEntity implements Serializable {
    private List<HomeDocListEntity> data;
    private String doctorId;
    private String doctorName;
    private String week;
    private String imagePath;

    public List<HomeDocListEntity> getData() {
        return data;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getWeek() {
        return week;
    }

    public String getImagePath() {
        return imagePath;
    }
}
