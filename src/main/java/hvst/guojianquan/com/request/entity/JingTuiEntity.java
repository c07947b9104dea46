/*
 * Read-only holder for a list of its own type under data. Each element gives articleId, click,
 * path and title, all as strings, so click needs parsing before any numeric use.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class JingTuiEntity extends BaseEntity implements Serializable {
    private List<JingTuiEntity> data;
    private String articleId;
    private String click;
    private String path;
    private String title;

    public List<JingTuiEntity> getData() {
        return data;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getClick() {
        return click;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
