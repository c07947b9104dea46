/*
 * Holds one string flag in a public field set by its constructor.
 */
package hvst.guojianquan.com.event;

/**
 * 刷新回调事件
 */

public class ShuaXinEvent {
    public String flag;

    public ShuaXinEvent(String flag) {
        this.flag = flag;
    }

}
