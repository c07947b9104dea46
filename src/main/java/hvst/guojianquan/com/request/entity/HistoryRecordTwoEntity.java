/*
 * Holds one history row as six upper-case text fields with getters and setters. It only declares
 * Serializable, and no value is parsed or checked.
 */
package hvst.guojianquan.com.request.entity;

import java.io.Serializable;

public class HistoryRecordTwoEntity implements Serializable{
    private String G_T_BI_FL;
    private String G_T_BI_AC;
    private String G_T_BI_BPD;
    private String G_T_BI_WEIGHT;
    private String G_T_BI_ZHOUSHU;
    private String G_T_BI_DATE;

    public String getG_T_BI_DATE() {
        return G_T_BI_DATE;
    }

    /**
     * The parameter names start in lower case, and Java names are case-sensitive, so the bare
     * assignment reaches the field without this. Renaming a parameter to match its field exactly
     * would make the assignment write to the parameter and leave the field unchanged.
     */
    public void setG_T_BI_DATE(String g_T_BI_DATE) {
        G_T_BI_DATE = g_T_BI_DATE;
    }

    public String getG_T_BI_ZHOUSHU() {
        return G_T_BI_ZHOUSHU;
    }

    public void setG_T_BI_ZHOUSHU(String g_T_BI_ZHOUSHU) {
        G_T_BI_ZHOUSHU = g_T_BI_ZHOUSHU;
    }

    public String getG_T_BI_WEIGHT() {
        return G_T_BI_WEIGHT;
    }

    public void setG_T_BI_WEIGHT(String g_T_BI_WEIGHT) {
        G_T_BI_WEIGHT = g_T_BI_WEIGHT;
    }

    public String getG_T_BI_BPD() {
        return G_T_BI_BPD;
    }

    public void setG_T_BI_BPD(String g_T_BI_BPD) {
        G_T_BI_BPD = g_T_BI_BPD;
    }

    public String getG_T_BI_AC() {
        return G_T_BI_AC;
    }

    public void setG_T_BI_AC(String g_T_BI_AC) {
        G_T_BI_AC = g_T_BI_AC;
    }

    public String getG_T_BI_FL() {
        return G_T_BI_FL;
    }

    public void setG_T_BI_FL(String g_T_BI_FL) {
        G_T_BI_FL = g_T_BI_FL;
    }
}
