/*
 * Read-only holder where the outer instance gives a row list under data plus the int zs. Each row
 * supplies title, createTime and problemId as strings; zs is 0 when absent.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyProblemListEntity extends BaseEntity implements Serializable {
    private List<MyProblemListEntity> data;
    private int zs;

    public List<MyProblemListEntity> getData() {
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

    private String problemId;

    public String getProblemId() {
        return problemId;
    }
}
