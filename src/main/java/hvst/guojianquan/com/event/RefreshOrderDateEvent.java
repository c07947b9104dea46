/*
 * Fieldless marker; constructing it takes no arguments and stores nothing.
 */
package hvst.guojianquan.com.event;

/**
 * 刷新订单数据回调事件
 */

public class RefreshOrderDateEvent {
    public RefreshOrderDateEvent() {

    }
}
