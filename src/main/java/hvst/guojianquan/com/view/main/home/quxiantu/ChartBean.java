/*
 * Holds chart data in plain mutable fields: two string lists, a list of HeightandWeightEntity
 * records and a float. Each setter stores the given reference and each getter returns it, with no
 * copying or checks.
 */
package hvst.guojianquan.com.view.main.home.quxiantu;

import hvst.guojianquan.com.request.entity.HeightandWeightEntity;

import java.util.List;

public class ChartBean {

    private List<String> XXdate;
    private List<HeightandWeightEntity> DateList;
    private float YSum;
    private List<String> Xdate;

    public List<String> getXXdate() {
        return XXdate;
    }

    public void setXXdate(List<String> XXdate) {
        this.XXdate = XXdate;
    }

    public List<HeightandWeightEntity> getDateList() {
        return DateList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDateList.
     */
    public void setDateList(List<HeightandWeightEntity> DateList) {
        this.DateList = DateList;
    }

    public float getYSum() {
        return YSum;
    }

    public void setYSum(float YSum) {
        this.YSum = YSum;
    }

    public List<String> getXdate() {
        return Xdate;
    }

    public void setXdate(List<String> Xdate) {
        this.Xdate = Xdate;
    }
}
