package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;

import java.util.List;

/**
 * The coming vaccinations of one baby: vaccine name, planned month and dose (order of count).
 */
public class BabyNearlyPlanAdapter extends TextRowAdapter<BabyNearlyPlanEntity> {

    public BabyNearlyPlanAdapter(Context context, List<BabyNearlyPlanEntity> list) {
        super(context, list, R.layout.item_baby_nearly_plan_adapter);
    }

    @Override
    protected String[] texts(BabyNearlyPlanEntity item) {
        return new String[]{
                item.getV_NAME(),
                item.getDate(),
                "第" + item.getV_ORDER() + "/" + item.getV_COUNT() + "剂"
        };
    }
}
