/*
 * Binds every reply to an audio comment: an avatar loaded by Glide, the nickname, the decoded
 * content and the date. No click listeners are attached to these rows. getList and setList expose
 * the backing list to the owner.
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
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.List;

/**
 * 音频评论的全部回复: one row per reply.
 */
public class MusicsHuiFuGengDuoAdapter extends RecyclerView.Adapter<MusicsHuiFuGengDuoAdapter.MyViewHolder> {
    private List<MusicsGengDuoHuiFuEntity> list;
    private Context context;

    public List<MusicsGengDuoHuiFuEntity> getList() {
        return list;
    }

    /**
     * Only replaces the reference; RecyclerView redraws nothing until the caller notifies the
     * adapter, e.g. with notifyDataSetChanged.
     */
    public void setList(List<MusicsGengDuoHuiFuEntity> list) {
        this.list = list;
    }

    public MusicsHuiFuGengDuoAdapter(Context context, List<MusicsGengDuoHuiFuEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_musics_hui_fu_geng_duo_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The entity is read once per bind; no listener is attached, so it is not held beyond this
        // call.
        final MusicsGengDuoHuiFuEntity entity = list.get(position);
        // The avatar is decoded as a bitmap, and when the load fails Glide shows the personal_head
        // mipmap instead.
        Glide.with(context).load(entity.getHfImage()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getHfNickName());
        // Only the content goes through StringUnicode.unicodeToString; the nickname and date are
        // shown as returned.
        holder.textView2.setText(StringUnicode.unicodeToString(entity.getHfContent()));
        holder.textView3.setText(entity.getHfDate());
    }

    @Override
    public int getItemCount() {
        // A null list, e.g. before setList is called, gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
