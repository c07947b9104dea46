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
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.List;

/**
 * 问题详情 answers: doctor, answer text and time per row.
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
        Glide.with(context).load(entity.getImagePath()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getDoctorName());
        holder.textView2.setText(StringUnicode.unicodeToString(entity.getTitle()));
        holder.textView3.setText(entity.getCreate_time());
    }

    @Override
    public int getItemCount() {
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
