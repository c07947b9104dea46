/*
 * Holds one record per instance: identifiers, room and doctor fields, patient details,
 * measurements, status and department fields, all as strings with pass-through accessors. The same
 * class also acts as a container: data nests a single instance, while fenzhenList and resultList
 * hold lists of instances, each of which may carry such lists again.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks data and both lists, so it succeeds only if the runtime List
 * implementations are serializable.
 */
public class PaiZhenEntity extends BaseEntity implements Serializable {
    /**
     * fenzhenList and resultList are independent lists of the same type. Nothing here keeps them
     * in step or removes duplicates, and each getter hands back the stored list, not a copy.
     */
    private List<PaiZhenEntity> fenzhenList;

    /**
     * getHOSPITAL and getHOSPITAL_NAME read two separate fields; setting one leaves the other
     * unchanged.
     */
    public String getHOSPITAL()
    {
        return HOSPITAL;
    }

    public void setHOSPITAL(String HOSPITAL)
    {
        this.HOSPITAL = HOSPITAL;
    }

    /**
     * Declared after its accessors, which Java permits. Its JavaBeans property name is HOSPITAL,
     * because the first two letters are capitals.
     */
    private String HOSPITAL;
    private PaiZhenEntity data;

    public PaiZhenEntity getData()
    {
        return data;
    }

    public void setData(PaiZhenEntity data)
    {
        this.data = data;
    }

    public List<PaiZhenEntity> getFenzhenList()
    {
        return fenzhenList;
    }

    public void setFenzhenList(List<PaiZhenEntity> fenzhenList)
    {
        this.fenzhenList = fenzhenList;
    }

    /**
     * Every field below is a String with no initial value, so any value never set reads null, and
     * the getters do no trimming or conversion.
     */
    private String ID;
    private String QUEUE_ID;
    private String SCREEN_CODE;
    private String ROOM_NO;
    private String ROOM_NAME;
    private String DR_CODE;
    private String DR_NAME;
    private String REGIST_ID;
    private String PATIENT_ID;
    private String PATIENT_NAME;
    /**
     * AGE, HEIGHT and BODYWEIGHT stay text. Nothing here checks units or range, so "abc" is stored
     * as readily as "30", and arithmetic needs parsing first.
     */
    private String AGE;
    private String PHONE;
    private String ADDR;
    private String REG_PERSON;
    private String REG_TIME;
    /**
     * STATUS and STATUS_TIME are set independently; updating the status does not record its time.
     */
    private String STATUS;
    private String STATUS_TIME;
    /**
     * BLOODPRESSURE is a single string, not a pair of numbers; splitting it into parts is left to
     * whoever reads it.
     */
    private String BLOODPRESSURE;
    private String BODYWEIGHT;
    private String HEIGHT;
    private String TRIAGE_TYPE;
    private String DEPT_CODE;
    private String DEPT_NAME;
    private String VIEW_RESULT;
    private String WAIT_TAG;
    private String QUEUE_RESET;
    private String HOSPITAL_NAME;
    /**
     * resultList may hold entities whose own resultList is set, so code that walks it recursively
     * must stop at null or an empty list.
     */
    private List<PaiZhenEntity> resultList;

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getQUEUE_ID()
    {
        return QUEUE_ID;
    }

    public void setQUEUE_ID(String QUEUE_ID)
    {
        this.QUEUE_ID = QUEUE_ID;
    }

    public String getSCREEN_CODE()
    {
        return SCREEN_CODE;
    }

    public void setSCREEN_CODE(String SCREEN_CODE)
    {
        this.SCREEN_CODE = SCREEN_CODE;
    }

    public String getROOM_NO()
    {
        return ROOM_NO;
    }

    public void setROOM_NO(String ROOM_NO)
    {
        this.ROOM_NO = ROOM_NO;
    }

    public String getROOM_NAME()
    {
        return ROOM_NAME;
    }

    public void setROOM_NAME(String ROOM_NAME)
    {
        this.ROOM_NAME = ROOM_NAME;
    }

    public String getDR_CODE()
    {
        return DR_CODE;
    }

    public void setDR_CODE(String DR_CODE)
    {
        this.DR_CODE = DR_CODE;
    }

    public String getDR_NAME()
    {
        return DR_NAME;
    }

    public void setDR_NAME(String DR_NAME)
    {
        this.DR_NAME = DR_NAME;
    }

    public String getREGIST_ID()
    {
        return REGIST_ID;
    }

    public void setREGIST_ID(String REGIST_ID)
    {
        this.REGIST_ID = REGIST_ID;
    }

    public String getPATIENT_ID()
    {
        return PATIENT_ID;
    }

    public void setPATIENT_ID(String PATIENT_ID)
    {
        this.PATIENT_ID = PATIENT_ID;
    }

    public String getPATIENT_NAME()
    {
        return PATIENT_NAME;
    }

    public void setPATIENT_NAME(String PATIENT_NAME)
    {
        this.PATIENT_NAME = PATIENT_NAME;
    }

    public String getAGE()
    {
        return AGE;
    }

    public void setAGE(String AGE)
    {
        this.AGE = AGE;
    }

    public String getPHONE()
    {
        return PHONE;
    }

    public void setPHONE(String PHONE)
    {
        this.PHONE = PHONE;
    }

    public String getADDR()
    {
        return ADDR;
    }

    public void setADDR(String ADDR)
    {
        this.ADDR = ADDR;
    }

    public String getREG_PERSON()
    {
        return REG_PERSON;
    }

    public void setREG_PERSON(String REG_PERSON)
    {
        this.REG_PERSON = REG_PERSON;
    }

    public String getREG_TIME()
    {
        return REG_TIME;
    }

    public void setREG_TIME(String REG_TIME)
    {
        this.REG_TIME = REG_TIME;
    }

    public String getSTATUS()
    {
        return STATUS;
    }

    public void setSTATUS(String STATUS)
    {
        this.STATUS = STATUS;
    }

    public String getSTATUS_TIME()
    {
        return STATUS_TIME;
    }

    public void setSTATUS_TIME(String STATUS_TIME)
    {
        this.STATUS_TIME = STATUS_TIME;
    }

    public String getBLOODPRESSURE()
    {
        return BLOODPRESSURE;
    }

    public void setBLOODPRESSURE(String BLOODPRESSURE)
    {
        this.BLOODPRESSURE = BLOODPRESSURE;
    }

    public String getBODYWEIGHT()
    {
        return BODYWEIGHT;
    }

    public void setBODYWEIGHT(String BODYWEIGHT)
    {
        this.BODYWEIGHT = BODYWEIGHT;
    }

    public String getHEIGHT()
    {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT)
    {
        this.HEIGHT = HEIGHT;
    }

    public String getTRIAGE_TYPE()
    {
        return TRIAGE_TYPE;
    }

    public void setTRIAGE_TYPE(String TRIAGE_TYPE)
    {
        this.TRIAGE_TYPE = TRIAGE_TYPE;
    }

    public String getDEPT_CODE()
    {
        return DEPT_CODE;
    }

    public void setDEPT_CODE(String DEPT_CODE)
    {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getDEPT_NAME()
    {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME)
    {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getVIEW_RESULT()
    {
        return VIEW_RESULT;
    }

    public void setVIEW_RESULT(String VIEW_RESULT)
    {
        this.VIEW_RESULT = VIEW_RESULT;
    }

    public String getWAIT_TAG()
    {
        return WAIT_TAG;
    }

    public void setWAIT_TAG(String WAIT_TAG)
    {
        this.WAIT_TAG = WAIT_TAG;
    }

    public String getQUEUE_RESET()
    {
        return QUEUE_RESET;
    }

    public void setQUEUE_RESET(String QUEUE_RESET)
    {
        this.QUEUE_RESET = QUEUE_RESET;
    }

    public String getHOSPITAL_NAME()
    {
        return HOSPITAL_NAME;
    }

    public void setHOSPITAL_NAME(String HOSPITAL_NAME)
    {
        this.HOSPITAL_NAME = HOSPITAL_NAME;
    }

    public List<PaiZhenEntity> getResultList()
    {
        return resultList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getResultList.
     */
    public void setResultList(List<PaiZhenEntity> resultList)
    {
        this.resultList = resultList;
    }
}
