package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;

import java.util.List;

/**
 * Posts of a circle: title, author and time. A click opens the post.
 */
public class AllPostsTwoAdapter extends RecyclerView.Adapter<AllPostsTwoAdapter.MyViewHolder> {
    private List<SelectCircleByTypeEntity> list;
    private Context context;

    public List<SelectCircleByTypeEntity> getList() {
        return list;
    }

    public void setList(List<SelectCircleByTypeEntity> list) {
        this.list = list;
    }

    public AllPostsTwoAdapter(Context context, List<SelectCircleByTypeEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_posts_two_adapter, parent, false);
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
                CircleTwoFragment.Qzdetails(list.get(position).getId(), list.get(position).getMenu_id());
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
