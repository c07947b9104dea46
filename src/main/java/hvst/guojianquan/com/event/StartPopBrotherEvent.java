/*
 * Same shape as StartBrotherEvent: one public SupportFragment field set at construction, with no
 * logic.
 */
package hvst.guojianquan.com.event;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 跳转回调事件
 */

public class StartPopBrotherEvent {
    public SupportFragment targetFragment;

    public StartPopBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
