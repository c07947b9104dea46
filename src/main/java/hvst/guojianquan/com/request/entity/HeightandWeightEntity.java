/*
 * Read-only holder where an outer instance points through data to an inner one. That inner
 * instance carries image plus two separate row lists, momList and babyList, both of this same
 * type. Each row exposes createtime and weight as unparsed strings, and absent keys leave null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HeightandWeightEntity extends BaseEntity implements Serializable {
    private HeightandWeightEntity data;
    private String image;
    private List<HeightandWeightEntity> momList;
    private List<HeightandWeightEntity> babyList;
    private String createtime;
    private String weight;

    public HeightandWeightEntity getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public List<HeightandWeightEntity> getMomList() {
        return momList;
    }

    public List<HeightandWeightEntity> getBabyList() {
        return babyList;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getWeight() {
        return weight;
    }
}
