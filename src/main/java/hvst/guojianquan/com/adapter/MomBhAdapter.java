/*
 * Shows a list of entities as rows that all use one layout, and uses each entity's type string to
 * choose which area of that layout is visible: a keyword block, a tool grid, a text block or an
 * image banner. onCreateViewHolder inflates the row. The holder binds its views and records the
 * text block's original title colour and background. onBindViewHolder shows the area for the
 * entity's type, fills it and hides the other areas. Holders are reused across positions, so each
 * of the branches for types "1" to "6" sets the visibility of all four areas. Taps on banner pages
 * and tool tiles are turned into navigation: an event posted on the default EventBus, or a browser
 * page opened through BaseFragment.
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
import hvst.guojianquan.com.event.TiZhongEvent;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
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

public class MomBhAdapter extends RecyclerView.Adapter<MomBhAdapter.MyViewHolder> {
    /**
     * The caller's list, stored without copying. Binds read it by position, and banner taps read
     * it again at tap time using the position captured when the row was bound.
     */
    private List<MmBabyBhEntity> list;
    /**
     * Used to inflate rows, read colours and stored login data, and start Glide loads. For banner
     * ids 7, 9, 10 and 17 it is cast to Activity, so it must be an Activity for those taps to
     * work.
     */
    private Context context;

    public MomBhAdapter(Context context, List<MmBabyBhEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent,
        // while the RecyclerView still adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_mombh, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every branch calls equals on getType(), so a null type throws. A type outside "1" to "6"
        // reaches the final else.
        if (list.get(position).getType().equals("1")) {
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.GONE);
            holder.banner.setVisibility(View.GONE);
            holder.lin1Title.setText(list.get(position).getTitle());
            // All three keyword labels are hidden first, so a reused holder shows none left over
            // from an earlier row. The loop then shows one label per keyword. Example: keyList
            // ["a", "b"] shows GuanJIan1 with "a" and GuanJIan2 with "b", and GuanJIan3 stays
            // hidden. Keywords after the third match no branch and are not shown. getKeyList()
            // must not be null.
            holder.GuanJIan1.setVisibility(View.GONE);
            holder.GuanJIan2.setVisibility(View.GONE);
            holder.GuanJIan3.setVisibility(View.GONE);
            //关键字
            if (list.get(position).getKeyList().size() > 0) {
                for (int k=0;k<list.get(position).getKeyList().size();k++){
                    if(k==0){
                        holder.GuanJIan1.setVisibility(View.VISIBLE);
                        holder.GuanJIan1.setText(list.get(position).getKeyList().get(0));
                    }else if(k==1){
                        holder.GuanJIan2.setVisibility(View.VISIBLE);
                        holder.GuanJIan2.setText(list.get(position).getKeyList().get(1));
                    }else if(k==2){
                        holder.GuanJIan3.setVisibility(View.VISIBLE);
                        holder.GuanJIan3.setText(list.get(position).getKeyList().get(2));
                    }
                }
            }else {
                // With no keywords the block stays visible with only its title.
                holder.linearLayout1.setVisibility(View.VISIBLE);
            }
        } else if (list.get(position).getType().equals("2")) {
            holder.linearLayout1.setVisibility(View.GONE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.GONE);
            holder.banner.setVisibility(View.GONE);
            holder.lin2Title.setText(list.get(position).getTitle());
            // All eight tool tiles are hidden first. The loop then shows each tile whose id, 1 to
            // 8, appears in toolList. Other ids are ignored, and a repeated id just shows the same
            // tile again. Example: toolList [2, 4] shows only ChanJianJiHua and ShuTaiDong.
            // getToolList() must not be null.
            holder.TiZhongGuanLi.setVisibility(View.GONE);
            holder.ChanJianJiHua.setVisibility(View.GONE);
            holder.FenMianJiHua.setVisibility(View.GONE);
            holder.ShuTaiDong.setVisibility(View.GONE);
            holder.YunQiShiPu.setVisibility(View.GONE);
            holder.JiGongSuo.setVisibility(View.GONE);
            holder.KanDongBCaoDan.setVisibility(View.GONE);
            holder.BaoBaoShuiGuoTu.setVisibility(View.GONE);
            //工具消息
            if (list.get(position).getToolList().size() > 0) {
                for (int k = 0; k < list.get(position).getToolList().size(); k++) {
                    if (list.get(position).getToolList().get(k) == 1) {
                        //体重管理
                        holder.TiZhongGuanLi.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 2) {
                        //产检计划
                        holder.ChanJianJiHua.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 3) {
                        //分娩计划
                        holder.FenMianJiHua.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 4) {
                        //数胎动
                        holder.ShuTaiDong.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 5) {
                        //孕期食谱
                        holder.YunQiShiPu.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 6) {
                        //机构所
                        holder.JiGongSuo.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 7) {
                        //看懂B超单
                        holder.KanDongBCaoDan.setVisibility(View.VISIBLE);
                    } else if (list.get(position).getToolList().get(k) == 8) {
                        //宝宝水果图
                        holder.BaoBaoShuiGuoTu.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (list.get(position).getType().equals("3")) {
            holder.linearLayout1.setVisibility(View.GONE);
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.banner.setVisibility(View.GONE);
            // Type "3" shows only the content line. textView1 is hidden, so a title colour changed
            // by a type "5" row needs no reset here.
            holder.textView1.setVisibility(View.GONE);
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView2.setText(list.get(position).getContent());
            // The third area may have been styled as a type "5" tip in this holder.
            holder.linearLayout3.setBackgroundDrawable(holder.defaultBackground);
            holder.linearLayout3.setPadding(0, 0, 0, 0);
        } else if (list.get(position).getType().equals("4")) {
            holder.linearLayout1.setVisibility(View.GONE);
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.banner.setVisibility(View.GONE);
            holder.textView2.setVisibility(View.GONE);
            holder.textView1.setVisibility(View.VISIBLE);
            holder.textView1.setText(list.get(position).getTitle());
            // Restores the title colour from the inflated layout, because a type "5" row with
            // background "1" may have recoloured textView1 in this holder. Background and padding
            // are reset for the same reason.
            holder.textView1.setTextColor(holder.defaultTitleColors);
            holder.linearLayout3.setBackgroundDrawable(holder.defaultBackground);
            holder.linearLayout3.setPadding(0, 0, 0, 0);
        } else if (list.get(position).getType().equals("5")) {
            holder.linearLayout1.setVisibility(View.GONE);
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.banner.setVisibility(View.GONE);
            // Type "5" shows both title and content. It is styled only when background is "1":
            // the title is colored, the tip background is set, and padding is 40 px on each side
            // (setPadding takes pixels, not dp). Any other value restores the inflated title
            // colour and background and clears the padding. background must be non-null.
            holder.textView1.setVisibility(View.VISIBLE);
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView1.setText(list.get(position).getTitle());
            holder.textView2.setText(list.get(position).getContent());
            if (list.get(position).getBackground().equals("1")) {
                // Uses the ed5b71 colour resource and the btn_10dp_xiaotieshi drawable as the tip
                // styling.
                holder.textView1.setTextColor(context.getResources().getColor(R.color.ed5b71));
                holder.linearLayout3.setBackgroundResource(R.drawable.btn_10dp_xiaotieshi);
                holder.linearLayout3.setPadding(40, 40, 40, 40);
            } else {
                holder.textView1.setTextColor(holder.defaultTitleColors);
                holder.linearLayout3.setBackgroundDrawable(holder.defaultBackground);
                holder.linearLayout3.setPadding(0, 0, 0, 0);
            }
        } else if (list.get(position).getType().equals("6")) {
            //轮播
            holder.banner.setVisibility(View.VISIBLE);
            holder.linearLayout1.setVisibility(View.GONE);
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.GONE);

            //加载的图片
            List images = new ArrayList();
            //循环遍历图片

            //图片集合
            for (int i = 0; i < list.get(position).getLbList().size(); i++) {
                images.add(list.get(position).getLbList().get(i).getPath());
            }
            //轮播图
            holder.banner.setImages(images).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each path is loaded as a bitmap through GlideRoundTransform with the
                    // argument 5. DiskCacheStrategy.ALL keeps both the source image and the
                    // transformed image in the disk cache.
                    Glide.with(context).load(path).asBitmap().transform(new GlideRoundTransform(context, 5)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
            }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position1, View view) {

                    if (SharedUtil.getLoginFlag(context)) {

                        // Chooses the action from the entry's typeId string, read again on each
                        // tap. An id that matches no branch falls through with no action.
                        if (list.get(position).getLbList().get(position1).getTypeId().equals("0")) {
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(context)) {
                                list.get(position).getLbList().get(position1).getFwimage();
                                // The browser URL is fwimage, then "/", then the stored user ID.
                                // When the login flag reads false, "/0" is appended instead.
                                bundle.putString("param_url", list.get(position).getLbList().get(position1).getFwimage() + "/" + SharedUtil.getID(context));
                            } else {
                                bundle.putString("param_url", list.get(position).getLbList().get(position1).getFwimage() + "/" + 0);
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            // clickTime records the moment of the tap as epoch milliseconds from
                            // System.currentTimeMillis.
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            // Navigation is passed to whatever subscribes to StartBrotherEvent on
                            // the default bus. The fragment is created here with its arguments
                            // already set.
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("1")) {
                            //文章
                            Bundle bundle = new Bundle();
                            // Article detail receives the entry's report id under "id" and its
                            // menu id under "menuId".
                            bundle.putString("id", list.get(position).getLbList().get(position1).getReportId());
                            bundle.putString("menuId", list.get(position).getLbList().get(position1).getMenuId());
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("2")) {
                            //活动
                            if ("1".equals(list.get(position).getLbList().get(position1).getAddPhone())) {
                                // Calling "1".equals means a null addPhone does not throw. With
                                // "1" the access path opens unchanged. With "0" the user name and
                                // "/1" are appended: access path "p/" and user "u" give "p/u/1".
                                // Any other value opens nothing. Both calls pass the entry's title
                                // and activity id.
                                BaseFragment.startBrowserFragment(1, list.get(position).getLbList().get(position1).getAccessPath(), list.get(position).getLbList().get(position1).getTitle(), "1", list.get(position).getLbList().get(position1).getActivityId());

                            } else if ("0".equals(list.get(position).getLbList().get(position1).getAddPhone())) {
                                BaseFragment.startBrowserFragment(1, list.get(position).getLbList().get(position1).getAccessPath() + SharedUtil.getUserName(context) + "/" + "1", list.get(position).getLbList().get(position1).getTitle(), "1", list.get(position).getLbList().get(position1).getActivityId());

                            }
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("3")) {
                            //电台
                            Bundle bundle = new Bundle();
                            // The channel id picks which list MusicsListFragment opens.
                            bundle.putString("channelId", list.get(position).getLbList().get(position1).getChannelId());
                            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));

                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("4")) {

                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("5")) {
                            //圈子
                            EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));

                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("6")) {

                            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("7")) {
                            //分娩计划

                            if(CheckLoginAndBindCard.isLoginBindCard((Activity) context)){
                                // Taps on ids 7, 9, 10 and 17 navigate only when isLoginBindCard
                                // returns true for the context cast to Activity. The URL here
                                // embeds the stored card number followed by "/Android".
                                BaseFragment.startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(context) + "/Android", "分娩计划", "0");
                            }
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("8")) {
                            //机构所
                            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("9")) {
                            //预约中心
                            if(CheckLoginAndBindCard.isLoginBindCard((Activity) context)){
                                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                            }
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("10")) {
                            //产检报告
                            if(CheckLoginAndBindCard.isLoginBindCard((Activity) context)){
                                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                            }
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("11")) {
                            //产检计划
                            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("12")) {
                            //商城
                            Bundle bundle = new Bundle();
                            // The shop opens with an empty url for id 12, while ids 27 and 31 pass
                            // the entry's access path.
                            bundle.putString("url", "");

                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("13")) {
                            //医生主页
                            Bundle bundle = new Bundle();
                            bundle.putString("doctorId", list.get(position).getLbList().get(position1).getDoctorId());
                            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("14")) {
                            //科室
                            Bundle bundle = new Bundle();
                            bundle.putString("department", list.get(position).getLbList().get(position1).getDepartmentId());
                            // Both keys carry the department id taken from the entry.
                            bundle.putString("departmentId", list.get(position).getLbList().get(position1).getDepartmentId());
                            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("15")) {
                            //问答
                            Bundle bundle = new Bundle();
                            // Opens the Q&A list with "cx" set to "0".
                            bundle.putString("cx", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("16")) {
                            //问答详情
                            Bundle bundle = new Bundle();
                            // The problem id goes under the key "proplemId", with flag "0". The
                            // receiving fragment must read that same key.
                            bundle.putString("proplemId", list.get(position).getLbList().get(position1).getProblemId());
                            bundle.putString("flag", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("17")) {
                            //生命银行
                            if(CheckLoginAndBindCard.isLoginBindCard((Activity) context)){
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));

                            }
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("18")) {
                            //时空相册
                            if (SharedUtil.getLoginFlag(context)) {
                                // Id 18 checks only the login flag, not the card binding, and
                                // falls back to reLogin.
                                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("19")) {
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("20")) {
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("21")) {
                            //宝宝辅食
                             BaseFragment.startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods","宝宝辅食","0");
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("22")) {
                            //月子餐
                            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("23")) {
                            // Builds the same browser bundle as typeId "0", including the user-ID
                            // suffix and the msg_539 title.
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(context)) {
                                list.get(position).getLbList().get(position1).getFwimage();
                                bundle.putString("param_url", list.get(position).getLbList().get(position1).getFwimage() + "/" + SharedUtil.getID(context));
                            } else {
                                bundle.putString("param_url", list.get(position).getLbList().get(position1).getFwimage() + "/" + 0);
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("24")) {
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("25")) {
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("27")) {
                            Bundle bundle = new Bundle();
                            // The shop opens at the entry's own access path. Id 31 below does the
                            // same.
                            bundle.putString("url", list.get(position).getLbList().get(position1).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("28")) {
                            //成长测评
                            BaseFragment.startBrowserFragment(1, "https://portal.example/gj_appinspect/evalua/growH5", "成长测评", "9");
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("29")) {//贰宝
                            // Id 29 opens ErBaoFragment with no arguments.
                            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("30")) {
                            Bundle bundle = new Bundle();
                            // Opens CzjlFragment with "typeId" fixed to "1", not the entry's own
                            // typeId.
                            bundle.putString("typeId", "1");
                            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("31")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", list.get(position).getLbList().get(position1).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                        } else if (list.get(position).getLbList().get(position1).getTypeId().equals("32")) {
                            // Id 32 posts AppBannerEvent2 with no data, so what opens is decided
                            // by its subscriber.
                            EventBus.getDefault().post(new AppBannerEvent2());
                        }
                    } else {
                        CheckLoginAndBindCard.reLogin();
                    }
                }
            }).setIndicatorGravity(6).start();
            // 设置轮播时间
            holder.banner.setDelayTime(4000);
        } else {
            // Any other type only hides the banner. The keyword, tool and text areas keep whatever
            // visibility the reused holder already had.
            holder.banner.setVisibility(View.GONE);
        }


        //工具
        holder.TiZhongGuanLi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //体重管理
                EventBus.getDefault().post(new TiZhongEvent());
            }
        });
        holder.ChanJianJiHua.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //产检计划
                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
            }
        });
        holder.FenMianJiHua.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //分娩计划
                BaseFragment.startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(context) + "/Android", "分娩计划", "0");
            }
        });
        holder.ShuTaiDong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //数胎动
                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
            }
        });
        holder.YunQiShiPu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //孕期食谱
                BaseFragment.startBrowserFragment(1, "https://portal.example/gj_appinspect/pregnancy/pregnancyList/1", "孕期食谱", "0");

            }
        });
        holder.JiGongSuo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //机构所
                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
            }
        });
        holder.KanDongBCaoDan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //看懂B超单
                BaseFragment.startBrowserFragment(1, "https://portal.example/gj_appinspect/bform/bformList", "B超单解读", "0");
            }
        });
        holder.BaoBaoShuiGuoTu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //宝宝水果图
                EventBus.getDefault().post(new StartBrotherEvent(BaoBaoShuiGuoTuFragment.newInstance()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entity, with no header or footer.
        return list.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. The bound fields
     * are package-visible so the generated binding can assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //文字消息
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.lin1Title)
        TextView lin1Title;
        @BindView(R.id.lin2Title)
        TextView lin2Title;
        @BindView(R.id.GuanJIan1)
        TextView GuanJIan1;
        @BindView(R.id.GuanJIan2)
        TextView GuanJIan2;
        @BindView(R.id.GuanJIan3)
        TextView GuanJIan3;
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.linearLayout3)
        LinearLayout linearLayout3;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.TiZhongGuanLi)
        LinearLayout TiZhongGuanLi;
        @BindView(R.id.ChanJianJiHua)
        LinearLayout ChanJianJiHua;
        @BindView(R.id.FenMianJiHua)
        LinearLayout FenMianJiHua;
        @BindView(R.id.ShuTaiDong)
        LinearLayout ShuTaiDong;
        @BindView(R.id.YunQiShiPu)
        LinearLayout YunQiShiPu;
        @BindView(R.id.JiGongSuo)
        LinearLayout JiGongSuo;
        @BindView(R.id.KanDongBCaoDan)
        LinearLayout KanDongBCaoDan;
        @BindView(R.id.BaoBaoShuiGuoTu)
        LinearLayout BaoBaoShuiGuoTu;
        /**
         * Title colours of textView1 as inflated, captured once per holder. Types "4" and "5"
         * restore them after a type "5" row has recoloured the title.
         */
        private ColorStateList defaultTitleColors;
        /**
         * Background of linearLayout3 as inflated. getBackground returns null if the layout sets
         * none, and restoring null then just removes the tip background.
         */
        private Drawable defaultBackground;


        private MyViewHolder(View view) {
            super(view);
            // Binding must run first, because it assigns textView1 and linearLayout3, which the
            // next two lines read. Without it those reads would throw.
            ButterKnife.bind(this, view);
            defaultTitleColors = textView1.getTextColors();
            defaultBackground = linearLayout3.getBackground();

        }

    }
}
