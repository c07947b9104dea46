/*
 * Read-only holder for a list of its own type under data, each element supplying name and cardNo
 * as strings; an unfilled list is null, not empty.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MomAndBabyListEntity extends BaseEntity implements Serializable {
    private List<MomAndBabyListEntity> data;

    public List<MomAndBabyListEntity> getData() {
        return data;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
