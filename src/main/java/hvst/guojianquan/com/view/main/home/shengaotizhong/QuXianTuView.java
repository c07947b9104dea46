/*
 * Draws a horizontally scrollable line chart on a dark background: an X axis ticked and labelled
 * from xValues, dashed grid lines and Y labels from yValues, and a blue polyline with dots whose
 * heights come from zValues looked up by X label. onLayout fixes the origin and scroll bounds, and
 * onDraw paints in three passes. Drags inside the plot move firstPointX, which offsets both ticks
 * and points, then redraw. setXValues and setYValues must run before the first layout, since both
 * lists are read without null checks.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuXianTuView extends View {

    private Paint paintWhite;
    private Paint paintBlue;
    private Paint paintBack;
    private Paint paintRed;
    private Paint paintText;
    private int intervalX = dpToPx(40);//x轴各个刻度线的间隔像素，默认40dp
    private int intervalY = dpToPx(40);//y轴各个刻度线的间隔像素，默认40dp
    private int originX;//坐标系原点X
    private int originY;//坐标系原点Y
    private GestureDetector gestureDetector;
    private List<String> xValues;//X轴值
    private List<Integer> yValues;//Y轴值
    /**
     * Maps an X label to its plotted value; while it is empty, drawBrokenLine draws no line or
     * dots.
     */
    private Map<String, Integer> zValues = new HashMap<>();
    private int xyTextSize = 24;
    private int mWidth;//自定义view的宽度
    private int mHeight;//自定义view的高度
    private int paddingTop = 60;//自定义view坐标系显示区域与边界的偏移量top
    private int paddingLeft = 140;//自定义view坐标系显示区域与边界的偏移量left
    private int paddingRight = 60;//自定义view坐标系显示区域与边界的偏移量right
    private int paddingDown = 80;//自定义view坐标系显示区域与边界的偏移量down
    private int scaleHeight = 10;//标尺刻度的高度
    private int textToXYAxisGap = 20;//标尺刻度文字与标尺刻度线之间的间距
    /**
     * Fixed once from intervalX by integer division, e.g. 80 px gives 26 px; it places the Y axis
     * left of the first tick and lifts the lowest grid line off the X axis.
     */
    private int leftRightExtra = intervalX / 3;//X,Y轴坐标点距离最左边最右侧/最下侧多出来的距离
    private int bigCircleR = 5;
    private int smallCircleR = 5;
    /**
     * Set in drawBrokenLine and read in drawY; maxValueY starts at 0 and is only ever raised,
     * while minValueY restarts from the first Y value on each draw.
     */
    private float maxValueY = 0;
    private float minValueY;
    private int shortLine = 20;

    /**
     * Tick i and point i are both drawn at firstPointX + i * intervalX; onScroll keeps this value
     * between firstMinX and firstMaxX.
     */
    private int firstPointX;//开始点的X坐标
    private int firstMinX;//向左滑时最小值
    private int firstMaxX;//向右滑时最大值

    private int backGroundColor = Color.parseColor("#272727");
    private int startX;

    public QuXianTuView(Context context) {
        this(context, null);
    }

    public QuXianTuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initPaint();
        gestureDetector = new GestureDetector(context, new MyOnGestureListener());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public QuXianTuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        gestureDetector = new GestureDetector(context, new MyOnGestureListener());
    }

    private void initPaint() {
        paintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintWhite.setColor(Color.WHITE);
        paintWhite.setStyle(Paint.Style.STROKE);

        //画笔
        paintBlue = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBlue.setColor(Color.parseColor("#0198cd"));
        paintBlue.setStrokeWidth(3);
        paintBlue.setStyle(Paint.Style.STROKE);

        paintBack = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBack.setColor(Color.parseColor("#272727"));
        paintBack.setStyle(Paint.Style.FILL);

        //画笔
        paintRed = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintRed.setColor(Color.RED);
        paintRed.setStrokeWidth(3);
        paintRed.setStyle(Paint.Style.STROKE);

        //写字笔
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(xyTextSize);
        paintText.setStrokeWidth(2);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Runs only when the bounds change, and xValues must already be set. firstMinX leaves the
        // last tick at mWidth - originX - leftRightExtra when scrolled fully left: width 1080,
        // originX 114, intervalX 80, leftRightExtra 26 and 1129 labels give 1080 - 114 - 1128*80 -
        // 26 = -89300, and the last tick at -89300 + 90240 = 940.
        if (changed) {
            //设置view宽高
            mWidth = getWidth();
            mHeight = getHeight();
            //设置坐标系的原点坐标
            originX = paddingLeft - leftRightExtra;
            originY = mHeight - paddingDown;
            //开始时折线第一个点的坐标
            firstPointX = paddingLeft;
            //开始时最大滑动距离
            firstMinX = mWidth - originX - (xValues.size() - 1)*intervalX-leftRightExtra;
            firstMaxX = paddingLeft;

            setBackgroundColor(backGroundColor);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The left mask at the end of drawBrokenLine hides whatever is scrolled left of the Y axis,
     * drawY then draws the axis and its labels over that mask, and drawY's right mask covers
     * anything past the right margin.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawX(canvas);
        drawBrokenLine(canvas);
        drawY(canvas);

    }

    private void drawX(Canvas canvas) {
        //画X轴
        Path pathX=new Path();
        pathX.moveTo(originX,originY);
        // Tick i is at firstPointX + intervalX * i; its label is centred using half the width of
        // the sample "17.01", not of the label itself, and sits the gap plus that sample's height
        // below the axis.
        for (int i=0;i<xValues.size();i++){
            pathX.lineTo(mWidth-paddingRight,originY);// 箭头
            canvas.drawLine(mWidth-paddingRight,originY,mWidth-paddingRight-15,originY+10,paintWhite);
            canvas.drawLine(mWidth-paddingRight,originY,mWidth-paddingRight-15,originY-10,paintWhite);

            //画各个刻度线
            canvas.drawLine(firstPointX+intervalX*i,originY,firstPointX+intervalX*i,originY-scaleHeight,paintWhite);
            //画各个刻度线的文字信息
            canvas.drawText(xValues.get(i),firstPointX+intervalX*i-getTextWidth(paintText,"17.01")/2,originY+textToXYAxisGap+getTextHeight(paintText,"17.01"),paintText);
        }
        canvas.drawPath(pathX,paintWhite);


        //画网格
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        Path path = new Path();
        //第一个参数决定虚线中实线的长度，第二个参数决定虚线的间隔
        paint.setPathEffect(new DashPathEffect(new float[]{8,10,8,10},0));
        // Grid line j uses the same height that drawY uses for Y label j, so lines and labels line
        // up; the dash pattern is 8 px on, 10 px off.
        for (int j=0;j<yValues.size();j++){
            path.moveTo(originX,mHeight-paddingDown-leftRightExtra-intervalY*j);
            path.lineTo(mWidth-paddingRight,mHeight-paddingDown-leftRightExtra-intervalY*j);
        }
        canvas.drawPath(path,paint);


    }

    /**
     * Needs a non-empty yValues and, for each of the first zValues.size() X labels, a key in
     * zValues: a missing key yields null and intValue() then throws.
     */
    private void drawBrokenLine(Canvas canvas) {
        canvas.save();
        minValueY = yValues.get(0);
        for (int i = 0; i < yValues.size(); i++){
            //求出y轴的最大值
            if (maxValueY < yValues.get(i))
                maxValueY = yValues.get(i);
            if (minValueY > yValues.get(i))
                minValueY = yValues.get(i);
        }
        int showY = yValues.size();

        Path path=new Path();
        for (int i=0;i<zValues.size();i++){
            // Scaled by the last Y value: with originY 1000, last Y value 170 and a value of 85,
            // pointY = 1000 - 1000 * 0.9 * 85 / 170 = 550. The division is in float, so a last Y
            // value of 0 gives an infinite or NaN coordinate rather than an exception.
            float pointY = originY-originY*0.9f*((zValues.get(xValues.get(i)))).intValue()/yValues.get(yValues.size()-1);
            if (i == 0) path.moveTo(firstPointX+intervalX*i, pointY);
            else path.lineTo(firstPointX+intervalX*i, pointY);
        }
        canvas.drawPath(path,paintBlue);


        for (int i=0;i<zValues.size();i++){
            canvas.drawCircle(firstPointX+intervalX*i,originY-originY*0.9f*((zValues.get(xValues.get(i)))).intValue()/yValues.get(yValues.size()-1),bigCircleR,paintBlue);
        }

        //裁剪掉左侧y轴值
        paintBack.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Drawn after the line and dots so anything left of originX is hidden, and before drawY so
        // the Y axis stays on top.
        canvas.drawRect(new RectF(0, 0, originX, mHeight), paintBack);
        canvas.restore();
    }

    private void drawY(Canvas canvas){
        canvas.save();
        Path pathY=new Path();
        pathY.moveTo(originX,originY);
        // This loop runs over yValues, so the axis reaches the top label and ends in the arrow.
        for (int i=0;i<yValues.size();i++){
            if(i==0){
                pathY.lineTo(originX,mHeight-paddingDown-leftRightExtra);
            }else {
                pathY.lineTo(originX,mHeight-paddingDown-leftRightExtra-intervalY*i);
            }
            int nY=mHeight-paddingDown-leftRightExtra-intervalY*i;
            // The arrow tip is 1.5 × leftRightExtra above the top label, e.g. 39 px for 26, with
            // barbs 10 px out and 15 px down.
            if (i == yValues.size()-1) {  //y轴箭头

                canvas.drawLine(originX, nY, originX, nY - leftRightExtra - leftRightExtra / 2, paintWhite);
                canvas.drawLine(originX, nY - leftRightExtra - leftRightExtra / 2, originX - 10 , nY - leftRightExtra - leftRightExtra / 2 + 15, paintWhite);
                canvas.drawLine(originX, nY - leftRightExtra - leftRightExtra / 2, originX + 10, nY - leftRightExtra - leftRightExtra / 2 + 15, paintWhite);

            }
        }
        canvas.drawPath(pathY,paintWhite);


        float maxHeight = maxValueY;
        float minHeight = minValueY;
        int showY = yValues.size();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        List<Float> yList = new ArrayList<>();
        // Labels are placed using the width of the sample "00.00" and shifted down by half its
        // height so they centre on their grid line.
        for (int i = 0; i < yValues.size(); i++) {

            canvas.drawText((yValues.get(i).toString()),
                    originX - textToXYAxisGap - getTextWidth(paintText,"00.00"),
                    mHeight - paddingDown - leftRightExtra - intervalY * i + getTextHeight(paintText,"00.00")/2, paintText);
        }

        //裁剪掉右侧y轴值
        paintBack.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Covers points and X labels scrolled past mWidth - paddingRight.
        canvas.drawRect(new RectF(mWidth-paddingRight,0, mWidth, mHeight), paintBack);
        canvas.restore();

    }


    /**
     * Scrolling works only with at least 7 Y values; otherwise touches go unhandled. Returning
     * true keeps MOVE events coming even though onDown returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (yValues.size() < 7)
            return false;
        gestureDetector.onTouchEvent(event);
        return true;
    }

    class MyOnGestureListener implements android.view.GestureDetector.OnGestureListener{

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * Only gestures that begin inside the plot area scroll. distanceX is previous X minus
         * current X, so subtracting it moves the chart with the finger; e.g. firstPointX 140
         * dragged 30 px right gives 170, clamped to firstMaxX 140.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1.getX() > originX && e1.getX() < (mWidth-paddingRight) && e1.getY() > paddingTop && e1.getY() < mHeight - paddingDown) {
                if (firstPointX - distanceX > firstMaxX)
                    firstPointX = firstMaxX;
                else if (firstPointX - distanceX < firstMinX)
                    firstPointX = firstMinX;
                else
                    firstPointX -= distanceX;
                invalidate();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * 设置要绘制的x轴值
     * @param xValues
     */
    public void setXValues(List<String> xValues)   {
        // Stores the caller's list itself, so later edits to it show on the next draw; it must be
        // set before the first layout.
        this.xValues=xValues;
    }

    /**
     * 设置要绘制的y轴值
     * @param yValues
     */
    public void setYValues(List<Integer> yValues)   {
        this.yValues=yValues;
    }

    public void setZValue(Map<String,Integer> zValues){
        this.zValues = zValues;
    }

    /**************************************工具类(开始)*****************************************/
    /**
     * 获取文本宽度
     */
    private int getTextWidth(Paint paint, String str) {
        return (int) paint.measureText(str);
    }

    /**
     * 获取文本高度
     */
    private int getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * 根据手机的分辨率从 dp值 的单位 转成为 px值
     */
    private int dpToPx(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds ±0.5 before truncating so values round half away from zero: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 根据手机的分辨率从 sp值 的单位 转成为 px值
     */
    private int spToPx(int spValue) {
        final float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + (spValue >= 0 ? 0.5f : -0.5f));
    }

}
