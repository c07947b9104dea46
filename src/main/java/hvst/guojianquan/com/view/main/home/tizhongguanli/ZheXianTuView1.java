/*
 * Draws a horizontally scrollable weight line chart: a dashed grid with one column per week label,
 * points placed by each entity's week and weight, and a floating value box over the selected
 * point. setData stores the labels, the top-of-scale value, the points and a 1-based selection,
 * then derives the layout from the measured size, so it only gives real sizes once the view has
 * been measured. The field xInit, the x position of the first column, is state shared by all the
 * code: drags, setData1 and the optional fling animation change it, and every draw method offsets
 * from it. When a touch is released, a tap on a point selects it and redraws the chart.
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
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.SgTzQxtEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 *      折线图
 */
public class ZheXianTuView1 extends View{
    private float viewWidth, viewHeight;
    private float startX=0, startY=0;
    /**
     * Horizontal spacing between week columns, in pixels; the x of week w is xInit + intervalcx *
     * w.
     */
    private int intervalcx = dpToPx(40);
    private Context mContext;
    private float maxXInit,minXInit;
    /**
     * xInit is the current scroll offset (x of column 0), yValue the weight drawn at the top grid
     * line, and intervaly the pixels per weight unit derived from it.
     */
    private float xInit = 0,yValue,intervaly;
    /**
     * selectIndex is 1-based: point i shows its box when i == selectIndex - 1, so 0 shows none.
     */
    private int selectIndex=1,flag;
    private List<SgTzQxtEntity> mList = new ArrayList<>();
    private List<String> xValue = new ArrayList<>();
    /**
     * X of the previous touch event, so each move scrolls by the change since the last event
     * rather than since the press.
     */
    private float startXx;
    //速度追踪器
    private VelocityTracker velocityTracker;
    /**
     * isScrolling is true while a fling animation runs; isScroll turns on velocity tracking and
     * flinging.
     */
    private boolean isScrolling = false, isScroll = false;

    public ZheXianTuView1(Context context) {
        super(context);
    }

    public ZheXianTuView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZheXianTuView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZheXianTuView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int dpToPx(int dp) {
        // Rounds half away from zero, so 2.5 px becomes 3 and -2.5 px becomes -3.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    private int spToPx(int sp) {
        // Uses scaledDensity, so text sizes follow the user's font-size setting as well as screen
        // density.
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + (sp >= 0 ? 0.5f : -0.5f));
    }
    /**
     * 传数据
     * @param xValue
     * @param yValue
     * @param mList
     * @param selectIndex
     */
    public void setData(List<String> xValue, float yValue,List<SgTzQxtEntity> mList,int selectIndex) {
        this.xValue = xValue;
        this.yValue=yValue;
        this.mList = mList;
        this.selectIndex = selectIndex;
        // Layout is recomputed from the new label count and yValue before the redraw, since both
        // feed the scroll bounds and the vertical scale.
        initMeasure();
        invalidate();
    }

    public void setData1(int flag){
        this.flag=flag;
        // Places column flag + 3 at the right edge plus 30dp when flag is above 6; e.g. flag 8,
        // intervalcx 80, 30dp = 60, viewWidth 600 gives 60 - (640 + 240 - 600) = -220. Otherwise
        // column 0 sits 30dp from the left.
        xInit = flag>6? dpToPx(30)-(intervalcx * (flag+3)-viewWidth):dpToPx(30) - (intervalcx * 0);
        invalidate();
    }

    private void initMeasure() {
        // Reads the measured size, so values are zero if this runs before the view has been
        // measured.
        viewWidth =getMeasuredWidth()- getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight()-getPaddingTop()- getPaddingBottom();
        startX=getPaddingLeft();
        startY=getPaddingTop();
        if (xValue.size()<7){
            // With fewer than 7 labels the 7-column layout is used; e.g. intervalcx 80, 30dp = 60,
            // viewWidth 600 gives xInit 60 - (400 - 600) = 260.
            xInit = dpToPx(30)-(intervalcx * 5-viewWidth);
        }else{
            xInit=dpToPx(30)-(intervalcx * (xValue.size()+2)-viewWidth);
        }
        // Scroll bounds for xInit. With 10 labels, intervalcx 80, 30dp = 60 and viewWidth 600,
        // xInit starts at -300, and a drag is held within minXInit -340 and maxXInit 60.
        minXInit = viewWidth-viewWidth*0.1f-intervalcx*(xValue.size()+1);
        maxXInit=dpToPx(30);
        // Maps weight 0 to the bottom grid line and weight yValue to the top one, 25dp in from
        // each edge; e.g. viewHeight 400, 50dp = 100, yValue 100 gives 3 px per unit. yValue must
        // be non-zero for a finite scale.
        intervaly=(viewHeight-dpToPx(50))/yValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Grid, axis and labels are drawn before the data so points and the value box stay on top.
        super.onDraw(canvas);
        drawXLine(canvas);
        drawYLine(canvas);
        drawX(canvas);
        drawDataPoints(canvas);
    }

    /**
     * 画横线
     * @param canvas
     */
    private void drawXLine(Canvas canvas) {
        //设置画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(R.color.diy_transparent_purple));
        paint.setStyle(Paint.Style.STROKE);
        PathEffect effects = new DashPathEffect(new float[]{5,3},0);
        paint.setPathEffect(effects);
        // Bottom and top boundary lines, 25dp inside the content edges; points are scaled between
        // them.
        canvas.drawLine( 0, startY+viewHeight-dpToPx(25), viewWidth, startY+viewHeight-dpToPx(25), paint);
        canvas.drawLine( 0, startY+dpToPx(25), viewWidth, startY+dpToPx(25), paint);
    }

    /**
     * 画横坐标
     * @param canvas
     */
    private void drawX(Canvas canvas) {
        //设置画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(R.color.diy_transparent_purple));
        paint.setStyle(Paint.Style.STROKE);
        //虚线
        PathEffect effects = new DashPathEffect(new float[]{5,3},0);
        paint.setPathEffect(effects);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(spToPx(11));
        textPaint.setColor(getResources().getColor(R.color.diy_transparent_purple));
        // Fewer than 7 labels draws 7 columns with generated labels from index i, ignoring the
        // passed label texts.
        if (xValue.size()<7) {
            for (int i = 0; i < 7; i++) {
                float mStartX=xInit+intervalcx*i;
                canvas.drawLine(xInit + intervalcx * i, startY+dpToPx(25), xInit + intervalcx * i, startY + viewHeight - dpToPx(25), paint);
                String xValue = "孕" + i + "周";
                Rect xValueRect = getTextBounds(xValue, textPaint);
                // Centres the label on its column, shifted 6dp left, with its baseline one text
                // height below viewHeight - 15dp.
                canvas.drawText(xValue, 0, xValue.length(), mStartX -xValueRect.width()/2 -dpToPx(6), xValueRect.height() + viewHeight - dpToPx(15), textPaint);
            }
        }else {
            // One column and label per entry in xValue, spaced intervalcx apart from xInit.
            for (int i = 0; i < xValue.size(); i++) {
                float mStartX=xInit+intervalcx*i;
                canvas.drawLine(xInit + intervalcx * i, startY+dpToPx(25), xInit + intervalcx * i, startY + viewHeight - dpToPx(25), paint);
                String xValue = this.xValue.get(i);
                Rect xValueRect = getTextBounds(xValue, textPaint);
                canvas.drawText(xValue, 0, xValue.length(), mStartX -xValueRect.width()/2 -dpToPx(6), xValueRect.height() + viewHeight - dpToPx(15), textPaint);
            }
        }
    }

    /**
     * 画竖线
     * @param canvas
     */
    private void drawYLine(Canvas canvas) {
        //设置画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(R.color.diy_transparent_purple));
        paint.setStyle(Paint.Style.STROKE);
        PathEffect effects = new DashPathEffect(new float[]{5,3},0);
        paint.setPathEffect(effects);
        // Vertical axis at column 0, so it moves with the scroll offset.
        canvas.drawLine(xInit, startY+dpToPx(25), xInit, startY+viewHeight-dpToPx(25), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScrolling) {
            // While a fling animation runs, events go to the default View handling and do not drag
            // or select.
            return super.onTouchEvent(event);
        }
        final ViewParent parent = getParent();
        // Stops scrolling parents from taking over the gesture until release or cancel.
        parent.requestDisallowInterceptTouchEvent(true);
        //处理速度事件
        obtainVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startXx = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only when the columns are wider than the view; xInit is then clamped to
                // the range set in initMeasure.
                if (intervalcx*xValue.size()>viewWidth) {
                    float distance =event.getX() - startXx;
                    startXx = event.getX();
                    if (xInit+ distance<minXInit){
                       xInit=minXInit;
                    }else if (xInit+ distance>maxXInit){
                       xInit=maxXInit;
                    }else {
                        xInit+= distance;
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    // A release is checked as a tap on a point before any fling starts.
                    clickAction(event);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                scrollAfterActionUp();
                parent.requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
        }
        // Returning true claims the gesture so that move and up events keep arriving.
        return true;
    }

    private void obtainVelocityTracker(MotionEvent event) {
        // Velocity is only collected when isScroll is true; otherwise the tracker stays null and
        // getVelocity gives 0.
        if (!isScroll) {
            return;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private float getVelocity() {
        if (velocityTracker != null) {
            // Units of 1000 make the returned velocity pixels per second; negative means a
            // leftward swipe.
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0;
    }

    private void scrollAfterActionUp() {
        if (!isScroll) {
            return;
        }
        final float velocity = getVelocity();
        float a = maxXInit-minXInit;
        // Fling distance is the full scroll range at 10000 px/s or more, else proportional; e.g.
        // range 400 and -5000 px/s give 200 px over 500 ms.
        if (Math.abs(velocity) < 10000) {
            a = (maxXInit-minXInit) * Math.abs(velocity) / 10000;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, a);
        valueAnimator.setDuration((long) (a / (maxXInit-minXInit) * 1000));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
               // Each frame moves xInit by the animated value toward the side the velocity points
               // to, clamped to minXInit or maxXInit.
               if (velocity<0 && xInit>minXInit){
                   if (xInit-value<=minXInit){
                       xInit=minXInit;
                   }else{
                       xInit=xInit-value;
                   }
               }else if (velocity>0 && xInit<maxXInit){
                   if (xInit+value>=maxXInit){
                       xInit=maxXInit;
                   }else{
                       xInit=xInit+value;
                   }
               }
                invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting this blocks touch handling until the animation ends or is cancelled.
                isScrolling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isScrolling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isScrolling = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    /**
     * Frees the pooled tracker after each gesture so the next one starts with a new tracker.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 获取字体的宽和高
     * @param text
     * @param textPaint
     * @return
     */
    private Rect getTextBounds(String text,Paint textPaint){
        Rect rect = new Rect();
        // Fills the rectangle with the tight bounds of the drawn glyphs, used here for centring
        // text.
        textPaint.getTextBounds(text,0,text.length(),rect);
        return rect;
    }

    /**
     * 画数据点
     * @param canvas
     */
    private void drawDataPoints(Canvas canvas) {
        //设置画笔
        Paint paintinline = new Paint();
        paintinline.setColor(getResources().getColor(R.color.diy_white));
        paintinline.setStyle(Paint.Style.STROKE);
        paintinline.setStrokeWidth(6);

        Paint outlinePaint = new Paint();
        outlinePaint.setColor(getResources().getColor(R.color.diy_purple));
        outlinePaint.setStyle(Paint.Style.FILL);
        outlinePaint.setStrokeWidth(6);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.diy_white));
        paint.setStyle(Paint.Style.STROKE);
        // First pass joins each point to the next in list order, so the list must be sorted by
        // week for a left-to-right line. Week and weight must be numeric strings, since parseFloat
        // throws otherwise.
        for (int i=0;i<mList.size();i++) {
            float xPoint =Float.parseFloat(mList.get(i).getWeek());
            // Weeks are fractional-capable: week 2.5 lands halfway between columns 2 and 3.
            float mStartX = xInit + intervalcx * xPoint;
            float yPoint=Float.parseFloat(mList.get(i).getWeight());
            if (i!=mList.size()-1) {
                float nxPoint =Float.parseFloat(mList.get(i+1).getWeek());
                float nmStartX = xInit + intervalcx * nxPoint;
                float nyPoint=Float.parseFloat(mList.get(i+1).getWeight());
                canvas.drawLine(mStartX, startY+viewHeight-(dpToPx(25) + intervaly *yPoint), nmStartX, startY+viewHeight-(dpToPx(25) + intervaly * nyPoint), paint);
            }
        }
        // Second pass draws markers after all segments so lines never cover them: a white 12 px
        // ring and a purple 8 px dot, in raw pixels.
        for (int i=0;i<mList.size();i++) {
            float xPoint =Float.parseFloat(mList.get(i).getWeek());
            float mStartX = xInit + intervalcx * xPoint;
            float yPoint=Float.parseFloat(mList.get(i).getWeight());
            canvas.drawCircle(mStartX,startY+viewHeight-(dpToPx(25) + intervaly *yPoint),12,paintinline);
            canvas.drawCircle(mStartX,startY+viewHeight-(dpToPx(25) + intervaly *yPoint),8,outlinePaint);
            if (i==selectIndex-1){
                drawFloatTextBox(canvas,mStartX,startY+viewHeight-(dpToPx(25) + intervaly *yPoint),yPoint);
            }
        }
    }

    /**
     * 画浮框
     * @param canvas
     */
    private void drawFloatTextBox(Canvas canvas, float mStartX,float mStartY, float hValue) {
        //框的高度
        int boxHeight = dpToPx(18);
        //框底距数据点的高度
        int startY_box = dpToPx(10);
        //浮框 画笔
        Paint boxPaint=new Paint();
        //用来装饰的图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.tzglfudongkuang);
        // The decorative box image is placed with its origin 21dp left of and 28dp above the
        // point.
        canvas.drawBitmap(bitmap, mStartX-dpToPx(21), mStartY-dpToPx(28), boxPaint);

        //显示浮框内的数字 画笔
        Paint NumberPaint = new Paint();
        NumberPaint.setColor(getResources().getColor(R.color.diy_purple));
        NumberPaint.setTextSize(spToPx(10));
        //设置块内的数字
        StringBuilder value = new StringBuilder();
        value.append(hValue);
        // Bounds are measured on the number without its unit, so centring ignores the unit suffix.
        Rect hValueRect = getTextBounds(value.toString(),NumberPaint);
        // Values above 100 are labelled in grams, all others in kilograms.
        if (hValue>100){
            canvas.drawText(hValue+"g",mStartX-dpToPx(6)-hValueRect.width()/2,mStartY-startY_box-(boxHeight-hValueRect.height())/2,NumberPaint);
        }else{
            canvas.drawText(hValue+"kg",mStartX-dpToPx(6)-hValueRect.width()/2,mStartY-startY_box-(boxHeight-hValueRect.height())/2,NumberPaint);
        }
    }

    /**
     * 点击某个点时 框框显示相应信息
     * @param event
     * @throws ParseException
     */
    private void clickAction(MotionEvent event) throws ParseException {
        // A tap hits a point within a 30dp square centred on it, not a circle.
        int radius = dpToPx(15);
        float pointX = event.getX();
        float pointY = event.getY();
        for(int i=0;i<mList.size();i++)
        {
            float cP = Float.parseFloat(mList.get(i).getWeek());
            float cx = xInit+intervalcx*cP;
            float wP=Float.parseFloat(mList.get(i).getWeight());
            float cy = startY+viewHeight-(dpToPx(25) + intervaly *wP);
            // A hit on the already selected point does not return, so the loop goes on checking
            // later points that overlap the tap.
            if(pointX >= cx-radius && pointX <= cx+radius && pointY >= cy-radius && pointY <= cy+radius)
            {
                // 如果当前点没有被选中，则选中
                if(selectIndex != i+1)
                {
                    // The first hit on a different point becomes the selection, and the redraw
                    // moves the value box to it.
                    selectIndex = i+1;
                    invalidate();
                    return;
                }
            }
        }
    }
}
