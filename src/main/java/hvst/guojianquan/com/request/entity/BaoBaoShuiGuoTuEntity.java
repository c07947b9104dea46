/*
 * Holds one row of a week-by-week fruit comparison (week, fruit name, length, weight, remark,
 * unit, image). Through data it also holds a list of such rows, so one class serves as both the
 * outer wrapper and each item. Every value is kept as a String exactly as set, with no parsing or
 * checks, and any field never set stays null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BaoBaoShuiGuoTuEntity extends BaseEntity implements Serializable{

    /**
     * The list items are the same type, so one instance can wrap the rows. The list is null until
     * set, so callers must check it before iterating.
     */
    private List<BaoBaoShuiGuoTuEntity> data;
    private String id;
    private String gestationalWeek;
    private String fruitName;
    /**
     * Length and weight are text, so any unit handling relies on fruitUnit and on the caller
     * parsing the string.
     */
    private String fruitLength;
    private String fruitWeight;
    private String fruitRemark;
    private String fruitUnit;
    private String image;

    public List<BaoBaoShuiGuoTuEntity> getData() {
        return data;
    }

    public void setData(List<BaoBaoShuiGuoTuEntity> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public String getFruitName() {
        return fruitName;
    }

    public void setFruitName(String fruitName) {
        this.fruitName = fruitName;
    }

    public String getFruitLength() {
        return fruitLength;
    }

    public void setFruitLength(String fruitLength) {
        this.fruitLength = fruitLength;
    }

    public String getFruitWeight() {
        return fruitWeight;
    }

    public void setFruitWeight(String fruitWeight) {
        this.fruitWeight = fruitWeight;
    }

    public String getFruitRemark() {
        return fruitRemark;
    }

    public void setFruitRemark(String fruitRemark) {
        this.fruitRemark = fruitRemark;
    }

    public String getFruitUnit() {
        return fruitUnit;
    }

    public void setFruitUnit(String fruitUnit) {
        this.fruitUnit = fruitUnit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
