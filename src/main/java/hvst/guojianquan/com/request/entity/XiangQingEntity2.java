/*
 * Extends the shape of XiangQingEntity with userId, darenName and paired count-and-state fields.
 * data nests the record; content holds body blocks of the same class, read through image, text and
 * type, and invitation holds related items. Every value is text and is null unless assigned
 * outside this class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class XiangQingEntity2 extends BaseEntity implements Serializable {
    private XiangQingEntity2 data;
    private List<XiangQingEntity2> invitation;
    private String reportId;
    private String click;
    /**
     * collect stores the count and collectType the state as separate text fields; nothing here
     * keeps them consistent.
     */
    private String collect;
    private String collectType;
    /**
     * A list of body blocks, each an instance of this class; a caller renders them in list order.
     */
    private List<XiangQingEntity2> content;
    private String image;
    private String text;
    private String type;
    private String createTime;
    private String darenName;
    /**
     * Paired like collect: dz holds the count and dzType the state, both as text.
     */
    private String dz;
    private String dzType;
    private String isTop;
    private String menu_id;
    private String nickname;
    private String title;
    private String userId;
    private String userPath;

    public XiangQingEntity2 getData() {
        return data;
    }

    public List<XiangQingEntity2> getInvitation() {
        return invitation;
    }

    public String getReportId() {
        return reportId;
    }

    public String getClick() {
        return click;
    }

    public String getCollect() {
        return collect;
    }

    public String getCollectType() {
        return collectType;
    }

    public List<XiangQingEntity2> getContent() {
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

    public String getDarenName() {
        return darenName;
    }

    public String getDz() {
        return dz;
    }

    public String getDzType() {
        return dzType;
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

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPath() {
        return userPath;
    }
}
