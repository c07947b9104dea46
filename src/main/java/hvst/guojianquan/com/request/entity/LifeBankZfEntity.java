/*
 * Read-only holder for a list of its own type under data. Each element gives money, name and type
 * as strings, so money must be parsed before arithmetic.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LifeBankZfEntity extends BaseEntity implements Serializable {
    private List<LifeBankZfEntity> data;
    private String money;
    private String name;
    private String type;

    public List<LifeBankZfEntity> getData() {
        return data;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
