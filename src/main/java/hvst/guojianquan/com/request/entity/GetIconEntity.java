/*
 * Bundles two parallel groups of display strings, one prefixed hos and one prefixed guide, each
 * with a name, a description, an image and a color, plus a nested instance of its own type in
 * data. Getters and setters only move values in and out. Colors and images are held as unparsed
 * strings, so any conversion is left to the code that reads them.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class GetIconEntity extends BaseEntity implements Serializable {
    private String hosName;
    private String hosDescri;
    private String hosColor;
    private String guideName;
    private String guideDescri;

    /**
     * Self-typed, so an outer object can hold another whose fields carry the values. It is null
     * until setData runs.
     */
    private GetIconEntity data;
    private String hosImage;
    private String guideImage;
    private String guideColor;

    public GetIconEntity getData() {
        return data;
    }

    public void setData(GetIconEntity data) {
        this.data = data;
    }

    public String getHosDescri() {
        return hosDescri;
    }

    public void setHosDescri(String hosDescri) {
        this.hosDescri = hosDescri;
    }

    public String getGuideColor() {
        return guideColor;
    }

    public void setGuideColor(String guideColor) {
        this.guideColor = guideColor;
    }

    public String getGuideImage() {
        return guideImage;
    }

    public void setGuideImage(String guideImage) {
        this.guideImage = guideImage;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGuideDescri() {
        return guideDescri;
    }

    public void setGuideDescri(String guideDescri) {
        this.guideDescri = guideDescri;
    }

    public String getHosColor() {
        return hosColor;
    }

    public void setHosColor(String hosColor) {
        this.hosColor = hosColor;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getHosImage() {
        return hosImage;
    }

    public void setHosImage(String hosImage) {
        this.hosImage = hosImage;
    }
}
