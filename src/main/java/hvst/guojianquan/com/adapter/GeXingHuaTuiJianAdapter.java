/*
 * Shows recommended article rows in a RecyclerView, each with a title, click text, an optional
 * label and a rounded image, and opens the article in a BrowserFragment on tap. Navigation goes
 * through a StartBrotherEvent posted on the default EventBus. The article URL depends on the
 * SharedUtil login flag and ID as they are when the tap happens, not when the row was bound. A
 * null list counts as zero items.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.util.FastClickUtil;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GeXingHuaTuiJianAdapter extends RecyclerView.Adapter<GeXingHuaTuiJianAdapter.MyViewHolder> {
    private List<GeXingHuaTuiJianEntity> list;
    private Context context;

    public List<GeXingHuaTuiJianEntity> getList() {
        return list;
    }

    /**
     * Only replaces the reference; the caller must notify the RecyclerView for the change to show.
     */
    public void setList(List<GeXingHuaTuiJianEntity> list) {
        this.list = list;
    }

    public GeXingHuaTuiJianAdapter(Context context, List<GeXingHuaTuiJianEntity> list) {
        this.list = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView1)
        ImageView pic;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;@BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.relativeLayout1)
        RelativeLayout parentLayout;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_gexinghuatuijian, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
      // entity is final so the click listener below keeps this row's entity and does not look it
      // up by position again.
      final   GeXingHuaTuiJianEntity entity=list.get(position);
       holder.textView1.setText(entity.getTitle());
       holder.textView2.setText(entity.getClick());
       // A null or empty label hides textView3, and any other value shows it. Both paths set
       // visibility because recycled holders keep their old state.
       if(entity.getActiveLabel()==null||entity.getActiveLabel().equals("")){
           holder.textView3.setVisibility(View.GONE);
       }else {
           holder.textView3.setVisibility(View.VISIBLE);
           holder.textView3.setText(entity.getActiveLabel());
       }
        // A GlideRoundTransform built with the argument 5 is applied to the image, and the
        // diy_main_bg colour is shown if loading fails.
        Glide.with(context).load(entity.getPath())
                .asBitmap()
                .error(R.color.diy_main_bg)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)})
                .into(holder.pic);

        // The click goes through FastClickUtil.preventRepeatedClick instead of setting a listener
        // on parentLayout directly.
        FastClickUtil.preventRepeatedClick(holder.parentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // When logged in, the URL ends with the article id, "/1/" and the stored user ID.
                // When logged out, the last part is "0". For example, article id 42 and user ID 7
                // end in "42/1/7", or "42/1/0" when logged out.
                if(SharedUtil.getLoginFlag(context)){
                    bundle.putString(
                            "param_url", "http://articles.example/middlelayer/jtarticle/articleIndex/openid/" + entity.getArticleId() + "/1/" + SharedUtil.getID(context));
                }else {
                    bundle.putString(
                            "param_url", "http://articles.example/middlelayer/jtarticle/articleIndex/openid/" + entity.getArticleId() + "/1/0");
                }
                // Besides the URL, BrowserFragment gets mode 1, the msg_539 string resource as
                // title, "fx" set to "0" and the tap time in milliseconds.
                bundle.putInt("param_mode", 1);
                bundle.putInt("title", R.string.msg_539);
                bundle.putString("fx", "0");
                bundle.putLong("clickTime", System.currentTimeMillis());
                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
            }
        });
    }
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }
}
