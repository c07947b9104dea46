/*
 * Wraps, through data, an instance whose list holds items with id, title, createTime, menuId and
 * channelId as text. The same class describes both the wrapper and the items, so fields that do
 * not apply at a given level stay null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SearcherListEntity extends BaseEntity implements Serializable {
    private SearcherListEntity data;
    private List<SearcherListEntity> list;
    private int zs;

    public SearcherListEntity getData() {
        return data;
    }

    public List<SearcherListEntity> getList() {
        return list;
    }

    /**
     * zs is a primitive int, so a missing count reads as 0; a caller paging with it sees zero
     * pages rather than an error.
     */
    public int getZs() {
        return zs;
    }

    private String id;

    public String getId() {
        return id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    private String menuId;

    public String getMenuId() {
        return menuId;
    }

    private String channelId;

    public String getChannelId() {
        return channelId;
    }
}
