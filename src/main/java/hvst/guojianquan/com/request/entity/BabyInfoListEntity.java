/*
 * Holds a list of profiles in data. Each instance gives babyName, babyBirthday, babySex,
 * babyImage, babyTlWeek and measurements as strings, along with momId, momName and
 * serviceCenterName.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BabyInfoListEntity extends BaseEntity implements Serializable {
    private List<BabyInfoListEntity> data;
    private String babyBirthday;
    private String babyImage;
    private String babyName;
    private String babyTlWeek;
    /**
     * id and momId are separate strings; momId and momName are the only links from a profile to
     * the mother.
     */
    private String id;
    private String momId;
    private String serviceCenterName;
    /**
     * Head size, height and weight are strings, not numbers, so callers parse them and must handle
     * null or non-numeric text themselves.
     */
    private String babyHeadSize;
    private String babyHeight;
    private String babySex;
    private String babyWeight;
    private String momName;

    public List<BabyInfoListEntity> getData() {
        return data;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public String getBabyImage() {
        return babyImage;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBabyTlWeek() {
        return babyTlWeek;
    }

    public String getId() {
        return id;
    }

    public String getMomId() {
        return momId;
    }

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public String getBabyHeadSize() {
        return babyHeadSize;
    }

    public String getBabyHeight() {
        return babyHeight;
    }

    public String getBabySex() {
        return babySex;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public String getMomName() {
        return momName;
    }
}
