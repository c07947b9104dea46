/*
 * Shows featured articles with a rounded Glide thumbnail, a title and a click count. On a tap it
 * notifies an optional JtWenZ callback and then posts a StartBrotherEvent that opens
 * BrowserFragment on the article's page. onBindViewHolder only pulls the entity fields; bind does
 * the view work from plain values, so it does not depend on JingTuiEntity.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Featured articles on the home page, in the row of GeXingHuaTuiJianAdapter. A tap reports the
 * article id to mJtWenZ and opens the article in BrowserFragment.
 */
public class JingTuiAdapter extends RecyclerView.Adapter<JingTuiAdapter.MyViewHolder> {
    private List<JingTuiEntity> list;
    private Context context;
    /**
     * Optional and set through setmJtWenZ; when it is null, a tap still opens the article.
     */
    private JtWenZ mJtWenZ;

    public JingTuiAdapter(Context context, List<JingTuiEntity> list) {
        this.list = list;
        this.context = context;
    }

    public void setmJtWenZ(JtWenZ mJtWenZ) {
        this.mJtWenZ = mJtWenZ;
    }

    public interface JtWenZ {
        void onJtWenZ(String id);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_gexinghuatuijian, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JingTuiEntity entity = list.get(position);
        bind(holder, entity.getTitle(), entity.getClick(), entity.getPath(), entity.getArticleId());
    }

    /**
     * articleId is final because the click listener captures it; the listener is replaced on every
     * bind, so a recycled row always opens the article it currently shows.
     */
    protected void bind(MyViewHolder holder, String title, String click, String path, final String articleId) {
        holder.textView1.setText(title);
        holder.textView2.setText(click);
        // textView3 of the item layout is always hidden for these rows.
        holder.textView3.setVisibility(View.GONE);
        // Loads path as a bitmap with GlideRoundTransform(context, 5) for rounded corners, and
        // falls back to the diy_main_bg colour when loading fails.
        Glide.with(context).load(path)
                .asBitmap()
                .error(R.color.diy_main_bg)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)})
                .into(holder.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before navigation and gets the same article id.
                if (mJtWenZ != null)
                    mJtWenZ.onJtWenZ(articleId);
                Bundle bundle = new Bundle();
                // The page address ends in the article id, a fixed 1, and the user id when
                // SharedUtil reports a login or "0" otherwise; e.g. article 42 for logged-in user
                // 7 ends in 42/1/7, and logged out it ends in 42/1/0.
                bundle.putString("param_url", "http://articles.example/middlelayer/jtarticle/articleIndex/openid/" + articleId + "/1/"
                        + (SharedUtil.getLoginFlag(context) ? SharedUtil.getID(context) : "0"));
                bundle.putInt("param_mode", 1);
                bundle.putInt("title", R.string.msg_539);
                bundle.putString("fx", "0");
                // clickTime records the moment of the tap in epoch milliseconds.
                bundle.putLong("clickTime", System.currentTimeMillis());
                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView textView1;
        TextView textView2;
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            pic = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
