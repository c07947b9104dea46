package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HistoryRecordTwoEntity;

import java.util.List;

/**
 * Ultrasound records: date, pregnancy week, estimated weight and the BPD, AC and FL measures.
 */
public class HistoryRecordTwoAdapter extends RecyclerView.Adapter<HistoryRecordTwoAdapter.MyViewHolder> {
    private List<HistoryRecordTwoEntity> list;
    private Context context;

    public HistoryRecordTwoAdapter(Context context, List<HistoryRecordTwoEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_record_two_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getG_T_BI_DATE());
        holder.textView2.setText("孕" + list.get(position).getG_T_BI_ZHOUSHU() + "周");
        holder.textView3.setText(list.get(position).getG_T_BI_WEIGHT());
        holder.textView4.setText("BPD " + list.get(position).getG_T_BI_BPD() + "  AC " + list.get(position).getG_T_BI_AC() + "  FL " + list.get(position).getG_T_BI_FL());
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
