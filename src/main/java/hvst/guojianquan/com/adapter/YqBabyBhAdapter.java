/*
 * Fills RecyclerView rows from a list of MmBabyBhEntity, where each row shows an optional title,
 * optional text, zero, one or two images, an optional highlighted panel and an optional banner of
 * images. onCreateViewHolder inflates item_list_yqbabybh, and the holder binds its views through
 * ButterKnife and records the title's default colours and the panel's default background.
 * onBindViewHolder then sets visibility, content and styling for each item, setting every view
 * both ways because holders are recycled. Banner taps require a logged-in user and branch on the
 * tapped banner item's typeId, mostly posting a StartBrotherEvent that carries a new fragment on
 * the default EventBus, or calling BaseFragment.startBrowserFragment.
 */
package hvst.guojianquan.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.AppBannerEvent2;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YqBabyBhAdapter extends RecyclerView.Adapter<YqBabyBhAdapter.MyViewHolder> {
    /**
     * Rows in display order, kept as the reference passed in. It is read on every bind and again
     * when a banner is tapped, using the position captured at bind time.
     */
    private List<MmBabyBhEntity> list;
    /**
     * Used for inflating, Glide loads, colour lookups and SharedUtil reads; banner types 7, 9, 10
     * and 17 cast it to Activity for the login and bound-card check, so in those cases it must be
     * an Activity.
     */
    private Context context;

    public YqBabyBhAdapter(Context context, List<MmBabyBhEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView, which adds
        // the view to itself later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_yqbabybh, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The title is shown only when it is non-null and non-empty; otherwise it is GONE so it
        // takes no space. Both branches set visibility because a recycled holder may still show
        // the previous row's state.
        if (list.get(position).getTitle() != null && !list.get(position).getTitle().equals("")) {
            holder.textView1.setVisibility(View.VISIBLE);
            holder.textView1.setText(list.get(position).getTitle());
        } else {
            holder.textView1.setVisibility(View.GONE);
        }

        if (list.get(position).getContent() != null && !list.get(position).getContent().equals("")) {
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView2.setText(list.get(position).getContent());
        } else {
            holder.textView2.setVisibility(View.GONE);
        }

        // Chooses the image layout: image and image1 both set show the pair imageView2 and
        // imageView3 inside linearLayout1; only image set shows imageView1; image empty hides
        // both, even if image1 is set. For example image "a" with image1 "" shows imageView1 and
        // hides linearLayout1.
        if (list.get(position).getImage() != null && !list.get(position).getImage().equals("")) {
            if (list.get(position).getImage1() != null && !list.get(position).getImage1().equals("")) {
                holder.imageView1.setVisibility(View.GONE);
                holder.linearLayout1.setVisibility(View.VISIBLE);
                // Each image is decoded as a bitmap, cached on disk with DiskCacheStrategy.ALL,
                // and replaced by the personal_head mipmap if loading fails.
                Glide.with(context).load(list.get(position).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(
                        R.mipmap.personal_head).into(holder.imageView2);
                Glide.with(context).load(list.get(position).getImage1()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(
                        R.mipmap.personal_head).into(holder.imageView3);
            } else {
                holder.imageView1.setVisibility(View.VISIBLE);
                holder.linearLayout1.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(
                        R.mipmap.personal_head).into(holder.imageView1);
            }
        } else {
            holder.imageView1.setVisibility(View.GONE);
            holder.linearLayout1.setVisibility(View.GONE);
        }
        // equals is called on getBackground(), so every item needs a non-null background value.
        // Only "1" gets the ed5b71 title colour, the btn_10dp_xiaotieshi drawable and 40 px
        // padding on each side.
        if (list.get(position).getBackground().equals("1")) {
            holder.textView1.setTextColor(context.getResources().getColor(R.color.ed5b71));
            holder.linearLayout2.setBackgroundResource(R.drawable.btn_10dp_xiaotieshi);
            holder.linearLayout2.setPadding(40, 40, 40, 40);
        } else {
            // Restores the inflated title colour and background, and resets padding, so a recycled
            // holder that showed a "1" background item does not keep its highlight or 40 px inset.
            holder.textView1.setTextColor(holder.defaultTitleColors);
            holder.linearLayout2.setBackgroundDrawable(holder.defaultBackground);
            holder.linearLayout2.setPadding(0, 0, 0, 0);
        }
        // The banner is hidden when lbList is null or empty; otherwise the path of every banner
        // item is collected, in list order, as the banner's image sources.
        if (list.get(position).getLbList() == null || list.get(position).getLbList().size() == 0) {
            holder.banner.setVisibility(View.GONE);
        } else {
            holder.banner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (int i = 0; i < list.get(position).getLbList().size(); i++) {
                images.add(list.get(position).getLbList().get(i).getPath());
            }
            // Loader and click listener are rebuilt on every bind, so the listener captures this
            // row's position; configuration is chained before start().
            holder.banner.setImages(images).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The Context here is the one the banner passes in, not the adapter field.
                    // Each page is loaded as a bitmap, passed through GlideRoundTransform with
                    // argument 5 and cached on disk.
                    Glide.with(context).load(path).asBitmap().transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)}).diskCacheStrategy(DiskCacheStrategy.ALL).into
                            (imageView);
                }
            }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position2, View view) {
                    if (SharedUtil.getLoginFlag(context)) {
                        // Dispatch on typeId compared as a string with equals, so typeId must be
                        // non-null. A typeId with no matching branch, or one whose branch is
                        // empty, makes the tap do nothing.
                        if (list.get(position).getLbList().get(position2).getTypeId().equals("0")) {
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(context)) {
                                list.get(position).getLbList().get(position2).getFwimage();
                                // param_url is fwimage, a slash and the stored user ID; for
                                // example fwimage "x" and ID "7" give "x/7".
                                bundle.putString("param_url", list.get(position).getLbList().get(position2).getFwimage() + "/" + SharedUtil.getID(context));
                            } else {
                                bundle.putString("param_url", list.get(position).getLbList().get(position2).getFwimage() + "/0");
                            }
                            // BrowserFragment settings: mode 1, title from string resource
                            // msg_539, fx "0", and the tap time in milliseconds.
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("1")) {
                            Bundle bundle = new Bundle();
                            // The report id and menu id of the tapped item are handed to
                            // XiangQingTwoFragment.
                            bundle.putString("id", list.get(position).getLbList().get(position2).getReportId());
                            bundle.putString("menuId", list.get(position).getLbList().get(position2).getMenuId());
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("2")) {
                            // addPhone "1" opens accessPath unchanged; "0" appends the user name
                            // and "/1", so accessPath "p/" and user name "u" give "p/u/1". The
                            // literal is on the left of equals, so a null addPhone matches neither
                            // branch and nothing opens.
                            if ("1".equals(list.get(position).getLbList().get(position2).getAddPhone())) {
                                BaseFragment.startBrowserFragment(1, list.get(position).getLbList().get(position2).getAccessPath(), list.get(position).getLbList().get(position2).getTitle(), "1",
                                        list.get(position).getLbList().get(position2).getActivityId());
                            } else if ("0".equals(list.get(position).getLbList().get(position2).getAddPhone())) {
                                BaseFragment.startBrowserFragment(1, list.get(position).getLbList().get(position2).getAccessPath() + SharedUtil.getUserName(context) + "/1",
                                        list.get(position).getLbList().get(position2).getTitle(), "1",
                                        list.get(position).getLbList().get(position2).getActivityId());
                            }
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("3")) {
                            Bundle bundle = new Bundle();
                            // The tapped item's channelId is passed to MusicsListFragment.
                            bundle.putString("channelId", list.get(position).getLbList().get(position2).getChannelId());
                            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("4")) {

                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("5")) {
                            EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("6")) {
                            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("7")) {
                            // Types 7, 9, 10 and 17 open their page only when isLoginBindCard
                            // returns true; for type 7 the URL includes the stored card number
                            // followed by "/Android".
                            if (CheckLoginAndBindCard.isLoginBindCard((Activity) context) == true) {
                                BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/deliverPlan/index/" + SharedUtil.getCardNo(context) + "/Android", "分娩计划", "0");
                            }
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("8")) {
                            // Types 8, 11, 22 and 29 open their fragment with no arguments as soon
                            // as the user is logged in.
                            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("9")) {
                            if (CheckLoginAndBindCard.isLoginBindCard((Activity) context) == true) {
                                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                            }
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("10")) {
                            if (CheckLoginAndBindCard.isLoginBindCard((Activity) context) == true) {
                                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                            }
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("11")) {
                            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("12")) {
                            Bundle bundle = new Bundle();
                            // Type 12 opens the shop with an empty url, whereas types 27 and 31
                            // pass the item's accessPath.
                            bundle.putString("url", "");
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("13")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("doctorId", list.get(position).getLbList().get(position2).getDoctorId());
                            // The tapped item's doctorId is passed to DoctorMainFragment.
                            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("14")) {
                            Bundle bundle = new Bundle();
                            // The department id is stored under both the "department" and
                            // "departmentId" keys.
                            bundle.putString("department", list.get(position).getLbList().get(position2).getDepartmentId());
                            bundle.putString("departmentId", list.get(position).getLbList().get(position2).getDepartmentId());
                            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("15")) {
                            Bundle bundle = new Bundle();
                            // RmWdFragment receives cx "0".
                            bundle.putString("cx", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("16")) {
                            Bundle bundle = new Bundle();
                            // The problem id goes under the key "proplemId" with flag "0".
                            bundle.putString("proplemId", list.get(position).getLbList().get(position2).getProblemId());
                            bundle.putString("flag", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("17")) {
                            if (CheckLoginAndBindCard.isLoginBindCard((Activity) context) == true) {
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                            }
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("18")) {
                            // Type 18 checks the login flag again and calls reLogin when it is
                            // false.
                            if (SharedUtil.getLoginFlag(context)) {
                                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("19")) {

                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("20")) {

                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("21")) {
                            BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("22")) {
                            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("23")) {
                            // Type 23 builds the same BrowserFragment bundle as type 0.
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(context)) {
                                list.get(position).getLbList().get(position2).getFwimage();
                                bundle.putString("param_url", list.get(position).getLbList().get(position2).getFwimage() + "/" + SharedUtil.getID(context));
                            } else {
                                bundle.putString("param_url", list.get(position).getLbList().get(position2).getFwimage() + "/0");
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("24")) {

                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("25")) {

                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("27")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", list.get(position).getLbList().get(position2).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("28")) {
                            // Opens a fixed browser page with the last argument "9" rather than
                            // the "0" used by types 7 and 21.
                            BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/evalua/growH5", "成长测评", "9");
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("29")) {
                            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("30")) {
                            Bundle bundle = new Bundle();
                            // CzjlFragment is opened with typeId "1".
                            bundle.putString("typeId", "1");
                            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position2).getTypeId().equals("31")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", list.get(position).getLbList().get(position2).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                        }else if (list.get(position).getLbList().get(position2).getTypeId().equals("32")) {
                            // Type 32 posts an AppBannerEvent2 with no data; whatever subscribes
                            // to it reacts.
                            EventBus.getDefault().post(new AppBannerEvent2());
                        }




                    } else {
                        // Any tap by a logged-out user ends here, whatever the typeId.
                        CheckLoginAndBindCard.reLogin();
                    }
                }
            }).setIndicatorGravity(6).start();
            // Sets a page delay of 4000 ms, applied after start() on every bind of a banner row.
            holder.banner.setDelayTime(4000);
        }
    }

    @Override
    public int getItemCount() {
        // The count is always the current size of the list, so the list must not be null.
        return list.size();
    }

    /**
     * Non-static inner holder, so each holder belongs to one adapter instance; its view fields are
     * filled by the generated ButterKnife binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        /**
         * Captured once when the holder is created, from the freshly inflated layout, so binding
         * can restore them for rows whose background is not "1".
         */
        private ColorStateList defaultTitleColors;
        private Drawable defaultBackground;

        /**
         * Private constructor; only the enclosing adapter creates holders, in onCreateViewHolder.
         */
        private MyViewHolder(View rootview) {
            super(rootview);
            // Binding must run before the next two lines, since textView1 and linearLayout2 are
            // null until ButterKnife fills them.
            ButterKnife.bind(this, rootview);
            defaultTitleColors = textView1.getTextColors();
            defaultBackground = linearLayout2.getBackground();
        }
    }
}
