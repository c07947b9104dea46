/*
 * Carries a two-level list of entries using one class throughout. An outer object holds entries in
 * data, and each entry holds nested entries in hfList. The hf-prefixed fields sit beside the
 * unprefixed ones for the nested level. The class only stores what it is given and links a nested
 * entry to its parent only through the list that contains it.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MusicsPlEntity extends BaseEntity implements Serializable {
    private List<MusicsPlEntity> data;
    private String plId;
    private String hfImage;
    private String hfName;
    private String hfNickName;
    /**
     * total is the only primitive field. It reads 0 when never set, where every other field reads
     * null, so an explicit 0 cannot be told apart from a missing value.
     */
    private int total;
    /**
     * hfNumber is a String while total is an int. The two counts use different types and are never
     * reconciled here.
     */
    private String hfNumber;

    private String plContent;
    private String createDate;
    /**
     * This count is kept as a string; parse it before doing arithmetic.
     */
    private String dzNumber;
    private String image;
    private String name;
    private String nickName;
    /**
     * Nested list returned by reference. There is no depth limit, so an entry inside hfList may
     * itself carry an hfList.
     */
    private List<MusicsPlEntity> hfList;
    private String hfId;
    private String hfContent;
    private String hfDate;

    public String getHfImage() {
        return hfImage;
    }

    public void setHfImage(String hfImage) {
        this.hfImage = hfImage;
    }

    public String getHfName() {
        return hfName;
    }

    public void setHfName(String hfName) {
        this.hfName = hfName;
    }

    public String getHfNickName() {
        return hfNickName;
    }

    public void setHfNickName(String hfNickName) {
        this.hfNickName = hfNickName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getHfNumber() {
        return hfNumber;
    }

    public void setHfNumber(String hfNumber) {
        this.hfNumber = hfNumber;
    }

    public List<MusicsPlEntity> getData() {
        return data;
    }

    public void setData(List<MusicsPlEntity> data) {
        this.data = data;
    }

    public String getPlId() {
        return plId;
    }

    public void setPlId(String plId) {
        this.plId = plId;
    }

    public String getPlContent() {
        return plContent;
    }

    public void setPlContent(String plContent) {
        this.plContent = plContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDzNumber() {
        return dzNumber;
    }

    public void setDzNumber(String dzNumber) {
        this.dzNumber = dzNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<MusicsPlEntity> getHfList() {
        return hfList;
    }

    public void setHfList(List<MusicsPlEntity> hfList) {
        this.hfList = hfList;
    }

    public String getHfId() {
        return hfId;
    }

    public void setHfId(String hfId) {
        this.hfId = hfId;
    }

    public String getHfContent() {
        return hfContent;
    }

    public void setHfContent(String hfContent) {
        this.hfContent = hfContent;
    }

    public String getHfDate() {
        return hfDate;
    }

    public void setHfDate(String hfDate) {
        this.hfDate = hfDate;
    }
}
