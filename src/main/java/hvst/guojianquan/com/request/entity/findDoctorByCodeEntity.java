/*
 * Carries the reply to a doctor lookup. One class serves as both the envelope and the record: data
 * holds a single nested record and list holds several, while the upper-case string fields and
 * hosId hold one record's values. Only getters are defined, so nothing here sets a field.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class findDoctorByCodeEntity extends BaseEntity implements Serializable {
    private findDoctorByCodeEntity data;
    private List<findDoctorByCodeEntity> list;

    public findDoctorByCodeEntity getData() {
        return data;
    }

    public List<findDoctorByCodeEntity> getList() {
        return list;
    }

    private String NAME;

    public String getNAME() {
        return NAME;
    }

    private String TITLE;

    public String getTITLE() {
        return TITLE;
    }

    private String DEPT_NAME;

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    private String MEMOS;

    public String getMEMOS() {
        return MEMOS;
    }

    private String NAMEURL;

    public String getNAMEURL() {
        return NAMEURL;
    }

    private String FIRST_MORY;

    public String getFIRST_MORY() {
        return FIRST_MORY;
    }

    private String hosId;

    public String getHosId() {
        return hosId;
    }
}
