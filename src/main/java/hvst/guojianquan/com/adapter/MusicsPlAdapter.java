/*
 * Binds audio comments with avatar, nickname, decoded content, date, like count and reply count,
 * and wires three tap targets per row. The like count calls the optional MyMusicsOnClickListener
 * with the comment id. The content calls MusicsDetailedFragment.musicshuifu and the reply count
 * calls MusicsDetailedFragment.musicshuifugengduo, each with the comment id and the author's
 * nickname. These two are static calls, so the adapter holds no fragment reference.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.List;

/**
 * 音频评论: like, reply, and open all replies of a comment.
 */
public class MusicsPlAdapter extends RecyclerView.Adapter<MusicsPlAdapter.MyViewHolder> {
    private List<MusicsPlEntity> list;
    private Context context;
    private MyMusicsOnClickListener listener;

    public List<MusicsPlEntity> getList() {
        return list;
    }

    /**
     * Swaps the backing list without notifying; the caller must notify the adapter for rows to
     * change.
     */
    public void setList(List<MusicsPlEntity> list) {
        this.list = list;
    }

    public void setListener(MyMusicsOnClickListener listener) {
        this.listener = listener;
    }

    public MusicsPlAdapter(Context context, List<MusicsPlEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_musics_pl_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MusicsPlEntity entity = list.get(position);
        // The avatar falls back to the personal_head mipmap when Glide fails to load it.
        Glide.with(context).load(entity.getImage()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getNickName());
        // Only the content goes through StringUnicode.unicodeToString; the nickname and date are
        // used as returned.
        holder.textView2.setText(StringUnicode.unicodeToString(entity.getPlContent()));
        holder.textView3.setText(entity.getCreateDate());
        // Counts are shown as returned with fixed labels: a like count of 3 reads "赞 3" and a
        // reply count of 5 reads "共5条回复"; a null count prints as null.
        holder.textView4.setText("赞 " + entity.getDzNumber());
        holder.textView5.setText("共" + entity.getHfNumber() + "条回复");
        // Each bind replaces all three listeners, and entity is final, so they act on the comment
        // this row currently shows.
        holder.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the like count does nothing.
                if (listener != null) {
                    listener.pldz(entity.getPlId());
                }
            }
        });
        holder.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicsDetailedFragment.musicshuifu(entity.getPlId(), entity.getNickName());
            }
        });
        holder.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicsDetailedFragment.musicshuifugengduo(entity.getPlId(), entity.getNickName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
            textView5 = (TextView) view.findViewById(R.id.textView5);
        }
    }

    public interface MyMusicsOnClickListener {
        void pldz(String id);
    }
}
