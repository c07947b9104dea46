/*
 * Holds a list of this class in data; each element gives a title and a problemId as text, and the
 * list reference is returned without copying.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SetProblemEntity extends BaseEntity implements Serializable {
    private List<SetProblemEntity> data;

    public List<SetProblemEntity> getData() {
        return data;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String problemId;

    public String getProblemId() {
        return problemId;
    }
}
