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
import hvst.guojianquan.com.request.entity.AllPostsEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circlenew.XiangQingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts of a circle tab: title, author and time. A click opens the post.
 */
public class AllPostsAdapter extends RecyclerView.Adapter<AllPostsAdapter.MyViewHolder> {
    private List<AllPostsEntity> list;
    private Context context;

    public List<AllPostsEntity> getList() {
        return list;
    }

    public void setList(List<AllPostsEntity> list) {
        this.list = list;
    }

    public AllPostsAdapter(Context context, List<AllPostsEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_posts_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.textView2.setText(list.get(position).getName());
        holder.textView3.setText(list.get(position).getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                bundle.putString("xiaoxi", "0");
                EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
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
