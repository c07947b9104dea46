package hvst.guojianquan.com.event;

/**
 * app banner 回调事件
 */

public class AppBannerEvent2 {
    /**
     * Distinct from AppBannerEvent and AppBannerEvent1; no payload.
     */
    public AppBannerEvent2() {

    }

}
