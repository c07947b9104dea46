/*
 * Shows each registration order as four strings handed to TextRowAdapter with layout
 * item_gua_hao_ding_dan_adapter; this adapter neither sets clickable nor overrides onRowClick.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;

import java.util.List;

/**
 * Registration orders of the user: department, doctor, visit time and patient.
 */
public class GuaHaoDingDanAdapter extends TextRowAdapter<GuaHaoDingDanEntity> {

    public GuaHaoDingDanAdapter(Context context, List<GuaHaoDingDanEntity> list) {
        super(context, list, R.layout.item_gua_hao_ding_dan_adapter);
    }

    @Override
    protected String[] texts(GuaHaoDingDanEntity item) {
        // Values go into the row as the entity returns them, without formatting.
        return new String[]{
                item.getREG_DEPT_NAME(),
                item.getREG_DOCTOR_NAME(),
                item.getREG_DATETIME(),
                item.getNAME()
        };
    }
}
