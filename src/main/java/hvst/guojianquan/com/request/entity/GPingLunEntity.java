/*
 * Read-only data holder whose one class serves at three levels: the outer object, the single
 * nested object under data, and each row of the invitation list. Nothing in the class assigns a
 * field, so each getter returns null or 0 until the instance is filled by reflection or
 * deserialization.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GPingLunEntity extends BaseEntity implements Serializable {
    private String id;
    private String commentId;
    private String menu_id;
    private String title;
    private String content;
    private String createTime;
    private GPingLunEntity data;
    private List<GPingLunEntity> invitation;
    /**
     * Primitive, so an absent value reads as 0 rather than null.
     */
    private int sum;

    public GPingLunEntity getData() {
        return data;
    }

    public List<GPingLunEntity> getInvitation() {
        return invitation;
    }

    public int getSum() {
        return sum;
    }

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
