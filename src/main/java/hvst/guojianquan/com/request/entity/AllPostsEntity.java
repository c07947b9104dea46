/*
 * Holds a list of post entries reached through data and then invitation. Each entry gives id,
 * title, name and createTime, and noteCounts is an int that reads 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AllPostsEntity extends BaseEntity implements Serializable {
    private String id;
    private String title;
    private String name;
    private String createTime;
    private AllPostsEntity data;
    /**
     * Null until filled, so callers check it before iterating.
     */
    private List<AllPostsEntity> invitation;
    private int noteCounts;

    public AllPostsEntity getData() {
        return data;
    }

    public List<AllPostsEntity> getInvitation() {
        return invitation;
    }

    public int getNoteCounts() {
        return noteCounts;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
