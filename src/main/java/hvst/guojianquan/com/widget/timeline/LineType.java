/*
 * Integer constants marking where a timeline item sits: an ordinary item, the first item, the last
 * item, or the only item.
 */
package hvst.guojianquan.com.widget.timeline;

public class LineType {
    public static final int NORMAL = 0;//普通的item
    public static final int BEGIN = 1;//开始的item
    public static final int END = 2;//结束的item
    public static final int ONLYONE = 3;//只有一条
}
