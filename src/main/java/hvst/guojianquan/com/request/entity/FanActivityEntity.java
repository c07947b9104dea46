/*
 * Wraps a page of activities: data holds the page, total and totalPages ints plus classList. Each
 * classList entry carries the activity's title, image, link, start, end and flag as strings. The
 * ints read 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FanActivityEntity extends BaseEntity implements Serializable {
    private FanActivityEntity data;
    private String activityEnd;
    /**
     * activityFlag and the start and end values are strings, so comparing dates or reading the
     * flag requires parsing by the caller.
     */
    private String activityFlag;
    private String activityImage;
    private String activityLink;
    private String activityStart;
    private String activityTitle;
    private List<FanActivityEntity> classList;
    private int page;
    private int total;
    private int totalPages;
    /**
     * An upper-case ID field with getter getID, unlike the lower-case id used in other classes
     * here.
     */
    private String ID;

    public FanActivityEntity getData() {
        return data;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public String getActivityFlag() {
        return activityFlag;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public String getActivityStart() {
        return activityStart;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public List<FanActivityEntity> getClassList() {
        return classList;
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

    public String getID() {
        return ID;
    }
}
