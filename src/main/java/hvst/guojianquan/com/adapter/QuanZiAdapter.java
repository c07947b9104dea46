/*
 * Shows circles with an image, a name and a join button. A tap on the row opens the circle's main
 * page through a StartBrotherEvent. A tap on the button calls join with the circle's menu id and
 * the opposite of its current membership. join is a protected hook that by default sends the
 * request to QuanBuQzFragment, so a subclass changes only where the request goes.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.QuanZiEntity;
import hvst.guojianquan.com.view.main.circletwo.CricleMainFragment;
import hvst.guojianquan.com.view.main.circletwo.QuanBuQzFragment;

import java.util.List;

/**
 * 全部圈子: a row opens the circle, the button joins it (isJoin "1" means joined: the button
 * leaves it). MyQzAdapter reuses this for my circles.
 */
public class QuanZiAdapter extends RecyclerView.Adapter<QuanZiAdapter.MyViewHolder> {
    private List<QuanZiEntity> list;
    /**
     * protected so subclasses such as MyQzAdapter can read the stored user id through it.
     */
    protected Context context;

    public QuanZiAdapter(Context context, List<QuanZiEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quan_zi_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final QuanZiEntity entity = list.get(position);
        Glide.with(context).load(entity.getImage()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getName());
        // The button text and the type the button sends both come from isJoin: "1" shows 已加入 and
        // sends "0", and any other value, null included, shows 加入 and sends "1".
        holder.textView2.setText("1".equals(entity.getIsJoin()) ? "已加入" : "加入");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("menuId", entity.getMenuId());
                // The user id is read from SharedUtil at tap time, not at bind time.
                bundle.putString("userId", SharedUtil.getID(context));
                bundle.putString("title", entity.getName());
                EventBus.getDefault().post(new StartBrotherEvent(CricleMainFragment.newInstance(bundle)));
            }
        });
        holder.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isJoin is not changed here, so the button keeps its text until the list is given
                // new data.
                join(entity.getMenuId(), "1".equals(entity.getIsJoin()) ? "0" : "1");
            }
        });
    }

    protected void join(String circleId, String type) {
        QuanBuQzFragment.JoinCircle(SharedUtil.getID(context), type, circleId);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
        }
    }
}
