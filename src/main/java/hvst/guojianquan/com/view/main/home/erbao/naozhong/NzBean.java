/*
 * Holds one alarm row as plain fields with getters and setters, and has no logic of its own.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

/**
 * 闹钟: one row of the nzlist table (time "HH:mm", title, flag, isno on/off, hour h, minute m).
 */
public class NzBean {
    /**
     * Each setter changes only its own field, so time and the h, m pair agree only if the caller
     * sets both, for example "07:30" with h 7 and m 30.
     */
    private String time;
    private String title;
    private String flag;
    private String isno;
    private int h;
    private int m;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIsno() {
        return isno;
    }

    public void setIsno(String isno) {
        this.isno = isno;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getM() {
        return m;
    }

    public void setM(int m) {
        this.m = m;
    }
}
