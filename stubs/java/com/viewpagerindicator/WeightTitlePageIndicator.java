// Stand-in for the WeightTitlePageIndicator view: the pager's page titles in equal slots across its width, the current one marked by a footer line; a tap on a title opens that page.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WeightTitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager mViewPager;
    private int mCurrentPage;
    private int mDefaultTextColor = Color.GRAY;
    private int mFooterIndicatorColor = Color.RED;
    private int mFooterColor = Color.TRANSPARENT;

    public WeightTitlePageIndicator(Context context) {
        this(context, null);
    }

    public WeightTitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewPager(ViewPager viewPager, int initialPosition) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);
        mCurrentPage = initialPosition;
        invalidate();
    }

    public void setDefaultTextColor(int color) {
        mDefaultTextColor = color;
        invalidate();
    }

    /**
     * Colour of the current title and of the line under it.
     */
    public void setFooterIndicatorColor(int color) {
        mFooterIndicatorColor = color;
        invalidate();
    }

    /**
     * Colour of the thin line along the whole bottom edge.
     */
    public void setFooterColor(int color) {
        mFooterColor = color;
        invalidate();
    }

    private int getCount() {
        PagerAdapter adapter = mViewPager != null ? mViewPager.getAdapter() : null;
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mPaint.getTextSize() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float slot = (float) getWidth() / count;
        float baseline = (getHeight() - mPaint.descent() - mPaint.ascent()) / 2;
        for (int i = 0; i < count; i++) {
            CharSequence title = mViewPager.getAdapter().getPageTitle(i);
            mPaint.setColor(i == mCurrentPage ? mFooterIndicatorColor : mDefaultTextColor);
            canvas.drawText(title != null ? title.toString() : "", slot * i + slot / 2, baseline, mPaint);
        }
        mPaint.setColor(mFooterColor);
        canvas.drawRect(0, getHeight() - mDensity, getWidth(), getHeight(), mPaint);
        mPaint.setColor(mFooterIndicatorColor);
        canvas.drawRect(slot * mCurrentPage, getHeight() - 3 * mDensity, slot * (mCurrentPage + 1), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (count == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mViewPager.setCurrentItem(Math.min(count - 1, (int) (event.getX() * count / getWidth())));
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
