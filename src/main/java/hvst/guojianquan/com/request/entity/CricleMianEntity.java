/*
 * Wraps a list of entries inside data, each with name, path and type strings.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CricleMianEntity extends BaseEntity implements Serializable {
    private CricleMianEntity data;
    private List<CricleMianEntity> list;
    private String name;
    private String path;
    private String type;
    /**
     * zs is a String here, unlike the int zs in several sibling classes, so it needs parsing
     * before arithmetic.
     */
    private String zs;

    public CricleMianEntity getData() {
        return data;
    }

    public List<CricleMianEntity> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getZs() {
        return zs;
    }
}
