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
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.view.main.home.ceping.CePingXqFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Past tests: kind (typeId "0" is the allergy test, any other the growth test), age and date.
 * A click opens CePingXqFragment, which fetches the result by checkId.
 */
public class CePingListAdapter extends RecyclerView.Adapter<CePingListAdapter.MyViewHolder> {
    private List<CePingListEntity> list;
    private Context context;

    public List<CePingListEntity> getList() {
        return list;
    }

    public void setList(List<CePingListEntity> list) {
        this.list = list;
    }

    public CePingListAdapter(Context context, List<CePingListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ce_ping_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getTypeId().equals("0") ? "过敏测试" : "宝宝生长发育评测");
        holder.textView2.setText(list.get(position).getAge());
        holder.textView3.setText(list.get(position).getCreatetime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("typeId", list.get(position).getTypeId());
                bundle.putString("checkId", list.get(position).getCheckId());
                EventBus.getDefault().post(new StartBrotherEvent(CePingXqFragment.newInstance(bundle)));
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
