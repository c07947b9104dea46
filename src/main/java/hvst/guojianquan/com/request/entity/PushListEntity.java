/*
 * Models a nested list: getData() gives an inner instance whose invitation list holds further
 * instances, each read through title, num and type. All values are text and start as null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PushListEntity extends BaseEntity implements Serializable {
    private PushListEntity data;
    private List<PushListEntity> invitation;

    public PushListEntity getData() {
        return data;
    }

    public List<PushListEntity> getInvitation() {
        return invitation;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * num is a String, so counting or sorting needs parsing; as text, "10" sorts before "9".
     */
    private String num;

    public String getNum() {
        return num;
    }

    private String type;

    public String getType() {
        return type;
    }
}
