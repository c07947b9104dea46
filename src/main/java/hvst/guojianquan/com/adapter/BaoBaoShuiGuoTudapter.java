/*
 * Binds a RecyclerView of weekly fruit-size cards. Each row loads the entity's image with Glide
 * and fills three text views. The holder looks its views up once when it is created;
 * onBindViewHolder only sets their content.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.BaoBaoShuiGuoTuEntity;

import java.util.List;

/**
 * One card per gestational week: the fruit picture, its name, and the baby's length and weight.
 */
public class BaoBaoShuiGuoTudapter extends RecyclerView.Adapter<BaoBaoShuiGuoTudapter.MyViewHolder> {
    private List<BaoBaoShuiGuoTuEntity> list;
    private Context context;

    public BaoBaoShuiGuoTudapter(Context context, List<BaoBaoShuiGuoTuEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bao_bao_shui_guo_tudapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BaoBaoShuiGuoTuEntity entity = list.get(position);
        // asBitmap decodes a still bitmap. DiskCacheStrategy.ALL caches both the source and the
        // transformed result, so a card scrolled back into view can load from disk.
        Glide.with(context).load(entity.getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView1);
        holder.textView1.setText(entity.getFruitName());
        holder.textView2.setText("身长：" + entity.getFruitLength());
        // Weight and unit are joined with no space. For example, 30 and "g" show as "体重：30g".
        holder.textView3.setText("体重：" + entity.getFruitWeight() + entity.getFruitUnit());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;

        /**
         * Private, so only the enclosing adapter's onCreateViewHolder creates holders.
         */
        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
