/*
 * Wraps a list of user entries under data, each with user_id, nickname, darenName, type and
 * userPath strings. zs is an int that reads 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GFFListEntity extends BaseEntity implements Serializable {
    private GFFListEntity data;
    private List<GFFListEntity> list;
    private String darenName;
    private int zs;
    private String nickname;
    private String type;
    private String userPath;
    /**
     * user_id is a string, so ids compare as text, not as numbers.
     */
    private String user_id;

    public GFFListEntity getData() {
        return data;
    }

    public List<GFFListEntity> getList() {
        return list;
    }

    public String getDarenName() {
        return darenName;
    }

    public int getZs() {
        return zs;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getUserPath() {
        return userPath;
    }

    public String getUser_id() {
        return user_id;
    }
}
