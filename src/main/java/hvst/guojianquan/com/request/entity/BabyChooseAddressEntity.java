/*
 * Holds lists of itself in data and result, each item carrying an area and a service centre name.
 * Either list is null when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BabyChooseAddressEntity extends BaseEntity implements Serializable {
    private List<BabyChooseAddressEntity> data;
    private String area;
    private List<BabyChooseAddressEntity> result;
    /**
     * The field keeps its upper-case name, and its getter name follows it exactly.
     */
    private String SERVICE_CENTER_NAME;

    public List<BabyChooseAddressEntity> getData() {
        return data;
    }

    public String getArea() {
        return area;
    }

    public List<BabyChooseAddressEntity> getResult() {
        return result;
    }

    public String getSERVICE_CENTER_NAME() {
        return SERVICE_CENTER_NAME;
    }
}
