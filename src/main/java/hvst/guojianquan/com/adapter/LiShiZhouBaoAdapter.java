package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiZhouBaoFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Past weekly weight reports. A click opens the report of that week.
 */
public class LiShiZhouBaoAdapter extends RecyclerView.Adapter<LiShiZhouBaoAdapter.MyViewHolder> {
    private List<LiShiZhouBaoEntity> list;
    private Context context;

    public LiShiZhouBaoAdapter(Context context, List<LiShiZhouBaoEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_li_shi_zhou_bao_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tzglId", list.get(position).getTzglId());
                bundle.putString("zhouSum", list.get(position).getZhouSum());
                bundle.putString("lastMenstrual", list.get(position).getLastMenstrual());
                EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiZhouBaoFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }
}
