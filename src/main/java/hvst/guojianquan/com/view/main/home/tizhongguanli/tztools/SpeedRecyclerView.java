/*
 * Halves both fling velocities before RecyclerView handles them, so a fast swipe travels about
 * half as far and, with a snap helper, lands on fewer cards.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli.tztools;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 卡片列表：惯性滑动速度减半，一次快速滑动只越过少数几张卡片
 */
public class SpeedRecyclerView extends RecyclerView {

    private static final float FLING_SCALE_DOWN_FACTOR = 0.5f;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The cast truncates toward zero, e.g. 2501 px/s becomes 1250; if both halves fall under
        // the minimum fling velocity, RecyclerView does not fling and returns false.
        return super.fling((int) (velocityX * FLING_SCALE_DOWN_FACTOR), (int) (velocityY * FLING_SCALE_DOWN_FACTOR));
    }
}
