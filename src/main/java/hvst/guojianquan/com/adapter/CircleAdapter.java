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
import hvst.guojianquan.com.request.entity.CircleListEntity;
import hvst.guojianquan.com.view.main.circle.ViewTieFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts of one circle (flag is its term id): title, date and hits. A click opens ViewTieFragment,
 * which reports the row position back so the list can count the view.
 */
public class CircleAdapter extends RecyclerView.Adapter<CircleAdapter.MyViewHolder> {
    private List<CircleListEntity> list;
    private Context context;
    private String flag;

    public List<CircleListEntity> getList() {
        return list;
    }

    public void setList(List<CircleListEntity> list) {
        this.list = list;
    }

    public CircleAdapter(Context context, List<CircleListEntity> list, String flag) {
        this.list = list;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getPost_title());
        holder.textView2.setText(list.get(position).getPost_date());
        holder.textView3.setText("浏览 " + list.get(position).getPost_hits());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("articleId", list.get(position).getId());
                bundle.putString("authorId", list.get(position).getPost_author());
                bundle.putString("termId", flag);
                bundle.putInt("position", position);
                EventBus.getDefault().post(new StartBrotherEvent(ViewTieFragment.newInstance(bundle)));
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
