/*
 * Holds a page of history records: a nested instance (data), a list of the same class, and paging
 * numbers. The String fields start as null, and the int paging fields start as 0. Accessors only
 * store and return values.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 历史记录
 */
public class LiShiJiLuEntity extends BaseEntity implements Serializable {

    private LiShiJiLuEntity data;
    private String startDate;//开始时间
    private String dateSection;//记录日期段
    private String effectiveFetal;//有效记录
    /**
     * Each list element is again a LiShiJiLuEntity, so it carries its own (usually unset) paging
     * fields.
     */
    private List<LiShiJiLuEntity> fetalRecordList;

    /**
     * page is an int, so an instance where it was never set reports 0.
     */
    private int page;//页码

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * total and totalPages are stored as given, and nothing ties them to page or to each other.
     * For example, setting total 25 and totalPages 1 keeps both values unchanged.
     */
    private int total;//总数
    private int totalPages;//总页数

    public LiShiJiLuEntity getData() {
        return data;
    }

    public void setData(LiShiJiLuEntity data) {
        this.data = data;
    }

    public List<LiShiJiLuEntity> getFetalRecordList() {
        return fetalRecordList;
    }

    public void setFetalRecordList(List<LiShiJiLuEntity> fetalRecordList) {
        this.fetalRecordList = fetalRecordList;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDateSection() {
        return dateSection;
    }

    public void setDateSection(String dateSection) {
        this.dateSection = dateSection;
    }

    public String getEffectiveFetal() {
        return effectiveFetal;
    }

    public void setEffectiveFetal(String effectiveFetal) {
        this.effectiveFetal = effectiveFetal;
    }
}
