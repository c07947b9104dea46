/*
 * Read-only holder for a list of its own type under data, each element giving content, date and
 * title as strings; date is left unparsed.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LifeBankPushEntity extends BaseEntity implements Serializable {
    private List<LifeBankPushEntity> data;
    private String content;
    private String date;
    private String title;

    public List<LifeBankPushEntity> getData() {
        return data;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
