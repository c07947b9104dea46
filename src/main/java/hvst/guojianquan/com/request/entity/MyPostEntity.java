/*
 * Read-only holder in which data leads to an inner instance holding invitation rows and the int
 * sum. Each row supplies title, createTime, id and menuId as strings. It has the same shape as
 * ListTsEntity except that rows carry no reportId.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyPostEntity extends BaseEntity implements Serializable {
    private MyPostEntity data;
    private List<MyPostEntity> invitation;
    private int sum;

    public MyPostEntity getData() {
        return data;
    }

    public List<MyPostEntity> getInvitation() {
        return invitation;
    }

    public int getSum() {
        return sum;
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
