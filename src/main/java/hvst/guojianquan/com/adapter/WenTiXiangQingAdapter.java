/*
 * Shows the answers to one question. Each row has the doctor's picture and name, the answer text
 * passed through StringUnicode.unicodeToString, the creation time and up to three attached photos.
 * showPhoto handles each photo slot: it hides empty slots and, for the others, loads the picture
 * and opens it full-size in a TupianFragment through a StartBrotherEvent on the default EventBus.
 * getList and setList let the owner read and swap the list; a swap does not redraw rows by itself.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.onlineinquiry.TupianFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 问题详情 answers: doctor, answer text, the photos sent with it and time per row.
 */
public class WenTiXiangQingAdapter extends RecyclerView.Adapter<WenTiXiangQingAdapter.MyViewHolder> {
    private List<WenTiXiangQingEntity> list;
    private Context context;

    public List<WenTiXiangQingEntity> getList() {
        return list;
    }

    public void setList(List<WenTiXiangQingEntity> list) {
        this.list = list;
    }

    public WenTiXiangQingAdapter(Context context, List<WenTiXiangQingEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wen_ti_xiang_qing_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final WenTiXiangQingEntity entity = list.get(position);
        // The doctor's picture uses Glide's default caching and falls back to personal_head,
        // unlike the photos below.
        Glide.with(context).load(entity.getImagePath()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getDoctorName());
        holder.textView2.setText(StringUnicode.unicodeToString(entity.getTitle()));
        holder.textView3.setText(entity.getCreate_time());
        // There are three fixed slots: path0 goes to imageView2, path1 to imageView3 and path2 to
        // imageView4. A row with only path0 set shows one photo and hides the other two.
        showPhoto(holder.imageView2, entity.getPath0());
        showPhoto(holder.imageView3, entity.getPath1());
        showPhoto(holder.imageView4, entity.getPath2());
    }

    /** A photo is hidden when its path is null or empty; a shown one opens full-size, as the question's do. */
    private void showPhoto(ImageView imageView, final String path) {
        // Both branches set visibility, which matters when holders are recycled. A slot that
        // showed a photo for one row is hidden again for a row without one.
        if (path == null || path.equals("")) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Photos are cached on disk with DiskCacheStrategy.ALL and fall back to yishengmorentu
        // when they fail to load.
        Glide.with(context).load(path).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu).into(imageView);
        // A slot hidden later keeps this listener, but while GONE it cannot be tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // path is captured per bind, so the full-size page opens the photo this slot was
                // bound to last.
                bundle.putString("tupianUrl", path);
                EventBus.getDefault().post(new StartBrotherEvent(TupianFragment.newInstance(bundle)));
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
        TextView textView2;
        TextView textView3;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            imageView2 = (ImageView) view.findViewById(R.id.imageView2);
            imageView3 = (ImageView) view.findViewById(R.id.imageView3);
            imageView4 = (ImageView) view.findViewById(R.id.imageView4);
        }
    }
}
