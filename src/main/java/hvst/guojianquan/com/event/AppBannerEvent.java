package hvst.guojianquan.com.event;

/**
 * app banner 回调事件
 */

public class AppBannerEvent {
    /**
     * Carries no data; the event type alone is the signal.
     */
    public AppBannerEvent() {

    }

}
