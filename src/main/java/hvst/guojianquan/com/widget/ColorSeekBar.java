/*
 * Draws a display-only gradient bar with a round thumb and two range ticks. It overrides no touch
 * handling, so only its setters move the thumb. All positions share one scale from 0 to
 * mMaxPosition, and positionX maps each one, clamped, onto the bar between two insets. Size
 * setters call requestLayout because the measured height depends on them. Position, colour and
 * alpha setters only redraw.
 */
package hvst.guojianquan.com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 渐变色进度条：按色种画一条渐变条，圆形滑块停在 colorBarPosition（0 ~ maxPosition），
 * 参考范围的下限和上限（同为 0 ~ maxPosition 上的位置）在条上各画一道短刻度
 */
public class ColorSeekBar extends View {

    /**
     * Gradient stops, spread evenly along the bar because onDraw passes no stop positions.
     */
    private int[] mColorSeeds = {0xff00ff00, 0xffffff00, 0xffff0000};
    private int mMaxPosition = 100;
    private int mColorBarPosition;
    private int mAlphaBarPosition = 255;
    /**
     * These dp defaults are converted in field initializers. Those run after the View constructor,
     * so getContext() is already available.
     */
    private int mBarHeight = dpToPx(4);
    private int mThumbHeight = dpToPx(8);
    private int mBarMargin = dpToPx(10);
    private int mRangeHeight = dpToPx(10);
    private double mRangeMinPosition;
    private double mRangeMaxPosition;

    private Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRangePaint.setColor(0xff666666);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults this gives 2 * (10 + 8) + 10 = 46 dp: room for the thumb above and
        // below the bar plus the tick area. resolveSize lets an exact or smaller parent limit win.
        int height = 2 * (mBarMargin + mThumbHeight) + mRangeHeight;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is inset by margin plus thumb radius at both ends, so the thumb circle stays
        // inside the view at position 0 or at max.
        float left = mBarMargin + mThumbHeight;
        float right = getWidth() - left;
        float cy = mBarMargin + mThumbHeight;
        // A new gradient is built on each draw, so width and seed changes take effect.
        mBarPaint.setShader(new LinearGradient(left, 0, right, 0, mColorSeeds, null, Shader.TileMode.CLAMP));
        mBarPaint.setAlpha(mAlphaBarPosition);
        canvas.drawRoundRect(new RectF(left, cy - mBarHeight / 2f, right, cy + mBarHeight / 2f), mBarHeight / 2f, mBarHeight / 2f, mBarPaint);

        // Ticks run from one bar height above the centre line to halfway into the range area below
        // the thumb.
        float markY = cy + mThumbHeight + mRangeHeight / 2f;
        mRangePaint.setStrokeWidth(dpToPx(1.5f));
        float minX = positionX(mRangeMinPosition, left, right);
        float maxX = positionX(mRangeMaxPosition, left, right);
        canvas.drawLine(minX, cy - mBarHeight, minX, markY, mRangePaint);
        canvas.drawLine(maxX, cy - mBarHeight, maxX, markY, mRangePaint);

        // The thumb is drawn last so it covers the bar and the ticks. A white fill and a grey
        // stroke share one radius.
        float x = positionX(mColorBarPosition, left, right);
        mThumbPaint.setStyle(Paint.Style.FILL);
        mThumbPaint.setColor(0xffffffff);
        canvas.drawCircle(x, cy, mThumbHeight, mThumbPaint);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setStrokeWidth(dpToPx(2));
        mThumbPaint.setColor(0xff999999);
        canvas.drawCircle(x, cy, mThumbHeight, mThumbPaint);
    }

    private float positionX(double position, float left, float right) {
        // A max of zero maps every position to left, which avoids a division by zero. Example:
        // left 18, right 282, max 100 and position 25 give 18 + 264 * 0.25 = 84. Positions below 0
        // or above max pin to the ends.
        return mMaxPosition == 0 ? left : left + (right - left) * (float) Math.max(0, Math.min(position, mMaxPosition)) / mMaxPosition;
    }

    /**
     * @param resId 颜色数组资源
     */
    public void setColorSeeds(int resId) {
        TypedArray ta = getContext().getResources().obtainTypedArray(resId);
        int[] colors = new int[ta.length()];
        for (int i = 0; i < colors.length; i++) {
            // Undefined entries fall back to 0.
            colors[i] = ta.getColor(i, 0);
        }
        // The TypedArray must be recycled once it has been read.
        ta.recycle();
        mColorSeeds = colors;
        invalidate();
    }

    public void setMaxPosition(int maxPosition) {
        mMaxPosition = maxPosition;
        invalidate();
    }

    public void setColorBarPosition(int colorBarPosition) {
        mColorBarPosition = colorBarPosition;
        invalidate();
    }

    public void setAlphaBarPosition(int alphaBarPosition) {
        mAlphaBarPosition = alphaBarPosition;
        invalidate();
    }

    /**
     * 以下三个尺寸单位为 dp
     */
    public void setBarHeight(float dp) {
        mBarHeight = dpToPx(dp);
        requestLayout();
    }

    public void setThumbHeight(float dp) {
        mThumbHeight = dpToPx(dp);
        requestLayout();
    }

    public void setBarMargin(float dp) {
        mBarMargin = dpToPx(dp);
        requestLayout();
    }

    public void setRangeMinPosition(double rangeMinPosition) {
        mRangeMinPosition = rangeMinPosition;
        invalidate();
    }

    public void setRangeMaxPosition(double rangeMaxPosition) {
        mRangeMaxPosition = rangeMaxPosition;
        invalidate();
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 4 dp at density 2.75 is 11.0 + 0.5, truncated to 11.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
