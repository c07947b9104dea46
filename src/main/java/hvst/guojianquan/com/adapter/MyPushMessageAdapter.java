/*
 * Lists push messages by title and creation time. A tap sets the shuaxinxiaoxiye flag and hands
 * the message's report id, id and menu id to the static PushMessageFragment.xxxiangqing, together
 * with the literal "xiaoxi". The flag is a static field, so every instance shares it and it
 * outlives any one adapter.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.ListTsEntity;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;

import java.util.List;

/**
 * 消息列表: a row opens the message; its page marks it read and the list reloads once.
 */
public class MyPushMessageAdapter extends RecyclerView.Adapter<MyPushMessageAdapter.MyViewHolder> {
    private List<ListTsEntity> list;
    private Context context;
    /**
     * 1 asks PushMessageFragment to reload the list after the next read-status change.
     */
    public static int shuaxinxiaoxiye = 0;

    public List<ListTsEntity> getList() {
        return list;
    }

    /**
     * Replaces the list reference only; nothing is redrawn until the caller notifies the adapter.
     */
    public void setList(List<ListTsEntity> list) {
        this.list = list;
    }

    public MyPushMessageAdapter(Context context, List<ListTsEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_push_message_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // entity is final so the click listener below keeps the message bound to this row, not
        // whatever sits at position when the tap happens.
        final ListTsEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.textView2.setText(entity.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raised before the detail call, so the flag is already 1 when that call runs.
                shuaxinxiaoxiye = 1;
                PushMessageFragment.xxxiangqing(entity.getReportId(), "xiaoxi", entity.getId(), entity.getMenuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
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
