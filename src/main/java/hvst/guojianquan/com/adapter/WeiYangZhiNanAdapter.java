/*
 * Shows the feeding-guide entries for a week, each with a title, content text and a picture loaded
 * by Glide. Rows have no click handling. The adapter keeps no state beyond its list and context.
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
import hvst.guojianquan.com.request.entity.WeiYangZhiNanEntity;

import java.util.List;

/**
 * 喂养指南 of the chosen week: title, text and picture per row.
 */
public class WeiYangZhiNanAdapter extends RecyclerView.Adapter<WeiYangZhiNanAdapter.MyViewHolder> {
    private List<WeiYangZhiNanEntity> list;
    private Context context;

    public WeiYangZhiNanAdapter(Context context, List<WeiYangZhiNanEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wei_yang_zhi_nan_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final WeiYangZhiNanEntity entity = list.get(position);
        // Falls back to personal_head when the load fails. Loading on each bind replaces the
        // request a recycled image view had for its earlier row.
        Glide.with(context).load(entity.getImage()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getTitle());
        holder.textView2.setText(entity.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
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
