/*
 * Mutable holder of two strings, replyCount and title, each with a plain getter and setter. Unlike
 * the read-only holders, callers can set values directly, and the setters accept null without
 * checks.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class MyCollectionEntity extends BaseEntity implements Serializable {
    private String replyCount;
    private String title;

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
