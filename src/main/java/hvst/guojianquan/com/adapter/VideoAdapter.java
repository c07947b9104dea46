/*
 * Lists ultrasound videos with upload time, checking doctor and the shared tipmessage text. A tap
 * starts ActivityMyVideo from the given Activity, with the file name as the "urlPath" extra.
 * context is used only to inflate rows, and activity only to build and start the Intent.
 */
package hvst.guojianquan.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.VideoEntity;
import hvst.guojianquan.com.view.ActivityMyVideo;

import java.util.List;

/**
 * 超声视频: a row plays its video in ActivityMyVideo. tipmessage is shown under each row.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    /**
     * Read on every bind, so a new value shows only on rows bound after it is set. A null value
     * leaves textView3 empty.
     */
    public String tipmessage;
    private List<VideoEntity> list;
    private Context context;
    private Activity activity;

    public VideoAdapter(List<VideoEntity> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The entity is captured per bind, so a recycled row plays the video of the row it now
        // shows.
        final VideoEntity entity = list.get(position);
        holder.textView1.setText(entity.getUPTIME());
        holder.textView2.setText(entity.getCHECKDOCTOR());
        holder.textView3.setText(tipmessage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ActivityMyVideo.class);
                // Only the file name is passed to the player, under the key "urlPath".
                intent.putExtra("urlPath", entity.getFilename());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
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
