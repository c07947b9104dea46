/*
 * Has no fields or logic; its class identity is the whole payload.
 */
package hvst.guojianquan.com.event;

/**
 * 动态刷新事件
 */

public class RefreshTz1Event {
    public RefreshTz1Event() {
    }

}
