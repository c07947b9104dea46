/*
 * Holds a single public string flag set by the constructor.
 */
package hvst.guojianquan.com.event;

/**
 * 已读回调事件
 */

public class YiDuEvent {
    public String flag;

    public YiDuEvent(String flag) {
        this.flag = flag;
    }


}
