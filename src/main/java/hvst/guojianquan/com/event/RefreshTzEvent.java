/*
 * A distinct empty marker type beside RefreshTz1Event; neither carries any data.
 */
package hvst.guojianquan.com.event;

/**
 * 动态刷新事件
 */

public class RefreshTzEvent {
    public RefreshTzEvent() {

    }
}
