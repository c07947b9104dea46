/*
 * Holds a person's profile values as strings, each read and written through a pass-through getter
 * and setter, plus a data field of the same type so a response can carry the record nested one
 * level down.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class PersonalEntity extends BaseEntity implements Serializable {

    private String  CODE_W;
    private String    NAME;
    private String    KFNAME;
    private String    DRNAME;
    /**
     * PHONE and MOBLIE_NUM are two separate fields with their own accessors; setting one does not
     * fill the other.
     */
    private String PHONE;
    private String MOBLIE_NUM;
    private String hosId;
    /**
     * cardNo is kept as a string, which preserves leading zeros that a numeric type would drop:
     * "0012" stays "0012".
     */
    private String cardNo;
    private String yunzhou;
    /**
     * data is null until set, so readers going through getData() must check for null before
     * reading its fields.
     */
    private PersonalEntity      data;
    private String nickName;
    private String docId;
    /**
     * toxiangUrl is stored as given, with no URL parsing or check, so an empty or malformed value
     * passes straight through to callers.
     */
    private String toxiangUrl;
    private String pregnancy;
    private String yue;

    public String getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public PersonalEntity getData()
    {
        return data;
    }

    public void setData(PersonalEntity data)
    {
        this.data = data;
    }

    public String getCODE_W()
    {
        return CODE_W;
    }

    public void setCODE_W(String CODE_W)
    {
        this.CODE_W = CODE_W;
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

    public String getYunzhou()
    {
        return yunzhou;
    }

    public void setYunzhou(String yunzhou)
    {
        this.yunzhou = yunzhou;
    }

    public String getMOBLIE_NUM()
    {
        return MOBLIE_NUM;
    }

    public void setMOBLIE_NUM(String MOBLIE_NUM)
    {
        this.MOBLIE_NUM = MOBLIE_NUM;
    }

    public String getCardNo()
    {
        return cardNo;
    }

    public void setCardNo(String cardNo)
    {
        this.cardNo = cardNo;
    }

    public String getHosId()
    {
        return hosId;
    }

    public void setHosId(String hosId)
    {
        this.hosId = hosId;
    }

    public String getNAME()
    {
        return NAME;
    }

    public void setNAME(String NAME)
    {
        this.NAME = NAME;
    }

    public String getPHONE()
    {
        return PHONE;
    }

    public void setPHONE(String PHONE)
    {
        this.PHONE = PHONE;
    }

    public String getToxiangUrl()
    {
        return toxiangUrl;
    }

    public void setToxiangUrl(String toxiangUrl)
    {
        this.toxiangUrl = toxiangUrl;
    }

    public String getYue()
    {
        return yue;
    }

    public void setYue(String yue)
    {
        this.yue = yue;
    }
}
