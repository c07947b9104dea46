/*
 * Holds one public string value, stored unchanged from the constructor argument.
 */
package hvst.guojianquan.com.event;

/**
 * 昵称回调事件
 */

public class NiChengEvent {
    public String value;

    public NiChengEvent(String value) {
        this.value = value;
    }

}
