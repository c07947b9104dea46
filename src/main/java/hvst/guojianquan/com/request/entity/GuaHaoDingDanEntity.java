/*
 * Holds one registration record as plain text fields with paired getters and setters, plus a data
 * list of the same type, so one instance can serve as a wrapper whose data holds the record rows
 * as further instances. No setter checks or converts its value: codes, amounts, dates and flags
 * stay exactly as set, and each field is null until its setter runs. The class extends BaseEntity
 * and declares Serializable; every field here is a String except data, which is a List of this
 * class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GuaHaoDingDanEntity extends BaseEntity implements Serializable{
    /**
     * Record rows: each element is another GuaHaoDingDanEntity. The field is null until setData
     * runs, so callers must check for null before iterating. getData returns the stored list
     * object itself, so adding to or removing from it changes this entity.
     */
    private List<GuaHaoDingDanEntity>  data;

    /**
     * Identifiers are kept as text, so leading zeros survive: "00123" stays "00123", where a
     * numeric type would turn it into 123.
     */
    private String PATIENT_ID;//门诊号
    private String OUTP_NO;//病历号
    private String NAME;//姓名
    private String SEX;//性别

    private String DATE_OF_BIRTH;//出生日期
    /**
     * The age number and its unit are separate strings, so a displayed age needs both. Nothing
     * here joins them or checks that one is set when the other is.
     */
    private String AGE;//年龄
    private String AGE_UNIT;
    /**
     * This and the other time and date fields (REG_DATETIME, ACCT_DATE, PAYDATE) accept any text,
     * including an empty string. No format is enforced, so callers must parse them themselves
     * before comparing or sorting.
     */
    private String TIME;//挂号时间
    private String REG_DEPT_ID;//科室代码
    private String REG_DEPT_NAME;//科室名称
    private String REG_DOCTOR_ID;//医生代码
    private String REG_DOCTOR_NAME;//医生名称
    private String REG_LEVEL;//挂号级别
    private String REG_DIS;

    /**
     * The fee amounts are strings, so they must be parsed before adding: "10.5" + "2" concatenates
     * to "10.52", while adding the parsed values gives 12.5. Double.parseDouble throws
     * NumberFormatException on an empty string and NullPointerException on null.
     */
    private String REG_DISCOUNT;//咨询费
    private String REG_OBSERV_DISCOUNT;//诊察费
    private String REG_CONSUMPT_DISCOUNT;//材料费
    private String ADDRESS;//地址

    private String REG_ACCOUNT_NO;//挂号单号
    private String REG_STATUS;//挂号状态
    private String REG_PRINT;//打印标志
    private String REG_CASH_POS;//现金/刷卡
    private String REG_DATETIME;//挂号日期
    private String REG_RESTATES;//余额
    /**
     * The field starts as null, not the "0" the note names; the class fills in no default, so a
     * reader that wants 0 for an unset value must map null itself.
     */
    private String INSURANCE_TYPE;//默认是0,5补充医疗保险，6生育险
    private String INSURANCE_NO;//医保编号
    private String CHARGE_TYPE;//费别

    private String REG_OPERATOR;//操作人代码
    private String REG_OPERATOR_NAME;//操作人名称

    private String VISIT_INDICATOR;//初复诊
    private String SUBSEQUENT_VISIT;//是否允许复诊

    /**
     * The identity and contact fields below are stored as given, with no format or length check.
     */
    private String ID_NO;//身份证号
    private String NEXT_OF_KIN;//联系人
    private String NEXT_OF_KIN_SEX;//联系人性别
    private String NEXT_OF_KIN_AGE;//联系人年龄
    private String NEXT_OF_KIN_ADDR;//联系人地址
    private String NEXT_OF_KIN_ID;//联系人身份证号码
    private String NEXT_OF_KIN_ID_NAME;//联系人身份证类型
    private String ACCT_DATE;//就诊日期

    /**
     * These flags are strings, so test them with "1".equals(getIS_VIP()) rather than ==, which
     * compares references. This form also returns false for null instead of throwing.
     */
    private String IS_VIP;//是否是VIP,返回1表示是VIP 0表示不是
    private String VIP_NO;//vip编号，不是vip则为空
    private String ISREGISTER;//0表示是门诊，1表示是预约
    /**
     * With the coding in the note, "1".equals(getISREFUND()) selects records that were not
     * refunded, and "0" selects refunded ones. A null value means the flag was never set.
     */
    private String ISREFUND;//0表示是退号，1表示不是

    /**
     * Every accessor below only reads or writes its own field. None validates, copies or trims a
     * value, and each accepts null.
     */
    public String getISREFUND() {
        return ISREFUND;
    }
    public void setISREFUND(String ISREFUND) {
        this.ISREFUND = ISREFUND;
    }
    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public List<GuaHaoDingDanEntity> getData() {
        return data;
    }

    public void setData(List<GuaHaoDingDanEntity> data) {
        this.data = data;
    }

    public String getPATIENT_ID() {
        return PATIENT_ID;
    }

    public void setPATIENT_ID(String PATIENT_ID) {
        this.PATIENT_ID = PATIENT_ID;
    }

    public String getOUTP_NO() {
        return OUTP_NO;
    }

    public void setOUTP_NO(String OUTP_NO) {
        this.OUTP_NO = OUTP_NO;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getDATE_OF_BIRTH() {
        return DATE_OF_BIRTH;
    }

    public void setDATE_OF_BIRTH(String DATE_OF_BIRTH) {
        this.DATE_OF_BIRTH = DATE_OF_BIRTH;
    }

    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getAGE_UNIT() {
        return AGE_UNIT;
    }

    public void setAGE_UNIT(String AGE_UNIT) {
        this.AGE_UNIT = AGE_UNIT;
    }

    public String getREG_DEPT_ID() {
        return REG_DEPT_ID;
    }

    public void setREG_DEPT_ID(String REG_DEPT_ID) {
        this.REG_DEPT_ID = REG_DEPT_ID;
    }

    public String getREG_DEPT_NAME() {
        return REG_DEPT_NAME;
    }

    public void setREG_DEPT_NAME(String REG_DEPT_NAME) {
        this.REG_DEPT_NAME = REG_DEPT_NAME;
    }

    public String getREG_DOCTOR_ID() {
        return REG_DOCTOR_ID;
    }

    public void setREG_DOCTOR_ID(String REG_DOCTOR_ID) {
        this.REG_DOCTOR_ID = REG_DOCTOR_ID;
    }

    public String getREG_DOCTOR_NAME() {
        return REG_DOCTOR_NAME;
    }

    public void setREG_DOCTOR_NAME(String REG_DOCTOR_NAME) {
        this.REG_DOCTOR_NAME = REG_DOCTOR_NAME;
    }

    public String getREG_LEVEL() {
        return REG_LEVEL;
    }

    public void setREG_LEVEL(String REG_LEVEL) {
        this.REG_LEVEL = REG_LEVEL;
    }

    public String getREG_DIS() {
        return REG_DIS;
    }

    public void setREG_DIS(String REG_DIS) {
        this.REG_DIS = REG_DIS;
    }

    public String getREG_DISCOUNT() {
        return REG_DISCOUNT;
    }

    public void setREG_DISCOUNT(String REG_DISCOUNT) {
        this.REG_DISCOUNT = REG_DISCOUNT;
    }

    public String getREG_OBSERV_DISCOUNT() {
        return REG_OBSERV_DISCOUNT;
    }

    public void setREG_OBSERV_DISCOUNT(String REG_OBSERV_DISCOUNT) {
        this.REG_OBSERV_DISCOUNT = REG_OBSERV_DISCOUNT;
    }

    public String getREG_CONSUMPT_DISCOUNT() {
        return REG_CONSUMPT_DISCOUNT;
    }

    public void setREG_CONSUMPT_DISCOUNT(String REG_CONSUMPT_DISCOUNT) {
        this.REG_CONSUMPT_DISCOUNT = REG_CONSUMPT_DISCOUNT;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getREG_ACCOUNT_NO() {
        return REG_ACCOUNT_NO;
    }

    public void setREG_ACCOUNT_NO(String REG_ACCOUNT_NO) {
        this.REG_ACCOUNT_NO = REG_ACCOUNT_NO;
    }

    public String getREG_STATUS() {
        return REG_STATUS;
    }

    public void setREG_STATUS(String REG_STATUS) {
        this.REG_STATUS = REG_STATUS;
    }

    public String getREG_PRINT() {
        return REG_PRINT;
    }

    public void setREG_PRINT(String REG_PRINT) {
        this.REG_PRINT = REG_PRINT;
    }

    public String getREG_CASH_POS() {
        return REG_CASH_POS;
    }

    public void setREG_CASH_POS(String REG_CASH_POS) {
        this.REG_CASH_POS = REG_CASH_POS;
    }

    public String getREG_DATETIME() {
        return REG_DATETIME;
    }

    public void setREG_DATETIME(String REG_DATETIME) {
        this.REG_DATETIME = REG_DATETIME;
    }

    public String getREG_RESTATES() {
        return REG_RESTATES;
    }

    public void setREG_RESTATES(String REG_RESTATES) {
        this.REG_RESTATES = REG_RESTATES;
    }

    public String getINSURANCE_TYPE() {
        return INSURANCE_TYPE;
    }

    public void setINSURANCE_TYPE(String INSURANCE_TYPE) {
        this.INSURANCE_TYPE = INSURANCE_TYPE;
    }

    public String getINSURANCE_NO() {
        return INSURANCE_NO;
    }

    public void setINSURANCE_NO(String INSURANCE_NO) {
        this.INSURANCE_NO = INSURANCE_NO;
    }

    public String getCHARGE_TYPE() {
        return CHARGE_TYPE;
    }

    public void setCHARGE_TYPE(String CHARGE_TYPE) {
        this.CHARGE_TYPE = CHARGE_TYPE;
    }

    public String getREG_OPERATOR() {
        return REG_OPERATOR;
    }

    public void setREG_OPERATOR(String REG_OPERATOR) {
        this.REG_OPERATOR = REG_OPERATOR;
    }

    public String getREG_OPERATOR_NAME() {
        return REG_OPERATOR_NAME;
    }

    public void setREG_OPERATOR_NAME(String REG_OPERATOR_NAME) {
        this.REG_OPERATOR_NAME = REG_OPERATOR_NAME;
    }

    public String getVISIT_INDICATOR() {
        return VISIT_INDICATOR;
    }

    public void setVISIT_INDICATOR(String VISIT_INDICATOR) {
        this.VISIT_INDICATOR = VISIT_INDICATOR;
    }

    public String getSUBSEQUENT_VISIT() {
        return SUBSEQUENT_VISIT;
    }

    public void setSUBSEQUENT_VISIT(String SUBSEQUENT_VISIT) {
        this.SUBSEQUENT_VISIT = SUBSEQUENT_VISIT;
    }

    public String getID_NO() {
        return ID_NO;
    }

    public void setID_NO(String ID_NO) {
        this.ID_NO = ID_NO;
    }

    public String getNEXT_OF_KIN() {
        return NEXT_OF_KIN;
    }

    public void setNEXT_OF_KIN(String NEXT_OF_KIN) {
        this.NEXT_OF_KIN = NEXT_OF_KIN;
    }

    public String getNEXT_OF_KIN_SEX() {
        return NEXT_OF_KIN_SEX;
    }

    public void setNEXT_OF_KIN_SEX(String NEXT_OF_KIN_SEX) {
        this.NEXT_OF_KIN_SEX = NEXT_OF_KIN_SEX;
    }

    public String getNEXT_OF_KIN_AGE() {
        return NEXT_OF_KIN_AGE;
    }

    public void setNEXT_OF_KIN_AGE(String NEXT_OF_KIN_AGE) {
        this.NEXT_OF_KIN_AGE = NEXT_OF_KIN_AGE;
    }

    public String getNEXT_OF_KIN_ADDR() {
        return NEXT_OF_KIN_ADDR;
    }

    public void setNEXT_OF_KIN_ADDR(String NEXT_OF_KIN_ADDR) {
        this.NEXT_OF_KIN_ADDR = NEXT_OF_KIN_ADDR;
    }

    public String getNEXT_OF_KIN_ID() {
        return NEXT_OF_KIN_ID;
    }

    public void setNEXT_OF_KIN_ID(String NEXT_OF_KIN_ID) {
        this.NEXT_OF_KIN_ID = NEXT_OF_KIN_ID;
    }

    public String getNEXT_OF_KIN_ID_NAME() {
        return NEXT_OF_KIN_ID_NAME;
    }

    public void setNEXT_OF_KIN_ID_NAME(String NEXT_OF_KIN_ID_NAME) {
        this.NEXT_OF_KIN_ID_NAME = NEXT_OF_KIN_ID_NAME;
    }

    public String getACCT_DATE() {
        return ACCT_DATE;
    }

    public void setACCT_DATE(String ACCT_DATE) {
        this.ACCT_DATE = ACCT_DATE;
    }

    public String getIS_VIP() {
        return IS_VIP;
    }

    public void setIS_VIP(String IS_VIP) {
        this.IS_VIP = IS_VIP;
    }

    public String getVIP_NO() {
        return VIP_NO;
    }

    public void setVIP_NO(String VIP_NO) {
        this.VIP_NO = VIP_NO;
    }

    public String getISREGISTER() {
        return ISREGISTER;
    }

    public void setISREGISTER(String ISREGISTER) {
        this.ISREGISTER = ISREGISTER;
    }

    /**
     * Stored on its own; setting it does not change SUBSEQUENT_VISIT or VISIT_INDICATOR.
     */
    private String REVISITTIME;//复诊时间
    public String getREVISITTIME() {
        return REVISITTIME;
    }

    public void setREVISITTIME(String REVISITTIME) {
        this.REVISITTIME = REVISITTIME;
    }

    /**
     * This field and FALG both mark a part of the day but use different codes, digits here and
     * letters there. Nothing converts between them, so setting one leaves the other unchanged.
     */
    private String GC_TYPE;//1是预约上午，2下午，3晚上
    public String getGC_TYPE() {
        return GC_TYPE;
    }

    public void setGC_TYPE(String GC_TYPE) {
        this.GC_TYPE = GC_TYPE;
    }

    /**
     * The whole range is one string. To get its ends, split at "-": "0:00-12:00" gives "0:00" and
     * "12:00". Because hours are not zero-padded, comparing the pieces as strings puts "9:00"
     * after "12:00", so convert them to times first.
     */
    private String REC_TIME;//挂号区间  0:00-12:00
    public String getREC_TIME() {
        return REC_TIME;
    }

    public void setREC_TIME(String REC_TIME) {
        this.REC_TIME = REC_TIME;
    }


    private String TRIAGETIME;//检诊时间
    public String getTRIAGETIME() {
        return TRIAGETIME;
    }

    public void setTRIAGETIME(String TRIAGETIME) {
        this.TRIAGETIME = TRIAGETIME;
    }


    /**
     * Measurements are free text with no unit or range check.
     */
    private String WEIGHT;//体重
    public String getWEIGHT() {
        return WEIGHT;
    }
    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }
    private String BLOODPRESSURE;//血压
    public String getBLOODPRESSURE() {
        return BLOODPRESSURE;
    }
    public void setBLOODPRESSURE(String BLOODPRESSURE) {
        this.BLOODPRESSURE = BLOODPRESSURE;
    }
    private String ROOMNO;//房间号
    public String getROOMNO() {
        return ROOMNO;
    }
    public void setROOMNO(String ROOMNO) {
        this.ROOMNO = ROOMNO;
    }
    /**
     * The 1 to 6 range is not enforced; any string, null included, is accepted.
     */
    private String TRADENO;//Tradeno：1-6
    public String getTRADENO() {
        return TRADENO;
    }
    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }
    private String MTIME;
    public String getMTIME() {
        return MTIME;
    }
    public void setMTIME(String MTIME) {
        this.MTIME = MTIME;
    }

    private String IN_OUT_FLAG;//默认0 1,内置科室
    public String getIN_OUT_FLAG() {
        return IN_OUT_FLAG;
    }
    public void setIN_OUT_FLAG(String IN_OUT_FLAG) {
        this.IN_OUT_FLAG = IN_OUT_FLAG;
    }

    /**
     * These visit numbers are text, so string order puts "10" before "2". Parse them with
     * Integer.parseInt before comparing or sorting.
     */
    private String FIRST_VISIT;//Firstvisit：自1到10
    public String getFIRST_VISIT() {
        return FIRST_VISIT;
    }
    public void setFIRST_VISIT(String FIRST_VISIT) {
        this.FIRST_VISIT = FIRST_VISIT;
    }

    /**
     * The 100 to 900 range is not enforced; any string, null included, is accepted.
     */
    private String SECOND_VISIT;//Firstvisit：自100到900
    public String getSECOND_VISIT() {
        return SECOND_VISIT;
    }
    public void setSECOND_VISIT(String SECOND_VISIT) {
        this.SECOND_VISIT = SECOND_VISIT;
    }


    private String FALG;//S是上午N是下午U是晚上
    public String getFALG() {
        return FALG;
    }
    public void setFALG(String FALG) {
        this.FALG = FALG;
    }


    private String PAYDATE;//日期
    public String getPAYDATE() {
        return PAYDATE;
    }
    public void setPAYDATE(String PAYDATE) {
        this.PAYDATE = PAYDATE;
    }

    /**
     * Independent of IN_OUT_FLAG; neither setter touches the other field.
     */
    private String IN_OUT;
    public String getIN_OUT() {
        return IN_OUT;
    }

    public void setIN_OUT(String IN_OUT) {
        this.IN_OUT = IN_OUT;
    }
}
