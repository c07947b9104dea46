/*
 * Holds one record of measurement strings and also serves as the envelope that carries such
 * records: data nests a single instance and list holds many, so an object may have only data, only
 * list, or only the value fields set. Every value is stored as a String exactly as given, with no
 * parsing or checks. Each getter returns the stored reference.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MmBbListEntity extends BaseEntity implements Serializable {
    /**
     * Nested object of this same type. Each getData call goes one level down, and the chain ends
     * at null when nothing was set.
     */
    private MmBbListEntity data;
    /**
     * Stored and returned without copying, so adding to the list obtained from getList changes
     * this object's own contents.
     */
    private List<MmBbListEntity> list;
    /**
     * The four upper-case fields and the three baby fields below are independent strings. No
     * method here copies or converts one into another.
     */
    private String G_T_BI_AC;
    private String G_T_BI_BPD;
    private String G_T_BI_FL;
    private String G_T_BI_WEIGHT;
    private String babyAc;
    private String babyBpd;
    private String babyFl;

    /**
     * Weights are strings, so any arithmetic on them needs parsing by the caller, and an unset
     * value reads as null rather than zero.
     */
    private String pre_weight;
    private String weight;
    private String createTime;
    private String lastMenstrual;
    private String yunZhou;
    private String differ;
    private String point;
    private String effective;
    private String color;
    private String id;

    public MmBbListEntity getData() {
        return data;
    }

    public void setData(MmBbListEntity data) {
        this.data = data;
    }

    public List<MmBbListEntity> getList() {
        return list;
    }

    public void setList(List<MmBbListEntity> list) {
        this.list = list;
    }

    public String getPre_weight() {
        return pre_weight;
    }

    public void setPre_weight(String pre_weight) {
        this.pre_weight = pre_weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastMenstrual() {
        return lastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        this.lastMenstrual = lastMenstrual;
    }

    public String getYunZhou() {
        return yunZhou;
    }

    public void setYunZhou(String yunZhou) {
        this.yunZhou = yunZhou;
    }

    public String getDiffer() {
        return differ;
    }

    public void setDiffer(String differ) {
        this.differ = differ;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getG_T_BI_BPD() {
        return G_T_BI_BPD;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment reaches the field
     * without a this prefix.
     */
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

    public String getG_T_BI_WEIGHT() {
        return G_T_BI_WEIGHT;
    }

    public void setG_T_BI_WEIGHT(String g_T_BI_WEIGHT) {
        G_T_BI_WEIGHT = g_T_BI_WEIGHT;
    }

    public String getBabyAc() {
        return babyAc;
    }

    public void setBabyAc(String babyAc) {
        this.babyAc = babyAc;
    }

    public String getBabyBpd() {
        return babyBpd;
    }

    public void setBabyBpd(String babyBpd) {
        this.babyBpd = babyBpd;
    }

    public String getBabyFl() {
        return babyFl;
    }

    public void setBabyFl(String babyFl) {
        this.babyFl = babyFl;
    }
}
