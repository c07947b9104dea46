/*
 * Empty marker class: no fields, and its constructor does nothing.
 */
package hvst.guojianquan.com.event;

/**
 * 刷新事件
 */

public class OnrefreshEvent2 {
    public OnrefreshEvent2() {

    }
}
