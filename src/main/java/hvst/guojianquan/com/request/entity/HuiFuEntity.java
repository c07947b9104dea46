/*
 * Holds a reply record of text fields together with a nested instance (data) and a list of the
 * same class (selectReplylist), so one type describes both the outer result and each reply in it.
 * The accessors only store and return values with no validation. Java zeroes zs, the one int
 * field, when it is never set, while every other field stays null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HuiFuEntity extends BaseEntity implements Serializable{

    private String replyId;
    /**
     * zs is a primitive int, so an instance where it was never set reports 0 rather than null. A
     * caller cannot tell "never set" from a real zero.
     */
    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }

    private String replyContent;
    private String hfuserId;

    private int zs;

    public HuiFuEntity getData() {
        return data;
    }

    public void setData(HuiFuEntity data) {
        this.data = data;
    }

    /**
     * A nested instance of this class; getData() hands back exactly what was stored, so it is null
     * until setData is called.
     */
    private HuiFuEntity data;


    public List<HuiFuEntity> getSelectReplylist() {
        return selectReplylist;
    }

    public void setSelectReplylist(List<HuiFuEntity> selectReplylist) {
        this.selectReplylist = selectReplylist;
    }

    /**
     * Each element is again a HuiFuEntity, so a reply can carry its own list. Serialization needs
     * the assigned List to be serializable.
     */
    private List<HuiFuEntity> selectReplylist;


    public String getHfuserPath() {
        return hfuserPath;
    }

    public void setHfuserPath(String hfuserPath) {
        this.hfuserPath = hfuserPath;
    }

    private String hfuserPath;
    public String getHftype() {
        return hftype;
    }

    public void setHftype(String hftype) {
        this.hftype = hftype;
    }

    private String hftype;
    public String getHfuserId() {
        return hfuserId;
    }

    public void setHfuserId(String hfuserId) {
        this.hfuserId = hfuserId;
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


    /**
     * content and oldContent are stored side by side. Neither setter touches the other field, so
     * the old value is whatever the caller last put there.
     */
    private String content;
    private String oldContent;
    private String grxx;
    private String hfname;
    private String member_id;
    private String createTime;
    private String userPath;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOldContent() {
        return oldContent;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public String getGrxx() {
        return grxx;
    }

    public void setGrxx(String grxx) {
        this.grxx = grxx;
    }

    public String getHfname() {
        return hfname;
    }

    public void setHfname(String hfname) {
        this.hfname = hfname;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserPath() {
        return userPath;
    }

    public void setUserPath(String userPath) {
        this.userPath = userPath;
    }
}
