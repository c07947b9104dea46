/*
 * Describes a detail record reached through data, with post fields (title, nickname, createTime,
 * dz, click, isTop) as text. Its body is a list of blocks in content, each carrying image, text or
 * type, and invitation lists further instances of the same class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class XiangQingEntity extends BaseEntity implements Serializable {
    private XiangQingEntity data;
    /**
     * Holds related items of the same class; the getter returns the stored list, not a copy.
     */
    private List<XiangQingEntity> invitation;
    private String click;
    /**
     * Body blocks are instances of this same class, so a block uses only image, text and type, and
     * its other fields stay null.
     */
    private List<XiangQingEntity> content;
    private String image;
    private String text;
    private String type;
    private String createTime;
    private String dz;
    private String isTop;
    private String menu_id;
    private String nickname;
    private String reportId;
    private String title;
    private String userPath;

    public XiangQingEntity getData() {
        return data;
    }

    public List<XiangQingEntity> getInvitation() {
        return invitation;
    }

    public String getClick() {
        return click;
    }

    public List<XiangQingEntity> getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDz() {
        return dz;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReportId() {
        return reportId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserPath() {
        return userPath;
    }
}
