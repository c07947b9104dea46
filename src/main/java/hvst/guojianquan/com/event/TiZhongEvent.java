/*
 * No fields; an instance signals by its type alone, carrying nothing.
 */
package hvst.guojianquan.com.event;

/**
 * 体重回调事件
 */

public class TiZhongEvent {
    public TiZhongEvent() {

    }

}
