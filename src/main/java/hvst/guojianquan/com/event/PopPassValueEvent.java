/*
 * Wraps one string value in a public field, set at construction.
 */
package hvst.guojianquan.com.event;

/**
 * 弹窗回調事件
 */

public class PopPassValueEvent {
    public String value;

    public PopPassValueEvent(String value) {
        this.value = value;
    }

}
