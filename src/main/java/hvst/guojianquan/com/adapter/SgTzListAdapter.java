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
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.ShenGaoTiZhongFragment;

import java.util.List;

/**
 * 身高体重 children: a row opens the child's curves, the delete button removes the child.
 */
public class SgTzListAdapter extends RecyclerView.Adapter<SgTzListAdapter.MyViewHolder> {
    private List<ShenGaoTiZhongEntity> list;
    private Context context;

    public SgTzListAdapter(Context context, List<ShenGaoTiZhongEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sg_tz_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The entity is captured once per bind, and both listeners below close over it. A recycled
        // holder therefore acts on the row it was bound to last.
        final ShenGaoTiZhongEntity entity = list.get(position);
        holder.textView1.setText(entity.getBabyName());
        holder.textView2.setText(entity.getBabyAge());
        holder.textView3.setText("删除");
        // Only linearLayout1 opens the curves. Taps on textView3 go to the delete listener
        // instead.
        holder.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value the curves page needs is copied into the Bundle, so the new fragment
                // does not have to look the child up again.
                Bundle bundle = new Bundle();
                bundle.putString("babyId", entity.getBabyId());
                bundle.putString("birthday", entity.getBirthday());
                bundle.putString("babyName", entity.getBabyName());
                bundle.putString("sex", entity.getSex());
                bundle.putString("tiaozhuan", "0");
                EventBus.getDefault().post(new StartBrotherEvent(ShenGaoTiZhongFragment.newInstance(bundle)));
            }
        });
        holder.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove the row from list itself. The list only changes when
                // it is replaced and the adapter is told.
                SgTzListFragment.deletebaby(entity.getBabyId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View linearLayout1;
        TextView textView1;
        TextView textView2;
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            // linearLayout1 is held as a plain View because only its click listener is used.
            linearLayout1 = view.findViewById(R.id.linearLayout1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
