package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;

import java.util.List;

/**
 * The coming vaccinations of one baby: vaccine name, planned month and dose (order of count).
 */
public class BabyNearlyPlanAdapter extends RecyclerView.Adapter<BabyNearlyPlanAdapter.MyViewHolder> {
    private List<BabyNearlyPlanEntity> list;
    private Context context;

    public BabyNearlyPlanAdapter(Context context, List<BabyNearlyPlanEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baby_nearly_plan_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getV_NAME());
        holder.textView2.setText(list.get(position).getDate());
        holder.textView3.setText("第" + list.get(position).getV_ORDER() + "/" + list.get(position).getV_COUNT() + "剂");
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
