/*
 * Carries assessment entries with a type id, a count, a creation time, an age and a check id. The
 * type nests itself twice, as a single object in data and as the items of list, so one class
 * covers both the wrapper and each entry. Strings are stored unchanged and unset references stay
 * null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 测评列表
 */
public class CePingListEntity extends BaseEntity implements Serializable {

    private CePingListEntity data;
    private List<CePingListEntity> list;

    private String typeId;
    /**
     * zs is a primitive int, so an unset or absent value reads as 0 rather than null, unlike every
     * other field here.
     */
    private int zs;
    private String createtime;
    private String age;
    private String checkId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }

    public CePingListEntity getData() {
        return data;
    }

    public void setData(CePingListEntity data) {
        this.data = data;
    }

    public List<CePingListEntity> getList() {
        return list;
    }

    public void setList(List<CePingListEntity> list) {
        this.list = list;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }
}
