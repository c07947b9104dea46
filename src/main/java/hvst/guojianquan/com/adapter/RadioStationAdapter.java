/*
 * Lists radio-station groups by name and colours the row whose position equals the static flitem.
 * Taps are passed on to a RecyclerItemClickListener. Because flitem is static, every instance
 * highlights the same position, and changing it recolours nothing until rows are bound again. The
 * listener is optional: without one, a tap does nothing.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.RadioStationEntity;

import java.util.List;

/**
 * 电台 groups: the chosen group (flitem) is highlighted; a tap reports the group's position.
 */
public class RadioStationAdapter extends RecyclerView.Adapter<RadioStationAdapter.MyViewHolder> {
    /**
     * Position of the chosen group, shared by every instance.
     */
    public static int flitem = 0;
    private List<RadioStationEntity> list;
    private Context context;
    private RecyclerItemClickListener recyclerItemClickListener;

    public RadioStationAdapter(Context context, List<RadioStationEntity> list) {
        this.list = list;
        this.context = context;
    }

    public void setRecyclerItemClickListener(RecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_radio_station_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getName());
        // Both colours are opaque ARGB ints, and one of them is set on every bind, so a recycled
        // holder never keeps an old highlight. With flitem 2, row 2 gets the first colour and rows
        // 0, 1 and 3 get the second.
        holder.textView1.setTextColor(position == flitem ? 0xffed5b71 : 0xff333333);
        // The listener captures this bind's position. Rebinding replaces it, so a recycled holder
        // reports the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerItemClickListener != null) {
                    recyclerItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }

    public interface RecyclerItemClickListener {
        void onItemClickListener(int flitem);

        void onItemLongClickListener(int flitem);
    }
}
