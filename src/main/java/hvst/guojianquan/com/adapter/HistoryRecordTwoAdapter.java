/*
 * Turns each ultrasound record into four strings for TextRowAdapter rows of
 * item_history_record_two_adapter, with the three measures packed into one. It sets no click
 * behaviour.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoryRecordTwoEntity;

import java.util.List;

/**
 * Ultrasound records: date, pregnancy week, estimated weight and the BPD, AC and FL measures.
 */
public class HistoryRecordTwoAdapter extends TextRowAdapter<HistoryRecordTwoEntity> {

    public HistoryRecordTwoAdapter(Context context, List<HistoryRecordTwoEntity> list) {
        super(context, list, R.layout.item_history_record_two_adapter);
    }

    @Override
    protected String[] texts(HistoryRecordTwoEntity item) {
        // Example: BPD 48, AC 160 and FL 33 read "BPD 48  AC 160  FL 33"; the estimated weight is
        // shown without a unit.
        return new String[]{
                item.getG_T_BI_DATE(),
                "孕" + item.getG_T_BI_ZHOUSHU() + "周",
                item.getG_T_BI_WEIGHT(),
                "BPD " + item.getG_T_BI_BPD() + "  AC " + item.getG_T_BI_AC() + "  FL " + item.getG_T_BI_FL()
        };
    }
}
