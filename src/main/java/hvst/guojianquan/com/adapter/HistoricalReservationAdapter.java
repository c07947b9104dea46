/*
 * Maps each past reservation to two strings, name then time, for TextRowAdapter rows of
 * item_historical_reservation_adapter; it sets no click behaviour.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoricalReservationEntity;

import java.util.List;

/**
 * Past reservations: what was reserved and when.
 */
public class HistoricalReservationAdapter extends TextRowAdapter<HistoricalReservationEntity> {

    public HistoricalReservationAdapter(Context context, List<HistoricalReservationEntity> list) {
        super(context, list, R.layout.item_historical_reservation_adapter);
    }

    @Override
    protected String[] texts(HistoricalReservationEntity item) {
        // Raw values, no formatting; a null getter is passed on as a null entry.
        return new String[]{item.getReservaName(), item.getReservaTime()};
    }
}
