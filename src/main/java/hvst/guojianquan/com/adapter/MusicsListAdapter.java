/*
 * Lists audio tracks with name, length and play count, and colours the name of the row whose index
 * equals the static musicsitem. A tap goes first to the optional MusicsRecyclerItemClickListener
 * with the row position, then to the optional MyOnClickListener with the track's path, image, id
 * and name. This class only reads musicsitem and never sets it.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MusicsListEntity;

import java.util.List;

/**
 * 音频列表: tapping a track marks it and starts it through MyOnClickListener.
 */
public class MusicsListAdapter extends RecyclerView.Adapter<MusicsListAdapter.MyViewHolder> {
    /**
     * Index of the playing row, shared by every instance; -1 means none.
     */
    public static int musicsitem = -1;
    private List<MusicsListEntity> list;
    private Context context;
    private MyOnClickListener listener;
    /**
     * Set with setRecyclerItemClickListener; when it is null, taps skip this callback.
     */
    private MusicsRecyclerItemClickListener recyclerItemClickListener;

    public MusicsListAdapter(Context context, List<MusicsListEntity> list) {
        this.list = list;
        this.context = context;
    }

    public void setListener(MyOnClickListener listener) {
        this.listener = listener;
    }

    public void setRecyclerItemClickListener(MusicsRecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_musics_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MusicsListEntity entity = list.get(position);
        holder.textView1.setText(entity.getMusicName());
        // Example: with musicsitem 3, row 3 gets 0xffed5b71 and every other row gets 0xff333333; a
        // row keeps its colour until it is rebound, so whoever changes musicsitem must refresh the
        // adapter.
        holder.textView1.setTextColor(position == musicsitem ? 0xffed5b71 : 0xff333333);
        holder.textView2.setText(entity.getMusicLength());
        holder.textView3.setText(entity.getBroadcastCount());
        // The listener is replaced on each bind, so a recycled view forwards the track it now
        // shows; position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are optional and are called in this order, so the item listener
                // runs before playback is requested through kaishi.
                if (recyclerItemClickListener != null) {
                    recyclerItemClickListener.onItemClickListener(position);
                }
                if (listener != null) {
                    listener.kaishi(entity.getMusicPath(), entity.getMusicImage(), entity.getMusicId(), entity.getMusicName());
                }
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
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }

    public interface MyOnClickListener {
        void kaishi(String musicPath, String musicImage, String musicId, String musicName);
    }

    /**
     * The int passed to onItemClickListener is the tapped row's position.
     */
    public interface MusicsRecyclerItemClickListener {
        void onItemClickListener(int musicsitem);

        void onItemLongClickListener(int musicsitem);
    }
}
