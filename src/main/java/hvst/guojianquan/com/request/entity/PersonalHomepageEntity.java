/*
 * Holds homepage data for one user as strings with pass-through accessors. A data field nests one
 * instance and a list field holds many, both of this same type.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PersonalHomepageEntity extends BaseEntity implements Serializable {
    //  我的主页

    private String    ID;
    /**
     * darenId and darenName are independent fields, with darenName declared at the end of the
     * class; setting one does not fill the other.
     */
    private String    darenId;
    private String     userPath;
    private String     NICKNAME;
    private String     fatei;
    /**
     * fensi, guanzhu and fatei are kept as strings, so any numeric use needs parsing first;
     * compared as text, "9" sorts after "10".
     */
    private String fensi;
    private String guanzhu;
    private String     type;
    /**
     * myself is a string, not a boolean, so code testing it must compare against the exact text it
     * was set to.
     */
    private String myself;
    private String reportId;
    /**
     * data and list both hold this same type. getList returns the stored list itself, so adding to
     * it changes this entity, and an unset list reads null, not empty.
     */
    private PersonalHomepageEntity data;
    private List<PersonalHomepageEntity>  list;

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getDarenId()
    {
        return darenId;
    }

    public void setDarenId(String darenId)
    {
        this.darenId = darenId;
    }

    public String getUserPath()
    {
        return userPath;
    }

    public void setUserPath(String userPath)
    {
        this.userPath = userPath;
    }

    public String getNICKNAME()
    {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME)
    {
        this.NICKNAME = NICKNAME;
    }

    public String getFatei()
    {
        return fatei;
    }

    public void setFatei(String fatei)
    {
        this.fatei = fatei;
    }

    public String getGuanzhu()
    {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu)
    {
        this.guanzhu = guanzhu;
    }

    public String getFensi()
    {
        return fensi;
    }

    public void setFensi(String fensi)
    {
        this.fensi = fensi;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getMyself()
    {
        return myself;
    }

    public void setMyself(String myself)
    {
        this.myself = myself;
    }

    public PersonalHomepageEntity getData()
    {
        return data;
    }

    public void setData(PersonalHomepageEntity data)
    {
        this.data = data;
    }

    public List<PersonalHomepageEntity> getList()
    {
        return list;
    }

    public void setList(List<PersonalHomepageEntity> list)
    {
        this.list = list;
    }

    public String getReportId()
    {
        return reportId;
    }

    public void setReportId(String reportId)
    {
        this.reportId = reportId;
    }

    private String darenName;

    public String getDarenName()
    {
        return darenName;
    }

    public void setDarenName(String darenName)
    {
        this.darenName = darenName;
    }


}
