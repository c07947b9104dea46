/*
 * Draws a single weight line over one slot per Xdate label and lets the user pick which point
 * shows its value. Each onDraw first draws the x axis and labels, then collectPoints rebuilds
 * mPoints and mValues from the bean. The line, optional fill, dots and the value box for mSelected
 * are then drawn from those lists. onTouchEvent reads the same mPoints from the last draw to
 * change mSelected and redraw. Apart from setData and setyLableText, the setters do not call
 * invalidate, so their effect appears on the next redraw.
 */
package hvst.guojianquan.com.view.main.home.quxiantu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawBgType;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawConnectLineType;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawLineType;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重折线图：x 轴为 Xdate 的 5 天，每天取 DateList 中 createtime 与 XXdate 同一天的记录，
 * 按体重（0 ~ YSum）描点连线；选中的点（默认最后一个，可点击切换）上方显示体重
 */
public class LineChartView extends View {

    /**
     * Replaced by setData, which also resets the selection so the last point is shown.
     */
    private ChartBean mBean;
    private String yLableText = "";
    private DrawBgType mDrawBgType = DrawBgType.DrawBackground;
    private int mShowPicResource;
    private DrawConnectLineType mDrawConnectLineType = DrawConnectLineType.DrawFullLine;
    private DrawLineType mDrawLineType = DrawLineType.Draw_Line;
    private boolean mNeedDrawConnectYDataLine;
    private boolean mNeedBg = true;
    private int mConnectLineColor = 0xffcccccc;
    private int mLineColor = 0xff917ef0;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * mPoints and mValues are parallel: index k holds the position and the raw weight text of the
     * same record. Only days with a record get an entry, so an index here is not a day index.
     */
    private List<PointF> mPoints = new ArrayList<>();
    private List<String> mValues = new ArrayList<>();
    /**
     * -1 means nothing has been chosen; onDraw then selects the last point.
     */
    private int mSelected = -1;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(dpToPx(10));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ChartBean bean) {
        mBean = bean;
        mSelected = -1;
        invalidate();
    }

    public void setyLableText(String yLableText) {
        this.yLableText = yLableText;
        invalidate();
    }

    public void setDrawBgType(DrawBgType drawBgType) {
        mDrawBgType = drawBgType;
    }

    public void setShowPicResource(int showPicResource) {
        mShowPicResource = showPicResource;
    }

    public void setDrawConnectLineType(DrawConnectLineType drawConnectLineType) {
        mDrawConnectLineType = drawConnectLineType;
    }

    public void setDrawLineType(DrawLineType drawLineType) {
        mDrawLineType = drawLineType;
    }

    /**
     * 是否从每个点向 x 轴画一条竖线
     */
    public void setNeedDrawConnectYDataLine(boolean needDrawConnectYDataLine) {
        mNeedDrawConnectYDataLine = needDrawConnectYDataLine;
    }

    public void setConnectLineColor(int connectLineColor) {
        mConnectLineColor = connectLineColor;
    }

    /**
     * 是否填充折线下方的区域
     */
    public void setNeedBg(boolean needBg) {
        mNeedBg = needBg;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBean == null || mBean.getXdate() == null || mBean.getXdate().isEmpty()) {
            return;
        }
        float left = dpToPx(16);
        float right = getWidth() - dpToPx(16);
        float top = dpToPx(36);
        float bottom = getHeight() - dpToPx(20);
        int count = mBean.getXdate().size();
        // Here every label gets its own slot: count labels split the width into count steps, and
        // each point or label is centred at left + step * (i + 0.5).
        float step = (right - left) / count;

        // The paint is shared by every step below, so effect, style, width and colour are set
        // afresh before the axis.
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dpToPx(1));
        mPaint.setColor(0xffe2e2e2);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
        mTextPaint.setColor(0xff666666);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(yLableText, left, dpToPx(12), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            canvas.drawText(mBean.getXdate().get(i), left + step * (i + 0.5f), bottom + dpToPx(14), mTextPaint);
        }

        collectPoints(left, step, top, bottom);
        // With no matching records, only the axis and labels are drawn.
        if (mPoints.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(mPoints.get(0).x, mPoints.get(0).y);
        for (int i = 1; i < mPoints.size(); i++) {
            PointF p0 = mPoints.get(i - 1), p1 = mPoints.get(i);
            if (mDrawLineType == DrawLineType.Draw_Curve) {
                // Both control points sit at the horizontal midpoint and keep the end y values, so
                // the curve leaves and enters each point level. From (0,100) to (40,60) the
                // controls are (20,100) and (20,60).
                float cx = (p0.x + p1.x) / 2;
                path.cubicTo(cx, p0.y, cx, p1.y, p1.x, p1.y);
            } else {
                path.lineTo(p1.x, p1.y);
            }
        }
        if (mNeedBg) {
            // Copies the line, drops to the x axis under the last point, runs back under the first
            // point and closes, which encloses the area below the line.
            Path bg = new Path(path);
            bg.lineTo(mPoints.get(mPoints.size() - 1).x, bottom);
            bg.lineTo(mPoints.get(0).x, bottom);
            bg.close();
            mPaint.setStyle(Paint.Style.FILL);
            // Masking keeps the line's RGB and sets alpha to 0x33, since 0xff & 0x33 = 0x33,
            // giving about a fifth of full opacity.
            mPaint.setColor(mLineColor & 0x33ffffff);
            canvas.drawPath(bg, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dpToPx(2));
        mPaint.setColor(mLineColor);
        if (mDrawConnectLineType == DrawConnectLineType.DrawDottedLine) {
            // Dashes of 4 dp with 4 dp gaps apply to the line only; the effect is cleared right
            // after, so vertical lines and dots stay solid.
            mPaint.setPathEffect(new DashPathEffect(new float[]{dpToPx(4), dpToPx(4)}, 0));
        }
        canvas.drawPath(path, mPaint);
        mPaint.setPathEffect(null);
        for (PointF p : mPoints) {
            if (mNeedDrawConnectYDataLine) {
                mPaint.setStrokeWidth(dpToPx(1));
                mPaint.setColor(mConnectLineColor);
                canvas.drawLine(p.x, p.y, p.x, bottom, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mLineColor);
            canvas.drawCircle(p.x, p.y, dpToPx(3), mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
        }
        // Falls back to the last point when nothing is chosen or the stored index is beyond the
        // current points.
        if (mSelected < 0 || mSelected >= mPoints.size()) {
            mSelected = mPoints.size() - 1;
        }
        drawValue(canvas, mPoints.get(mSelected), mValues.get(mSelected));
    }

    /**
     * XXdate 第 i 天的记录落在第 i 个刻度上，没有记录的天不描点
     */
    private void collectPoints(float left, float step, float top, float bottom) {
        mPoints.clear();
        mValues.clear();
        // Without the day list, the records or a positive YSum, no points are made, which keeps
        // the scaling below from dividing by zero.
        if (mBean.getXXdate() == null || mBean.getDateList() == null || mBean.getYSum() <= 0) {
            return;
        }
        // Each XXdate entry is matched by prefix against createtime. Only the first record with a
        // non-blank weight counts for that day, and later records on the same day are skipped by
        // the break.
        for (int i = 0; i < mBean.getXXdate().size(); i++) {
            for (HeightandWeightEntity entity : mBean.getDateList()) {
                if (entity.getCreatetime() != null && entity.getCreatetime().startsWith(mBean.getXXdate().get(i))
                        && entity.getWeight() != null && !entity.getWeight().trim().isEmpty()) {
                    // Blank weights are filtered above, but any other non-numeric text makes
                    // parseFloat throw here.
                    float weight = Float.parseFloat(entity.getWeight());
                    // Height scales linearly: with YSum 100, a weight of 60 sits 60% of the way
                    // from bottom to top, and values above YSum rise past top.
                    mPoints.add(new PointF(left + step * (i + 0.5f), bottom - (bottom - top) * weight / mBean.getYSum()));
                    mValues.add(entity.getWeight());
                    break;
                }
            }
        }
    }

    private void drawValue(Canvas canvas, PointF p, String value) {
        float w = dpToPx(44), h = dpToPx(22);
        // The 44 by 22 dp box is centred on the point horizontally and ends 6 dp above it.
        RectF box = new RectF(p.x - w / 2, p.y - h - dpToPx(6), p.x + w / 2, p.y - dpToPx(6));
        // The bitmap is decoded from resources on every draw, and only when DrawBitmap is chosen
        // and a non-zero resource was set; otherwise a rounded box in the line colour is drawn.
        Bitmap bitmap = mDrawBgType == DrawBgType.DrawBitmap && mShowPicResource != 0 ? BitmapFactory.decodeResource(getResources(), mShowPicResource) : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, box, null);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mLineColor);
            canvas.drawRoundRect(box, dpToPx(4), dpToPx(4), mPaint);
        }
        // The text colour is left white here; onDraw resets it to grey at the start of each frame.
        mTextPaint.setColor(0xffffffff);
        canvas.drawText(value + "kg", box.centerX(), box.centerY() + mTextPaint.getTextSize() / 3, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only when the view is clickable, and only on the down event.
        if (isClickable() && event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < mPoints.size(); i++) {
                // The hit test is horizontal only, within 20 dp. The loop does not stop at the
                // first hit, so when slots are close together the rightmost matching point wins.
                if (Math.abs(event.getX() - mPoints.get(i).x) < dpToPx(20)) {
                    mSelected = i;
                    invalidate();
                }
            }
        }
        // The base handling still runs, so clicks and pressed state work as for any other view.
        return super.onTouchEvent(event);
    }

    private int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
