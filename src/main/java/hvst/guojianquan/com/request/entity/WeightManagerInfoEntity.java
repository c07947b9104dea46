/*
 * Carries a response whose babyAndMom and result parts stay as Gson JsonObject trees, alongside a
 * few String values and a self-typed data field used for nesting. Callers read values out of the
 * JsonObjects themselves, since nothing here maps them to typed fields.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class WeightManagerInfoEntity extends BaseEntity implements Serializable{
    private JsonObject babyAndMom;//返回的宝宝信息和妈妈信息

    /**
     * Raw JSON tree; getResult returns the same object, so edits made through it change what this
     * entity holds.
     */
    private JsonObject result;

    private String babyWeight;

    private String days;

    private String yunzhou;

    private String other;

    private WeightManagerInfoEntity data;

    public JsonObject getBabyAndMom() {
        return babyAndMom;
    }

    public void setBabyAndMom(JsonObject babyAndMom) {
        this.babyAndMom = babyAndMom;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public void setBabyWeight(String babyWeight) {
        this.babyWeight = babyWeight;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getYunzhou() {
        return yunzhou;
    }

    public void setYunzhou(String yunzhou) {
        this.yunzhou = yunzhou;
    }

    public JsonObject getResult() {
        return result;
    }

    public void setResult(JsonObject result) {
        this.result = result;
    }

    public WeightManagerInfoEntity getData() {
        return data;
    }

    public void setData(WeightManagerInfoEntity data) {
        this.data = data;
    }

    /**
     * other has a getter but no setter, so code outside the class cannot assign it. It only gets a
     * value if something writes the field directly, for example by reflection, and otherwise reads
     * null.
     */
    public String getOther() {
        return other;
    }
}
