/*
 * Holds a flat set of string fields under short upper-case names, plus a data field of its own
 * type so an outer object can carry the filled-in record one level down. Every accessor reads or
 * writes its field directly with no checks, and every field starts as null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class GrxxEntity extends BaseEntity implements Serializable {
    private String DH;
/**
 * The only non-String field; getData() returns null until setData has been called.
 */
private GrxxEntity data;

    public GrxxEntity getData() {
        return data;
    }

    public void setData(GrxxEntity data) {
        this.data = data;
    }

    public String getDH() {
        return DH;
    }

    public void setDH(String DH) {
        this.DH = DH;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getNLDW() {
        return NLDW;
    }

    public void setNLDW(String NLDW) {
        this.NLDW = NLDW;
    }

    public String getSFZH() {
        return SFZH;
    }

    public void setSFZH(String SFZH) {
        this.SFZH = SFZH;
    }

    public String getXZZ() {
        return XZZ;
    }

    public void setXZZ(String XZZ) {
        this.XZZ = XZZ;
    }

    public String getHJDZ() {
        return HJDZ;
    }

    public void setHJDZ(String HJDZ) {
        this.HJDZ = HJDZ;
    }

    public String getXB() {
        return XB;
    }

    public void setXB(String XB) {
        this.XB = XB;
    }

    public String getNATIONNAME() {
        return NATIONNAME;
    }

    public void setNATIONNAME(String NATIONNAME) {
        this.NATIONNAME = NATIONNAME;
    }

    public String getYE() {
        return YE;
    }

    public void setYE(String YE) {
        this.YE = YE;
    }

    public String getNL() {
        return NL;
    }

    public void setNL(String NL) {
        this.NL = NL;
    }

    public String getSR() {
        return SR;
    }

    public void setSR(String SR) {
        this.SR = SR;
    }

    /**
     * The remaining fields are declared below the accessors that use them, which Java permits.
     * Their names keep the upper-case spelling, and any mapping that matches keys by exact field
     * name depends on it.
     */
    private String XM;
    private String NLDW;
    private String SFZH;
    private String XZZ;
    private String HJDZ;
    private String XB;
    private String NATIONNAME;
    private String YE;
    private String NL;
    private String SR;


}
