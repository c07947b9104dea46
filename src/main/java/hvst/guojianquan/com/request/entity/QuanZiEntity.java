/*
 * Nests an instance of the same class in data whose list holds entries that carry image, name,
 * isJoin and menuId as text.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class QuanZiEntity extends BaseEntity implements Serializable {
    private QuanZiEntity data;
    private List<QuanZiEntity> list;

    public QuanZiEntity getData() {
        return data;
    }

    public List<QuanZiEntity> getList() {
        return list;
    }

    private String image;

    public String getImage() {
        return image;
    }

    private String name;

    public String getName() {
        return name;
    }

    /**
     * isJoin is text rather than boolean, so a test must compare strings, and a null value matches
     * no flag.
     */
    private String isJoin;

    public String getIsJoin() {
        return isJoin;
    }

    private String menuId;

    public String getMenuId() {
        return menuId;
    }
}
