/*
 * Holds one string flag, assigned at construction and publicly mutable afterward.
 */
package hvst.guojianquan.com.event;

/**
 * 采纳回调事件
 */

public class CaiNaEvent {
    public String flag;

    public CaiNaEvent(String flag) {
        this.flag = flag;
    }


}
