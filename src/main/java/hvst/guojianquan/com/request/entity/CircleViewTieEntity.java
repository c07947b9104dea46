/*
 * Describes one post detail in data plus a list of same-type entries. Each entry has avatar,
 * content, date, hits, title, smeta and user_nicename strings.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CircleViewTieEntity extends BaseEntity implements Serializable {
    private CircleViewTieEntity data;
    private List<CircleViewTieEntity> list;
    private String avatar;
    /**
     * post_content is held as received, and this class does no HTML or markup handling.
     */
    private String post_content;
    private String post_date;
    private String post_hits;
    private String post_title;
    /**
     * smeta is an opaque string here; any parsing of it is left to the caller.
     */
    private String smeta;
    private String user_nicename;

    public CircleViewTieEntity getData() {
        return data;
    }

    public List<CircleViewTieEntity> getList() {
        return list;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPost_hits() {
        return post_hits;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getSmeta() {
        return smeta;
    }

    public String getUser_nicename() {
        return user_nicename;
    }
}
