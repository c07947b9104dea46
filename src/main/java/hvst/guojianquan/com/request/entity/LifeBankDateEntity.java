/*
 * Holds one record of many String fields, plus a nested instance (data) and a list of the same
 * class (cellList), so a single type serves as both the wrapper and each list entry. Every
 * accessor only stores and returns one field. Nothing parses the date or cost text and nothing is
 * validated, so every unset field is null. The accessors appear in a different order from the
 * field declarations, but that has no effect.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LifeBankDateEntity extends BaseEntity implements Serializable{

    /**
     * total is a String here, so any numeric use needs parsing first.
     */
    private String total;
    private String payType;
    private String stockType;
    /**
     * The date values are raw text. No accessor parses them or checks that startDate comes before
     * endDate.
     */
    private String yuchanqi;
    private String startDate;
    private String endDate;
    private String firstYear;
    private String customerId;
    private String userName;
    /**
     * aliasCellName and aliasCellName1 are independent fields. Setting one leaves the other as it
     * was.
     */
    private String aliasCellName;
    private String aliasCellName1;
    private String cellType;
    private String cellName;
    /**
     * orderStatus and predeterminedState are separate Strings, and neither setter changes the
     * other.
     */
    private String orderStatus;
    private String predeterminedState;
    /**
     * The cost is kept as text, as given.
     */
    private String storageCost;
    private String contractCode;
    private String cellcode;
    /**
     * endDate1 is separate from endDate. Neither setter copies into the other.
     */
    private String endDate1;

    /**
     * Each element is again a LifeBankDateEntity with its own fields and its own possibly null
     * cellList. Serialization needs the assigned List to be serializable.
     */
    private List<LifeBankDateEntity> cellList;
    public LifeBankDateEntity getData() {
        return data;
    }

    public void setData(LifeBankDateEntity data) {
        this.data = data;
    }

    /**
     * A single nested instance, null until setData is called.
     */
    private LifeBankDateEntity data;
    public List<LifeBankDateEntity> getCellList() {
        return cellList;
    }

    public void setCellList(List<LifeBankDateEntity> cellList) {
        this.cellList = cellList;
    }

    public String getFirstYear() {
        return firstYear;
    }

    public void setFirstYear(String firstYear) {
        this.firstYear = firstYear;
    }


    /**
     * Returns the String exactly as set, so callers must handle null or non-numeric text.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getYuchanqi() {
        return yuchanqi;
    }

    public void setYuchanqi(String yuchanqi) {
        this.yuchanqi = yuchanqi;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStorageCost() {
        return storageCost;
    }

    public void setStorageCost(String storageCost) {
        this.storageCost = storageCost;
    }

    public String getPredeterminedState() {
        return predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getAliasCellName() {
        return aliasCellName;
    }

    public void setAliasCellName(String aliasCellName) {
        this.aliasCellName = aliasCellName;
    }

    public String getAliasCellName1() {
        return aliasCellName1;
    }

    public void setAliasCellName1(String aliasCellName1) {
        this.aliasCellName1 = aliasCellName1;
    }

    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }


    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCellcode() {
        return cellcode;
    }

    public void setCellcode(String cellcode) {
        this.cellcode = cellcode;
    }

    public String getEndDate1() {
        return endDate1;
    }

    public void setEndDate1(String endDate1) {
        this.endDate1 = endDate1;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
