/*
 * Wraps a single qualifications string inside a nested data instance of the same class. Both read
 * null when absent.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class BabyAddCheckEntity extends BaseEntity implements Serializable {
    private BabyAddCheckEntity data;
    private String qualifications;

    public BabyAddCheckEntity getData() {
        return data;
    }

    public String getQualifications() {
        return qualifications;
    }
}
