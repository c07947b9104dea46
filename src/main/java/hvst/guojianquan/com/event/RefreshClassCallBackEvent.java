/*
 * Mutable holder built with no arguments; callers fill the string and the integer through setters,
 * and until then they read as null and 0.
 */
package hvst.guojianquan.com.event;

// 携带一个字符串和一个整数的刷新回调事件
public class RefreshClassCallBackEvent {
    private String str1;
    private int value1;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }
}
