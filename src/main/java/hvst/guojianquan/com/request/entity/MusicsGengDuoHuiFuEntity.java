/*
 * Read-only holder where the outer instance gives a row list under data plus the int total. Each
 * row supplies hfImage, hfNickName, hfContent and hfDate as strings. total reads 0 when absent,
 * and nothing here ties it to the list size.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MusicsGengDuoHuiFuEntity extends BaseEntity implements Serializable {
    private List<MusicsGengDuoHuiFuEntity> data;
    private int total;

    public List<MusicsGengDuoHuiFuEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    private String hfImage;

    public String getHfImage() {
        return hfImage;
    }

    private String hfNickName;

    public String getHfNickName() {
        return hfNickName;
    }

    private String hfContent;

    public String getHfContent() {
        return hfContent;
    }

    private String hfDate;

    public String getHfDate() {
        return hfDate;
    }
}
