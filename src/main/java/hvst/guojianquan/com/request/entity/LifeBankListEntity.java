/*
 * Read-only holder where data leads to an inner instance with list and the int zs, and each list
 * row supplies title, createTime and url as strings. zs reads 0 when absent, and no field is set
 * within this class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LifeBankListEntity extends BaseEntity implements Serializable {
    private String title;
    private String createTime;
    private String url;
    private LifeBankListEntity data;
    private List<LifeBankListEntity> list;
    private int zs;

    public LifeBankListEntity getData() {
        return data;
    }

    public List<LifeBankListEntity> getList() {
        return list;
    }

    public int getZs() {
        return zs;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUrl() {
        return url;
    }
}
