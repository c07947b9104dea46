/*
 * Holds one string value, stored as passed, in a public mutable field.
 */
package hvst.guojianquan.com.event;

/**
 * 头像回调事件
 */

public class TouXiangEvent {
    public String value;

    public TouXiangEvent(String value) {
        this.value = value;
    }

}
