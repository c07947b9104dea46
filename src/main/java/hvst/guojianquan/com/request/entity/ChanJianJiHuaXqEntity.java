/*
 * Holds plan detail in the same self-nesting shape as the listing, with data and productionList.
 * Each entry adds a name, a production name, an objective, an id, and item, prepare and reminder
 * text. Values are stored exactly as set with no checks, and any field never set stays null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * ProductionList
 */

public class ChanJianJiHuaXqEntity extends BaseEntity implements Serializable {

    /**
     * data and productionList refer to this same class, so one type covers both the wrapper and
     * its entries. The setters keep the given references rather than copying them.
     */
    private ChanJianJiHuaXqEntity data;
    private List<ChanJianJiHuaXqEntity> productionList;
    private String name;
    private String productionName;
    private String objective;
    private String productionId;
    /**
     * item, prepare and reminder are free text, and nothing here splits or trims them.
     */
    private String item;
    private String prepare;
    private String reminder;


    public ChanJianJiHuaXqEntity getData() {
        return data;
    }

    public void setData(ChanJianJiHuaXqEntity data) {
        this.data = data;
    }

    public List<ChanJianJiHuaXqEntity> getProductionList() {
        return productionList;
    }

    public void setProductionList(List<ChanJianJiHuaXqEntity> productionList) {
        this.productionList = productionList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPrepare() {
        return prepare;
    }

    public void setPrepare(String prepare) {
        this.prepare = prepare;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }
}
