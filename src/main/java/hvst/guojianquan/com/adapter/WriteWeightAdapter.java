/*
 * Draws a weight ruler in which each list entry is one tick. Only the entry's item type is read;
 * it decides whether the tick is long and labelled or short and blank.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.WriteWeightEntity;

import java.util.List;

/**
 * 体重 ruler: one tick per 0.2 kg; type-1 ticks are long and labelled with the whole number.
 */
public class WriteWeightAdapter extends RecyclerView.Adapter<WriteWeightAdapter.MyViewHolder> {
    private List<WriteWeightEntity> list;
    private Context context;

    public WriteWeightAdapter(Context context, List<WriteWeightEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_write_weight_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only itemType 1 counts as a whole-number tick. Any other value gives a short, unlabelled
        // tick.
        boolean whole = list.get(position).getItemType() == 1;
        ViewGroup.LayoutParams params = holder.view1.getLayoutParams();
        // Heights are dp converted to pixels. At density 2.0, a whole tick is 60 px and a short
        // one 30 px; the cast drops any fraction.
        params.height = (int) (context.getResources().getDisplayMetrics().density * (whole ? 30 : 15));
        holder.view1.setLayoutParams(params);
        // The label comes from the position, not the entity. With five ticks per kilogram,
        // position 25 shows "5", which matches only when type-1 entries sit at multiples of five
        // counted from position 0. Short ticks get "" so a recycled holder loses its earlier
        // label.
        holder.textView1.setText(whole ? String.valueOf(position / 5) : "");
    }

    @Override
    public int getItemCount() {
        // A null list draws no ticks instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view1;
        TextView textView1;

        private MyViewHolder(View view) {
            super(view);
            view1 = view.findViewById(R.id.view1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }
}
