/*
 * Renders ReMenHuiDaEntity items as rows from item_list_remenhuida. Each row shows the question
 * title and answer title decoded by StringUnicode, the doctor name, position and date as text, and
 * an image loaded by Glide. A tap on a row puts the entity's problem id into a Bundle and posts a
 * StartBrotherEvent wrapping a new WenTiXiangQingFragment on the default EventBus. Changing the
 * screen is left to whichever subscriber receives that event. The list is held by reference and
 * may be replaced through setList; a null list shows no rows.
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
import hvst.guojianquan.com.request.entity.ReMenHuiDaEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReMenHuiDaAdapter extends RecyclerView.Adapter<ReMenHuiDaAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then returns 0, so binding never reads it.
     */
    private List<ReMenHuiDaEntity> list;
    public List<ReMenHuiDaEntity> getList() {
        return list;
    }
    /**
     * Swaps the reference without notifying the adapter, so callers must trigger the refresh
     * themselves.
     */
    public void setList(List<ReMenHuiDaEntity> list) {
        this.list = list;
    }

    private Context context;

    public ReMenHuiDaAdapter(Context context, List<ReMenHuiDaEntity> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach and recycle the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_remenhuida, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.textView2.setText(StringUnicode.unicodeToString(list.get(position).getAnswerTitle()));
        holder.textView3.setText(list.get(position).getDoctorName());
        holder.textView4.setText(list.get(position).getPositional());
        holder.textView5.setText(list.get(position).getCreateDate());

        // One default image serves while loading, on failure and for a null path, so pic does not
        // keep a recycled row's picture once a new load starts.
        Glide.with( context )//上下文
                .load(list.get(position).getImagePath())//图片路径
                .asBitmap()//跳转Bitmap类
                .diskCacheStrategy( DiskCacheStrategy.ALL )//磁盘缓存策略为：全部缓存
                .error(R.mipmap.yishengmorentu)//链接失败的图片
                .placeholder(R.mipmap.yishengmorentu)//正在加载的图片
                .fallback(R.mipmap.yishengmorentu)//链接为空的图片
                .fitCenter()//按比例显示
                .into(holder.pic);//把加载好的图片放进这个控件中

        //问题列表页详情
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is spelled "proplemId" exactly as written, and any reader of the Bundle
                // must use the same string. This adapter sends flag "0" for every row.
                Bundle b = new Bundle();
                b.putString("proplemId", list.get(position).getProblemId());
                b.putString("flag", "0");
                // A fresh fragment is built on each tap, so repeated taps post separate events.
                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(b)));
            }
        });

    }

    /**
     * Null-guarded, so a null list shows an empty list rather than throwing.
     */
    @Override
    public int getItemCount() {
        if ( list != null ) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife.bind fills these fields through ReMenHuiDaAdapter$MyViewHolder_ViewBinding when
     * the holder is constructed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView1)
        ImageView pic;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
