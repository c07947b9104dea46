/*
 * Wraps a list under data, each entry carrying fields such as birthday, sex, typeId and typeName.
 * An entry can hold its own listData of same-type entries, so the same fields serve both levels,
 * and zs reads 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class EbQbListEntity extends BaseEntity implements Serializable {
    private EbQbListEntity data;
    private List<EbQbListEntity> list;
    private String birthday;
    private String dataId;
    private String date;
    private List<EbQbListEntity> listData;
    private String sex;
    /**
     * typeData is a string, so the caller must parse it before using it as a number.
     */
    private String typeData;
    private String typeId;
    private String typeName;
    private int zs;

    public EbQbListEntity getData() {
        return data;
    }

    public List<EbQbListEntity> getList() {
        return list;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDate() {
        return date;
    }

    public List<EbQbListEntity> getListData() {
        return listData;
    }

    public String getSex() {
        return sex;
    }

    public String getTypeData() {
        return typeData;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getZs() {
        return zs;
    }
}
