/*
 * Read-only holder nested in three levels of the same type: the outer instance exposes data, that
 * object exposes list, and each list element carries the string fields. All values, including
 * birthday and the other dates, stay as raw strings with no parsing or format checks here.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GetDetailsEntity extends BaseEntity implements Serializable {
    private GetDetailsEntity data;
    private List<GetDetailsEntity> list;
    private String babyId;
    private String babyName;
    private String birthday;
    private String deliver;
    private String sex;
    private String lastmenstrual;
    private String yuchanqi;

    public GetDetailsEntity getData() {
        return data;
    }

    public List<GetDetailsEntity> getList() {
        return list;
    }

    public String getBabyId() {
        return babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getSex() {
        return sex;
    }

    public String getLastmenstrual() {
        return lastmenstrual;
    }

    public String getYuchanqi() {
        return yuchanqi;
    }
}
