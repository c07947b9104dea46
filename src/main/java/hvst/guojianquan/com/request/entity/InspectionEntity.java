/*
 * Read-only holder where data leads to an inner instance whose list holds rows with reservaName
 * and reservaTime. Unlike HistoricalReservationEntity, it carries no page counts.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InspectionEntity extends BaseEntity implements Serializable {
    private String reservaName;
    private String reservaTime;
    private InspectionEntity data;
    private List<InspectionEntity> list;

    public InspectionEntity getData() {
        return data;
    }

    public List<InspectionEntity> getList() {
        return list;
    }

    public String getReservaName() {
        return reservaName;
    }

    public String getReservaTime() {
        return reservaTime;
    }
}
