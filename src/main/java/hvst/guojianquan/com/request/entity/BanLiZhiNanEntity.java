/*
 * Lists title-and-URL entries in data, with zs as an int that reads 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BanLiZhiNanEntity extends BaseEntity implements Serializable {
    private String title;
    /**
     * url is kept as a raw string, and no format check is done here.
     */
    private String url;
    private List<BanLiZhiNanEntity> data;
    private int zs;

    public List<BanLiZhiNanEntity> getData() {
        return data;
    }

    public int getZs() {
        return zs;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
