/*
 * Read-only holder for a list of its own type under data. Each element supplies title, click, path
 * and articleId as strings, the same row shape JingTuiEntity uses.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class NewHomeListEntity extends BaseEntity implements Serializable {
    private List<NewHomeListEntity> data;

    public List<NewHomeListEntity> getData() {
        return data;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String click;

    public String getClick() {
        return click;
    }

    private String path;

    public String getPath() {
        return path;
    }

    private String articleId;

    public String getArticleId() {
        return articleId;
    }
}
