/*
 * Uses one class for both the wrapper and its list items: data nests an instance whose list holds
 * items with id, menu_id, title, name and createTime. zs is an int count that defaults to 0.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SelectCircleByTypeEntity extends BaseEntity implements Serializable {
    private String id;
    private String menu_id;
    private String title;
    private String name;
    private String createTime;
    private SelectCircleByTypeEntity data;
    private List<SelectCircleByTypeEntity> list;
    private int zs;

    public SelectCircleByTypeEntity getData() {
        return data;
    }

    public List<SelectCircleByTypeEntity> getList() {
        return list;
    }

    public int getZs() {
        return zs;
    }

    public String getId() {
        return id;
    }

    /**
     * Spelled menu_id, unlike menuId in sibling classes, so code moving values between them must
     * map the names by hand.
     */
    public String getMenu_id() {
        return menu_id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
