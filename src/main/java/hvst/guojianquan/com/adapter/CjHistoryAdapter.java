/*
 * Shows past visits as text rows: title, registration time and outpatient number, in that order.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CjHistoryEntity;

import java.util.List;

/**
 * Past visits: title, registration time and outpatient number.
 */
public class CjHistoryAdapter extends TextRowAdapter<CjHistoryEntity> {

    public CjHistoryAdapter(Context context, List<CjHistoryEntity> list) {
        super(context, list, R.layout.item_cj_history_adapter);
    }

    @Override
    protected String[] texts(CjHistoryEntity item) {
        // Values go out exactly as the getters return them, with no formatting. The adapter
        // defines no click.
        return new String[]{
                item.getTitle(),
                item.getREG_DATETIME(),
                item.getOUTP_NO()
        };
    }
}
