/*
 * Groups items into three separate lists, boyMomList, confinementList and pregnantMomList, inside
 * a nested data instance. Each item is the same class and carries an id and title.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CircleNewEntity extends BaseEntity implements Serializable {
    private CircleNewEntity data;
    /**
     * Each list is independent and null when absent, so callers check every one before iterating.
     */
    private List<CircleNewEntity> boyMomList;
    private List<CircleNewEntity> confinementList;
    private List<CircleNewEntity> pregnantMomList;
    private String id;
    private String title;

    public CircleNewEntity getData() {
        return data;
    }

    public List<CircleNewEntity> getBoyMomList() {
        return boyMomList;
    }

    public List<CircleNewEntity> getConfinementList() {
        return confinementList;
    }

    public List<CircleNewEntity> getPregnantMomList() {
        return pregnantMomList;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
