package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.EbBabyListEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择宝贝 in the growth record: the same rows as SpinnerItemAdapter, built from the baby list.
 */
public class SpinnerItemAdapter1 extends SpinnerItemAdapter {

    public SpinnerItemAdapter1(Context context, List<EbBabyListEntity> list) {
        super(context, rows(list));
    }

    /**
     * This helper is static because it runs inside the super call, before the instance exists.
     * Order is kept, so row i is baby i. An empty list gives no rows, and a null list throws here.
     */
    private static List<TwoErBaoLineChartEntity> rows(List<EbBabyListEntity> list) {
        List<TwoErBaoLineChartEntity> rows = new ArrayList<>();
        for (EbBabyListEntity baby : list) {
            TwoErBaoLineChartEntity row = new TwoErBaoLineChartEntity();
            row.setBabyName(baby.getBabyName());
            rows.add(row);
        }
        return rows;
    }
}
