/*
 * Maps each storage status entry to two texts, cell name and cell date, on the shared text-row
 * adapter with its own row layout.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;

import java.util.List;

/**
 * 订单状态 (存储): one row per stored cell with its date.
 */
public class OrderStatusAdapter1 extends TextRowAdapter<OrderStatusEntity> {

    public OrderStatusAdapter1(Context context, List<OrderStatusEntity> list) {
        // Uses item_order_status_adapter1, a layout separate from OrderStatusAdapter's.
        super(context, list, R.layout.item_order_status_adapter1);
    }

    @Override
    protected String[] texts(OrderStatusEntity item) {
        return new String[]{item.getCcName(), item.getCcDate()};
    }
}
