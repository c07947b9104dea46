/*
 * Describes a post list in wrapper form: data holds another instance whose list contains the
 * posts, with zs as an int alongside it. Each post carries its text, author fields, up to three
 * image paths in path0 to path2, a type and flags. All of these are strings with getters only.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CircleTwoEntity extends BaseEntity implements Serializable {
    private CircleTwoEntity data;
    private List<CircleTwoEntity> list;
    private int zs;
    /**
     * click, dz and isCream are strings, so reading any of them as a number or a yes/no value is
     * left to the caller.
     */
    private String click;
    private String content;
    private String createTime;
    private String darenName;
    private String dz;
    private String id;
    private String isCream;
    private String menu_id;
    private String name;
    /**
     * Images are three fixed fields, not a list. A post with fewer images leaves the rest null,
     * and a fourth image has no place to go.
     */
    private String path0;
    private String path1;
    private String path2;
    private String title;
    private String comment;
    private String type;
    private String appUserId;

    public CircleTwoEntity getData() {
        return data;
    }

    public List<CircleTwoEntity> getList() {
        return list;
    }

    public int getZs() {
        return zs;
    }

    public String getClick() {
        return click;
    }

    public String getContent() {
        return content;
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

    public String getId() {
        return id;
    }

    public String getIsCream() {
        return isCream;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getName() {
        return name;
    }

    public String getPath0() {
        return path0;
    }

    public String getPath1() {
        return path1;
    }

    public String getPath2() {
        return path2;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getType() {
        return type;
    }

    public String getAppUserId() {
        return appUserId;
    }
}
