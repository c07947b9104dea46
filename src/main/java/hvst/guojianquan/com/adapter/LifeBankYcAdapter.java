/*
 * Shows each stored-cell record as name, cell code, storage period and order status. On a tap it
 * opens OrderStatusFragment with that record's status, and with its cell code as barCode. The
 * adapter keeps the list reference it is given and reads from it at bind and click time.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.view.main.home.lifebank.OrderStatusFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Stored cells of the user: name, code, storage period and order status. A click opens the\norder's progress by its bar code.
 */
public class LifeBankYcAdapter extends RecyclerView.Adapter<LifeBankYcAdapter.MyViewHolder> {
    private List<LifeBankDateEntity> list;
    private Context context;

    public LifeBankYcAdapter(Context context, List<LifeBankDateEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_bank_yc_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getCellName());
        holder.textView2.setText(list.get(position).getCellcode());
        // The period is the start and end dates joined by " - ", each printed as returned, so a
        // null date appears as the text null.
        holder.textView3.setText(list.get(position).getStartDate() + " - " + list.get(position).getEndDate());
        holder.textView4.setText(list.get(position).getOrderStatus());
        // The listener captures position at bind time and reads list again when clicked, so it
        // relies on the list not changing between bind and click without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderStatus", list.get(position).getOrderStatus());
                // The cell code is passed under barCode, next to the order status, for
                // OrderStatusFragment.
                bundle.putString("barCode", list.get(position).getCellcode());
                EventBus.getDefault().post(new StartBrotherEvent(OrderStatusFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
        }
    }
}
