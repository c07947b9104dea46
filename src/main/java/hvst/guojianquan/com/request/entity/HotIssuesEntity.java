/*
 * Read-only paged holder in which data leads to an inner instance that mixes two sets of values.
 * One set is the paging counts with the hotProblemList rows; the other is a single set of
 * descriptive strings such as name, hospitalName, departmentName and imagePath. Rows in
 * hotProblemList are the same type, so they expose the same getters, and which ones return values
 * depends on what was filled at that level.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HotIssuesEntity extends BaseEntity implements Serializable {
    private HotIssuesEntity data;
    private String businessName;
    /**
     * A String, not a number, unlike the int paging fields below; compare or add only after
     * parsing.
     */
    private String counts;
    private List<HotIssuesEntity> hotProblemList;
    private int page;
    private int total;
    private int totalPages;
    private String departmentName;
    private String doctorId;
    private String hospitalName;
    private String imagePath;
    private String name;
    private String remark;

    public HotIssuesEntity getData() {
        return data;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCounts() {
        return counts;
    }

    public List<HotIssuesEntity> getHotProblemList() {
        return hotProblemList;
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

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
