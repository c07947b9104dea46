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
import hvst.guojianquan.com.request.entity.BaByListEntity;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzUpDatelistFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Growth records of one baby: date, height and weight. A click opens the record for editing,\nwith the baby's birthday, sex and id from the bundle.
 */
public class BaByListAdapter extends RecyclerView.Adapter<BaByListAdapter.MyViewHolder> {
    private List<BaByListEntity> list;
    private Context context;
    private Bundle bundle;

    public List<BaByListEntity> getList() {
        return list;
    }

    public void setList(List<BaByListEntity> list) {
        this.list = list;
    }

    public BaByListAdapter(Context context, List<BaByListEntity> list, Bundle bundle) {
        this.list = list;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ba_by_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getRecordDate());
        holder.textView2.setText("身高 " + list.get(position).getHeight() + "cm");
        holder.textView3.setText("体重 " + list.get(position).getWeight() + "kg");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle(bundle);
                b.putString("detailId", list.get(position).getDetailId());
                b.putString("recordDate", list.get(position).getRecordDate());
                b.putString("babyName", list.get(position).getBabyName());
                EventBus.getDefault().post(new StartBrotherEvent(SgTzUpDatelistFragment.newInstance(b)));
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
