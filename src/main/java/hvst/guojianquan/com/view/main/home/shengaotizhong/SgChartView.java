/*
 * Draws a horizontally scrollable chart of height readings over time. Readings are placed by how
 * many days each getRiqi date is after the first entry's getCsRq date, and are drawn as a polyline
 * with dots over a filled reference band whose outline depends on getSex. onLayout sizes the axes
 * from the label lists and sets the horizontal offset xInit, its clamps and the selected index.
 * For this reason setValue, or the separate setters, must supply non-empty data before the first
 * changed layout. onDraw paints the axes, then the band, line and dots, with a floating label on
 * the selected point. Touch handling drags xInit within its clamps, runs an optional fling, and
 * changes the selection when a dot or an x label is tapped.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//继承自view的图表类
public class SgChartView extends View {
    //x.y轴的线条,文字画笔对象
    private Paint xyPaint,xyTextPaint,linePaint,BgPaint;
    /**
     * Only used as the paint for the bubble bitmap in drawFloatTextBox.
     */
    private Paint TpPaint;
    //x,y轴线条,文字的颜色,大小
    private int xylinecolor = 0xffe2e2e2;
    /**
     * These field initializers call dpToPx, which works because View's constructor has already
     * stored the context. Attribute values read in init may replace them afterwards.
     */
    private int xylinewidth = dpToPx(1);
    private int xytextcolor = 0xff666666;
    private int xytextsize = spToPx(12);

    //折线的颜色
    private int linecolor = 0xff917ef0;
    //y 轴顶端对应的数值（最大刻度再加一格）；选中点数值的单位
    protected int yTop = 187;
    /**
     * Appended to the numeric value in the floating label, e.g. 75.0 becomes "75.0cm".
     */
    protected String unit = "cm";

    //图表宽高；关键点间隔；x轴坐标原点；y轴原点
    private int width,height,interval,intervalcx,xOri,yOri;
    //x轴文字rect
    private Rect xValueRect;
    //背景颜色
    private int bgcolor = 0xffffffff;

    //x轴坐标的初始值;x轴坐标最小初始值
    private float xInit,minXInit,maxXInit;

    //惯性滚动动画是否正在进行
    private boolean isScrolling = false;

    /**
     * The order matters: the default spacings are set first, init then reads XML attributes using
     * the current values as fallbacks, and initPaint runs last so the paints pick up any
     * overridden colours and sizes. intervalcx is the horizontal step the drawing and touch code
     * use for both days and x labels.
     */
    public SgChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        interval = dpToPx(50);
        intervalcx=dpToPx(40);
        //获取接收到的xml属性值
        init(context,attrs,defStyleAttr);
        //初始化画笔对象
        initPaint();
    }

    public SgChartView(Context context) {
        // Chains to the three-argument constructor with a null attribute set and style 0, so only
        // the field defaults apply.
        this(context,null);
    }

    public SgChartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    //初始化画笔
    private void initPaint(){
        // Axis, grid, tick and arrow paint. drawXY switches it to STROKE for the arrow paths.
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);
        xyPaint.setStrokeWidth(xylinewidth);
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(xylinecolor);

        // Used for both y and x axis labels. drawXY resets its colour before each label.
        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);


       // Shared by the polyline, the dots, the label text and the clearing rectangle. Each user
       // sets style and colour before drawing, because the previous user leaves them changed.
       linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(xylinewidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xff917ef0);
        linePaint.setStyle(Paint.Style.STROKE);

        // Paint for the reference band. drawQuJian switches it to FILL and a lighter colour on
        // every call.
        BgPaint = new Paint();
        BgPaint.setAntiAlias(true);
        BgPaint.setStrokeWidth(xylinewidth);
        BgPaint.setStrokeCap(Paint.Cap.ROUND);
        BgPaint.setColor(0xff917ef0);
        BgPaint.setStyle(Paint.Style.STROKE);

        TpPaint = new Paint();
        BgPaint.setAntiAlias(true);
    }

    //获取xml自定义属性
    private void init(Context context, AttributeSet attrs, int defstyle){
        // getIndexCount lists only the attributes actually present, so any attribute not set keeps
        // its field default.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.chartView,defstyle,0);
        int n = ta.getIndexCount();
        for(int i=0;i<n;i++){
            int attr = ta.getIndex(i);
            // The case numbers are positions inside the R.styleable.chartView array returned by
            // getIndex, not resource ids.
            switch(attr){
                //图表背景色
                case 0:
                    bgcolor = ta.getColor(attr,bgcolor);
                    break;
                //关键点的间隔
                case 1:
                    // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the
                    // fallback is the current pixel value. The result of getDimension is truncated
                    // to int.
                    interval = (int)ta.getDimension(attr,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,interval,getResources().getDisplayMetrics()));
                    break;
                //是否可以拖动
                case 2:
                    isScroll = ta.getBoolean(attr,isScroll);
                    break;
                case 3:
                    linecolor = ta.getColor(attr,linecolor);
                    break;
                case 4:
                    xylinecolor = ta.getColor(attr,xylinecolor);
                    break;
                //x，y轴线的宽度
                case 5:
                    xylinewidth = (int)ta.getDimension(attr,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,xylinewidth,getResources().getDisplayMetrics()));
                    break;
                //x,y轴上文字颜色
                case 6:
                    xytextcolor = ta.getColor(attr,xytextcolor);
                    break;
                //x,y轴上文字大小
                case 7:
                    xytextsize = (int)ta.getDimension(attr,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,xytextsize,getResources().getDisplayMetrics()));
                    break;
                default:
                    break;
            }
        }
        // The TypedArray must be recycled after reading; no values are read from it afterwards.
        ta.recycle();
    }

    /**
     * The field initializer runs before the constructor body, so init may still set it from XML.
     * It gates both velocity tracking and the fling.
     */
    private boolean isScroll = false;

    //确定图表宽高.x，y轴绘制位置
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //xy原点，初始位置等需要只执行一次
        if (changed) {
            // Everything here runs only when the layout changed. It reads yValue, xValue and
            // cxvalue.get(0), so these lists must already hold data, and cxvalue needs at least
            // one entry.
            width = getWidth();
            //控件高
            height = getHeight();
            // y1 ends as the widest y label, but never narrower than "000". xOri then adds 2dp on
            // each side plus the line width. For example, at density 3 a 30px label gives 6+30+6+3
            // = 45.
            float y1 = getTextBounds("000", xyTextPaint).width();
            for (int i = 0; i < yValue.size(); i++) {
                Rect tmpr = getTextBounds(String.valueOf(yValue.get(i)) + "", xyTextPaint);
                if (tmpr.width() > y1)
                    y1 = tmpr.width();
            }
            //y轴上的文本距离左边距离
            int v = dpToPx(2);
            //x坐标原点
            xOri = (int) (v + y1 + v + xylinewidth);
            // xValueRect keeps the widest x label. x1 keeps the tallest label height, which sets
            // how much room sits under the x axis.
            xValueRect = getTextBounds("000", xyTextPaint);
            float x1 = xValueRect.height();
            for (int i = 0; i < xValue.size(); i++) {
                Rect tmp = getTextBounds(xValue.get(i) + "", xyTextPaint);
                if (tmp.height() > x1)
                   x1 = tmp.height();
                if (tmp.width()>xValueRect.width())
                    xValueRect = tmp;
            }

            // The first entry's getCsRq text is parsed as yyyy/MM/dd. Every day count in this
            // class is measured from that date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date curDate = new Date(System.currentTimeMillis());

             Date mBirthday = null;
            try {
                mBirthday = simpleDateFormat.parse(cxvalue.get(0).getCsRq());
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // days is whole days from that date to now, plus one. For example, 10.5 days of
            // difference gives 10 + 1 = 11.
            long diff = curDate.getTime() - mBirthday.getTime();
            long days = diff / dayMins+1;
            //y坐标原点的默认高度
            yOri = (int) (height - v - x1 - dpToPx(3) - xylinewidth);
            // With days = 11 this is xOri - 10*intervalcx, so the column at index days-1 sits on
            // the y axis and today's position starts at the left edge.
            xInit = xOri+intervalcx-intervalcx*days;
            // This lower clamp lets the last x label (index size-1) scroll left until it sits 10%
            // of the plot width in from the right edge.
            minXInit = width - (width - xOri) * 0.1f - intervalcx * (xValue.size() - 1);
            // This upper clamp equals xOri + intervalcx, so dragging right can never push the
            // first column more than one step past the axis.
            maxXInit = xInit+intervalcx*days;
            // selectIndex is 1-based, so this selects the last reading.
            selectIndex=cxvalue.size();
            }
        // Setup happens before calling super; a plain View's onLayout has no children to place.
        super.onLayout(changed, left, top, right, bottom);
    }
    /**
     * Milliseconds per day, 86,400,000, which fits in an int. Dividing a long difference by it
     * gives whole days rounded toward zero.
     */
    int dayMins = 24*60*60*1000;

    /**
     * This is required because drawXY carries the same API annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // The background and axes go onto the base canvas first, so the clearing step in
        // drawBrokenLineAndPoint cannot erase them.
        canvas.drawColor(bgcolor);
        //绘制坐标系
        drawXY(canvas);
        drawBrokenLineAndPoint(canvas);
    }
    //折线和关键点
    private void drawBrokenLineAndPoint(Canvas canvas){
        //过滤掉x刻度个数为0的情况
        if(xValue.size()<=0) return;
        //过渡性新图层
        int pointLayer = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // A ParseException in any step skips the remaining steps of this frame, but the clearing
        // and layer restore below still run.
        try {
            drawQuJian(canvas);
            drawBrokenLine(canvas);
            drawBrokenPoint(canvas);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //清除y轴左侧区域的走线
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(bgcolor);
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR works only inside the saved layer, so it removes band, line and dots that scrolled
        // left of xOri. The y labels drawn earlier on the base canvas survive.
        canvas.drawRect(new RectF(0,0,xOri,height), linePaint);
        // Without this reset, every later use of linePaint would erase instead of paint.
        linePaint.setXfermode(null);

        // Composites the layer back onto the canvas over the axes.
        canvas.restoreToCount(pointLayer);
    }

    //绘制点
    private void drawBrokenPoint(Canvas canvas) throws ParseException {
        // r is the dot radius in pixels, and the selected dot's bubble is anchored one radius
        // above the dot centre.
        float r = dpToPx(2);//关键点原点的半径
        int pr = dpToPx(4);
        int wordR = dpToPx(7);
        // A fresh formatter is made for each entry, and each entry's getRiqi is measured against
        // the first entry's getCsRq.
        for(int i=0;i<cxvalue.size();i++){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date mtimeDate = simpleDateFormat.parse(cxvalue.get(i).getRiqi());
            Date csRq = simpleDateFormat.parse(cxvalue.get(0).getCsRq());


            long diff = mtimeDate.getTime() - csRq.getTime();
            // This offset is +3, unlike the +1 in onLayout. A reading on the same day as the
            // getCsRq date lands at xInit + 3*intervalcx.
            long days = diff / dayMins+3;
            // Integer division: any yOri below yTop gives k = 0, and every point is drawn at
            // dpToPx(8). With yOri 935, k = 5, and a value of 100 lands at 5*87 + dpToPx(8).
            int k = yOri/yTop;
            float y = k*( yTop - Float.parseFloat(cxvalue.get(i).getShengao()))+dpToPx(8);
            float x = xInit + intervalcx*days;

            // The 1-based selectIndex is matched against the 0-based i. The selected dot is drawn,
            // then gets its bubble and label.
            if(i==selectIndex-1){
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(0xff917ef0);
                canvas.drawCircle(x, y, r, linePaint);
                linePaint.setColor(0xff917ef0);
                canvas.drawCircle(x, y, r, linePaint);

                // The bubble's tip is at the top of the dot.
                drawFloatTextBox(canvas, x,y-r,Float.parseFloat(cxvalue.get(i).getShengao()),cxvalue.get(i).getRiqi());
            }
            // drawFloatTextBox leaves linePaint white, so the colour is set again before the
            // regular dot is drawn.
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xff917ef0);
            canvas.drawCircle(x, y, r, linePaint);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(0xff917ef0);
            canvas.drawCircle(x, y, r, linePaint);
        }

    }

    /**
     * width and height here are local bubble sizes of 6dp and 18dp that shadow the view's fields.
     * data is the reading's date text.
     */
    private void drawFloatTextBox(Canvas canvas,float x,float y,float value,String data){
        int width =dpToPx(6);
        int height = dpToPx(18);
        Path path = new Path();
        path.moveTo(x,y);
        path.lineTo(x-width,y-width);
        path.lineTo(x-height,y-width);
        path.lineTo(x-height,y-width-height);
        path.lineTo(x+height,y-width-height);
        path.lineTo(x+height,y-width);
        path.lineTo(x+width,y-width);
        path.lineTo(x,y);
        // The bitmap is decoded again on every draw, and its top-left corner is placed 24dp left
        // of and above the anchor.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sgtzduihuakuang),x-dpToPx(24),y-dpToPx(24),TpPaint);

        // linePaint keeps this colour and text size until the caller resets them.
        linePaint.setColor(0xffffffff);
        linePaint.setTextSize(spToPx(10));//设置字体大小
        Rect lpBounds = getTextBounds(value+"",linePaint);
        // The text is centred about x - 9dp. The width is measured without the unit suffix.
        canvas.drawText(value+unit,x-dpToPx(9)-lpBounds.width()/2,y-width-(height-lpBounds.height())/2,linePaint);

        try {
            // This runs on every redraw of the selected point, so the page text updates each
            // frame, including during scrolling.
            showSelected(value,data);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    //选中点的数值显示到页面上
    protected void showSelected(float value,String data) throws ParseException {
        // The value and date are handed to a static method on the fragment, so this view relies on
        // that fragment's state.
        SgQuXianFragment.textviewShuaXin(value,data);
    }

    //绘制区间图：按性别绘制身高参考区间带，每个点的高度为 yOri - k*身高 - dp4*身高/17
    protected void drawQuJian(Canvas canvas) throws ParseException {
        // The band uses this opaque fill colour; the line and dots drawn afterwards lie on top of
        // it.
        BgPaint.setStyle(Paint.Style.FILL);
        BgPaint.setColor(0xffc0b7f1);
        Path path = new Path();
        // Integer division by 170, not the yTop used for the points. Each vertex subtracts k*h and
        // dp4*h/17. For example, 48.2/17 ≈ 2.835 is the multiplier paired with 48.2.
        int k = yOri/170;
        // For example, with yOri 935 and density 3, k = 5 and dp4 = 12. A vertex of 48.2 then
        // becomes 935 - 241 - 34 = 660.
        int dp4 = dpToPx(4);
        // Entries with getSex equal to "0" use the first table of vertices; any other value uses
        // the second.
        if(cxvalue.get(0).getSex().equals("0")){
            // Each block is a quadrilateral: lower value at the left x, lower value at the right
            // x, upper value at the right x, upper value at the left x, then back to the start.
            // The x positions are fixed multiples of intervalcx from xInit.
            path.moveTo(xInit-intervalcx,yOri-(int)(k*48.2)-(int)(dp4*2.835294117647059));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*52.1)-(int)(dp4*3.0647058823529414));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*57.0)-(int)(dp4*3.3529411764705883));
            path.lineTo(xInit-intervalcx,yOri-(int)(k*52.8)-(int)(dp4*3.105882352941176));
            path.lineTo(xInit-intervalcx,yOri-(int)(k*48.2)-(int)(dp4*2.835294117647059));
            // The Path is never reset, so each drawPath also refills all earlier segments. With an
            // opaque colour the result looks the same.
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*34,yOri-(int)(k*52.1)-(int)(dp4*3.0647058823529414));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*55.5)-(int)(dp4*3.264705882352941));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*60.7)-(int)(dp4*3.570588235294118));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*57.0)-(int)(dp4*3.3529411764705883));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*52.1)-(int)(dp4*3.0647058823529414));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*64,yOri-(int)(k*55.5)-(int)(dp4*3.264705882352941));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*58.5)-(int)(dp4*3.4411764705882355));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*63.7)-(int)(dp4*3.7470588235294118));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*60.7)-(int)(dp4*3.570588235294118));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*55.5)-(int)(dp4*3.264705882352941));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*94,yOri-(int)(k*58.5)-(int)(dp4*3.4411764705882355));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*61.0)-(int)(dp4*3.588235294117647));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*66.4)-(int)(dp4*3.905882352941177));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*63.7)-(int)(dp4*3.7470588235294118));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*58.5)-(int)(dp4*3.4411764705882355));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*124,yOri-(int)(k*61.0)-(int)(dp4*3.588235294117647));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*63.2)-(int)(dp4*3.7176470588235295));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*68.6)-(int)(dp4*4.035294117647059));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*66.4)-(int)(dp4*3.905882352941177));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*61.0)-(int)(dp4*3.588235294117647));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*154,yOri-(int)(k*63.2)-(int)(dp4*3.7176470588235295));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*65.1)-(int)(dp4*3.829411764705882));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*70.5)-(int)(dp4*4.147058823529412));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*68.6)-(int)(dp4*4.035294117647059));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*63.2)-(int)(dp4*3.7176470588235295));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*184,yOri-(int)(k*65.1)-(int)(dp4*3.829411764705882));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*68.3)-(int)(dp4*4.017647058823529));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*73.6)-(int)(dp4*4.329411764705882));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*70.5)-(int)(dp4*4.147058823529412));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*65.1)-(int)(dp4*3.829411764705882));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*244,yOri-(int)(k*68.3)-(int)(dp4*4.017647058823529));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*71.0)-(int)(dp4*4.176470588235294));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*76.3)-(int)(dp4*4.488235294117647));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*73.6)-(int)(dp4*4.329411764705882));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*68.3)-(int)(dp4*4.017647058823529));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*304,yOri-(int)(k*71.0)-(int)(dp4*4.176470588235294));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*73.4)-(int)(dp4*4.31764705882353));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*78.8)-(int)(dp4*4.635294117647058));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*76.3)-(int)(dp4*4.488235294117647));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*71.0)-(int)(dp4*4.176470588235294));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*364,yOri-(int)(k*73.4)-(int)(dp4*4.31764705882353));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*76.6)-(int)(dp4*4.5058823529411764));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*82.3)-(int)(dp4*4.841176470588235));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*78.8)-(int)(dp4*4.635294117647058));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*73.4)-(int)(dp4*4.31764705882353));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*394,yOri-(int)(k*76.6)-(int)(dp4*4.5058823529411764));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*79.4)-(int)(dp4*4.670588235294118));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*85.4)-(int)(dp4*5.023529411764706));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*82.3)-(int)(dp4*4.841176470588235));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*76.6)-(int)(dp4*4.5058823529411764));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*484,yOri-(int)(k*79.4)-(int)(dp4*4.670588235294118));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*81.9)-(int)(dp4*4.81764705882353));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*88.4)-(int)(dp4*5.2));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*85.4)-(int)(dp4*5.023529411764706));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*79.4)-(int)(dp4*4.670588235294118));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*574,yOri-(int)(k*81.9)-(int)(dp4*4.81764705882353));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*84.3)-(int)(dp4*4.958823529411765));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*91.0)-(int)(dp4*5.352941176470588));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*88.4)-(int)(dp4*5.2));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*81.9)-(int)(dp4*4.81764705882353));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*664,yOri-(int)(k*84.3)-(int)(dp4*4.958823529411765));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*88.9)-(int)(dp4*5.229411764705882));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*95.8)-(int)(dp4*5.635294117647058));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*91.0)-(int)(dp4*5.352941176470588));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*84.3)-(int)(dp4*4.958823529411765));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*844,yOri-(int)(k*88.9)-(int)(dp4*5.229411764705882));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*91.1)-(int)(dp4*5.358823529411764));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*98.7)-(int)(dp4*5.805882352941176));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*95.8)-(int)(dp4*5.635294117647058));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*88.9)-(int)(dp4*5.229411764705882));
            canvas.drawPath(path,BgPaint);

            // The final block keeps constant lower and upper values from step 1024 out to step
            // xValue.size().
            path.moveTo(xInit+intervalcx*1024,yOri-(int)(k*91.1)-(int)(dp4*5.358823529411764));
            path.lineTo(xInit+intervalcx*xValue.size(),yOri-(int)(k*91.1)-(int)(dp4*5.358823529411764));
            path.lineTo(xInit+intervalcx*xValue.size(),yOri-(int)(k*98.7)-(int)(dp4*5.805882352941176));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*98.7)-(int)(dp4*5.805882352941176));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*91.1)-(int)(dp4*5.358823529411764));
            canvas.drawPath(path,BgPaint);
        }else {
            // This branch has the same segment boundaries, with a different set of vertex values.
            path.moveTo(xInit-intervalcx,yOri-(int)(k*47.7)-(int)(dp4*2.8058823529411767));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*51.2)-(int)(dp4*3.011764705882353));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*55.8)-(int)(dp4*3.2823529411764705));
            path.lineTo(xInit-intervalcx,yOri-(int)(k*52.0)-(int)(dp4*3.0588235294117645));
            path.lineTo(xInit-intervalcx,yOri-(int)(k*47.7)-(int)(dp4*2.8058823529411767));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*34,yOri-(int)(k*51.2)-(int)(dp4*3.011764705882353));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*54.4)-(int)(dp4*3.1999999999999997));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*59.2)-(int)(dp4*3.4823529411764707));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*55.8)-(int)(dp4*3.2823529411764705));
            path.lineTo(xInit+intervalcx*34,yOri-(int)(k*51.2)-(int)(dp4*3.011764705882353));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*64,yOri-(int)(k*54.4)-(int)(dp4*3.1999999999999997));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*57.1)-(int)(dp4*3.3588235294117648));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*59.5)-(int)(dp4*3.5));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*59.2)-(int)(dp4*3.4823529411764707));
            path.lineTo(xInit+intervalcx*64,yOri-(int)(k*54.4)-(int)(dp4*3.1999999999999997));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*94,yOri-(int)(k*57.1)-(int)(dp4*3.3588235294117648));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*59.4)-(int)(dp4*3.4941176470588236));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*64.5)-(int)(dp4*3.7941176470588234));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*59.5)-(int)(dp4*3.5));
            path.lineTo(xInit+intervalcx*94,yOri-(int)(k*57.1)-(int)(dp4*3.3588235294117648));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*124,yOri-(int)(k*59.4)-(int)(dp4*3.4941176470588236));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*61.5)-(int)(dp4*3.6176470588235294));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*66.7)-(int)(dp4*3.923529411764706));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*64.5)-(int)(dp4*3.7941176470588234));
            path.lineTo(xInit+intervalcx*124,yOri-(int)(k*59.4)-(int)(dp4*3.4941176470588236));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*154,yOri-(int)(k*61.5)-(int)(dp4*3.6176470588235294));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*63.3)-(int)(dp4*3.7235294117647055));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*68.6)-(int)(dp4*4.035294117647059));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*66.7)-(int)(dp4*3.923529411764706));
            path.lineTo(xInit+intervalcx*154,yOri-(int)(k*61.5)-(int)(dp4*3.6176470588235294));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*184,yOri-(int)(k*63.3)-(int)(dp4*3.7235294117647055));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*66.4)-(int)(dp4*3.905882352941177));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*71.8)-(int)(dp4*4.223529411764706));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*68.6)-(int)(dp4*4.035294117647059));
            path.lineTo(xInit+intervalcx*184,yOri-(int)(k*63.3)-(int)(dp4*3.7235294117647055));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*244,yOri-(int)(k*66.4)-(int)(dp4*3.905882352941177));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*69.0)-(int)(dp4*4.0588235294117645));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*74.5)-(int)(dp4*4.382352941176471));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*71.8)-(int)(dp4*4.223529411764706));
            path.lineTo(xInit+intervalcx*244,yOri-(int)(k*66.4)-(int)(dp4*3.905882352941177));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*304,yOri-(int)(k*69.0)-(int)(dp4*4.0588235294117645));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*71.5)-(int)(dp4*4.205882352941177));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*77.1)-(int)(dp4*4.535294117647059));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*74.5)-(int)(dp4*4.382352941176471));
            path.lineTo(xInit+intervalcx*304,yOri-(int)(k*69.0)-(int)(dp4*4.0588235294117645));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*364,yOri-(int)(k*71.5)-(int)(dp4*4.205882352941177));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*74.8)-(int)(dp4*4.3999999999999995));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*80.7)-(int)(dp4*4.747058823529412));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*77.1)-(int)(dp4*4.535294117647059));
            path.lineTo(xInit+intervalcx*364,yOri-(int)(k*71.5)-(int)(dp4*4.205882352941177));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*394,yOri-(int)(k*74.8)-(int)(dp4*4.3999999999999995));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*77.9)-(int)(dp4*4.582352941176471));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*84.0)-(int)(dp4*4.9411764705882355));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*80.7)-(int)(dp4*4.747058823529412));
            path.lineTo(xInit+intervalcx*394,yOri-(int)(k*74.8)-(int)(dp4*4.3999999999999995));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*484,yOri-(int)(k*77.9)-(int)(dp4*4.582352941176471));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*80.6)-(int)(dp4*4.741176470588235));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*87.0)-(int)(dp4*5.117647058823529));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*84.0)-(int)(dp4*4.9411764705882355));
            path.lineTo(xInit+intervalcx*484,yOri-(int)(k*77.9)-(int)(dp4*4.582352941176471));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*574,yOri-(int)(k*80.6)-(int)(dp4*4.741176470588235));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*83.3)-(int)(dp4*4.8999999999999995));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*89.8)-(int)(dp4*5.2823529411764705));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*87.0)-(int)(dp4*5.117647058823529));
            path.lineTo(xInit+intervalcx*574,yOri-(int)(k*80.6)-(int)(dp4*4.741176470588235));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*664,yOri-(int)(k*83.3)-(int)(dp4*4.8999999999999995));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*87.9)-(int)(dp4*5.170588235294118));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*94.7)-(int)(dp4*5.570588235294117));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*89.8)-(int)(dp4*5.2823529411764705));
            path.lineTo(xInit+intervalcx*664,yOri-(int)(k*83.3)-(int)(dp4*4.8999999999999995));
            canvas.drawPath(path,BgPaint);
            path.moveTo(xInit+intervalcx*844,yOri-(int)(k*87.9)-(int)(dp4*5.170588235294118));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*90.2)-(int)(dp4*5.305882352941176));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*98.1)-(int)(dp4*5.770588235294118));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*94.7)-(int)(dp4*5.570588235294117));
            path.lineTo(xInit+intervalcx*844,yOri-(int)(k*87.9)-(int)(dp4*5.170588235294118));
            canvas.drawPath(path,BgPaint);

            path.moveTo(xInit+intervalcx*1024,yOri-(int)(k*90.2)-(int)(dp4*5.305882352941176));
            path.lineTo(xInit+intervalcx*xValue.size(),yOri-(int)(k*90.2)-(int)(dp4*5.305882352941176));
            path.lineTo(xInit+intervalcx*xValue.size(),yOri-(int)(k*98.1)-(int)(dp4*5.770588235294118));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*98.1)-(int)(dp4*5.770588235294118));
            path.lineTo(xInit+intervalcx*1024,yOri-(int)(k*90.2)-(int)(dp4*5.305882352941176));
            canvas.drawPath(path,BgPaint);
        }
    }

    //绘制折线
    private void drawBrokenLine(Canvas canvas) throws ParseException {
        // Resets style and colour, because the previous frame's clearing step left linePaint as
        // FILL in the background colour.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xff917ef0);
        Path path = new Path();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // The first entry starts the path. This throws if cxvalue is empty, which the xValue check
        // in the caller does not cover.
        Date mtimeDate = simpleDateFormat.parse(cxvalue.get(0).getRiqi());
        Date csRq = simpleDateFormat.parse(cxvalue.get(0).getCsRq());


        long diff = mtimeDate.getTime() - csRq.getTime();
        long days = diff / dayMins+3;
        int k = yOri/yTop;
        // Uses the same x and y formulas as drawBrokenPoint, so the line passes through the centre
        // of each dot.
        path.moveTo(xInit + intervalcx*days,k*( yTop - Float.parseFloat(cxvalue.get(0).getShengao()))+dpToPx(8));


                // Entries are joined in list order, so the data should be sorted by date for the
                // line to run left to right.
                for(int i=1;i<cxvalue.size();i++){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    Date mtDate = sdf.parse(cxvalue.get(i).getRiqi());
                    Date csRq2 = sdf.parse(cxvalue.get(0).getCsRq());


                    long diffs = mtDate.getTime() - csRq2.getTime();
                    long daysl = diffs / dayMins+3;
                    int kl = yOri/yTop;
                    float yl = dpToPx(8)+ kl*(yTop - Float.parseFloat(cxvalue.get(i).getShengao()));

                    float xf = xInit+intervalcx*daysl;
                    path.lineTo(xf,yl);
                }

        canvas.drawPath(path,linePaint);
    }

    //绘制坐标轴
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawXY(Canvas canvas){
        int vpadding = dpToPx(4);
        //x轴结束坐标
        float xEnd = xInit+intervalcx*(xValue.size()-1)+(width - xOri)*0.1f;
        //绘制Y轴
        canvas.drawLine(xOri-xylinewidth/2,0,xOri-xylinewidth/2,yOri,xyPaint);
        // The y arrow is an open chevron stroked from 5dp either side of the axis down to 12dp.
        xyPaint.setStyle(Paint.Style.STROKE);
        Path yPath = new Path();
        yPath.moveTo(xOri-xylinewidth/2-dpToPx(5),dpToPx(12));
        yPath.lineTo(xOri-xylinewidth/2,xylinewidth/2);
        yPath.lineTo(xOri-xylinewidth/2+dpToPx(5),dpToPx(12));
        canvas.drawPath(yPath,xyPaint);
        //y轴坐标数字间隔
        int kd = (int) (yOri*0.9f/(yValue.size()-1));
        //画水平网格线
        for(int i=0;i<=yValue.size();i++){
            // The loop runs to size inclusive, giving one more line than there are labels. For
            // example, with yOri 900 and 10 labels, kd = 810/9 = 90, and the lines fall at 900,
            // 810 and so on up to 0.
            canvas.drawLine(xOri,yOri-kd*i+xylinewidth/2,xEnd,yOri-kd*i+xylinewidth/2,xyPaint);
        }
        //画y轴刻度数字
        for(int i=0;i<yValue.size();i++){
            // Each label is right-aligned 2dp left of the axis and vertically centred on its grid
            // line.
            xyTextPaint.setColor(xytextcolor);
            Rect b = getTextBounds(yValue.get(i)+"",xyTextPaint);
            String yvalue = yValue.get(i)+"";
            canvas.drawText(yvalue,0,yvalue.length(),xOri-xylinewidth- dpToPx(2)-b.width(),yOri-kd*i+b.height()/2,xyTextPaint);
        }

        //绘制x轴
        canvas.drawLine(xOri,yOri+xylinewidth/2,width,yOri+xylinewidth/2,xyPaint);
        // The x axis always reaches the view width. The arrow follows xEnd, but is never placed
        // left of the view's right edge.
        xyPaint.setStyle(Paint.Style.STROKE);
        Path xPath = new Path();
        if(xEnd<width){
            xEnd = width;
        }
        xPath.moveTo(xEnd-dpToPx(12),yOri+xylinewidth/2-dpToPx(5));
        xPath.lineTo(xEnd-xylinewidth/2,yOri+xylinewidth/2);
        xPath.lineTo(xEnd-dpToPx(12),yOri+xylinewidth/2+dpToPx(5));

        canvas.drawPath(xPath,xyPaint);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        String xDate = simpleDateFormat.format(date);
        //画x轴刻度
        for(int i=0;i<xValue.size();i++){


            // Ticks and labels scroll with xInit and are skipped once they pass left of the y
            // axis.
            float x = xInit+i*intervalcx;
            if(x>=xOri){
                //x轴刻度处的竖线
                xyTextPaint.setColor(xytextcolor);
                canvas.drawLine(x,yOri,x,0+vpadding,xyPaint);
                String xvalue =xValue.get(i);
                // Whatever is at index 4 is replaced by this fixed label.
                if(i == 4){
                    xvalue ="初生";
                }
                Rect xb = getTextBounds(xvalue,xyTextPaint);
                // Each label is centred under its tick, just below the axis line.
                canvas.drawText(xvalue,0,xvalue.length(),x-xb.width()/2,yOri+xylinewidth+dpToPx(2)+xb.height(),xyTextPaint);
            }
        }


    }

    //触屏事件处理
    private float startX;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored while a fling animation is running, so a drag cannot fight the
        // animator over xInit.
        if(isScrolling) return super.onTouchEvent(event);
        //禁止父控件拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // Records the event only when isScroll is set; otherwise no tracker exists.
        obtainVelocityTracker(event);

        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN :
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE :
                // Dragging is disabled when all labels fit. For example, 8 labels at 120px need
                // 960px, which fits a 1000px plot, so no drag happens.
                if(intervalcx*xValue.size()<=(width-xOri)) break;
                // Incremental delta: startX moves to the current position so each move adds only
                // the new distance.
                float nx = event.getX()-startX;
                startX = event.getX();
                // xInit is kept within [minXInit, maxXInit] computed in onLayout.
                if(xInit+nx<minXInit){
                    xInit = minXInit;
                }else if(xInit+nx>maxXInit){
                    xInit = maxXInit;
                }else {
                    xInit += nx;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                //恢复父控件分发（拦截）点击事件
                getParent().requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP :
                try {
                    // The order matters: tap selection first, then the fling, which reads the
                    // tracker's velocity, and only then is the tracker recycled.
                    clickAction(event);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //惯性滚动
                scrollAfterActionUp();
                //恢复父控件分发（拦截）点击事件
                getParent().requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
            }
        return true;
    }
    //屏幕停止滑动后，View继续逐渐滑动
    private void scrollAfterActionUp(){
        // With scrolling disabled there is no tracker, so no fling is run.
        if(!isScroll) return;
        final float velocity = getVelocity();
        float changeL = maxXInit-minXInit;
        // Speeds of 10000 px/s or more fling across the full clamp range; slower speeds scale
        // linearly. For example, a 2000px range at 5000 px/s gives 1000px.
        if(Math.abs(velocity) < 10000){
            changeL = (maxXInit-minXInit)*Math.abs(velocity)/10000;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,changeL);
        // The duration is proportional to the share of the range, so the full range takes 1000ms
        // and 1000 of 2000px takes 500ms.
        valueAnimator.setDuration((long)(changeL/(maxXInit-minXInit)*1000));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        //添加值变化的监听
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Holds the previous animated total so each frame applies only the new increment.
            private float lastValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value is the total since the start, so only the change since the
                // previous frame is applied to xInit. The clamps below are what bound the travel.
                float total = (float)valueAnimator.getAnimatedValue();
                float value = total - lastValue;
                lastValue = total;
                // A leftward fling (negative velocity) lowers xInit toward minXInit; a rightward
                // one raises it toward maxXInit.
                if(velocity<0 && xInit>minXInit){
                    if(xInit-value<=minXInit){
                        xInit=minXInit;
                    }else{
                        xInit = xInit-value;
                    }
                }else if(velocity>0 && xInit<maxXInit){
                    if(xInit+value>=maxXInit){
                        xInit=maxXInit;
                    }else{
                        xInit = xInit+value;
                    }
                }
                invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // This flag blocks onTouchEvent until the animation ends or is cancelled.
                isScrolling = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isScrolling = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isScrolling = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();

    }

    /**
     * computeCurrentVelocity(1000) gives pixels per second. Without a tracker the result is 0.
     */
    private float getVelocity(){
        if(velocityTracker!=null){
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0;
    }

    //判断某个关键点或其x轴文字是否被点击，如果是，选中
    private void clickAction(MotionEvent event) throws ParseException {
        float x = event.getX();
        float y = event.getY();


        // Both hit boxes extend 15dp around their target.
        int sloop = dpToPx(15);
        // xValue.get(i) is read for each reading index, so xValue needs at least as many entries
        // as cxvalue.
        for(int i =0;i<cxvalue.size();i++){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date mtimeDate = simpleDateFormat.parse(cxvalue.get(i).getRiqi());
            Date csRq = simpleDateFormat.parse(cxvalue.get(0).getCsRq());


            long diff = mtimeDate.getTime() - csRq.getTime();
            // Uses the same position formula as drawBrokenPoint, so the hit box is centred on the
            // drawn dot.
            long days = diff / dayMins+3;
            int k = yOri/yTop;
            float ly = dpToPx(8)+ k*(yTop - Float.parseFloat(cxvalue.get(i).getShengao()));
            float lx = xInit + intervalcx*days;

            // The loop stops only when the selection actually changes. Tapping the already
            // selected dot keeps scanning later entries.
            if(x>=lx-sloop&&x<=lx+sloop&&y>=ly-sloop&&y<=ly+sloop){
                if (selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    break;
                }
            }
            // A tap on the x label at the same index also selects reading i.
            Rect xb = getTextBounds(xValue.get(i),xyTextPaint);

            float llx = xInit + i*intervalcx;
            float lly = yOri+xylinewidth+dpToPx(2);


            if(x>=llx-xb.width()/2-sloop&&x<=llx+xb.width()/2+sloop&&y>=lly-sloop&&y<=lly+xb.height()+sloop){
                if (selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    break;
                }
            }

        }
    }

    private VelocityTracker velocityTracker;
    /**
     * The tracker is created lazily on the first event and fed every event of the gesture.
     */
    private void obtainVelocityTracker(MotionEvent event){
        if(!isScroll) return;
        if(velocityTracker==null){
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Releases the pooled tracker so the next gesture starts with no history.
     */
    private void recycleVelocityTracker(){
        if (velocityTracker!=null){
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    //选中
    private int selectIndex = 1;
    /**
     * Returns the 1-based index; 0 would mean that no dot matches.
     */
    public int getSelectIndex() {
        return selectIndex;
    }
    /**
     * Set this to the 1-based position of the reading to highlight.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }






    //x轴
    private List<String> xValue = new ArrayList<>();
    //y轴
    private List<Integer> yValue = new ArrayList<>();
    //折线点
    private List<QuXianTuEntity> cxvalue = new ArrayList<>();



    /**
     * Does not invalidate, and nothing is redrawn until some other trigger.
     */
    public void setxValue(List<String> xValue) {
        this.xValue = xValue;
    }

    /**
     * Redraws, but the gutter width from onLayout is not recomputed for the new labels.
     */
    public void setyValue(List<Integer> yValue) {
        this.yValue = yValue;
        invalidate();
    }



    /**
     * This only invalidates. xOri, xInit, the clamps and selectIndex stay as the last changed
     * layout set them.
     */
    public void setValue(List<String> xValue, List<Integer> yValue,List<QuXianTuEntity> value) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.cxvalue = value;

        invalidate();
    }

    /**
     * Returns the stored list itself, so changes to it affect the next draw.
     */
    public List<String> getxValue() {
        return xValue;
    }

    /**
     * Returns the stored list itself.
     */
    public List<Integer> getyValue() {
        return yValue;
    }



    /**
     * Returns the stored list itself.
     */
    public List<QuXianTuEntity>  getCxvalue() {
        return cxvalue;
    }
    /**
     * This redraws with the new readings, but the day offsets in onLayout still refer to the old
     * first entry.
     */
    public void setCxvalue(List<QuXianTuEntity > cxvalue ) {
        this.cxvalue = cxvalue;
        invalidate();
    }



    //获取字符rect(宽，高)
    private Rect getTextBounds(String str, Paint paint){
        // The result is the tight pixel bounds of the glyphs, not the advance width.
        Rect bounds = new Rect();
        paint.getTextBounds(str,0,str.length(),bounds);
        return bounds;
    }
    //dp转px
    private int dpToPx(int dp){
        // Rounds half away from zero. For example, at density 2.75, 1dp gives 2.75 + 0.5 = 3.25,
        // which truncates to 3.
        return (int)(dp*getContext().getResources().getDisplayMetrics().density+(dp>=0?1:-1)*0.5f);
    }

    private int spToPx(int sp){
        // scaledDensity includes the user's font scale, so text sizes follow the system font
        // setting.
        return (int)(getContext().getResources().getDisplayMetrics().scaledDensity*sp+(sp>=0?1:-1)*0.5f);
    }
}
