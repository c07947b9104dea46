/*
 * Holds two float totals and five string lists, each read and written through a plain getter and
 * setter with no checks or derived values, so callers fill and read it field by field.
 */
package hvst.guojianquan.com.view.main.home.quxiantu;

import java.util.List;

public class CxBean {

    /**
     * Starts at 0 until set, and no code here computes it from the lists.
     */
    private float YSum;
    private float ZSum;

    public float getYSum() {
        return YSum;
    }

    public void setYSum(float YSum) {
        this.YSum = YSum;
    }

    public float getZSum() {
        return ZSum;
    }

    public void setZSum(float ZSum) {
        this.ZSum = ZSum;
    }

    /**
     * Setters keep the list object passed in, so later changes to that list show through the
     * getter, and unset lists stay null.
     */
    private List<String> Yydate;
    private List<String> Zzdate;
    private List<String> Xdate;

    public List<String> getYydate() {
        return Yydate;
    }

    public void setYydate(List<String> yydate) {
        Yydate = yydate;
    }

    public List<String> getZzdate() {
        return Zzdate;
    }

    public void setZzdate(List<String> zzdate) {
        Zzdate = zzdate;
    }

    public List<String> getXdate() {
        return Xdate;
    }

    public void setXdate(List<String> xdate) {
        Xdate = xdate;
    }

    public List<String> getYdate() {
        return Ydate;
    }

    public void setYdate(List<String> ydate) {
        Ydate = ydate;
    }

    public List<String> getZdate() {
        return Zdate;
    }

    public void setZdate(List<String> zdate) {
        Zdate = zdate;
    }

    private List<String> Ydate;
    private List<String> Zdate;

}
