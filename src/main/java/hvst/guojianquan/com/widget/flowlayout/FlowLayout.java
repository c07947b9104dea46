package hvst.guojianquan.com.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's copy of the flow layout: children in rows, wrapped when a row is full.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
