/*
 * Carries a single int named flags, stored as given by the constructor.
 */
package hvst.guojianquan.com.event;

/**
 * 数量状态事件
 */

public class NumStuEvent {
    public int flags;

    public NumStuEvent(int flags) {
        this.flags = flags;
    }

}
