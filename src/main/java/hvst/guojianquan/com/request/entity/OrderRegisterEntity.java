/*
 * Holds one registration record as plain mutable fields, each read and written through a getter
 * and setter that return or store the value with no checks, copying or conversion. Besides text
 * fields it carries three Gson JsonObject trees and an int flag. Two fields, returnjsons and data,
 * are typed as this same class, so one instance can wrap another and a response can nest its
 * payload inside the same type.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing any field makes instances serialized before that change unreadable.
 */
public class OrderRegisterEntity extends BaseEntity implements Serializable {
    /**
     * Field names keep their exact case. Under Gson's default naming a JSON key fills a field only
     * when spelled the same, so CODE matches a key "CODE" but not "code", and renaming a field
     * silently stops it from being filled.
     */
    private String    CODE;
    private String    NAME;
    private String    KFNAME;
    private String    DRNAME;
    private String    CODE_W;
    private String    hosId;
    private String    address;
    private String    hosName;
    private String    listId;
    private String    listName;
    private String    REG_DOCTOR_NAME;//挂号医生名称
    private String    REG_DEPT_NAME;//挂号科室名称
    private String    REG_DATETIME;//挂号时间
    /**
     * The spelling MOBLIE_NUM also appears in getMOBLIE_NUM and setMOBLIE_NUM, so callers must use
     * it exactly as written.
     */
    private String    MOBLIE_NUM;//挂号电话
    private String    OUTP_NO;
    private String    LastDandH;
    private String    FlagYq;
    /**
     * jkjson, lyjson and gxjson keep Gson trees unparsed; reading one needs JsonObject calls such
     * as get, which returns null for a member that is absent.
     */
    private JsonObject jkjson;
    private JsonObject lyjson;
    private JsonObject gxjson;
    /**
     * As a primitive int, FlagCx starts at 0 and can never be null, so an instance whose flag was
     * never set reads the same as one explicitly set to 0.
     */
    private int FlagCx;
    private String    jkFxName;
    private String    lyFxName;
    private String    gxFxName;
    private String     jkHospitalName;
    private String     lyHospitalName;
    private String     gxHospitalName;

    public int getFlagCx()
    {
        return FlagCx;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java is
     * case-sensitive, so this line writes the field. Renaming the parameter to FlagCx would make
     * it assign the parameter to itself and leave the field at 0.
     */
    public void setFlagCx(int flagCx)
    {
        FlagCx = flagCx;
    }

    public String getGxFxName()
    {
        return gxFxName;
    }

    public void setGxFxName(String gxFxName)
    {
        this.gxFxName = gxFxName;
    }

    public String getJkHospitalName()
    {
        return jkHospitalName;
    }

    public void setJkHospitalName(String jkHospitalName)
    {
        this.jkHospitalName = jkHospitalName;
    }

    public String getLyHospitalName()
    {
        return lyHospitalName;
    }

    public void setLyHospitalName(String lyHospitalName)
    {
        this.lyHospitalName = lyHospitalName;
    }

    public String getGxHospitalName()
    {
        return gxHospitalName;
    }

    public void setGxHospitalName(String gxHospitalName)
    {
        this.gxHospitalName = gxHospitalName;
    }

    public JsonObject getGxjson()
    {
        return gxjson;
    }

    public void setGxjson(JsonObject gxjson)
    {
        this.gxjson = gxjson;
    }

    public String getFlagYq()
    {
        return FlagYq;
    }

    /**
     * Same case-only naming as setFlagCx: the unqualified FlagYq on the left is the field.
     */
    public void setFlagYq(String flagYq)
    {
        FlagYq = flagYq;
    }

    public String getJkFxName()
    {
        return jkFxName;
    }

    public void setJkFxName(String jkFxName)
    {
        this.jkFxName = jkFxName;
    }

    public String getLyFxName()
    {
        return lyFxName;
    }

    public void setLyFxName(String lyFxName)
    {
        this.lyFxName = lyFxName;
    }



    private String FLAG;
    private String status;
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
    /**
     * Under JavaBeans naming, getFLAG maps to the property FLAG, not fLAG, because a name whose
     * first two letters are capitals is left unchanged; getStatus maps to status.
     */
    public String getFLAG()
    {
        return FLAG;
    }
    public void setFLAG(String FLAG)
    {
        this.FLAG = FLAG;
    }
    /**
     * PATIENT_ID and kefu are declared among the accessors; Java allows fields anywhere in the
     * class body, so they behave like the fields at the top.
     */
    private String PATIENT_ID;
    private String kefu;
    public String getPATIENT_ID()
    {
        return PATIENT_ID;
    }
    public void setPATIENT_ID(String PATIENT_ID)
    {
        this.PATIENT_ID = PATIENT_ID;
    }
    public String getKefu()
    {
        return kefu;
    }
    public void setKefu(String kefu)
    {
        this.kefu = kefu;
    }
    private String   REG_DOCTOR_ID;
    private String TRADENO;
    private String SUBSEQUENT_VISIT;
    private String returnJsp;
    /**
     * returnjsons and data each refer to another OrderRegisterEntity, which may hold its own
     * nested instance, so code walking the chain must stop at null. Java serialization writes the
     * whole reachable graph.
     */
    private OrderRegisterEntity returnjsons;
    private String visit;
    private String docUrl;
    private String drnameUrl;
    public String getREG_DOCTOR_ID()
    {
        return REG_DOCTOR_ID;
    }
    public void setREG_DOCTOR_ID(String REG_DOCTOR_ID)
    {
        this.REG_DOCTOR_ID = REG_DOCTOR_ID;
    }
    public String getTRADENO()
    {
        return TRADENO;
    }
    public void setTRADENO(String TRADENO)
    {
        this.TRADENO = TRADENO;
    }
    public String getSUBSEQUENT_VISIT()
    {
        return SUBSEQUENT_VISIT;
    }
    public void setSUBSEQUENT_VISIT(String SUBSEQUENT_VISIT)
    {
        this.SUBSEQUENT_VISIT = SUBSEQUENT_VISIT;
    }
    public String getReturnJsp()
    {
        return returnJsp;
    }
    public void setReturnJsp(String returnJsp)
    {
        this.returnJsp = returnJsp;
    }
    public String getDocUrl()
    {
        return docUrl;
    }
    public void setDocUrl(String docUrl)
    {
        this.docUrl = docUrl;
    }
    public String getOUTP_NO()
    {
        return OUTP_NO;
    }
    public void setOUTP_NO(String OUTP_NO)
    {
        this.OUTP_NO = OUTP_NO;
    }
    public String getVisit()
    {
        return visit;
    }
    public void setVisit(String visit)
    {
        this.visit = visit;
    }
    public String getHosName()
    {
        return hosName;
    }
    public void setHosName(String hosName)
    {
        this.hosName = hosName;
    }
    public String getAddress()
    {
        return address;
    }
    public void setAddress(String address)
    {
        this.address = address;
    }



    /**
     * Returns the nested instance itself, not a copy, so changes made through it also show when it
     * is read from this object.
     */
    public OrderRegisterEntity getReturnjsons()
    {
        return returnjsons;
    }
    public void setReturnjsons(OrderRegisterEntity returnjsons)
    {
        this.returnjsons = returnjsons;
    }
    public String getREG_DOCTOR_NAME()
    {
        return REG_DOCTOR_NAME;
    }
    public void setREG_DOCTOR_NAME(String REG_DOCTOR_NAME)
    {
        this.REG_DOCTOR_NAME = REG_DOCTOR_NAME;
    }
    public String getREG_DEPT_NAME()
    {
        return REG_DEPT_NAME;
    }
    public void setREG_DEPT_NAME(String REG_DEPT_NAME)
    {
        this.REG_DEPT_NAME = REG_DEPT_NAME;
    }

    public String getREG_DATETIME()
    {
        return REG_DATETIME;
    }

    public void setREG_DATETIME(String REG_DATETIME)
    {
        this.REG_DATETIME = REG_DATETIME;
    }

    public String getMOBLIE_NUM()
    {
        return MOBLIE_NUM;
    }

    public void setMOBLIE_NUM(String MOBLIE_NUM)
    {
        this.MOBLIE_NUM = MOBLIE_NUM;
    }
    public String getListId()
    {
        return listId;
    }

    public void setListId(String listId)
    {
        this.listId = listId;
    }

    public String getListName()
    {
        return listName;
    }

    public void setListName(String listName)
    {
        this.listName = listName;
    }

    private OrderRegisterEntity data;

    public OrderRegisterEntity getData()
    {
        return data;
    }

    public void setData(OrderRegisterEntity data)
    {
        this.data = data;
    }

    public JsonObject getLyjson()
    {
        return lyjson;
    }

    public void setLyjson(JsonObject lyjson)
    {
        this.lyjson = lyjson;
    }

    /**
     * The JsonObject is shared by reference with whoever set it, so mutating it through this
     * getter changes it for every holder of that reference.
     */
    public JsonObject getJkjson()
    {
        return jkjson;
    }

    public void setJkjson(JsonObject jkjson)
    {
        this.jkjson = jkjson;
    }

    public String getCODE()
    {
        return CODE;
    }

    public void setCODE(String CODE)
    {
        this.CODE = CODE;
    }

    public String getNAME()
    {
        return NAME;
    }

    public void setNAME(String NAME)
    {
        this.NAME = NAME;
    }

    public String getKFNAME()
    {
        return KFNAME;
    }

    public void setKFNAME(String KFNAME)
    {
        this.KFNAME = KFNAME;
    }

    public String getDRNAME()
    {
        return DRNAME;
    }

    public void setDRNAME(String DRNAME)
    {
        this.DRNAME = DRNAME;
    }

    public String getDrnameUrl()
    {
        return drnameUrl;
    }

    public void setDrnameUrl(String drnameUrl)
    {
        this.drnameUrl = drnameUrl;
    }

    public String getCODE_W()
    {
        return CODE_W;
    }

    public void setCODE_W(String CODE_W)
    {
        this.CODE_W = CODE_W;
    }

    public String getHosId()
    {
        return hosId;
    }

    public void setHosId(String hosId)
    {
        this.hosId = hosId;
    }

    public String getLastDandH()
    {
        return LastDandH;
    }

    /**
     * As in setFlagCx, only the case of the first letter tells the parameter lastDandH from the
     * field LastDandH.
     */
    public void setLastDandH(String lastDandH)
    {
        LastDandH = lastDandH;
    }
}
