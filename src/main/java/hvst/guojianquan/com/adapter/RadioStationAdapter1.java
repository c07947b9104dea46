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
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.RadioStationEntity;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;

import java.util.List;

/**
 * 电台 channels of one group: a row opens the channel's track list.
 */
public class RadioStationAdapter1 extends RecyclerView.Adapter<RadioStationAdapter1.MyViewHolder> {
    private List<RadioStationEntity> list;
    private Context context;

    public RadioStationAdapter1(Context context, List<RadioStationEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_radio_station_adapter1, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RadioStationEntity entity = list.get(position);
        // Glide loads the cover as a bitmap and shows the personal_head drawable when the load
        // fails. Calling into() on each bind replaces the request a recycled image view had for
        // its earlier row.
        Glide.with(context).load(entity.getChannelImage()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getChannelName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id travels under the key "channelId" in the fragment's arguments.
                bundle.putString("channelId", entity.getChannelId());
                // A new fragment is built on every tap, so two quick taps post two events.
                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1;

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }
}
