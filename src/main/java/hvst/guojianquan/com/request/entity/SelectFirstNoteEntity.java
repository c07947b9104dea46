/*
 * Describes a post: author data (appUserId, nickname, userPath, darenName), content (title,
 * content, up to three image paths) and counters, all as text. data nests another instance whose
 * list holds more posts of the same shape, so the same getters serve both the wrapper and each
 * item.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SelectFirstNoteEntity extends BaseEntity implements Serializable {
    private String appUserId;
    private String click;
    private String comment;
    private String content;
    private String createTime;
    private String darenName;
    /**
     * Counters such as dz, click and comment are Strings, so adding one to a count means parsing,
     * for example "12" to 12, then 13, and converting back.
     */
    private String dz;
    private String id;
    /**
     * A flag stored as text; checks must compare strings, and null counts as unset.
     */
    private String isCream;
    private String menu_id;
    private String name;
    private String nickname;
    /**
     * Three fixed image slots instead of a list; a post with one image leaves path1 and path2
     * null.
     */
    private String path0;
    private String path1;
    private String path2;
    private String title;
    private String type;
    private String userPath;
    private SelectFirstNoteEntity data;
    private List<SelectFirstNoteEntity> list;

    public String getAppUserId() {
        return appUserId;
    }

    public String getClick() {
        return click;
    }

    public String getComment() {
        return comment;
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

    public String getNickname() {
        return nickname;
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

    public String getType() {
        return type;
    }

    public String getUserPath() {
        return userPath;
    }

    public SelectFirstNoteEntity getData() {
        return data;
    }

    public List<SelectFirstNoteEntity> getList() {
        return list;
    }
}
