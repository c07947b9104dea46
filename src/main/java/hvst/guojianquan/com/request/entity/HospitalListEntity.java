/*
 * Read-only holder nesting the same type twice: data leads to an inner instance whose hosList
 * holds rows, each with ID and NAME. The field names are upper case and the getters getID and
 * getNAME keep that casing.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HospitalListEntity extends BaseEntity implements Serializable {
    private HospitalListEntity data;
    private List<HospitalListEntity> hosList;
    private String ID;
    private String NAME;

    public HospitalListEntity getData() {
        return data;
    }

    public List<HospitalListEntity> getHosList() {
        return hosList;
    }

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }
}
