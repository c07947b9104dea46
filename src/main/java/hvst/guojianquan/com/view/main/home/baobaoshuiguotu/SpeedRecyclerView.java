/*
 * Reuses the parent SpeedRecyclerView under this package; each constructor only forwards its
 * arguments to super.
 */
package hvst.guojianquan.com.view.main.home.baobaoshuiguotu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 与体重管理的卡片列表相同
 */
public class SpeedRecyclerView extends hvst.guojianquan.com.view.main.home.tizhongguanli.tztools.SpeedRecyclerView {

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    /**
     * Inflating the view from XML uses this two-argument constructor, so it must stay.
     */
    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
