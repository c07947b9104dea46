package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;

import java.util.List;

/**
 * Registration orders of the user: department, doctor, visit time and patient.
 */
public class GuaHaoDingDanAdapter extends RecyclerView.Adapter<GuaHaoDingDanAdapter.MyViewHolder> {
    private List<GuaHaoDingDanEntity> list;
    private Context context;

    public GuaHaoDingDanAdapter(Context context, List<GuaHaoDingDanEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gua_hao_ding_dan_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getREG_DEPT_NAME());
        holder.textView2.setText(list.get(position).getREG_DOCTOR_NAME());
        holder.textView3.setText(list.get(position).getREG_DATETIME());
        holder.textView4.setText(list.get(position).getNAME());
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
