/*
 * Read-only paged response holder: data leads to an inner instance holding list with page, total
 * and totalPages, and each list row carries reservaName and reservaTime. The int paging fields
 * read 0 when absent, so a caller cannot tell a missing count from a true zero.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HistoricalReservationEntity extends BaseEntity implements Serializable {
    private String reservaName;
    private String reservaTime;
    private HistoricalReservationEntity data;
    private List<HistoricalReservationEntity> list;
    private int page;
    private int total;
    private int totalPages;

    public HistoricalReservationEntity getData() {
        return data;
    }

    public List<HistoricalReservationEntity> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getReservaName() {
        return reservaName;
    }

    public String getReservaTime() {
        return reservaTime;
    }
}
