/*
 * Plain holder of one calendar cell's values, filled through setters and read through getters when
 * a cell is tapped. No field is checked or converted, so the string codes arrive exactly as they
 * were set. Position can be set here, but this class has no getter for it.
 */
package hvst.guojianquan.com.widget.calendarcard;

/**
 * 日历格子（某天的上午或下午）点击时回传的数据
 */
public class CardGridItem {

    private int position;//格子序号，偶数上午，奇数下午
    private String type;//"0" 可预约，其他停诊
    private String dateStr;
    private String visitStatus;
    private String orderMoney;
    private String amOrPm;//"0" 上午，"1" 下午
    private String week;

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAmOrPm() {
        return amOrPm;
    }

    public void setAmOrPm(String amOrPm) {
        this.amOrPm = amOrPm;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
