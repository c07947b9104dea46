/*
 * Maps each weekly report to two strings, week then report text, for TextRowAdapter rows of
 * item_history_weekly_adapter.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;

import java.util.List;

/**
 * Weekly reports: the week and its report text.
 */
public class HistoryWeeklyAdapter extends TextRowAdapter<HistoryWeeklyEntity> {

    public HistoryWeeklyAdapter(Context context, List<HistoryWeeklyEntity> list) {
        super(context, list, R.layout.item_history_weekly_adapter);
    }

    @Override
    protected String[] texts(HistoryWeeklyEntity item) {
        // Both values are shown unformatted.
        return new String[]{item.getWeek(), item.getZhoubao()};
    }
}
