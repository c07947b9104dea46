package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;

import java.util.List;

/**
 * Weekly reports: the week and its report text.
 */
public class HistoryWeeklyAdapter extends RecyclerView.Adapter<HistoryWeeklyAdapter.MyViewHolder> {
    private List<HistoryWeeklyEntity> list;
    private Context context;

    public void setList(List<HistoryWeeklyEntity> list) {
        this.list = list;
    }

    public HistoryWeeklyAdapter(Context context, List<HistoryWeeklyEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_weekly_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getWeek());
        holder.textView2.setText(list.get(position).getZhoubao());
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

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
        }
    }
}
