/*
 * Stateless marker with no fields; only its type conveys meaning to receivers.
 */
package hvst.guojianquan.com.event;

/**
 * 动态刷新事件
 */

public class OnrefreshEvent {
    public OnrefreshEvent() {

    }
}
