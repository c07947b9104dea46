/*
 * Read-only holder for a list of rows of its own type. The outer instance carries data and zs, and
 * each row carries the string fields. Every field keeps its default, null or 0, unless filled from
 * outside by reflection or deserialization.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GeXingHuaTuiJianEntity extends BaseEntity implements Serializable {
    private List<GeXingHuaTuiJianEntity> data;
    private String activeLabel;
    private String articleId;
    private String click;
    private String path;
    private String title;
    private int zs;

    public List<GeXingHuaTuiJianEntity> getData() {
        return data;
    }

    public String getActiveLabel() {
        return activeLabel;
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

    public int getZs() {
        return zs;
    }
}
