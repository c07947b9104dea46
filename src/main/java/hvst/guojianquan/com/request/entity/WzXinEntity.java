/*
 * Holds a list of items of this class in data, each with title, createTime, id and menuId as text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WzXinEntity extends BaseEntity implements Serializable {
    private List<WzXinEntity> data;
    /**
     * zs is an int, so a count that was never assigned reads 0.
     */
    private int zs;

    public List<WzXinEntity> getData() {
        return data;
    }

    public int getZs() {
        return zs;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    private String id;

    public String getId() {
        return id;
    }

    private String menuId;

    public String getMenuId() {
        return menuId;
    }
}
