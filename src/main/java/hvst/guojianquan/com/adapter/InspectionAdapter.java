/*
 * Gives TextRowAdapter two strings per reservation, its name and its time, both unchanged from the
 * entity, for the item_inspection_adapter row layout.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.InspectionEntity;

import java.util.List;

/**
 * Current reservations: what is reserved and when.
 */
public class InspectionAdapter extends TextRowAdapter<InspectionEntity> {

    public InspectionAdapter(Context context, List<InspectionEntity> list) {
        super(context, list, R.layout.item_inspection_adapter);
    }

    @Override
    protected String[] texts(InspectionEntity item) {
        return new String[]{item.getReservaName(), item.getReservaTime()};
    }
}
