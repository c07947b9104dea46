/*
 * Holds the detail of one assessment: a title, title and content pairs (atten, look, good, first,
 * two, three), a type id, and three string lists xList, yList and zList. It nests itself in data,
 * so one class acts as both wrapper and payload. Everything is stored as set with no checks, and
 * unset values are null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CePingXqEntity extends BaseEntity implements Serializable {

   private CePingXqEntity data;
    /**
     * The three lists are independent and nothing here keeps their lengths equal, so code that
     * reads them by a shared index must check each size.
     */
    private List<String> xList;
   private List<String> yList;
    private List<String> zList;
    private String title;
    /**
     * Each title field is paired with a content field of the same prefix, and setting one leaves
     * the other untouched.
     */
    private String attenTitle;
    private String attenContent;
    private String lookTitle;
    private String lookContent;
    private String goodTitle;
    private String goodContent;
    private String typeId;
    private String threeTitle;
    private String firstTitle;
    private String twoTitle;
    private String twoContent;
    private String firstContent;
    private String threeContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttenTitle() {
        return attenTitle;
    }

    public void setAttenTitle(String attenTitle) {
        this.attenTitle = attenTitle;
    }

    public String getAttenContent() {
        return attenContent;
    }

    public void setAttenContent(String attenContent) {
        this.attenContent = attenContent;
    }

    public String getLookTitle() {
        return lookTitle;
    }

    public void setLookTitle(String lookTitle) {
        this.lookTitle = lookTitle;
    }

    public String getLookContent() {
        return lookContent;
    }

    public void setLookContent(String lookContent) {
        this.lookContent = lookContent;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public String getGoodContent() {
        return goodContent;
    }

    public void setGoodContent(String goodContent) {
        this.goodContent = goodContent;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * The accessors use a lowercase letter after get and set (getxList). JavaBeans introspection
     * derives the property name xList from this form, so renaming the accessor to getXList would
     * change the property to XList.
     */
    public List<String> getxList() {
        return xList;
    }

    public void setxList(List<String> xList) {
        this.xList = xList;
    }

    public List<String> getyList() {
        return yList;
    }

    public void setyList(List<String> yList) {
        this.yList = yList;
    }

    public List<String> getzList() {
        return zList;
    }

    public void setzList(List<String> zList) {
        this.zList = zList;
    }

    public CePingXqEntity getData() {
        return data;
    }

    /**
     * setData keeps the reference it is given, so later changes to that object show through this
     * one.
     */
    public void setData(CePingXqEntity data) {
        this.data = data;
    }

    public String getThreeTitle() {
        return threeTitle;
    }

    public void setThreeTitle(String threeTitle) {
        this.threeTitle = threeTitle;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getTwoTitle() {
        return twoTitle;
    }

    public void setTwoTitle(String twoTitle) {
        this.twoTitle = twoTitle;
    }

    public String getTwoContent() {
        return twoContent;
    }

    public void setTwoContent(String twoContent) {
        this.twoContent = twoContent;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public String getThreeContent() {
        return threeContent;
    }

    public void setThreeContent(String threeContent) {
        this.threeContent = threeContent;
    }
}
