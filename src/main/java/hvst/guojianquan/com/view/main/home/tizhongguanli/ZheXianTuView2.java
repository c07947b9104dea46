/*
 * Draws a horizontally scrollable line chart of weight entries placed by week number. setData
 * stores the column labels, the weight that fills the plot height and the entries, then
 * initMeasure derives spacing, the starting offset and the drag limits from the measured size.
 * onDraw draws the dashed frame, the column lines with labels, and the connected points, all
 * positioned from the shared offset xInit. Dragging, setData1 and the optional fling animation all
 * change xInit. A tap near a point moves the highlighted value box to that point.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.SgTzQxtEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ZheXianTuView2 extends View {
    private float startX = 0;
    private float startY = 0;//视图坐标y轴起始点
    private float viewWidth;//视图宽度
    private float viewHeight;//视图高度
    /**
     * Pixel distance between columns; an entry with week w is drawn at xInit + intervalcx * w.
     */
    private int intervalcx = dpToPx(40);//x轴方向坐标间距
    private float intervaly;//y轴方向坐标间距

    /**
     * Pixel x of column 0; every column line, label and point is placed relative to it, so
     * changing it scrolls the whole chart.
     */
    private float xInit = 0;//坐标xInit位置

    /**
     * Bounds that dragging and the fling clamp xInit into.
     */
    private float minXInit, maxXInit;

    /**
     * Touch x from the previous event, used to turn each move into an incremental delta.
     */
    private float startXx;

    private Context mContext;

    /**
     * One-based index of the entry whose value box is drawn; drawDataPoints compares it with i +
     * 1, so 0 shows no box.
     */
    private int selectIndex = 1;

    private List<SgTzQxtEntity> mList = new ArrayList<>();
    private List<String> xValue = new ArrayList<>();
    /**
     * Weight that maps to the top dashed line; it divides the usable height in initMeasure, so it
     * is expected to be positive.
     */
    private float yValue;

    private int flag;
    public ZheXianTuView2(Context context) {
        super(context);
    }

    public ZheXianTuView2(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    public ZheXianTuView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZheXianTuView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
    }


    private int dpToPx(int dp){
        // Rounds half away from zero, e.g. density 2.625 and 30 dp give 78.75 + 0.5 = 79.25,
        // truncated to 79 px.
        return (int)(getContext().getResources().getDisplayMetrics().density * dp + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    private int spToPx(int sp){
        return (int)(getContext().getResources().getDisplayMetrics().scaledDensity * sp + (sp >= 0 ? 1 : -1) * 0.5f);
    }

    private boolean isScrolling = false;

    private boolean isScroll = false;

    /**
     * The fields keep the caller's list objects, so later changes to those lists appear on the
     * next redraw.
     */
    public void setData(List<String> xValue,float yValue,List<SgTzQxtEntity> mList) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.mList = mList;
        // initMeasure reads getMeasuredWidth and getMeasuredHeight, so a call made before the view
        // is measured computes the layout from zero sizes.
        initMeasure();
        invalidate();

    }
    /**
     * For flag above 6, shifts the chart so column flag + 3 lands at viewWidth + 30 dp; e.g. at
     * density 1 with viewWidth 300 and flag 10, xInit = 30 - (520 - 300) = -190. The result is not
     * clamped to minXInit or maxXInit.
     */
    public void setData1(int flag){
        this.flag = flag;
        if (flag > 6){
            xInit = dpToPx(30) - (intervalcx * (flag+3) - viewWidth);
        }else{
            xInit = dpToPx(30) - intervalcx * 0;
        }

        invalidate();
    }

    private void initMeasure() {
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        startX = getPaddingLeft();
        startY = getPaddingTop();
        if (xValue.size() < 7) {
            // With fewer than 7 labels, seven placeholder columns are drawn, so the offset uses a
            // fixed count; at density 1 and viewWidth 300 this gives 30 - (200 - 300) = 130.
            xInit = dpToPx(30) - (intervalcx * (5) - viewWidth);
        } else {
            xInit = dpToPx(30) - (intervalcx * xValue.size() - viewWidth);
        }
        //左右可依靠边缘
        minXInit = viewWidth - viewWidth * 0.1f - intervalcx * (xValue.size() + 1);
        // Depends on the xInit just computed, so these lines must stay in this order; for the same
        // 20 labels xInit = 30 - (800 - 300) = -470, so maxXInit = -470 + 800 - 300 = 30.
        maxXInit = xInit + intervalcx * xValue.size() - viewWidth;
        // Pixels per weight unit over the height minus two 25 dp margins; weight 0 lands on the
        // bottom dashed line and weight yValue on the top one.
        intervaly = (viewHeight - dpToPx(50)) / yValue;
        // Highlights the last entry by default.
        selectIndex = mList.size();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Frame and columns are drawn before the data so the line and points stay on top.
        drawXLine(canvas);
        drawYLine(canvas);
        drawX(canvas);
        drawDataPoints(canvas);
    }



    private void drawXLine(Canvas canvas) {
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(getResources().getColor(R.color.diy_light_line));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{5, 3}, 0));
        // The dashed lines run from x 0 rather than startX, across the padded width.
        canvas.drawLine(0, startY + viewHeight-dpToPx(25), viewWidth, startY + viewHeight-dpToPx(25), borderPaint);
        canvas.drawLine(0, startY +dpToPx(25), viewWidth, startY + dpToPx(25), borderPaint);
    }

    private void drawX(Canvas canvas){
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(getResources().getColor(R.color.diy_light_line));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{5, 3}, 0));
        //文字
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setTextSize(spToPx(11));
        paint.setColor(getResources().getColor(R.color.diy_light_line));
        // With fewer than 7 labels, xValue is ignored and seven columns get labels built from the
        // loop index.
        if (xValue.size() < 7){
            for (int i = 0; i < 7; i++) {
                float x = xInit + intervalcx * i;
                canvas.drawLine(xInit + intervalcx * i, startY + dpToPx(25), xInit + intervalcx * i, startY + viewHeight - dpToPx(25), borderPaint);
                String str = "孕"+ i+"周";
                Rect textBoundsTime = getTextBounds(str,paint);
                // Centres the label on the column, shifts it 6 dp left and puts its baseline 15 dp
                // above the bottom plus the text height; startY is not added here.
                canvas.drawText(str, 0, str.length(), x - textBoundsTime.width()/2 - dpToPx(6),  viewHeight - dpToPx(15) + textBoundsTime.height(), paint);
            }
        }else {
            for (int i = 0; i < xValue.size(); i++) {
                float x = xInit + intervalcx * i;
                canvas.drawLine(xInit + intervalcx * i, startY + dpToPx(25), xInit + intervalcx * i, startY + viewHeight - dpToPx(25), borderPaint);


                String xx = xValue.get(i);
                Rect textBoundsTime = getTextBounds(xx,paint);
                canvas.drawText(xx, 0, xx.length(), x - textBoundsTime.width()/2 - dpToPx(6),  viewHeight - dpToPx(15) + textBoundsTime.height(), paint);
            }
        }

    }

    private void drawYLine(Canvas canvas){
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(getResources().getColor(R.color.diy_light_line));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{5, 3}, 0));
        // Vertical dashed line at column 0; it moves with xInit.
        canvas.drawLine(xInit, startY +dpToPx(25), xInit, startY + viewHeight - dpToPx(25), borderPaint);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the fling animation runs, events go to default handling, so a drag cannot fight
        // the animation.
        if(isScrolling)
            return super.onTouchEvent(event);
        // Keeps an enclosing scrolling parent from taking over the horizontal drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        obtainVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startXx = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only when the columns are wider than the view.
                if(intervalcx * xValue.size()>viewWidth) {
                    float distanceX = event.getX() - startXx;
                    // Resetting the anchor on every move makes each delta relative to the last
                    // event, not to the touch-down point.
                    startXx = event.getX();
                    if (xInit + distanceX < minXInit) {
                        xInit = minXInit;
                    } else if (xInit + distanceX > maxXInit) {
                        xInit = maxXInit;

                    } else {
                        xInit = xInit + distanceX;
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    // Runs on every release, including after a drag, so lifting over a point also
                    // selects it.
                    clickAction(event);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                scrollAfterActionUp();
                getParent().requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
        }

        // Returning true for every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }

    //速率检测类
    private VelocityTracker velocityTracker;

    private void obtainVelocityTracker(MotionEvent event) {
        // Velocity is collected only when isScroll is set; otherwise getVelocity returns 0.
        if(!isScroll) {
            return;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private float getVelocity() {
        if(velocityTracker!=null) {
            // Velocity is in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            float xVelocity = velocityTracker.getXVelocity();
            return xVelocity;
        }
        return 0;
    }

    //在ActionUp中调用的惯性滑动代码
    private void scrollAfterActionUp() {
        if(!isScroll)
            return;
        float v = getVelocity();
        final float velocity = v;

        //计算递减的距离
        float offset = maxXInit - minXInit;
        // Travel grows with speed and is capped at the full drag range from 10000 px/s upward;
        // with range 600 and v = 2500 the offset is 150 and the duration is 150 / 600 * 1000 = 250
        // ms.
        if(Math.abs(v) < 10000) {
            offset = ((maxXInit - minXInit) * Math.abs(v))/10000;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, offset);
        valueAnimator.setDuration((long) (offset/(maxXInit - minXInit)*1000));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The sign of the release velocity picks the direction; each frame clamps xInit to
                // the limit it is moving toward.
                if (velocity < 0&&xInit>minXInit) {
                    if(xInit - value<=minXInit)
                    {
                        xInit = minXInit;
                    }else {
                        xInit = xInit - value;
                    }
                } else if(velocity > 0&&xInit<maxXInit) {
                    if(xInit + value>=maxXInit)
                    {
                        xInit = maxXInit;
                    }else {
                        xInit = xInit + value;
                    }
                }

                invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                // Setting this flag makes onTouchEvent ignore touches until the animation ends or
                // is cancelled.
                isScrolling = true;
            }
            public void onAnimationEnd(Animator animation) {
                isScrolling = false;
            }
            public void onAnimationCancel(Animator animation) {
                isScrolling = false;
            }
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    //切记一定要回收
    private void recycleVelocityTracker() {
        // Returning the tracker to its pool and clearing the field makes the next gesture obtain a
        // fresh one.
        if(velocityTracker!=null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private Rect getTextBounds(String text,Paint paint){
        Rect targetRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), targetRect);
        return targetRect;
    }
    private void drawDataPoints(Canvas canvas){
        Paint outCirclePaint = new Paint();
        outCirclePaint.setColor(getResources().getColor(R.color.diy_white));
        outCirclePaint.setStyle(Paint.Style.STROKE);
        outCirclePaint.setStrokeWidth(6);

        Paint inCirclePaint = new Paint();
        inCirclePaint.setColor(getResources().getColor(R.color.diy_purple));
        inCirclePaint.setStyle(Paint.Style.FILL);
        inCirclePaint.setStrokeWidth(6);


        Paint LinePaint = new Paint();
        LinePaint.setAntiAlias(true);
        LinePaint.setStrokeWidth(4);
        LinePaint.setColor(getResources().getColor(R.color.diy_white)); //solid line color
        LinePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < mList.size(); i++) {
            // Week and weight strings are parsed on every draw; a fractional week falls between
            // columns, and text that is not a number makes Float.parseFloat throw.
            float startX = xInit + intervalcx * Float.parseFloat(mList.get(i).getWeek());
            float startY1 = Float.parseFloat(mList.get(i).getWeight());
            // Each segment joins an entry to the next one in list order, so the list order decides
            // the shape of the line.
            if (i != mList.size() - 1){
                float stopX = xInit + intervalcx * Float.parseFloat(mList.get(i + 1).getWeek());
                float stopY = Float.parseFloat(mList.get(i + 1).getWeight());
                canvas.drawLine(startX, this.startY + viewHeight - (startY1 * intervaly+dpToPx(25)), stopX, this.startY + viewHeight - (stopY * intervaly + dpToPx(25)), LinePaint);
            }
        }
        // Circles are drawn in a second pass so they cover the segment ends.
        for (int i = 0; i < mList.size(); i++) {
            float startX = xInit + intervalcx * Float.parseFloat(mList.get(i).getWeek());
            float startY = Float.parseFloat(mList.get(i).getWeight());
            // The radii 12 and 8 are raw pixels, not dp: a white ring around a purple dot.
            canvas.drawCircle(startX, this.startY + viewHeight - (startY * intervaly + dpToPx(25)), 12, outCirclePaint);
            canvas.drawCircle(startX, this.startY + viewHeight - (startY * intervaly + dpToPx(25)), 8, inCirclePaint);
            if (i == selectIndex - 1) {
                float y = Float.parseFloat(mList.get(i).getWeight());
                drawFloatTextBox(canvas, startX, this.startY + viewHeight - (y*intervaly+dpToPx(25)),y);
            }
        }
    }

    private void drawFloatTextBox(Canvas canvas,float x,float y,float v) {
        int _textHeight = dpToPx(18);
        int _top = dpToPx(10);
        //浮动框背景
        Paint paintr = new Paint();
        // The background bitmap is decoded on every draw and placed 21 dp left of and 28 dp above
        // the point.
        Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.tzglfudongkuang);
        canvas.drawBitmap(btp, x - dpToPx(21), y -dpToPx(28), paintr);
        //文字画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(1));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-7242000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.diy_purple));
        paint.setTextSize(spToPx(10));
        String text = v + "";
        Rect textBounds = getTextBounds(text, paint);

        // Centring uses the width of the number alone; "kg" is appended after it, so the text
        // extends further right.
        canvas.drawText(text + "kg"  , x - dpToPx(6) - textBounds.width()/2, y - _top - (_textHeight - textBounds.height()) / 2, paint);


    }

    /**
     * Hit-tests a square extending 15 dp from each point's centre, using the same position
     * formulas as drawDataPoints. For example, with 15 px the point (200, 100) is hit by a tap at
     * (210, 90). The first hit on a point that is not already selected updates selectIndex and
     * redraws. A hit on the selected point is skipped and the scan continues.
     */
    private void clickAction(MotionEvent ev) throws ParseException {
        int clickRange = dpToPx(15);
        float x = ev.getX();
        float y = ev.getY();
            for (int i = 0; i < mList.size(); i++) {
                float startX = xInit + intervalcx * Float.parseFloat(mList.get(i).getWeek());
                float startY = Float.parseFloat(mList.get(i).getWeight());
                float xValue = x;
                float yValue = y;
                if (xValue >= startX - clickRange && xValue <= startX + clickRange && yValue >= this.startY + viewHeight - (startY * intervaly+dpToPx(25)) - clickRange && yValue <= this.startY + viewHeight - (startY * intervaly + dpToPx(25)) + clickRange) {
                    if (selectIndex != i + 1) {
                        selectIndex = i + 1;
                        invalidate();
                        return;
                    }
                }
            }

    }


}
