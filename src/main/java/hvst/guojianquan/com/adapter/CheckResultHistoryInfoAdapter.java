/*
 * Shows a hospital's past visits as text rows: registration time, then outpatient number.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CheckResultHistoryInfoEntity;

import java.util.List;

/**
 * Past visits of one hospital: registration time and outpatient number.
 */
public class CheckResultHistoryInfoAdapter extends TextRowAdapter<CheckResultHistoryInfoEntity> {

    public CheckResultHistoryInfoAdapter(Context context, List<CheckResultHistoryInfoEntity> list) {
        super(context, list, R.layout.item_check_result_history_info_adapter);
    }

    @Override
    protected String[] texts(CheckResultHistoryInfoEntity item) {
        // Two texts per row. The adapter sets no clickable flag and defines no onRowClick.
        return new String[]{item.getREG_DATETIME(), item.getOUTP_NO()};
    }
}
