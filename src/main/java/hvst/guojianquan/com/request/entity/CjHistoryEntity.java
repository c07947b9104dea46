/*
 * Holds a record that nests further instances of its own type: a data object, three single
 * lishilist variants, one Regists object and a Regist list, beside four string fields. Every
 * accessor reads or writes one field with no checks or conversion. A caller walks the tree of
 * these objects by chaining getters, and any level that was never set returns null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CjHistoryEntity extends BaseEntity implements Serializable {
    private  CjHistoryEntity data;
    private  CjHistoryEntity lishilist;
    private CjHistoryEntity lishilistgx;
    private CjHistoryEntity lishilistjk;
    /**
     * Regists holds one nested instance while Regist below holds a list; the two differ only by
     * the final s, so pick the getter by the type you need.
     */
    private CjHistoryEntity Regists;
    private List<CjHistoryEntity> Regist;
    private String OUTP_NO;
    private String REG_DATETIME;
    private String title;
    private String hosId;

    public CjHistoryEntity getLishilistgx() {
        return lishilistgx;
    }

    public void setLishilistgx(CjHistoryEntity lishilistgx) {
        this.lishilistgx = lishilistgx;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public CjHistoryEntity getLishilistjk() {
        return lishilistjk;
    }

    public void setLishilistjk(CjHistoryEntity lishilistjk) {
        this.lishilistjk = lishilistjk;
    }

    public String getOUTP_NO() {
        return OUTP_NO;
    }

    public void setOUTP_NO(String OUTP_NO) {
        this.OUTP_NO = OUTP_NO;
    }

    public String getREG_DATETIME() {
        return REG_DATETIME;
    }

    public void setREG_DATETIME(String REG_DATETIME) {
        this.REG_DATETIME = REG_DATETIME;
    }

    public CjHistoryEntity getData() {
        return data;
    }

    public void setData(CjHistoryEntity data) {
        this.data = data;
    }

    public CjHistoryEntity getLishilist() {
        return lishilist;
    }

    public void setLishilist(CjHistoryEntity lishilist) {
        this.lishilist = lishilist;
    }

    public CjHistoryEntity getRegists() {
        return Regists;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment already
     * targets the field without this.
     */
    public void setRegists(CjHistoryEntity regists) {
        Regists = regists;
    }

    public List<CjHistoryEntity> getRegist() {
        return Regist;
    }

    public void setRegist(List<CjHistoryEntity> regist) {
        Regist = regist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
