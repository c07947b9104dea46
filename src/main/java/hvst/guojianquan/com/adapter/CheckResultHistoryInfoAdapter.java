package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CheckResultHistoryInfoEntity;

import java.util.List;

/**
 * Past visits of one hospital: registration time and outpatient number.
 */
public class CheckResultHistoryInfoAdapter extends RecyclerView.Adapter<CheckResultHistoryInfoAdapter.MyViewHolder> {
    private List<CheckResultHistoryInfoEntity> list;
    private Context context;

    public CheckResultHistoryInfoAdapter(Context context, List<CheckResultHistoryInfoEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_result_history_info_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getREG_DATETIME());
        holder.textView2.setText(list.get(position).getOUTP_NO());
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
