/*
 * Read-only holder for a flat list of its own type under data; each element exposes path,
 * accessPath, addPhone and title as strings, null when not supplied.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HomeBannerEntity extends BaseEntity implements Serializable {
    /**
     * Null rather than empty when never filled.
     */
    private List<HomeBannerEntity> data;
    private String path;
    private String accessPath;
    private String addPhone;
    private String title;

    public List<HomeBannerEntity> getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public String getAccessPath() {
        return accessPath;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public String getTitle() {
        return title;
    }
}
