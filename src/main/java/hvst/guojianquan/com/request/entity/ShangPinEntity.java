/*
 * Describes a product record and, through data and list, an outer instance of the same class and
 * its items. Text fields cover display (image, name, title, label), links (oneUrl, allUrl) and
 * location (locationId, locationName). No setters exist, so values come only from outside this
 * class.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShangPinEntity extends BaseEntity implements Serializable {
    private ShangPinEntity data;
    private List<ShangPinEntity> list;
    private String blockId;
    private String image;
    private String learn;
    private String name;
    /**
     * Two separate link fields are kept; nothing here derives one from the other.
     */
    private String oneUrl;
    private String title;
    private String allUrl;
    private String label;
    /**
     * learnSum is text next to learn; any total must be parsed, and null means not filled.
     */
    private String learnSum;
    private String locationId;
    private String locationName;

    public ShangPinEntity getData() {
        return data;
    }

    public List<ShangPinEntity> getList() {
        return list;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getImage() {
        return image;
    }

    public String getLearn() {
        return learn;
    }

    public String getName() {
        return name;
    }

    public String getOneUrl() {
        return oneUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAllUrl() {
        return allUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLearnSum() {
        return learnSum;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }
}
