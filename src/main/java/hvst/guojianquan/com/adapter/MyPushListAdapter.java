package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.PushListEntity;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;

import java.util.List;

/**
 * 消息中心 categories with their unread counts; a row opens the messages of that type.
 */
public class MyPushListAdapter extends RecyclerView.Adapter<MyPushListAdapter.MyViewHolder> {
    private List<PushListEntity> list;
    private Context context;

    public List<PushListEntity> getList() {
        return list;
    }

    public void setList(List<PushListEntity> list) {
        this.list = list;
    }

    public MyPushListAdapter(Context context, List<PushListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_push_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PushListEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.textView2.setText(entity.getNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", entity.getType());
                bundle.putString("title", entity.getTitle());
                EventBus.getDefault().post(new StartBrotherEvent(PushMessageFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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
