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
import hvst.guojianquan.com.request.entity.WzXinEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

/**
 * 收藏的文章: a row opens the article.
 */
public class WzAdapter extends RecyclerView.Adapter<WzAdapter.MyViewHolder> {
    private List<WzXinEntity> list;
    private Context context;

    public List<WzXinEntity> getList() {
        return list;
    }

    public void setList(List<WzXinEntity> list) {
        this.list = list;
    }

    public WzAdapter(Context context, List<WzXinEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wz_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final WzXinEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.textView2.setText(entity.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                bundle.putString("menuId", entity.getMenuId());
                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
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
