/*
 * Carries one int colorId, stored exactly as passed to the constructor.
 */
package hvst.guojianquan.com.event;

/**
 * 变更状态栏颜色事件
 */

public class ChangeStatusBarEvent {
    public int colorId;

    public ChangeStatusBarEvent(int colorId) {
        this.colorId = colorId;
    }

}
