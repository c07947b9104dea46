// Stand-in for SmartRefreshLayout: a frame around one content view; pulling down at its top refreshes, dragging up at its end loads more, each through the app's listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final float mPullDistance;
    private View mHeader;
    private View mFooter;
    private OnRefreshLoadmoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    /** Set once a drag has started load-more, so one drag starts it once. */
    private boolean mDragLoaded;

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            mRefreshing = false;
            showBar(mHeader, false);
        }
    };

    private final Runnable mEndLoadmore = new Runnable() {
        @Override
        public void run() {
            mLoading = false;
            showBar(mFooter, false);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshHeader(View header) {
        mHeader = swapBar(mHeader, header, Gravity.TOP);
    }

    public void setRefreshFooter(View footer) {
        mFooter = swapBar(mFooter, footer, Gravity.BOTTOM);
    }

    private View swapBar(View old, View bar, int gravity) {
        if (old != null) {
            removeView(old);
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private void showBar(View bar, boolean show) {
        if (bar != null) {
            bar.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    public void autoRefresh() {
        if (mRefreshing) {
            return;
        }
        removeCallbacks(mEndRefresh);
        mRefreshing = true;
        showBar(mHeader, true);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void loadmore() {
        removeCallbacks(mEndLoadmore);
        mLoading = true;
        showBar(mFooter, true);
        if (mListener != null) {
            mListener.onLoadmore(this);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void finishRefresh() {
        finishRefresh(0, true);
    }

    public void finishRefresh(boolean success) {
        finishRefresh(0, success);
    }

    @Override
    public void finishRefresh(int delayed, boolean success) {
        finish(mEndRefresh, delayed);
    }

    public void finishLoadmore() {
        finishLoadmore(0, true);
    }

    public void finishLoadmore(boolean success) {
        finishLoadmore(0, success);
    }

    @Override
    public void finishLoadmore(int delayed, boolean success) {
        finish(mEndLoadmore, delayed);
    }

    private void finish(Runnable end, int delayed) {
        removeCallbacks(end);
        if (delayed > 0) {
            postDelayed(end, delayed);
        } else {
            end.run();
        }
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        // Here the footer is just hidden. The library's footer shows a no-more-data message and
        // keeps it shown.
        mNoMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragLoaded = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pulled(ev.getY() - mDownY);
        }
        return false;
    }

    /**
     * @return true when a pull down at the top of the content starts; a drag up at its end starts
     * load-more straight away
     */
    private boolean pulled(float dy) {
        if (mRefreshing || mLoading || mDragLoaded) {
            return false;
        }
        if (dy > mTouchSlop) {
            return mEnableRefresh && !canScroll(getContent(), -1);
        }
        if (dy < -mTouchSlop && mEnableLoadmore && !mNoMoreData && !canScroll(getContent(), 1)) {
            mDragLoaded = true;
            loadmore();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (content.getTranslationY() > 0 || pulled(dy)) {
                    content.setTranslationY(Math.max(0, dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (content.getTranslationY() * 2 > mPullDistance) {
                    autoRefresh();
                }
                content.setTranslationY(0);
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
        }
        return true;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A ClassicsHeader or ClassicsFooter declared as a child in layout XML is skipped here
            // but never becomes mHeader or mFooter, so it is never shown. The library takes such
            // children as its header and footer.
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) {
                return child;
            }
        }
        return null;
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
