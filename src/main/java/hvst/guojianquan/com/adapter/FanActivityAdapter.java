/*
 * Lists coupon-sharing activities in a RecyclerView. Each row shows the title, a start-to-end time
 * line, an image scaled to the screen width, and a button labelled with the single stu string
 * given to the constructor. A row tap installed through FastClickUtil checks the stored login
 * flag, and logged-out users go to CheckLoginAndBindCard.reLogin. For activityFlag "1", a URL is
 * built from the user name and the activity link and opened with
 * BaseFragment.startBrowserFragment. For any other flag, a one-button NoticeDialog is shown, with
 * its message chosen by stu.
 */
package hvst.guojianquan.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.request.entity.FanActivityEntity;
import hvst.guojianquan.com.util.FastClickUtil;
import hvst.guojianquan.com.util.UtilScalePx;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.List;

/**
 * 分券活动
 */
public class FanActivityAdapter extends RecyclerView.Adapter<FanActivityAdapter.MyViewHolder> {


    private List<FanActivityEntity> list;
    private Context context;
    /**
     * One status text for the whole list: shown on every row's button, and compared with "未开始" to
     * pick the dialog message.
     */
    private String stu;

    public List<FanActivityEntity> getList() {
        return list;
    }

    public void setList(List<FanActivityEntity> list) {
        this.list = list;
    }

    public FanActivityAdapter(Context context, List<FanActivityEntity> list, String stu) {
        this.list = list;
        this.context = context;
        this.stu = stu;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_fanactivity, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.data1.setText(list.get(position).getActivityTitle());
        // With start A and end B, the line reads "活动时间:A至B".
        holder.data2.setText("活动时间:" + list.get(position).getActivityStart() + "至" + list.get(position).getActivityEnd());
        holder.data3.setBackgroundResource(R.drawable.btn_5dp_tj);
        holder.data3.setText(stu);
        // No load starts for a null or empty image URL, and imageView1 is then left as it was.
        if (!TextUtils.isEmpty(list.get(position).getActivityImage()))
            Glide.with(context)
                    .load(list.get(position).getActivityImage())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .placeholder(R.color.diy_main_bg)
                    .error(R.color.diy_main_bg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> anim) {
                            // Scales the image to the full screen width while keeping its aspect
                            // ratio. For a 1080-pixel screen and a 540 by 300 bitmap, mBChi = 1080
                            // / 540 = 2.0 and the height becomes 300 * 2.0 = 600.
                            int imageWidth = resource.getWidth();//真实的宽度
                            int imageHeight = resource.getHeight();//真实的高度

                            ViewGroup.LayoutParams params = holder.imageView1.getLayoutParams();
                            params.width = UtilScalePx.screenWidth(context);
                            float mBChi = (float) params.width / (float) imageWidth;
                            // The int cast truncates, so a fractional height is rounded down.
                            params.height = (int) ((float) imageHeight * mBChi);
                            holder.imageView1.setLayoutParams(params);
                            holder.imageView1.setImageBitmap(resource);

                        }
                    });

        FastClickUtil.preventRepeatedClick(holder.parentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedUtil.getLoginFlag(context)) {
                    // The item is read by getAdapterPosition at tap time, so the lookup uses the
                    // row's current position rather than the position it was bound at.
                    if (list.get(holder.getAdapterPosition()).getActivityFlag().equals("1")) {//一级类型活动，需拼接地址
                        String url = "http://activity.app.example/middlelayer/ghsy/quanfenhuodong?";
                        String userName = SharedUtil.getUserName(context);
                        // The user name is fully percent-encoded, while the activity link keeps
                        // ':' and '/' unescaped; type is always 1.
                        String parm = "parameter=" + Uri.encode(userName) + "&type=" + 1 + "&caidan=" + Uri.encode(list.get(holder.getAdapterPosition()).getActivityLink(), ":/");
                        String str = url + parm;
                        // Passes the built URL along with the item's title, the literal "1" and
                        // the item's ID.
                        BaseFragment.startBrowserFragment(1, str, list.get(holder.getAdapterPosition()).getActivityTitle(), "1", list.get(holder.getAdapterPosition()).getID());
                    } else {//2级类型，判断活动是否开始结束
                        final NoticeDialog noticeDialog = new NoticeDialog();
                        // The OK button only closes the dialog.
                        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noticeDialog.dismiss();
                            }
                        });
                        // Any stu other than "未开始" shows the ended message.
                        if (stu.equals("未开始")) {
                            // context must be an Activity here, otherwise the cast throws
                            // ClassCastException.
                            noticeDialog.showNoticeDialog((Activity) context, "用户提醒", "活动未开始");
                        } else {
                            noticeDialog.showNoticeDialog((Activity) context, "用户提醒", "活动已结束");
                        }
                        // The cancel button is hidden after showNoticeDialog runs, leaving only
                        // OK.
                        noticeDialog.cancelBtnVisible(View.GONE);
                    }
                } else {
                    CheckLoginAndBindCard.reLogin();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView1)
        TextView data1;
        @BindView(R.id.textView2)
        TextView data2;
        @BindView(R.id.textView3)
        TextView data3;
        @BindView(R.id.relativeLayout1)
        LinearLayout parentLayout;
        @BindView(R.id.imageView1)
        ImageView imageView1;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
