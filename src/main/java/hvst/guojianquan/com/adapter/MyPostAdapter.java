package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MyPostEntity;
import hvst.guojianquan.com.view.main.personal.mypost.MyPostFragment;

import java.util.List;

/**
 * 我的帖子: a row opens the post, the delete button removes it.
 */
public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.MyViewHolder> {
    private List<MyPostEntity> list;
    private Context context;

    public List<MyPostEntity> getList() {
        return list;
    }

    public void setList(List<MyPostEntity> list) {
        this.list = list;
    }

    public MyPostAdapter(Context context, List<MyPostEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_post_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyPostEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.textView2.setText(entity.getCreateTime());
        holder.textView3.setText("删除");
        holder.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPostFragment.deletetz(entity.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPostFragment.gxiangqing(entity.getId(), entity.getMenuId());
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
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
