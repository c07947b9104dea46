/*
 * Holds weekly report data: a nested instance (data), a list of the same class and several String
 * values. Every accessor only stores and returns a field, so unset values are null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 历史周报
 * 返回参数 effective有效时长，zhouSum记录总周数，list返回数据
 */
public class LiShiZhouBaoEntity extends BaseEntity implements Serializable{

    /**
     * A nested instance of this class, returned as set. It is null until setData runs.
     */
    private LiShiZhouBaoEntity data;
    private List<LiShiZhouBaoEntity> list;
    /**
     * effective and zhouSum are Strings, so a numeric use of either needs parsing first.
     */
    private String effective;
    private String zhouSum;
    /**
     * Kept as raw text. No date parsing happens here.
     */
    private String lastMenstrual;
    private String title;
    /**
     * Stored and returned unchanged, like the other identifiers.
     */
    private String tzglId;


    public LiShiZhouBaoEntity getData() {
        return data;
    }

    public void setData(LiShiZhouBaoEntity data) {
        this.data = data;
    }

    public List<LiShiZhouBaoEntity> getList() {
        return list;
    }

    public void setList(List<LiShiZhouBaoEntity> list) {
        this.list = list;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public String getZhouSum() {
        return zhouSum;
    }

    public void setZhouSum(String zhouSum) {
        this.zhouSum = zhouSum;
    }

    public String getLastMenstrual() {
        return lastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        this.lastMenstrual = lastMenstrual;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTzglId() {
        return tzglId;
    }

    public void setTzglId(String tzglId) {
        this.tzglId = tzglId;
    }

}
