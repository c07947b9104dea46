/*
 * Carries no data; its type alone is the signal it gives.
 */
package hvst.guojianquan.com.event;

/**
 * 返回首页回调事件
 */

public class FanHuiSyEvent {
    public FanHuiSyEvent() {

    }

}
