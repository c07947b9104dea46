/*
 * Turns each queue entry into four row texts for the shared text-row adapter.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;

import java.util.List;

/**
 * 排队叫号: one row per queue entry.
 */
public class PaiZhenAdapter extends TextRowAdapter<PaiZhenEntity> {

    public PaiZhenAdapter(Context context, List<PaiZhenEntity> list) {
        super(context, list, R.layout.item_pai_zhen_adapter);
    }

    @Override
    protected String[] texts(PaiZhenEntity item) {
        // Department and room share the first text, joined by two spaces; doctor and queue number
        // get Chinese labels, and the wait tag is shown as given.
        return new String[]{
                item.getDEPT_NAME() + "  " + item.getROOM_NAME(),
                "医生: " + item.getDR_NAME(),
                "排队号: " + item.getQUEUE_ID(),
                item.getWAIT_TAG()
        };
    }
}
