/*
 * Holds entries that nest lists of the same type under data and huifu, so the structure can go
 * more than one level deep. Content, time, id and path values are strings, and plcount is the only
 * int field. Accessors copy nothing and check nothing. The lists returned by getData and getHuifu
 * are the stored references and stay null until set.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CommentEntity extends BaseEntity implements Serializable {
    private List<CommentEntity>data;
    private String commentId;
    private String createTime;
    private String content;
    private String grxx;
    private String member_id;
    /**
     * hfcount is a string while plcount below is an int, so callers must treat the two counts
     * differently and parse hfcount before using it as a number.
     */
    private String hfcount;
    private String CommentUserPath;
    /**
     * Each huifu entry is a CommentEntity too, so it may carry its own huifu list; a recursive
     * walk must stop when getHuifu returns null or an empty list.
     */
    private List<CommentEntity> huifu;
    private String replyId;
    private String replyContent;
    private String oldContent;
    private String hfname;
    private String replyCreateTime;
    private String userPath;
    /**
     * As a primitive int, plcount reads 0 when never set, so an unset count and a real zero cannot
     * be told apart.
     */
    private int plcount;

    public int getPlcount() {
        return plcount;
    }

    public void setPlcount(int plcount) {
        this.plcount = plcount;
    }

    public List<CommentEntity> getData() {
        return data;
    }

    public void setData(List<CommentEntity> data) {
        this.data = data;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGrxx() {
        return grxx;
    }

    public void setGrxx(String grxx) {
        this.grxx = grxx;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getHfcount() {
        return hfcount;
    }

    public void setHfcount(String hfcount) {
        this.hfcount = hfcount;
    }

    public String getCommentUserPath() {
        return CommentUserPath;
    }

    /**
     * The setter's lower-case parameter lets the bare name refer to the upper-case field.
     */
    public void setCommentUserPath(String commentUserPath) {
        CommentUserPath = commentUserPath;
    }

    public List<CommentEntity> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<CommentEntity> huifu) {
        this.huifu = huifu;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getOldContent() {
        return oldContent;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public String getHfname() {
        return hfname;
    }

    public void setHfname(String hfname) {
        this.hfname = hfname;
    }

    public String getReplyCreateTime() {
        return replyCreateTime;
    }

    public void setReplyCreateTime(String replyCreateTime) {
        this.replyCreateTime = replyCreateTime;
    }

    public String getUserPath() {
        return userPath;
    }

    public void setUserPath(String userPath) {
        this.userPath = userPath;
    }
}
