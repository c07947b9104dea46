package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;

import java.util.List;

/**
 * 医院百科: a row opens the entry's page.
 */
public class YiYuanBaiKeAdapter extends RecyclerView.Adapter<YiYuanBaiKeAdapter.MyViewHolder> {
    private List<YiYuanBaiKeEntity> list;
    private Context context;

    public List<YiYuanBaiKeEntity> getList() {
        return list;
    }

    public void setList(List<YiYuanBaiKeEntity> list) {
        this.list = list;
    }

    public YiYuanBaiKeAdapter(Context context, List<YiYuanBaiKeEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yi_yuan_bai_ke_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final YiYuanBaiKeEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.startBrowserFragment(1, entity.getUrl(), entity.getTitle(), "0");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }
}
