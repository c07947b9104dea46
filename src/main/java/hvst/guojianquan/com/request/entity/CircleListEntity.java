/*
 * Represents post summaries in a list under data, each with id, title, author, date and hit
 * string, plus a count string.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CircleListEntity extends BaseEntity implements Serializable {
    private String id;
    private String post_title;
    private String post_author;
    private String post_date;
    private List<CircleListEntity> data;
    private String count;
    private String post_hits;

    public List<CircleListEntity> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    public String getPost_hits() {
        return post_hits;
    }

    /**
     * post_hits is the only field with a setter, so a caller can change it in place; the other
     * fields stay read-only from Java.
     */
    public void setPost_hits(String post_hits) {
        this.post_hits = post_hits;
    }

    public String getId() {
        return id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_author() {
        return post_author;
    }

    public String getPost_date() {
        return post_date;
    }
}
