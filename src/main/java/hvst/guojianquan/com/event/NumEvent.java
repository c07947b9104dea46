/*
 * Carries a single int num in a public field, set at construction.
 */
package hvst.guojianquan.com.event;

/**
 * 数量回调事件
 */

public class NumEvent {
    public int num;

    public NumEvent(int num) {
        this.num = num;
    }
}
