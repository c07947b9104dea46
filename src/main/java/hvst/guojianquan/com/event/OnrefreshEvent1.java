/*
 * Holds one typeId string, stored unchanged; null is accepted without checks.
 */
package hvst.guojianquan.com.event;

/**
 * 动态刷新事件，携带类型 id
 */

public class OnrefreshEvent1 {
    public String typeId;

    public OnrefreshEvent1(String typeId) {
        this.typeId = typeId;
    }
}
