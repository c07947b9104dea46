package hvst.guojianquan.com.event;

/**
 * app banner 回调事件
 */

public class AppBannerEvent1 {
    /**
     * Distinct type from AppBannerEvent, and it also carries no data.
     */
    public AppBannerEvent1() {
    }

}
