/*
 * Wraps a list of same-type entries inside data, each with id, menu_id and title strings. data and
 * list are each null when absent, so callers check both before use.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CircleZhiDingEntity extends BaseEntity implements Serializable {
    private CircleZhiDingEntity data;
    private List<CircleZhiDingEntity> list;
    private String id;
    private String menu_id;
    private String title;

    public CircleZhiDingEntity getData() {
        return data;
    }

    public List<CircleZhiDingEntity> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getTitle() {
        return title;
    }
}
