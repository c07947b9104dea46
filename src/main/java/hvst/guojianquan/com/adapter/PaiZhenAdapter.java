package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;

import java.util.List;

/**
 * 排队叫号: one row per queue entry.
 */
public class PaiZhenAdapter extends RecyclerView.Adapter<PaiZhenAdapter.MyViewHolder> {
    private List<PaiZhenEntity> list;
    private Context context;

    public PaiZhenAdapter(Context context, List<PaiZhenEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pai_zhen_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PaiZhenEntity entity = list.get(position);
        holder.textView1.setText(entity.getDEPT_NAME() + "  " + entity.getROOM_NAME());
        holder.textView2.setText("医生: " + entity.getDR_NAME());
        holder.textView3.setText("排队号: " + entity.getQUEUE_ID());
        holder.textView4.setText(entity.getWAIT_TAG());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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
