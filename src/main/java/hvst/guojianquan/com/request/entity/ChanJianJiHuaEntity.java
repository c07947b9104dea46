/*
 * Holds a plan listing whose items each carry a class name, a production name, an objective and a
 * production id. An outer instance can carry a nested instance in data and a productionList of
 * items of the same type. All values are Strings stored as set, and unset fields are null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * ProductionList
 */

public class ChanJianJiHuaEntity extends BaseEntity implements Serializable {
    private ChanJianJiHuaEntity data;
    /**
     * The list is null until set, so callers iterating it must check for null first.
     */
    private List<ChanJianJiHuaEntity> productionList;
    private String produClassName;
    private String productionName;
    private String objective;
    /**
     * The id is a String, so comparisons between items must use equals, not ==.
     */
    private String productionId;

    public ChanJianJiHuaEntity getData() {
        return data;
    }

    public void setData(ChanJianJiHuaEntity data) {
        this.data = data;
    }

    public List<ChanJianJiHuaEntity> getProductionList() {
        return productionList;
    }

    public void setProductionList(List<ChanJianJiHuaEntity> productionList) {
        this.productionList = productionList;
    }

    public String getProduClassName() {
        return produClassName;
    }

    public void setProduClassName(String produClassName) {
        this.produClassName = produClassName;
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
}
