/*
 * Read-only holder in which data leads to an inner instance holding invitation rows and the int
 * sum. Each row supplies title, createTime, reportId, id and menuId as strings. Fields are
 * declared between the getters rather than at the top, which has no effect on how they are read.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ListTsEntity extends BaseEntity implements Serializable {
    private ListTsEntity data;
    private List<ListTsEntity> invitation;
    private int sum;

    public ListTsEntity getData() {
        return data;
    }

    public List<ListTsEntity> getInvitation() {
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

    private String reportId;

    public String getReportId() {
        return reportId;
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
