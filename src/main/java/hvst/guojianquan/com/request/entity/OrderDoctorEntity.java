/*
 * Holder mixing read-only and settable values. data leads to an inner instance of the same type,
 * and hospitalFlag and jsonObject have getters only. Every other string field has both a getter
 * and a setter. jsonObject is an untyped Gson JsonObject, so the caller reads its contents by key.
 * Upper-case field names keep that casing in their accessor names, such as getDEPT_CODE and
 * setFIRST_MORY. Coordinates are stored as strings, so any distance or map use requires parsing
 * them into numbers first.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderDoctorEntity extends BaseEntity implements Serializable {
    private OrderDoctorEntity data;
    private String hosId;
    private String hospitalName;
    /**
     * List of strings with no setter; the getter returns the stored list itself, so changes made
     * by a caller alter this instance.
     */
    private List<String> hospitalFlag;
    /**
     * Raw Gson tree with no setter, so it changes only through the returned object or when the
     * instance is filled.
     */
    private JsonObject jsonObject;
    /**
     * Text, not double; an empty or malformed value throws NumberFormatException if passed to
     * Double.parseDouble.
     */
    private String latitude;
    private String longitude;
    private String CODE;
    private String cx;
    private String DEPT_CODE;
    private String DEPT_NAME;
    private String FIRST_MORY;
    private String MEMOS;
    private String NAME;
    private String NAMEURL;
    private String TITLE;

    public OrderDoctorEntity getData() {
        return data;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public List<String> getHospitalFlag() {
        return hospitalFlag;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCx() {
        return cx;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getFIRST_MORY() {
        return FIRST_MORY;
    }

    public void setFIRST_MORY(String FIRST_MORY) {
        this.FIRST_MORY = FIRST_MORY;
    }

    public String getMEMOS() {
        return MEMOS;
    }

    public void setMEMOS(String MEMOS) {
        this.MEMOS = MEMOS;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNAMEURL() {
        return NAMEURL;
    }

    public void setNAMEURL(String NAMEURL) {
        this.NAMEURL = NAMEURL;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
