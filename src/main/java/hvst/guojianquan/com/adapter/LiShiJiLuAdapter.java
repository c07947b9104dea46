/*
 * Maps each fetal movement record to three row strings: its start date, its date section, and the
 * effective count prefixed with 有效胎动; e.g. a count of 12 gives "有效胎动 12".
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;

import java.util.List;

/**
 * Fetal movement records: start time, period and the counted movements.
 */
public class LiShiJiLuAdapter extends TextRowAdapter<LiShiJiLuEntity> {

    public LiShiJiLuAdapter(Context context, List<LiShiJiLuEntity> list) {
        super(context, list, R.layout.item_li_shi_ji_lu_adapter);
    }

    @Override
    protected String[] texts(LiShiJiLuEntity item) {
        return new String[]{
                item.getStartDate(),
                item.getDateSection(),
                "有效胎动 " + item.getEffectiveFetal()
        };
    }
}
