/*
 * Maps each attended class to four strings for TextRowAdapter rows of item_history_class_adapter:
 * topic, start, site name and status name. It sets no click behaviour.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

import java.util.List;

/**
 * Classes the user attended: topic, time, place and status.
 */
public class HistoryClassAdapter extends TextRowAdapter<ReservationClassEntity> {

    public HistoryClassAdapter(Context context, List<ReservationClassEntity> list) {
        super(context, list, R.layout.item_history_class_adapter);
    }

    @Override
    protected String[] texts(ReservationClassEntity item) {
        // Start date and start time are joined by one space, so date D and time T show as "D T".
        return new String[]{
                item.getACTIVITY_TOPIC(),
                item.getACTIVITY_START_DATE() + " " + item.getACTIVITY_START_TIME(),
                item.getSITE_NAME(),
                item.getSTATUSDTNAME()
        };
    }
}
