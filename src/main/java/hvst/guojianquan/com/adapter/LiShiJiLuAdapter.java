package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;

import java.util.List;

/**
 * Fetal movement records: start time, period and the counted movements.
 */
public class LiShiJiLuAdapter extends RecyclerView.Adapter<LiShiJiLuAdapter.MyViewHolder> {
    private List<LiShiJiLuEntity> list;
    private Context context;

    public List<LiShiJiLuEntity> getList() {
        return list;
    }

    public void setList(List<LiShiJiLuEntity> list) {
        this.list = list;
    }

    public LiShiJiLuAdapter(Context context, List<LiShiJiLuEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_li_shi_ji_lu_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getStartDate());
        holder.textView2.setText(list.get(position).getDateSection());
        holder.textView3.setText("有效胎动 " + list.get(position).getEffectiveFetal());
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

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
