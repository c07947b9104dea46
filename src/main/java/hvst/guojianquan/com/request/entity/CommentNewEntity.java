/*
 * Repeats every field of CommentEntity and adds three image slots, hfuserId, darenName, dz,
 * dzType, hftype and an int zs. It keeps the same recursive shape: data and huifu are lists of
 * this same class, so replies can nest to any depth. It does not extend CommentEntity, so the two
 * classes share no code and a change to one must be copied to the other by hand. Each accessor
 * stores or returns one field unchanged, with no validation.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CommentNewEntity extends BaseEntity implements Serializable {
    private List<CommentNewEntity>data;
    private String commentId;
    private String createTime;
    private String content;
    private String grxx;
    private String member_id;
    /**
     * hfcount stays a string as in CommentEntity, so callers must parse it before comparing it
     * with the int zs or plcount.
     */
    private String hfcount;
    private String CommentUserPath;
    /**
     * huifu holds CommentNewEntity items, not CommentEntity items, so lists from the two classes
     * cannot be mixed without conversion.
     */
    private List<CommentNewEntity> huifu;
    private String replyId;
    private String replyContent;
    private String oldContent;
    private String hfname;
    private String replyCreateTime;
    private String userPath;
    private int plcount;
    /**
     * Images are held in three fixed fields, image0 to image2, rather than a list, so at most
     * three can be carried and an unused slot stays null.
     */
    private String image0;
    private String image1;
    private String image2;
    private String hfuserId;
    private String darenName;
    /**
     * dz and dzType are separate strings; setting one does not update the other, so callers must
     * keep them consistent.
     */
    private String dz;
    private String dzType;
    /**
     * hftype is raw text that no method here checks.
     */
    private String hftype;
    /**
     * zs and plcount are primitive ints, so both read 0 when no value is given, unlike the string
     * fields, which read null.
     */
    private int zs;

    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }

    public String getHftype() {
        return hftype;
    }

    public void setHftype(String hftype) {
        this.hftype = hftype;
    }

    public String getDzType() {
        return dzType;
    }

    public void setDzType(String dzType) {
        this.dzType = dzType;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getDarenName() {
        return darenName;
    }

    public void setDarenName(String darenName) {
        this.darenName = darenName;
    }

    public String getHfuserId() {
        return hfuserId;
    }

    public void setHfuserId(String hfuserId) {
        this.hfuserId = hfuserId;
    }

    public String getImage0() {
        return image0;
    }

    public void setImage0(String image0) {
        this.image0 = image0;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public int getPlcount() {
        return plcount;
    }

    public void setPlcount(int plcount) {
        this.plcount = plcount;
    }

    public List<CommentNewEntity> getData() {
        return data;
    }

    public void setData(List<CommentNewEntity> data) {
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

    public void setCommentUserPath(String commentUserPath) {
        // The lower-case parameter name keeps this assignment aimed at the upper-case field.
        CommentUserPath = commentUserPath;
    }

    public List<CommentNewEntity> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<CommentNewEntity> huifu) {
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
