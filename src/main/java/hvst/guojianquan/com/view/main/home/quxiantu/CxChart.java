/*
 * Draws a two-axis line chart onto the view's canvas from a bean given to setData. onDraw lays out
 * a plot box inside fixed dp margins and splits its width into one slot per x label except the
 * last. It then draws the axes and titles, passes the label lists to drawAxisLabels and the value
 * lists to drawSeries for the left and right scales. The three paints are shared by these calls,
 * so each step sets the alignment, colour or style it needs before drawing.
 */
package hvst.guojianquan.com.view.main.home.quxiantu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 双轴曲线图：x 轴标签取 Xdate（最后一项只占右轴的位置，不显示），
 * 左轴标签 Ydate、单位 yLableText，画 Yydate 的折线（0 ~ YSum）；
 * 右轴标签 Zdate、单位 yLableText1，画 Zzdate 的折线（0 ~ ZSum）。空串的点不画并断开折线
 */
public class CxChart extends View {

    private static final int Y_COLOR = 0xff917ef0;
    private static final int Z_COLOR = 0xfff6a04d;

    /**
     * Nothing is drawn until this is set and its Xdate has at least two entries.
     */
    private CxBean mBean;
    private String yLableText = "";
    private String yLableText1 = "";
    private Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CxChart(Context context) {
        this(context, null);
    }

    public CxChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CxChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAxisPaint.setColor(0xffe2e2e2);
        mAxisPaint.setStrokeWidth(dpToPx(1));
        mTextPaint.setColor(0xff666666);
        mTextPaint.setTextSize(dpToPx(10));
        mLinePaint.setStrokeWidth(dpToPx(2));
    }

    public void setData(CxBean bean) {
        mBean = bean;
        invalidate();
    }

    public void setyLableText(String yLableText) {
        this.yLableText = yLableText;
        invalidate();
    }

    public void setyLableText1(String yLableText1) {
        this.yLableText1 = yLableText1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Needs two or more x labels because the last one only reserves room; with fewer, count
        // below would be zero.
        if (mBean == null || mBean.getXdate() == null || mBean.getXdate().size() < 2) {
            return;
        }
        float left = dpToPx(36);
        float right = getWidth() - left;
        float top = dpToPx(24);
        float bottom = getHeight() - dpToPx(20);
        // There is one slot fewer than Xdate has entries. For example, right - left = 324 px with
        // seven entries gives count 6 and step 54, and the first x label is centred at left + 27.
        int count = mBean.getXdate().size() - 1;
        float step = (right - left) / count;

        canvas.drawLine(left, top, left, bottom, mAxisPaint);
        canvas.drawLine(right, top, right, bottom, mAxisPaint);
        canvas.drawLine(left, bottom, right, bottom, mAxisPaint);
        // Alignment is set again each frame because drawAxisLabels changes it on the shared text
        // paint.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(yLableText, left, top - dpToPx(10), mTextPaint);
        canvas.drawText(yLableText1, right, top - dpToPx(10), mTextPaint);
        for (int i = 0; i < count; i++) {
            canvas.drawText(mBean.getXdate().get(i), left + step * (i + 0.5f), bottom + dpToPx(14), mTextPaint);
        }
        // Left labels are right-aligned just outside the left axis and also draw grid lines across
        // to right; the right axis passes 0, so it draws labels only.
        drawAxisLabels(canvas, mBean.getYdate(), left - dpToPx(4), Paint.Align.RIGHT, top, bottom, right);
        drawAxisLabels(canvas, mBean.getZdate(), right + dpToPx(4), Paint.Align.LEFT, top, bottom, 0);
        drawSeries(canvas, mBean.getYydate(), mBean.getYSum(), Y_COLOR, left, step, top, bottom, count);
        drawSeries(canvas, mBean.getZzdate(), mBean.getZSum(), Z_COLOR, left, step, top, bottom, count);
    }

    /**
     * 标签自下而上等距排列；gridEnd 不为 0 时同时画横向网格线
     */
    private void drawAxisLabels(Canvas canvas, List<String> labels, float x, Paint.Align align, float top, float bottom, float gridEnd) {
        if (labels == null || labels.size() < 2) {
            return;
        }
        mTextPaint.setTextAlign(align);
        for (int i = 0; i < labels.size(); i++) {
            // Index 0 sits on the bottom edge and the last label on the top; five labels put them
            // at quarters of the height.
            float y = bottom - (bottom - top) * i / (labels.size() - 1);
            // Moving the baseline down by a third of the text size roughly centres the text on y.
            canvas.drawText(labels.get(i), x, y + mTextPaint.getTextSize() / 3, mTextPaint);
            // Skips i = 0 because the x axis already lies on the bottom edge.
            if (gridEnd != 0 && i > 0) {
                canvas.drawLine(x + dpToPx(4), y, gridEnd, y, mAxisPaint);
            }
        }
    }

    private void drawSeries(Canvas canvas, List<String> values, float sum, int color, float left, float step, float top, float bottom, int count) {
        // A missing list or a non-positive scale leaves that series undrawn, which also keeps the
        // division below away from zero.
        if (values == null || sum <= 0) {
            return;
        }
        mLinePaint.setColor(color);
        Path path = new Path();
        boolean connected = false;
        // Entries beyond count are ignored, so every point lands in a slot.
        for (int i = 0; i < values.size() && i < count; i++) {
            if ("".equals(values.get(i))) {
                // An empty string leaves a gap, and the next real value starts a new sub-path with
                // moveTo.
                connected = false;
                continue;
            }
            float x = left + step * (i + 0.5f);
            // Scaled so 0 is at bottom and sum at top; with sum 200, a value of 150 sits three
            // quarters of the way up. Non-empty entries must parse as floats, otherwise parseFloat
            // throws during drawing.
            float y = bottom - (bottom - top) * Float.parseFloat(values.get(i)) / sum;
            if (connected) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                connected = true;
            }
            // Points are filled dots; the style is switched back to STROKE before the whole path
            // is drawn.
            mLinePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, dpToPx(3), mLinePaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, mLinePaint);
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel; at density 2.75, 1 dp gives 2.75 + 0.5 = 3.25, truncated to
        // 3.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
