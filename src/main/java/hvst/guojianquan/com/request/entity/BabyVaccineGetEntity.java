/*
 * Wraps a response whose payload is one nested instance, and that instance carries icList as a
 * Gson JsonObject. Keeping it untyped means callers read its members by key and must handle
 * missing or wrongly typed entries themselves.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class BabyVaccineGetEntity extends BaseEntity implements Serializable {
    private BabyVaccineGetEntity data;

    /**
     * Returns the JsonObject as parsed. Changes made through it affect this entity.
     */
    public JsonObject getIcList() {
        return icList;
    }

    public void setIcList(JsonObject icList) {
        this.icList = icList;
    }

    private JsonObject icList;

    public BabyVaccineGetEntity getData() {
        return data;
    }

    public void setData(BabyVaccineGetEntity data) {
        this.data = data;
    }
}
