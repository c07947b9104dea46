/*
 * Nests an instance in data whose list holds image items, each with menuId, name, path and zs as
 * text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SelectFourImageEntity extends BaseEntity implements Serializable {
    private SelectFourImageEntity data;
    private List<SelectFourImageEntity> list;
    private String menuId;
    private String name;
    private String path;
    /**
     * Unlike the int zs in sibling classes, this one is a String, so an absent value is null
     * rather than 0.
     */
    private String zs;

    public SelectFourImageEntity getData() {
        return data;
    }

    public List<SelectFourImageEntity> getList() {
        return list;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getZs() {
        return zs;
    }
}
