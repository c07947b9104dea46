/*
 * Turns a horizontal RecyclerView into a card gallery. A LinearSnapHelper settles each scroll on
 * one card, and after every real scroll onScrolledChangedCallback rescales the visible cards by
 * their distance from the list's center. It also stores the adapter position of the nearest card
 * in mCurrentItemPos. A value given to setCurrentItemPos before the posted runnable runs picks the
 * card that is scrolled to the middle after the first layout. attachToRecyclerView expects a
 * LinearLayoutManager to be set already, because the runnable casts to it.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli.tztools;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 卡片画廊：横向列表停在居中的卡片上，两侧卡片按离中心的距离缩小，并记下居中卡片的位置
 */
public class CardScaleHelper {

    /**
     * A card one full card width or more from the center is drawn at this scale; nearer cards
     * scale linearly between it and 1.
     */
    private static final float SIDE_SCALE = 0.9f;//两侧卡片的缩放

    private RecyclerView mRecyclerView;
    private LinearSnapHelper mLinearSnapHelper = new LinearSnapHelper();
    /**
     * Adapter position of the card nearest the center, written by onScrolledChangedCallback and
     * setCurrentItemPos; a negative value skips the initial centering.
     */
    private int mCurrentItemPos;

    public void attachToRecyclerView(final RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // a layout reports (0, 0): only a real scroll moves the current card
                if (dx != 0 || dy != 0) {
                    onScrolledChangedCallback();
                }
            }
        });
        // LinearSnapHelper throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, such as another snap helper.
        mLinearSnapHelper.attachToRecyclerView(mRecyclerView);
        // 首次布局后把当前卡片移到中间
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // With no child laid out yet or a negative position, nothing is centered and cards
                // keep full scale until the first real scroll.
                if (mRecyclerView.getChildCount() == 0 || mCurrentItemPos < 0) {
                    return;
                }
                // Left offset that centers a card, taking the first child's width for every card;
                // e.g. list 1080 and card 900 give (1080 - 900) / 2 = 90.
                int offset = (mRecyclerView.getWidth() - mRecyclerView.getChildAt(0).getWidth()) / 2;
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mCurrentItemPos, offset);
                // Posted again so the scaling runs after the scroll-to-position layout has placed
                // the children, since the listener above ignores that layout.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        onScrolledChangedCallback();
                    }
                });
            }
        });
    }

    /**
     * 按卡片中心与列表中心的距离缩放，最近的一张为当前卡片
     */
    private void onScrolledChangedCallback() {
        // Kept as a float so an odd width keeps its half pixel.
        float center = mRecyclerView.getWidth() / 2f;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            // A zero-width child counts as fully off-center, which avoids dividing by zero; the
            // cap at 1 keeps the scale from dropping below SIDE_SCALE.
            float fraction = child.getWidth() == 0 ? 1 : Math.min(1f, distance / child.getWidth());
            // Example: center 540, child spanning 900 to 1800 has center 1350 and distance 810;
            // width 900 gives fraction 0.9 and scale 1 - 0.1 * 0.9 = 0.91.
            float scale = 1 - (1 - SIDE_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (distance < minDistance) {
                minDistance = distance;
                // Children being removed or not yet bound give NO_POSITION, and the previous
                // position is kept; on equal distances the earlier child wins.
                int pos = mRecyclerView.getChildAdapterPosition(child);
                if (pos != RecyclerView.NO_POSITION) {
                    mCurrentItemPos = pos;
                }
            }
        }
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }
}
