/*
 * Wraps reply records under data, whose invitation list holds entries with id, replyId, menu_id,
 * title, content and createTime. sum is an int that reads 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GHuiFuEntity extends BaseEntity implements Serializable {
    private String id;
    /**
     * replyId sits beside id, so each entry carries two separate string identifiers.
     */
    private String replyId;
    private String menu_id;
    private String title;
    private String content;
    private String createTime;
    private GHuiFuEntity data;
    private List<GHuiFuEntity> invitation;
    private int sum;

    public GHuiFuEntity getData() {
        return data;
    }

    public List<GHuiFuEntity> getInvitation() {
        return invitation;
    }

    public int getSum() {
        return sum;
    }

    public String getId() {
        return id;
    }

    public String getReplyId() {
        return replyId;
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
