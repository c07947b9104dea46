/*
 * Gives structure only: data nests an instance of the same class whose list holds more instances,
 * and no field carries a value of its own.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class QuanZiGgEntity extends BaseEntity implements Serializable {
    private QuanZiGgEntity data;
    private List<QuanZiGgEntity> list;

    public QuanZiGgEntity getData() {
        return data;
    }

    public List<QuanZiGgEntity> getList() {
        return list;
    }
}
