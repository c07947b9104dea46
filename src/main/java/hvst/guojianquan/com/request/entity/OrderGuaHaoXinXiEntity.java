/*
 * Holds one record of text fields behind read-only getters, reached through an outer instance of
 * the same class held in data. A caller reads the outer object, calls getData(), and then reads
 * fields such as doctorName or status from that inner object. The class has no setters or
 * constructor of its own, so each field stays null unless code outside this class fills it.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class OrderGuaHaoXinXiEntity extends BaseEntity implements Serializable {
    /**
     * Nests another instance of this class, so the wrapper's own fields, such as deptCode, are
     * separate from the inner record's fields and can differ from them.
     */
    private OrderGuaHaoXinXiEntity data;
    private String deptCode;
    private String doctorId;
    private String doctorName;
    private String doctorPost;
    private String drnameUrl;
    private String endDate;
    /**
     * Amounts are stored as String, like secondMoney, so any sum or comparison has to parse them
     * first, and a null here means the amount was never filled.
     */
    private String firstMoney;
    private String hospitalId;
    private String hospitalName;
    private String id;
    private String idoName;
    private String memos;
    private String revisitDate;
    /**
     * Kept as a separate date next to revisitDate; the getters return each value as stored, and
     * nothing here checks that the two agree.
     */
    private String revisitDate1;
    private String startDate;
    private String name;
    private String phone;
    private String secondMoney;
    private String status;

    public OrderGuaHaoXinXiEntity getData() {
        return data;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPost() {
        return doctorPost;
    }

    public String getDrnameUrl() {
        return drnameUrl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFirstMoney() {
        return firstMoney;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getIdoName() {
        return idoName;
    }

    public String getMemos() {
        return memos;
    }

    public String getRevisitDate() {
        return revisitDate;
    }

    public String getRevisitDate1() {
        return revisitDate1;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecondMoney() {
        return secondMoney;
    }

    public String getStatus() {
        return status;
    }
}
