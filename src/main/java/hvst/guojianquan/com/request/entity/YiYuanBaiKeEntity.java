/*
 * Holds a list of items in data, each with a title and a url, and zs is an int count that reads 0
 * when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class YiYuanBaiKeEntity extends BaseEntity implements Serializable {
    private List<YiYuanBaiKeEntity> data;
    private int zs;

    public List<YiYuanBaiKeEntity> getData() {
        return data;
    }

    public int getZs() {
        return zs;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String url;

    public String getUrl() {
        return url;
    }
}
