package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoryRecordOneEntity;

import java.util.List;

/**
 * Weight records: date, pregnancy week, weight and the change since the record before.
 */
public class HistoryRecordOneAdapter extends RecyclerView.Adapter<HistoryRecordOneAdapter.MyViewHolder> {
    private List<HistoryRecordOneEntity> list;
    private Context context;

    public HistoryRecordOneAdapter(Context context, List<HistoryRecordOneEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_record_one_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getAddTime());
        holder.textView2.setText("孕" + list.get(position).getYunzhoushu() + "周");
        holder.textView3.setText(list.get(position).getWeight() + "kg");
        holder.textView4.setText(list.get(position).getChangeWeight());
    }

    @Override
    public int getItemCount() {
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
