package hvst.guojianquan.com.view.main.newhome;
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
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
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
 * Home screen fragment. It implements three view contracts and four adapter callback interfaces,
 * so this one instance serves as the view for those presenters and as the listener for those
 * adapters.
 */
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {

    /**
     * ButterKnife binds this from R.id.banner. It stays null until binding has run, so initBanner
     * must only be called after the view is bound.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Starts the extra requests for banner types 19, 20, 24 and 25. It must be assigned before the
     * first banner tap.
     */
    private HomePresenter1 presenter;
    /**
     * Receives one AllBrowse click record for every banner tap that the click handler acts on. It
     * must be assigned before the first banner tap.
     */
    private AllBrowsePresenter presenter1;

    /**
     * Sets up the banner carousel: loads the banner images, and routes a tap on a
     * banner to the screen matching its type id and records the click.
     */
    private void initBanner(final List<AppBannerEntity> list) {
        // The paths are added in list order, so a banner position is also the index into list
        // inside the click handler.
        List<String> images = new ArrayList<>();
        // An empty list gives an empty image list, and no banner can then be tapped.
        for (int i=0;i<list.size();i++){
            images.add(list.get(i).getPath());
        }

        // Images, loader and click listener are all set before start(), which comes last in the
        // chain.
        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each image is loaded as a bitmap and rounded by GlideRoundTransform with
                        // 15. DiskCacheStrategy.ALL keeps both the source and the transformed
                        // result on disk.
                        Glide.with(context).load(path).asBitmap().transform(new GlideRoundTransform(_mActivity, 15)).
                                        diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // Every banner type requires login. A logged-out tap goes to reLogin, and
                        // nothing is opened or recorded for any type.
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            // Dispatch is on the type id string, compared with equals on the id
                            // itself, so every banner must carry a non-null type id. Ids with no
                            // branch, such as "4" or anything past "31", do nothing and send no
                            // record. Each other branch first opens its target and then sends a
                            // click record whose lbType repeats the same id.
                            if (list.get(position).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    // The user id is appended as the last path segment. For
                                    // example, fwimage ".../page" with user id "42" gives
                                    // ".../page/42".
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + "0");

                                }
                                // BrowserFragment gets mode 1, the msg_539 title resource and fx
                                // "0".
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                // Wall-clock milliseconds at the moment of the tap.
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                                // Click record shared by all branches. mainType is fixed at "4"
                                // and type4 at "21". localtionId is "14" when getIdentity1 returns
                                // "1" and "15" for any other value. Keys are sent exactly as
                                // spelled, including "localtionId".
                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                // detailType is always sent as an empty string.
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                // This record for type "0" has no doctorId or articleId keys,
                                // while the later branches send both as empty strings.
                                map.put("lbType","0");
                                map.put("version","1");
                                // version is fixed at "1". versionType comes from getVersion().
                                map.put("versionType",getVersion());
                                // pregnancyType is the same getIdentity1 value that chose
                                // localtionId above.
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("1")) {
                                Bundle bundle = new Bundle();
                                // The report id and menu id go to XiangQingTwoFragment under the
                                // keys "id" and "menuId".
                                bundle.putString("id", list.get(position).getReportId());
                                bundle.putString("menuId", list.get(position).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","1");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("2")) {
                                // Comparing against the literal tolerates a null addPhone. With
                                // "1" the access path is used unchanged. With "0" the user name
                                // and "/1" are appended, e.g. ".../act/" and user name "u1" give
                                // ".../act/u1/1". Any other value opens nothing, but the click
                                // record below is still sent.
                                if ("1".equals(list.get(position).getAddPhone())) {
                                    BaseFragment.startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1",  list.get(position).getActivityId());
                                } else if ("0".equals(list.get(position).getAddPhone())) {
                                    BaseFragment.startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                }
                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","2");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("3")) {
                                Bundle bundle = new Bundle();
                                // The music list is opened for the banner's channel id.
                                bundle.putString("channelId", list.get(position).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","3");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("4")) {
                                // type 4 has no action
                            } else if (list.get(position).getTypeId().equals("5")) {
                                // Types 5, 6, 8, 11, 22 and 29 open a fixed screen with no banner
                                // data and no login-card check.
                                EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","5");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("6")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","6");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("7")) {
                                // Navigation happens only when isLoginBindCard returns true. The
                                // click record below is sent either way. Types 9, 10, 17 and 19
                                // follow the same pattern.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // The card number and then "/Android" are appended, e.g. card
                                    // "C1" gives ".../index/C1/Android". The title string and the
                                    // trailing "0" are passed as given.
                                    BaseFragment.startBrowserFragment(1, "https://health-portal.example/appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
                                }
                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","7");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("8")) {
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","8");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("9")) {
                                // Gated like type 7: the record is sent even when the card check
                                // blocks navigation.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","9");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("10")) {
                                // Gated like type 7: the record is sent even when the card check
                                // blocks navigation.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","10");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("11")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","11");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("12")) {
                                Bundle bundle = new Bundle();
                                // Type 12 opens the shop with an empty url. Types 27 and 31 pass
                                // the banner's access path instead.
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","12");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("13")) {
                                Bundle bundle = new Bundle();
                                // The banner's doctor id goes to the doctor page. The click record
                                // below still sends doctorId as an empty string.
                                bundle.putString("doctorId", list.get(position).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","13");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("14")) {
                                Bundle bundle = new Bundle();
                                // Both keys carry the same department id.
                                bundle.putString("department", list.get(position).getDepartmentId());
                                bundle.putString("departmentId", list.get(position).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","14");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                            else if (list.get(position).getTypeId().equals("15")) {
                                Bundle bundle = new Bundle();
                                // cx is a fixed "0" for the list screen.
                                bundle.putString("cx", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","15");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("16")) {
                                Bundle bundle = new Bundle();
                                // Bundle extras are looked up by key name, so the key must stay
                                // spelled "proplemId" to match what the receiving fragment reads.
                                // flag is a fixed "0".
                                bundle.putString("proplemId", list.get(position).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","16");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("17")) {
                                // Gated like type 7: the record is sent even when the card check
                                // blocks navigation.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","17");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("18")) {
                                // Type 18 checks the login flag again here and falls back to
                                // reLogin. The click record is sent either way.
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","18");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("19")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // This branch only starts the request, and only when the card
                                    // check passes. The record below is sent regardless.
                                    presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","19");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("20")) {
                                // There is no card check here, and the request is keyed by user
                                // id. Type 25 is keyed by card number instead.
                                presenter.shengaotizhong(SharedUtil.getID(_mActivity));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","20");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                            else if (list.get(position).getTypeId().equals("21")) {
                                // Opens a fixed page with a fixed title. Nothing from the banner
                                // entity is used.
                                BaseFragment.startBrowserFragment(1, "https://health-portal.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","21");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("22")) {
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","22");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("23")) {
                                // Type 23 builds the same browser page as type "0" (user id
                                // appended to fwimage). Unlike type "0", its record also sends
                                // empty doctorId and articleId.
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));

                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + "0");

                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","23");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("24")) {
                                // phone is filled from getUserName, not from a separate phone
                                // field. linkUrl is the banner's access path.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("phone", SharedUtil.getUserName(_mActivity));
                                params.put("name", SharedUtil.getName(_mActivity));
                                params.put("linkUrl", list.get(position).getAccessPath());
                                presenter.ShangchengXx(params);

                                // Named map2 because params is already in use in this branch. The
                                // contents match the other records, with lbType "24".
                                HashMap<String,String> map2 = new HashMap<>();
                                map2.put("mainType","4");
                                map2.put("userId",SharedUtil.getID(_mActivity));
                                map2.put("type4","21");
                                map2.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map2.put("localtionId","14");
                                }else {
                                    map2.put("localtionId","15");
                                }
                                map2.put("lbType","24");
                                map2.put("doctorId","");
                                map2.put("articleId","");
                                map2.put("version","1");
                                map2.put("versionType",getVersion());
                                map2.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map2.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map2);
                            } else if (list.get(position).getTypeId().equals("25")) {
                                // Requested with the card number, without the isLoginBindCard
                                // check used by types 7, 9, 10, 17 and 19.
                                presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","25");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("26")) {
                                Bundle bundle = new Bundle();
                                // WoDeFenXiangFragment is given an empty bundle.
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","26");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("27")) {
                                Bundle bundle = new Bundle();
                                // Types 27 and 31 both open the shop at the banner's access path.
                                // They differ only in the lbType recorded.
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","27");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("28")) {
                                // Same kind of call as type 21, but the last argument is "9" here
                                // instead of "0".
                                BaseFragment.startBrowserFragment(1, "https://health-portal.example/appinspect/evalua/growH5", "成长测评", "9");

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","28");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("29")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","29");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("30")) {
                                Bundle bundle = new Bundle();
                                // This "typeId" is a fixed "1" handed to CzjlFragment. It is not
                                // the banner's own type id, which is "30" in this branch.
                                bundle.putString("typeId", "1");
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","30");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            }
                            else if (list.get(position).getTypeId().equals("31")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","31");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            }
                        } else {
                            // A logged-out user gets reLogin only, and no click record is sent.
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                }).setIndicatorGravity(6)
                .start();
        // 4000 ms, i.e. 4 seconds between automatic page turns. It is set after start() has been
        // called.
        banner.setDelayTime(4000);
    }

}
