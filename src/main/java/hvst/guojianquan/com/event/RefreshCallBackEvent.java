/*
 * Carries two int values with plain getters and setters. Each reads 0 until set, and any int,
 * negative included, is stored without a check.
 */
package hvst.guojianquan.com.event;

// 携带两个整数的刷新回调事件
public class RefreshCallBackEvent {
    private int value1;
    private int value2;

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }
}
