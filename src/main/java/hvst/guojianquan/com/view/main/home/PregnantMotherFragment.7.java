package hvst.guojianquan.com.view.main.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Home fragment for the pregnant-mother view. Here it handles the banner popup response and turns
 * the first AppBannerEntity entry into a dialog.
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View,AllBrowseContract.View, KbAdapter.DianJi,
        SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {
    /**
     * Handles the requests that replace navigation for typeIds 19, 20, 24 and 25. It must be set
     * before a popup can be clicked, since the handlers call it without a check.
     */
    private HomePresenter1 presenter;
    /**
     * Receives a browse record for every handled popup click.
     */
    private AllBrowsePresenter presenter1;


    @Override
    public void AppBanner1Success(AppBannerEntity result) {
        if (result.getSuccess()) {
            // Only the first entry is ever used. An empty list shows nothing and leaves the saved
            // date untouched.
            if (result.getData().getList().size() > 0) {

                // The pattern gives a zero-padded year, month and day with Chinese unit
                // characters, in the device's default time zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);
                // The date is stored before the popup is built. It is therefore recorded whenever
                // the server returns at least one entry, whatever happens later in this method.
                SharedUtil.saveDate(_mActivity, str);


                // popType: 0 close button only, 2 skippable countdown, 3 countdown then close button, else countdown then dismiss
                final int sign = Integer.parseInt(result.getData().getList().get(0).getPopType());
                // popType and typeId must both be integer strings. Integer.parseInt throws
                // NumberFormatException on null or other text, and then no dialog is built,
                // although today's date has already been saved above.
                final int type = Integer.parseInt(result.getData().getList().get(0).getTypeId());
                // The same style serves as the dialog theme and, below, as its window animation.
                final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
                dialog.setContentView(R.layout.activity_dialog);

                Window dialogWindow = dialog.getWindow();
                dialogWindow.setWindowAnimations(R.style.AlertDialog_style);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The window is anchored to the top of the screen and sized to its content. The
                // changed attributes take effect only once they are written back with
                // setAttributes.
                lp.gravity = Gravity.TOP;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                dialogWindow.setAttributes(lp);
                // These views come from the layout set above, so setContentView must run before
                // the lookups.
                ImageView viewById = (ImageView) dialog.findViewById(R.id.img);
                ImageView viewById2 = (ImageView) dialog.findViewById(R.id.guanbi);
                final TextView tv6 = (TextView) dialog.findViewById(R.id.jishi);
                // If the path is missing or fails to load, the personal head image is shown
                // instead.
                Glide.with(_mActivity)
                        .load(result.getData().getList().get(0).getPath())
                        .asBitmap()
                        .error(R.mipmap.personal_head)
                        .into(viewById);
                dialog.show();
                // Outside touches never close the popup. It ends only through one of the dismiss
                // paths below or the back key, because the dialog stays cancelable.
                dialog.setCanceledOnTouchOutside(false);
                // Every handled typeId opens or requests its target, records a browse with lbType
                // set to the same number, then dismisses. Any typeId not listed here (such as 4,
                // negatives, or anything above 30) makes the image click do nothing and leaves the
                // popup open.
                dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A logged-in user's id is appended to the fwimage path; logged-out users
                        // get "0". For example, fwimage "a/b" with id "17" gives "a/b/17", and
                        // logged out it gives "a/b/0".
                        if (type == 0) {
                            Bundle newBundle2 = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                String fwimage = result.getData().getList().get(0).getFwimage();
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/0");
                            }
                            newBundle2.putInt("param_mode", 1);
                            newBundle2.putInt("title", R.string.msg_539);
                            newBundle2.putString("fx", "0");
                            newBundle2.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(newBundle2)));

                            // The browse record is the same in every branch except lbType, which
                            // always equals typeId. Keep the branches in step when editing one of
                            // them.
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "0");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 1) {
                            Bundle bauBundle1 = new Bundle();
                            bauBundle1.putString("id", result.getData().getList().get(0).getReportId());
                            bauBundle1.putString("menuId", result.getData().getList().get(0).getMenuId());
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bauBundle1)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "1");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 2) {
                            // addPhone "1" opens accessPath unchanged. addPhone "0" appends the
                            // user name and "/1" with no separator, so accessPath "p/" and user
                            // name "u" give "p/u/1". Any other value opens nothing, but the browse
                            // is still recorded and the popup still closes.
                            String addPhone = result.getData().getList().get(0).getAddPhone();
                            if ("1".equals(addPhone)) {
                                BaseFragment.startBrowserFragment(1, result.getData().getList().get(0).getAccessPath(), result.getData().getList().get(0).getTitle(), "1", result.getData().getList().get(0).getActivityId());
                            } else if ("0".equals(addPhone)) {
                                BaseFragment.startBrowserFragment(1, result.getData().getList().get(0).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/" + 1, result.getData().getList().get(0).getTitle(), "1", result.getData().getList().get(0).getActivityId());
                            }


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "2");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 3) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("channelId", result.getData().getList().get(0).getChannelId());
                            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle1)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "3");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 5) {

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "5");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 6) {
                            //舒胎动
                            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "6");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 7) {
                            //分娩计划
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "7");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 8) {
                            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "8");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 9) {
                            // Same gate as typeId 7: the page opens only for a logged-in user with
                            // a bound card, while the record and dismiss run either way.
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "9");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 10) {
                            //查看检查结果
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "10");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 11) {
                            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "11");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 12) {
                            //跳转精品商城
                            Bundle bundle = new Bundle();
                            // An empty url is passed here, unlike typeId 27, which passes the
                            // entry's accessPath.
                            bundle.putString("url", "");
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "12");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 13) {
                            //跳转医生界面
                            Bundle bundle = new Bundle();
                            bundle.putString("doctorId", result.getData().getList().get(0).getDoctorId());
                            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "13");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 14) {
                            Bundle bundle = new Bundle();
                            bundle.putString("department", result.getData().getList().get(0).getDepartmentId());
                            bundle.putString("departmentId", result.getData().getList().get(0).getDepartmentId());
                            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "14");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 15) {
                            //跳转问答界面
                            Bundle bundle = new Bundle();
                            bundle.putString("cx", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "15");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 16) {
                            //跳转问答详情
                            Bundle bundle = new Bundle();
                            bundle.putString("proplemId", result.getData().getList().get(0).getProblemId());
                            bundle.putString("flag", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "16");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 17) {
                            // Same login-and-card gate as typeIds 7, 9 and 10; the record and
                            // dismiss below are unconditional.
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "17");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 18) {
                            // Only a login is required here, not a bound card. Logged-out users
                            // are sent to log in again.
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "18");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 19) {
                            // Issues a request with the card number instead of navigating, so
                            // nothing opens directly from this branch.
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "19");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 20) {
                            // Keyed by user id rather than card number, and sent without any login
                            // check.
                            presenter.shengaotizhong(SharedUtil.getID(_mActivity));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "20");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 21) {
                            BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "21");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 22) {
                            //跳转月子餐
                            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "22");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 23) {
                            // Same page and parameters as typeId 0; only the recorded lbType
                            // differs.
                            Bundle newBundle2 = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                String fwimage = result.getData().getList().get(0).getFwimage();
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/0");
                            }
                            newBundle2.putInt("param_mode", 1);
                            newBundle2.putInt("title", R.string.msg_539);
                            newBundle2.putString("fx", "0");
                            newBundle2.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(newBundle2)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "23");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 24) {
                            //跳转商城信息接口
                            HashMap<String, String> paramMap = new HashMap<>();
                            // Passes the stored user name as the phone, plus the display name and
                            // the entry's accessPath, to the shop request. No page is opened from
                            // here.
                            paramMap.put("phone", SharedUtil.getUserName(_mActivity));
                            paramMap.put("name", SharedUtil.getName(_mActivity));
                            paramMap.put("linkUrl", result.getData().getList().get(0).getAccessPath());
                            presenter.ShangchengXx(paramMap);


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "24");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 25) {
                            // Sent with the card number but without the login-and-card gate used
                            // by typeIds 7, 9, 10, 17 and 19.
                            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "25");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 26) {
                            Bundle bundle = new Bundle();
                            EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "26");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 27) {
                            Bundle bundle = new Bundle();
                            // Opens the shop at the entry's accessPath; typeId 12 opens the same
                            // fragment with an empty url.
                            bundle.putString("url", result.getData().getList().get(0).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "27");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 28) {
                            BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/evalua/growH5", "成长测评", "9");

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "28");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 29) {
                            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "29");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 30) {
                            Bundle bundle = new Bundle();
                            bundle.putString("typeId", "1");
                            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "30");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        }
                    }
                });

                // Only popType 2 makes the countdown text tappable. For popType 3 and other
                // non-zero values, tapping it does nothing.
                if (sign == 2) {
                    tv6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                // popType 0 skips the timer entirely. The close button is then the only way to
                // dismiss apart from the back key, since touches outside are ignored.
                if (sign == 0) {
                    tv6.setVisibility(View.GONE);
                    viewById2.setVisibility(View.VISIBLE);
                    viewById2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Every non-zero popType lands here, including values the popType comment does
                    // not list. Those behave like the countdown-then-dismiss case.
                    tv6.setVisibility(View.VISIBLE);
                    viewById2.setVisibility(View.GONE);


                    // This is parsed only when popType is not 0, so close-button popups may omit
                    // secs. For every other popType it must be an integer string or
                    // Integer.parseInt throws. Zero or a negative value makes CountDownTimer call
                    // onFinish as soon as it starts, so the popup closes at once or shows its
                    // close button at once.
                    int secs = Integer.parseInt(result.getData().getList().get(0).getSecs());
                    // A local class so it can use sign, tv6, viewById2 and dialog, which must stay
                    // final or effectively final for that.
                    class TimeCount extends CountDownTimer {

                        public TimeCount(long millisInFuture, long countDownInterval) {
                            super(millisInFuture, countDownInterval);
                        }

                        @Override
                        public void onFinish() {
                            // popType 3 never closes on its own. When time runs out, the countdown
                            // text is replaced by the close button.
                            if (sign == 3) {
                                tv6.setVisibility(View.GONE);
                                viewById2.setVisibility(View.VISIBLE);
                                viewById2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // Auto-dismiss covers every non-zero popType except 3. The timer
                                // keeps running if the user closes the popup earlier, so this can
                                // run on a dialog that is already closed, where dismiss has no
                                // further effect.
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Seconds come from integer division, so 4980 ms left shows "4s". Only
                            // popType 2 adds the skip label, matching the tap handler set above.
                            if (sign == 2) {
                                tv6.setText(millisUntilFinished / 1000 + "s 跳过");
                            } else {
                                tv6.setText(millisUntilFinished / 1000 + "s");
                            }
                        }
                    }
                    // secs * 1000 is computed as an int before it is widened to long, so secs must
                    // stay at or below 2147483 (about 24.8 days) or it overflows. A secs of 5
                    // gives a 5000 ms countdown that ticks once a second.
                    TimeCount time = new TimeCount(secs * 1000, 1000);
                    time.start();
                }
            }
        } else {
            // A false success shows the server message and does nothing else: no dialog and no
            // saved date.
            requestFailure(result.getMessage());
        }
    }
}
