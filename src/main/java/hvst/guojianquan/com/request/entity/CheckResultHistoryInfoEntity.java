/*
 * Holds one history entry: a registration time, a report item name, an outpatient number and a
 * hospital id, all Strings stored as set. It does not extend BaseEntity and nests nothing.
 */
package hvst.guojianquan.com.request.entity;

import java.io.Serializable;

public class CheckResultHistoryInfoEntity implements Serializable {

    /**
     * The time is kept as text, so ordering entries by it needs parsing.
     */
    private String REG_DATETIME;
    private String RPT_ITEMNAME;
    private String OUTP_NO;
    private String hosId;

    public String getOUTP_NO() {
        return OUTP_NO;
    }

    public void setOUTP_NO(String OUTP_NO) {
        this.OUTP_NO = OUTP_NO;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getREG_DATETIME() {
        return REG_DATETIME;
    }

    public void setREG_DATETIME(String REG_DATETIME) {
        this.REG_DATETIME = REG_DATETIME;
    }

    public String getRPT_ITEMNAME() {
        return RPT_ITEMNAME;
    }

    public void setRPT_ITEMNAME(String RPT_ITEMNAME) {
        this.RPT_ITEMNAME = RPT_ITEMNAME;
    }
}
