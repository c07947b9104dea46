/*
 * Read-only holder that reuses one type at several levels: data leads to an inner instance holding
 * three row lists of this same type, list, first and lbList. keyList and toolList hold plain
 * strings and Integers instead. Because every level shares one class, each instance exposes all of
 * the getters, and only those filled at its level return values; the rest give null. Identifier
 * fields such as weekId, menuId, problemId and reportId are strings, so matching them against
 * numbers needs conversion.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MmBabyBhEntity extends BaseEntity implements Serializable {
    private MmBabyBhEntity data;
    private List<MmBabyBhEntity> list;
    private List<MmBabyBhEntity> first;
    private String weekId;
    private String week;
    private String background;
    private String content;
    /**
     * Third self-typed list; its elements expose the same getters as those in list and first.
     */
    private List<MmBabyBhEntity> lbList;
    private String accessPath;
    private String activityId;
    private String addPhone;
    private String channelId;
    private String departmentId;
    private String doctorId;
    private String fwimage;
    private String menuId;
    private String path;
    private String problemId;
    private String reportId;
    private String title;
    private String image;
    private String image1;
    /**
     * Plain strings, not nested instances, unlike the three self-typed lists.
     */
    private List<String> keyList;
    /**
     * Boxed Integers: an element may be null, so unboxing one into int can throw
     * NullPointerException.
     */
    private List<Integer> toolList;
    private String type;
    private String typeId;

    public MmBabyBhEntity getData() {
        return data;
    }

    public List<MmBabyBhEntity> getList() {
        return list;
    }

    public List<MmBabyBhEntity> getFirst() {
        return first;
    }

    public String getWeekId() {
        return weekId;
    }

    public String getWeek() {
        return week;
    }

    public String getBackground() {
        return background;
    }

    public String getContent() {
        return content;
    }

    public List<MmBabyBhEntity> getLbList() {
        return lbList;
    }

    public String getAccessPath() {
        return accessPath;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getFwimage() {
        return fwimage;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getPath() {
        return path;
    }

    public String getProblemId() {
        return problemId;
    }

    public String getReportId() {
        return reportId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getImage1() {
        return image1;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public List<Integer> getToolList() {
        return toolList;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }
}
