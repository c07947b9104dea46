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
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Guides: title. A click opens the guide page.
 */
public class BanLiZhiNanAdapter extends RecyclerView.Adapter<BanLiZhiNanAdapter.MyViewHolder> {
    private List<BanLiZhiNanEntity> list;
    private Context context;

    public List<BanLiZhiNanEntity> getList() {
        return list;
    }

    public void setList(List<BanLiZhiNanEntity> list) {
        this.list = list;
    }

    public BanLiZhiNanAdapter(Context context, List<BanLiZhiNanEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ban_li_zhi_nan_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("param_url", list.get(position).getUrl());
                bundle.putInt("param_mode", 1);
                bundle.putString("title", list.get(position).getTitle());
                bundle.putLong("clickTime", System.currentTimeMillis());
                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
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
