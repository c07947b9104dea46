/*
 * Reuses SgChartView's chart drawing for weight, changing only yTop and the unit, dropping the
 * reference band and reporting selections to TzQuXianFragment.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.text.ParseException;

/**
 * 体重曲线图：与身高曲线图相同的画法，y 轴为 0 ~ 50kg（点的数值放在 shengao 中），不画身高参考区间
 */
public class TzChartView extends SgChartView {

    public TzChartView(Context context) {
        this(context, null);
    }

    public TzChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TzChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned after super() so they replace whatever the parent constructor set.
        yTop = 55;
        unit = "kg";
    }

    /**
     * Left empty so no reference band is drawn.
     */
    @Override
    protected void drawQuJian(Canvas canvas) {
    }

    @Override
    protected void showSelected(float value, String data) throws ParseException {
        TzQuXianFragment.textviewShuaXin(value, data);
    }
}
