/*
 * Maps each delivery status step to three texts for the shared row adapter: step name, order date
 * and status name.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;

import java.util.List;

/**
 * 订单状态 (送达): one row per step with its date.
 */
public class OrderStatusAdapter extends TextRowAdapter<OrderStatusEntity> {

    public OrderStatusAdapter(Context context, List<OrderStatusEntity> list) {
        // No click is enabled here, unlike MyPushListAdapter, which sets clickable.
        super(context, list, R.layout.item_order_status_adapter);
    }

    @Override
    protected String[] texts(OrderStatusEntity item) {
        return new String[]{
                item.getName(),
                item.getOrderDate(),
                item.getOrderStatusName()
        };
    }
}
