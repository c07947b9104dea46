/*
 * Shows ShangPinEntity items in a RecyclerView, one item_list_baobaojiankang row each, with name,
 * title and learn text and an image loaded by Glide. Tapping a row first reports the item's block
 * id to the DianJi listener. It then posts a StartBrotherEvent on the default EventBus with a
 * ShopPingFragment whose "url" argument is the item's oneUrl. The list is held by reference.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErBaoAdapter extends RecyclerView.Adapter<ErBaoAdapter.MyViewHolder> {


    private List<ShangPinEntity> list;
    private Context context;

    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    private DianJi mXXListener;

    public DianJi getmXXListener() {
        return mXXListener;
    }

    public void setmXXListener(DianJi mXXListener) {
        this.mXXListener = mXXListener;
    }

    public List<ShangPinEntity> getList() {
        return list;
    }

    public void setList(List<ShangPinEntity> list) {
        this.list = list;
    }

    public ErBaoAdapter(Context context, List<ShangPinEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's layout params while
        // leaving RecyclerView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_baobaojiankang, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.ttv1.setText(list.get(position).getName());

        holder.ttv2.setText(list.get(position).getTitle());

        holder.ttv3.setText(list.get(position).getLearn());

        // One drawable serves as placeholder, error image and fallback for a null URL;
        // DiskCacheStrategy.ALL caches both the source and the resized image.
        Glide.with(context).load(list.get(position).getImage()).
                asBitmap().
                diskCacheStrategy(DiskCacheStrategy.ALL).
                error(R.mipmap.yishengmorentu).
                placeholder(R.mipmap.yishengmorentu).
                fallback(R.mipmap.yishengmorentu).
                into(holder.image1);

        // Replaced on every bind, so the listener reads the item at the position this row was last
        // bound to.
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXXListener.onDianJiClick(list.get(position).getBlockId());
                Bundle args = new Bundle();
                args.putString("url", list.get(position).getOneUrl());
                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(args)));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.ttv1)
        TextView ttv1;
        @BindView(R.id.ttv2)
        TextView ttv2;
        @BindView(R.id.ttv3)
        TextView ttv3;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;


        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the block id of the tapped item.
     */
    public interface DianJi {
        void onDianJiClick(String id);
    }
}
