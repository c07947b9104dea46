/*
 * Turns a caller's bean into a one-series chart for the parent view. Seven left-axis labels are
 * computed from YSum, and only the x labels, Yydate values and YSum are carried over to a fresh
 * bean before drawing.
 */
package hvst.guojianquan.com.view.main.home.quxiantu;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评曲线图：只画 Yydate 一条折线，左轴按 YSum 六等分标刻度（传入的 Ydate、Zdate 是数据而不是刻度）
 */
public class CpChart extends CxChart {

    public CpChart(Context context) {
        super(context);
    }

    public CpChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(CxBean bean) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i <= 6; i++) {
            // Seven evenly spaced ticks from 0 to YSum, truncated to whole numbers; YSum 100 gives
            // 0, 16, 33, 50, 66, 83, 100.
            labels.add(String.valueOf((int) (bean.getYSum() * i / 6)));
        }
        // The caller's bean is left untouched, and its Zdate, Zzdate and ZSum are not copied.
        CxBean cpBean = new CxBean();
        cpBean.setXdate(bean.getXdate());
        cpBean.setYdate(labels);
        cpBean.setYydate(bean.getYydate());
        cpBean.setYSum(bean.getYSum());
        super.setData(cpBean);
    }
}
