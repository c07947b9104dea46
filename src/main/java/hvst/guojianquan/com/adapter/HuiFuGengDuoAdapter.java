package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.List;

/**
 * Replies under a comment: author, text and time.
 */
public class HuiFuGengDuoAdapter extends RecyclerView.Adapter<HuiFuGengDuoAdapter.MyViewHolder> {
    private List<HuiFuEntity> list;
    private Context context;

    public List<HuiFuEntity> getList() {
        return list;
    }

    public void setList(List<HuiFuEntity> list) {
        this.list = list;
    }

    public HuiFuGengDuoAdapter(Context context, List<HuiFuEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hui_fu_geng_duo_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView1.setText(list.get(position).getHfname());
        holder.textView2.setText(StringUnicode.unicodeToString(list.get(position).getContent()));
        holder.textView3.setText(list.get(position).getCreateTime());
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
