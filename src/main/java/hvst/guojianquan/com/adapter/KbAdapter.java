/*
 * Lists ShangPinEntity items as item_list_kb rows showing name, title, label and learn text, plus
 * an image loaded through Glide. Tapping a row's relativeLayout1 first reports the item's block id
 * to the DianJi listener. It then posts a StartBrotherEvent on the default EventBus, carrying a
 * ShopPingFragment built from the item's getOneUrl, so an EventBus subscriber does the navigation.
 * The list can be swapped with setList, and getItemCount treats a null list as empty.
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

public class KbAdapter extends RecyclerView.Adapter<KbAdapter.MyViewHolder>{
    private Context context;
    private List<ShangPinEntity> list;
    /**
     * Receives block ids on row taps; it must be set with setmXXListener before any tap, because
     * onClick calls it directly.
     */
    private DianJi mXXListener;

    public KbAdapter.DianJi getmXXListener() {
        return mXXListener;
    }

    public void setmXXListener(KbAdapter.DianJi mXXListener) {
        this.mXXListener = mXXListener;
    }




    public List<ShangPinEntity> getList() {
        return list;
    }

    public void setList(List<ShangPinEntity> list) {
        // Replaces only the reference; rows change after the caller notifies the adapter.
        this.list = list;
    }

    public KbAdapter(Context context, List<ShangPinEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_kb, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.ttv1.setText(list.get(position).getName());
        holder.ttv2.setText(list.get(position).getTitle());
        holder.ttv3.setText(list.get(position).getLabel());
        holder.ttv4.setText(list.get(position).getLearn());
        // yishengmorentu shows while loading, after a load error and when getImage returns null.
        // DiskCacheStrategy.ALL keeps both the source and the decoded bitmap on disk.
        Glide.with(context)
                .load(list.get(position).getImage())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.yishengmorentu)
                .placeholder(R.mipmap.yishengmorentu)
                .fallback(R.mipmap.yishengmorentu)
                .into(holder.image1);
        // A new listener replaces the previous one on every bind, so a recycled row acts on the
        // position it was bound to last.
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //监听调用
                mXXListener.onDianJiClick(list.get(position).getBlockId());
                Bundle bundle = new Bundle();
                // Stored under "url", the item's getOneUrl reaches ShopPingFragment through
                // newInstance's argument bundle.
                bundle.putString("url",list.get(position).getOneUrl());

                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows, so the adapter can exist before data arrives.
        if(list!=null){
            return list.size();
        }else {
            return 0;
        }

    }

    public interface DianJi {

        /**
         * Called with getBlockId of the tapped item, before the fragment event is posted.
         */
        void onDianJiClick(String blockId);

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
        @BindView(R.id.ttv4)
        TextView ttv4;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
