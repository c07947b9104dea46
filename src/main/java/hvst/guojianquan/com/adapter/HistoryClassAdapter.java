package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

import java.util.List;

/**
 * Classes the user attended: topic, time, place and status.
 */
public class HistoryClassAdapter extends RecyclerView.Adapter<HistoryClassAdapter.MyViewHolder> {
    private List<ReservationClassEntity> list;
    private Context context;

    public List<ReservationClassEntity> getList() {
        return list;
    }

    public void setList(List<ReservationClassEntity> list) {
        this.list = list;
    }

    public HistoryClassAdapter(Context context, List<ReservationClassEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_class_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getACTIVITY_TOPIC());
        holder.textView2.setText(list.get(position).getACTIVITY_START_DATE() + " " + list.get(position).getACTIVITY_START_TIME());
        holder.textView3.setText(list.get(position).getSITE_NAME());
        holder.textView4.setText(list.get(position).getSTATUSDTNAME());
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
