package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;

import java.util.List;

/**
 * Home list entries: title, date, views, likes and comments. A click opens the entry by id and\nmenu id, as the circle list does.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    private List<HomeListEntity> list;
    private Context context;

    public List<HomeListEntity> getList() {
        return list;
    }

    public void setList(List<HomeListEntity> list) {
        this.list = list;
    }

    public HomeAdapter(Context context, List<HomeListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getTitle());
        holder.textView2.setText(list.get(position).getCreate_date());
        holder.textView3.setText("浏览 " + list.get(position).getClick() + "  赞 " + list.get(position).getDzCount() + "  评论 " + list.get(position).getPlcount());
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
