/*
 * Holds a list of service-center records, with this class used both as the wrapper and as each
 * entry. data carries the entries. Each entry carries the center's name, address, phone and
 * opening hours, plus coordinates, all as plain strings with matching accessors and no validation.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BabyAddressConfirmEntity extends BaseEntity implements Serializable {

    /**
     * The entries are instances of this same class. Only their center fields are expected to be
     * filled.
     */
    private List<BabyAddressConfirmEntity> data;

    // 中心名字
    private String SERVICE_CENTER_NAME;
    //中心地址
    private String INOCULATE_ADDRESS;
    //中心电话
    private String INOCULATE_PHONE;
    //中心时间
    private String INOCULATE_TIME;

    /**
     * Coordinates are stored as text. Map code must parse them to double and handle null or
     * malformed values itself.
     */
    private String longitude;
    private String latitude;

    public List<BabyAddressConfirmEntity> getData() {
        return data;
    }

    public void setData(List<BabyAddressConfirmEntity> data) {
        this.data = data;
    }

    /**
     * The accessor names keep the upper-case field names, so the bean property name and the field
     * name match exactly.
     */
    public String getSERVICE_CENTER_NAME() {
        return SERVICE_CENTER_NAME;
    }

    public void setSERVICE_CENTER_NAME(String SERVICE_CENTER_NAME) {
        this.SERVICE_CENTER_NAME = SERVICE_CENTER_NAME;
    }

    public String getINOCULATE_ADDRESS() {
        return INOCULATE_ADDRESS;
    }

    public void setINOCULATE_ADDRESS(String INOCULATE_ADDRESS) {
        this.INOCULATE_ADDRESS = INOCULATE_ADDRESS;
    }

    public String getINOCULATE_PHONE() {
        return INOCULATE_PHONE;
    }

    public void setINOCULATE_PHONE(String INOCULATE_PHONE) {
        this.INOCULATE_PHONE = INOCULATE_PHONE;
    }

    public String getINOCULATE_TIME() {
        return INOCULATE_TIME;
    }

    public void setINOCULATE_TIME(String INOCULATE_TIME) {
        this.INOCULATE_TIME = INOCULATE_TIME;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
