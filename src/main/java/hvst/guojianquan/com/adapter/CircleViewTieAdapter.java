package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;

import java.util.List;

/**
 * Replies under a post: author, text and date.
 */
public class CircleViewTieAdapter extends RecyclerView.Adapter<CircleViewTieAdapter.MyViewHolder> {
    private List<CircleViewTieEntity> list;
    private Context context;

    public CircleViewTieAdapter(Context context, List<CircleViewTieEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_view_tie_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getUser_nicename());
        holder.textView2.setText(list.get(position).getPost_content());
        holder.textView3.setText(list.get(position).getPost_date());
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
