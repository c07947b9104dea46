/*
 * Wraps one Fragmentation SupportFragment in a public field, stored by reference as passed, null
 * included.
 */
package hvst.guojianquan.com.event;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 启动跳转回调事件
 */

public class StartBrotherEvent {
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
