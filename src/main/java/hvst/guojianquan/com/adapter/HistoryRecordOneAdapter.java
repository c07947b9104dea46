/*
 * Turns each weight record into four strings for TextRowAdapter rows of
 * item_history_record_one_adapter, adding units to week and weight. It sets no click behaviour.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoryRecordOneEntity;

import java.util.List;

/**
 * Weight records: date, pregnancy week, weight and the change since the record before.
 */
public class HistoryRecordOneAdapter extends TextRowAdapter<HistoryRecordOneEntity> {

    public HistoryRecordOneAdapter(Context context, List<HistoryRecordOneEntity> list) {
        super(context, list, R.layout.item_history_record_one_adapter);
    }

    @Override
    protected String[] texts(HistoryRecordOneEntity item) {
        // Example: week 20 and weight 55.5 show as "孕20周" and "55.5kg"; the change value is shown
        // as given.
        return new String[]{
                item.getAddTime(),
                "孕" + item.getYunzhoushu() + "周",
                item.getWeight() + "kg",
                item.getChangeWeight()
        };
    }
}
