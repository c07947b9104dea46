/*
 * Holds order status data as plain fields with pass-through accessors: a top-level status, name
 * and date, jc- and cc-prefixed status fields, and nested instances of this same class. The fields
 * data, sdJson, jcJson and ccJson each point to another OrderStatusEntity, and sdArray and ccArray
 * hold lists of them, so one type describes both the outer response and every nested record.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every reachable nested instance and list element,
 * and it succeeds only if each runtime List implementation is itself serializable.
 */
public class OrderStatusEntity extends BaseEntity implements Serializable{
    private String hospitalName;
    private String orderStatus;
    private String orderStatusName;
    private String orderBy;
    /**
     * Dates such as orderDate, renewalEndDate and ccDate are kept as text, so nothing here parses
     * or validates their format, and sorting them as strings orders them by characters, not by
     * time.
     */
    private String orderDate;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * name and renewalEndDate sit between accessors but are ordinary private fields like the rest.
     */
    private String name;

    public String getRenewalEndDate()
    {
        return renewalEndDate;
    }

    public void setRenewalEndDate(String renewalEndDate)
    {
        this.renewalEndDate = renewalEndDate;
    }

    private String renewalEndDate;
    private String jcOrderStatus;
    private String jcOrderStatusName;
    private String jcUrl;
    private String jcRemark;
    private String ccOrderStatus;
    private String ccOrderStatusName;
    private String ccName;
    private String ccDate;
    private String ccNumber;
    /**
     * data is null until set, so callers must check it before reading the nested fields.
     */
    private OrderStatusEntity data;

    public OrderStatusEntity getData()
    {
        return data;
    }

    public void setData(OrderStatusEntity data)
    {
        this.data = data;
    }

    /**
     * sdJson, jcJson and ccJson each hold a whole OrderStatusEntity whose own nested fields may be
     * set too, so the structure can nest to any depth.
     */
    private OrderStatusEntity sdJson;
    private OrderStatusEntity jcJson;
    private OrderStatusEntity ccJson;

    public OrderStatusEntity getSdJson() {
        return sdJson;
    }

    public void setSdJson(OrderStatusEntity sdJson) {
        this.sdJson = sdJson;
    }

    public OrderStatusEntity getJcJson() {
        return jcJson;
    }

    public void setJcJson(OrderStatusEntity jcJson) {
        this.jcJson = jcJson;
    }

    public OrderStatusEntity getCcJson() {
        return ccJson;
    }

    public void setCcJson(OrderStatusEntity ccJson) {
        this.ccJson = ccJson;
    }


    /**
     * The lists are stored and returned by reference. A caller that adds to the list from
     * getSdArray changes this entity's contents, and an unset list reads null, not empty.
     */
    private List<OrderStatusEntity> sdArray;
    private List<OrderStatusEntity> ccArray;

    public List<OrderStatusEntity> getSdArray() {
        return sdArray;
    }

    public void setSdArray(List<OrderStatusEntity> sdArray) {
        this.sdArray = sdArray;
    }

    public List<OrderStatusEntity> getCcArray() {
        return ccArray;
    }

    public void setCcArray(List<OrderStatusEntity> ccArray) {
        this.ccArray = ccArray;
    }


    /**
     * A status and its display name are separate strings. Setting orderStatus does not update
     * orderStatusName, so both must be set together to stay consistent.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * jcOrderStatus with jcOrderStatusName, and ccOrderStatus with ccOrderStatusName, follow the
     * same pairing, and no link between the two halves is kept here.
     */
    public String getJcOrderStatus() {
        return jcOrderStatus;
    }

    public void setJcOrderStatus(String jcOrderStatus) {
        this.jcOrderStatus = jcOrderStatus;
    }

    public String getJcOrderStatusName() {
        return jcOrderStatusName;
    }

    public void setJcOrderStatusName(String jcOrderStatusName) {
        this.jcOrderStatusName = jcOrderStatusName;
    }

    public String getJcRemark() {
        return jcRemark;
    }

    public void setJcRemark(String jcRemark) {
        this.jcRemark = jcRemark;
    }

    /**
     * jcUrl is stored as given, with no URL parsing or check.
     */
    public String getJcUrl() {
        return jcUrl;
    }

    public void setJcUrl(String jcUrl) {
        this.jcUrl = jcUrl;
    }

    public String getCcOrderStatus() {
        return ccOrderStatus;
    }

    public void setCcOrderStatus(String ccOrderStatus) {
        this.ccOrderStatus = ccOrderStatus;
    }

    public String getCcOrderStatusName() {
        return ccOrderStatusName;
    }

    public void setCcOrderStatusName(String ccOrderStatusName) {
        this.ccOrderStatusName = ccOrderStatusName;
    }

    public String getCcNumber() {
        return ccNumber;
    }

    public void setCcNumber(String ccNumber) {
        this.ccNumber = ccNumber;
    }

    public String getCcName() {
        return ccName;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public String getCcDate() {
        return ccDate;
    }

    public void setCcDate(String ccDate) {
        this.ccDate = ccDate;
    }
}
