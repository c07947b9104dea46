/*
 * data nests an instance that holds two lists of the same class, first and list, plus weekId and
 * week. Items give title, content and image as text, and each list getter returns the stored
 * reference.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WeiYangZhiNanEntity extends BaseEntity implements Serializable {
    private WeiYangZhiNanEntity data;
    private List<WeiYangZhiNanEntity> list;
    /**
     * Kept apart from list; nothing here merges the two or fills first from list.
     */
    private List<WeiYangZhiNanEntity> first;
    private String weekId;
    private String week;

    public WeiYangZhiNanEntity getData() {
        return data;
    }

    public List<WeiYangZhiNanEntity> getList() {
        return list;
    }

    public List<WeiYangZhiNanEntity> getFirst() {
        return first;
    }

    public String getWeekId() {
        return weekId;
    }

    public String getWeek() {
        return week;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String content;

    public String getContent() {
        return content;
    }

    private String image;

    public String getImage() {
        return image;
    }
}
