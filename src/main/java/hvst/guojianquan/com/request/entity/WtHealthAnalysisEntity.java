/*
 * Holds analysis data partly as raw Gson trees and partly as Strings: result, babyAndMom and
 * zhishuJson are JsonObject, and zhoubaolist is a JsonArray. A self-typed data field lets one
 * instance wrap another. Accessors store and return references without copying or checking, so
 * callers walk the JSON trees and parse the Strings themselves.
 */
package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class WtHealthAnalysisEntity extends BaseEntity implements Serializable{
   private JsonObject result;
   private JsonObject babyAndMom;//返回的宝宝信息和妈妈信息
   /**
    * zhouNum and today are plain Strings; no date or number parsing happens here.
    */
   private String zhouNum;
   private String today;
   /**
    * A JsonArray rather than a typed list, so its elements come back as JsonElement and must be
    * read through Gson accessors. An unset array is null, not empty.
    */
   private JsonArray zhoubaolist;
   /**
    * max and mix are held independently; nothing here compares or parses them.
    */
   private String max;
   private String mix;
   private String weight;
    private JsonObject zhishuJson;//用于2/3孕期的体质分析
    private String weightStatus;//孕中期2/3期体重状态
    /**
     * Self-typed slot for a wrapped instance, null when nothing was nested.
     */
    private WtHealthAnalysisEntity data;

    public JsonObject getBabyAndMom() {
        return babyAndMom;
    }

    public void setBabyAndMom(JsonObject babyAndMom) {
        this.babyAndMom = babyAndMom;
    }

    public JsonObject getZhishuJson() {
        return zhishuJson;
    }

    public void setZhishuJson(JsonObject zhishuJson) {
        this.zhishuJson = zhishuJson;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public String getMix() {
        return mix;
    }

    public void setMix(String mix) {
        this.mix = mix;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public JsonArray getZhoubaolist() {
        return zhoubaolist;
    }

    public void setZhoubaolist(JsonArray zhoubaolist) {
        this.zhoubaolist = zhoubaolist;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getZhouNum() {
        return zhouNum;
    }

    public void setZhouNum(String zhouNum) {
        this.zhouNum = zhouNum;
    }

    public JsonObject getResult() {
        return result;
    }

    public void setResult(JsonObject result) {
        this.result = result;
    }

    public WtHealthAnalysisEntity getData() {
        return data;
    }

    public void setData(WtHealthAnalysisEntity data) {
        this.data = data;
    }
}
