package hvst.guojianquan.com.view.main.home;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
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
import hvst.guojianquan.com.view.main.personal.wodefenxiang.WoDeFenXiangFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is the view for both the home contract and the browse-record contract, and it
 * receives the adapters' callbacks. The banner tap handler uses both presenters.
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View,AllBrowseContract.View,
        KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {

    /**
     * ButterKnife sets this field when the view is bound. initBanner dereferences it directly, so
     * calling initBanner before binding throws a NullPointerException.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Serves the requests that some banner taps send instead of, or besides, opening a page: type
     * ids 19, 20, 24 and 25. It must be non-null before the first tap.
     */
    private HomePresenter1 presenter;
    /**
     * Receives the browse record that every recognised banner tap sends. It is called without a
     * null check, so it must be set before the banner can be tapped.
     */
    private AllBrowsePresenter presenter1;


    /**
     * Loads the banner images and handles a tap on a banner item by opening the
     * page for the item's type and reporting the visit.
     */
    private void initBanner(List<AppBannerEntity> list) {

        // Only the image paths are copied out. The click handler keeps reading the original list
        // by position, so the caller must not shrink or reorder that list after this call, or a
        // tap opens the wrong item or indexes past the end. A null list throws here. An empty list
        // leaves the banner with no images and nothing to tap.
        List images = new ArrayList();
        // There is one entry per item, in list order, so banner position i always refers to list
        // item i. The click handler depends on that.
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getPath());
        }
        // The image loader, click listener and indicator are all configured before start(), which
        // begins display and paging with them.
        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Glide loads each path as a bitmap so the round transform can be applied.
                        // DiskCacheStrategy.ALL keeps both the downloaded source and the
                        // transformed result on disk, so paging back to an item does not fetch it
                        // again. The transform is built with the fragment's activity, not with the
                        // context the loader is handed.
                        Glide.with(context).load(path).asBitmap().transform(new GlideRoundTransform(_mActivity, 15)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // Every banner action requires the login flag. Without it nothing opens,
                        // no browse record is sent, and reLogin is called instead.
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            // Dispatch is on the item's type id as an exact string, "0" to "32".
                            // The id must not be null, because equals is called on it. An id that
                            // matches no branch, such as "33" or " 1", makes the tap do nothing
                            // and sends no browse record.
                            if (list.get(position).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    // The page URL is the item's fwimage value with the user id
                                    // appended as one more path segment. For fwimage ".../page"
                                    // and user id "42", the result is ".../page/42".
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                // These keys are what BrowserFragment receives. param_mode and fx
                                // are fixed for banner taps, and the title is a string resource
                                // id, not text.
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                // clickTime records the tap moment in milliseconds since the
                                // epoch.
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                // Navigation goes through the default EventBus. The new fragment
                                // is wrapped in a StartBrotherEvent for a registered subscriber to
                                // start, so nothing opens while no subscriber is registered.
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                                // This is the browse record. Every branch builds the same map, and
                                // only lbType changes, set to that branch's type id. A field
                                // added, renamed or removed here has to be changed in every
                                // branch, or records from different banner types stop matching.
                                // Key spellings such as localtionId are sent exactly as written.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "0");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                // This call is made in every recognised branch after the
                                // navigation step. It must stay outside any login or card test, or
                                // records for gated types would be lost.
                                presenter1.AllBrowse(map);


                            } else if (list.get(position).getTypeId().equals("1")) {
                                Bundle bundle = new Bundle();
                                // Report id and menu id come straight from the item.
                                // Bundle.putString accepts null, so missing values reach
                                // XiangQingTwoFragment as null.
                                bundle.putString("id", list.get(position).getReportId());
                                bundle.putString("menuId", list.get(position).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "1");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("2")) {
                                // addPhone decides the URL. With "1", accessPath is used as is.
                                // With "0", the user name and "/1" are appended. Any other value,
                                // including null, opens nothing but still sends the browse record
                                // below.
                                if ("1".equals(list.get(position).getAddPhone())) {
                                    // Only this type uses the five-argument call that also passes
                                    // the item's activityId. Its fourth argument is "1", where
                                    // types 7 and 21 pass "0".
                                    startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                } else if ("0".equals(list.get(position).getAddPhone())) {
                                    // No separator is inserted before the user name, so accessPath
                                    // must already end with one. For example, ".../act/" with user
                                    // name "u" gives ".../act/u/1".
                                    startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "2");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("3")) {
                                Bundle bundle = new Bundle();
                                // Only the item's channel id is passed on to the music list.
                                bundle.putString("channelId",list.get(position).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "3");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("4")) {
                            } else if (list.get(position).getTypeId().equals("5")) {
                                EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "5");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("6")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "6");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("7")) {
                                // The page opens only when isLoginBindCard passes, but the browse
                                // record below is sent either way. The record therefore counts
                                // taps, not pages shown. Types 9, 10, 17 and 19 follow the same
                                // pattern.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // The card number is one path segment, followed by the fixed
                                    // "/Android" segment. Card "C1" gives
                                    // ".../deliverPlan/index/C1/Android".
                                    startBrowserFragment(1, "https://health.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "7");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("8")) {
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "8");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("9")) {
                                // This uses the same card check as type 7, and the record below is
                                // still sent when the check fails.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "9");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("10")) {
                                // This uses the same card check as type 7, and the record below is
                                // still sent when the check fails.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "10");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("11")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "11");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("12")) {
                                Bundle bundle = new Bundle();
                                // Type 12 opens the shop with an empty url. Types 27 and 31 pass
                                // the item's accessPath instead.
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "12");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("13")) {//前往医生主页
                                Bundle bundle = new Bundle();
                                // The doctor id goes into the bundle only. The browse record below
                                // still sends an empty doctorId.
                                bundle.putString("doctorId", list.get(position).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "13");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("14")) {//前往医生列表
                                Bundle bundle = new Bundle();
                                bundle.putString("department", list.get(position).getDepartmentId());
                                bundle.putString("departmentId", list.get(position).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "14");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("15")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("cx","0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "15");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("16")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("proplemId", list.get(position).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "16");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("17")) {
                                // This uses the same card check as type 7, and the record below is
                                // still sent when the check fails.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "17");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("18")) {//记忆匣
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "18");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("19")) {//补建档案
                                // When the card check passes, no page is opened here. Only
                                // getIsAddBaby is requested with the card number, and anything
                                // further depends on how the presenter's reply is handled.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "19");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("20")) {//身高体重
                                // Sends a request keyed by the user id instead of opening a page.
                                // Unlike type 19, it is not gated by the card check.
                                presenter.shengaotizhong(SharedUtil.getID(_mActivity));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "20");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("21")) {//宝宝辅食
                                // This is a fixed URL carrying no user or card data, so the page
                                // opens even without a bound card.
                                startBrowserFragment(1, "https://health.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "21");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("22")) {//月子餐
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "22");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("23")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "23");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("24")) {
                                // Type 24 sends the phone, name and item's accessPath to
                                // ShangchengXx rather than navigating. The browse record below
                                // uses map1 because map is already declared in this block.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("phone", SharedUtil.getUserName(_mActivity));
                                map.put("name", SharedUtil.getName(_mActivity));
                                map.put("linkUrl", list.get(position).getAccessPath());
                                presenter.ShangchengXx(map);
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("mainType", "1");
                                map1.put("userId", SharedUtil.getID(_mActivity));
                                map1.put("type1", "1");
                                map1.put("detailType", "");
                                map1.put("localtionId", "1");
                                map1.put("lbType", "24");
                                map1.put("doctorId", "");
                                map1.put("articleId", "");
                                map1.put("version", "1");
                                map1.put("versionType", getVersion());
                                map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map1);
                            } else if (list.get(position).getTypeId().equals("25")) {
                                // Requests weight-management information by card number instead of
                                // opening a page. Like type 20, it has no card check, so the
                                // stored card number is passed whatever it holds.
                                presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "25");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("26")) {
                                Bundle bundle = new Bundle();
                                // Type 26 passes an empty bundle, so WoDeFenXiangFragment receives
                                // no arguments from the banner.
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "26");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("27")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "27");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("28")) {
                                // This is a fixed URL like type 21, but it passes "9" as the
                                // fourth argument instead of "0".
                                startBrowserFragment(1, "https://health.example/gj_appinspect/evalua/growH5", "成长测评", "9");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "28");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("29")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "29");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("30")) {
                                // The "1" here is a bundle value for CzjlFragment, not a banner
                                // type id.
                                Bundle bundle=new Bundle();
                                bundle.putString("typeId","1");
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "30");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("31")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "31");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("32")){
                                // Type 32 opens nothing itself. It only posts an AppBannerEvent1
                                // for whichever subscriber handles it, then sends the record.
                                EventBus.getDefault().post(new AppBannerEvent1());
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "32");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                        } else {
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                })
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(6)
                .start();
        // The delay is in milliseconds, so 4000 keeps each page on screen for four seconds before
        // the banner moves on.
        banner.setDelayTime(4000);
    }
}
