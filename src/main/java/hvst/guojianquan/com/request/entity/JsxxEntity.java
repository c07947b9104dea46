/*
 * Holds personal record fields as Strings, with data as a list of the same class, so an outer
 * instance carries its items directly. Accessors only store and return values, with no format
 * checks on any of them.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class JsxxEntity extends BaseEntity implements Serializable{

    //DH=手机号,XM =姓名,NLDW =岁,SFZH=身份证,XZZ=现住地址，HJDZ=户籍地址 XB=性别,NATIONNAME ==民族,NL=年龄,SR=受教育程度

    private String DH;//手机号

    public List<JsxxEntity> getData() {
        return data;
    }

    public void setData(List<JsxxEntity> data) {
        this.data = data;
    }

    /**
     * A list of this same class. Each element has its own data list, which stays null unless set.
     */
    private List<JsxxEntity> data;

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

    /**
     * YE has accessors like the other fields but is not among the keys listed in the comment at
     * the top of the class.
     */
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
     * These fields are declared after their accessors, which Java permits. Every one starts as
     * null.
     */
    private String XM;
    private String NLDW;
    private String SFZH;
    private String XZZ;
    private String HJDZ;
    private String XB;
    private String NATIONNAME;
    private String YE;
    /**
     * NL and NLDW are stored independently. Neither setter derives or updates the other.
     */
    private String NL;
    private String SR;


}
