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
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Life bank articles: title and date. A click opens the article page.
 */
public class LifeBankAdapter extends RecyclerView.Adapter<LifeBankAdapter.MyViewHolder> {
    private List<LifeBankListEntity> list;
    private Context context;

    public List<LifeBankListEntity> getList() {
        return list;
    }

    public void setList(List<LifeBankListEntity> list) {
        this.list = list;
    }

    public LifeBankAdapter(Context context, List<LifeBankListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_bank_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getTitle());
        holder.textView2.setText(list.get(position).getCreateTime());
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
        TextView textView2;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
        }
    }
}
