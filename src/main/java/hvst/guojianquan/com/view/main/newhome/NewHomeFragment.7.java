package hvst.guojianquan.com.view.main.newhome;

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
import hvst.guojianquan.com.event.AppBannerEvent;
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
 * Home screen fragment acting as the view for three presenter contracts and as the click callback
 * for four adapters. The banner handler below reads only the first entry of the returned list and
 * builds a one-off pop-up dialog from it.
 */
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {


    /**
     * Used by the banner click branches for types 19, 20, 24 and 25. It is dereferenced without a
     * null check, so it must be assigned before any banner dialog can be tapped.
     */
    private HomePresenter1 presenter;
    /**
     * Gets one AllBrowse call per handled banner click. Like presenter, it is used unchecked
     * inside the click listener.
     */
    private AllBrowsePresenter presenter1;

    /**
     * Handles the pop-up banner response. On failure the server message goes to requestFailure.
     * Only element 0 of the list is ever read, so any further entries are ignored.
     */
    @Override
    public void AppBanner1Success(AppBannerEntity entity) {
        if (entity.getSuccess()){
            // This size check guards every get(0) call in this method and its listeners. An empty
            // list shows nothing and stores no date.
            if (entity.getData().getList().size()>0) {
                // remember the day the pop-up banner was shown
                String today = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5").format(new Date(System.currentTimeMillis()));
                // The date is stored before any field is parsed, so a parse error further down
                // still leaves today's value saved. The pattern keeps only year, month and day, so
                // every show on the same day stores the same string.
                SharedUtil.saveDate(_mActivity, today);
                // popType and typeId are strings parsed with Integer.parseInt. Null, empty or
                // non-numeric text throws NumberFormatException here, before the dialog exists.
                int popType = Integer.parseInt(((AppBannerEntity) entity.getData().getList().get(0)).getPopType());
                int type = Integer.parseInt(((AppBannerEntity) entity.getData().getList().get(0)).getTypeId());
                // The same style serves as the dialog theme and, below, as the window animation.
                Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
                dialog.setContentView(R.layout.activity_dialog);
                Window window = dialog.getWindow();
                window.setWindowAnimations(R.style.AlertDialog_style);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Anchors the pop-up to the top of the screen, sized to its content rather than to
                // the full width.
                attributes.gravity = Gravity.TOP;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                // The activity_dialog layout must provide ImageViews img and guanbi and a TextView
                // jishi. A missing id yields null and fails at first use below.
                ImageView view = (ImageView) dialog.findViewById(R.id.img);
                ImageView guanbi = (ImageView) dialog.findViewById(R.id.guanbi);
                TextView jishi = (TextView) dialog.findViewById(R.id.jishi);
                // Loads the banner path as a bitmap. If loading fails, Glide shows the
                // personal_head image instead, so the image area is never left empty.
                Glide.with(_mActivity).load(((AppBannerEntity) entity.getData().getList().get(0)).getPath())
                        .asBitmap()
                        .error(R.mipmap.personal_head).into(view);
                // Only outside touches are blocked. setCancelable is never called, so the back key
                // can still close the dialog.
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                // This finds the same img view as above, so taps land on the banner image itself.
                // Every handled type opens or requests its target, logs the click with lbType
                // equal to the type number, then dismisses. Unlisted types, such as 4, anything
                // above 31 or a negative value, do nothing: no navigation, no log, and the dialog
                // stays open until it is closed another way.
                dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open the banner's target by its type, then log the click
                        if (type == 0) {
                            // Types 0 and 23 build the same browser bundle and differ only in the
                            // logged lbType.
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                ((AppBannerEntity) entity.getData().getList().get(0)).getFwimage();
                                // The user id is appended as a path segment when logged in,
                                // otherwise the literal 0. Example: fwimage "a/b" with id "42"
                                // gives "a/b/42", and logged out gives "a/b/0".
                                bundle.putString("param_url", ((AppBannerEntity) entity.getData().getList().get(0)).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                bundle.putString("param_url", ((AppBannerEntity) entity.getData().getList().get(0)).getFwimage() + "/0");
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            // Timestamp of this tap, handed to BrowserFragment with the other
                            // parameters.
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            // The log map has the same shape in every branch, and only lbType
                            // changes. Keys such as localtionId are sent exactly as spelled.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            // getIdentity1 is called with equals on its result, so it must not
                            // return null. "1" logs localtionId 14 and any other value logs 15.
                            // pregnancyType repeats the same identity value.
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "0");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 1) {
                            Bundle bundle = new Bundle();
                            // Type 1 passes reportId and menuId unchanged to XiangQingTwoFragment.
                            bundle.putString("id", ((AppBannerEntity) entity.getData().getList().get(0)).getReportId());
                            bundle.putString("menuId", ((AppBannerEntity) entity.getData().getList().get(0)).getMenuId());
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "1");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 2) {
                            // "1".equals tolerates a null addPhone. With "1" the access path opens
                            // as given, and with "0" the user name and "/1" are appended. Any
                            // other value opens nothing, but the click is still logged and the
                            // dialog closed.
                            if ("1".equals(((AppBannerEntity) entity.getData().getList().get(0)).getAddPhone())) {
                                BaseFragment.startBrowserFragment(1,
                                        ((AppBannerEntity) entity.getData().getList().get(0)).getAccessPath(),
                                        ((AppBannerEntity) entity.getData().getList().get(0)).getTitle(), "1",
                                        ((AppBannerEntity) entity.getData().getList().get(0)).getActivityId());
                            } else if ("0".equals(((AppBannerEntity) entity.getData().getList().get(0)).getAddPhone())) {
                                // Nothing is inserted between the access path and the user name.
                                // Example: path "p/" and user name "u1" give "p/u1/1".
                                BaseFragment.startBrowserFragment(1,
                                        ((AppBannerEntity) entity.getData().getList().get(0)).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1",
                                        ((AppBannerEntity) entity.getData().getList().get(0)).getTitle(), "1",
                                        ((AppBannerEntity) entity.getData().getList().get(0)).getActivityId());
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "2");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 3) {
                            Bundle bundle = new Bundle();
                            // Type 3 opens the music list for the banner's channelId.
                            bundle.putString("channelId", ((AppBannerEntity) entity.getData().getList().get(0)).getChannelId());
                            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "3");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 5) {
                            // Type 5 navigates nowhere itself. It only posts AppBannerEvent for a
                            // subscriber to act on.
                            EventBus.getDefault().post(new AppBannerEvent());
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "5");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 6) {
                            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "6");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 7) {
                            // For types 7, 9, 10, 17 and 19, the target opens only if
                            // isLoginBindCard passes. The click is logged and the dialog closed
                            // either way.
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                // The stored card number becomes a path segment, followed by
                                // "/Android". The title is a fixed literal.
                                BaseFragment.startBrowserFragment(1,
                                        "https://app.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android",
                                        "\u5206\u5a29\u8ba1\u5212", "0");
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "7");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 8) {
                            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "8");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 9) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "9");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 10) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "10");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 11) {
                            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "11");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 12) {
                            Bundle bundle = new Bundle();
                            // Type 12 opens the shopping fragment with an empty url, while types
                            // 27 and 31 pass the banner's access path.
                            bundle.putString("url", "");
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "12");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 13) {
                            Bundle bundle = new Bundle();
                            // Type 13 passes the banner's doctorId to the doctor page. The
                            // doctorId in the log map stays empty.
                            bundle.putString("doctorId", ((AppBannerEntity) entity.getData().getList().get(0)).getDoctorId());
                            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "13");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 14) {
                            Bundle bundle = new Bundle();
                            // The same department id is sent under both keys.
                            bundle.putString("department", ((AppBannerEntity) entity.getData().getList().get(0)).getDepartmentId());
                            bundle.putString("departmentId", ((AppBannerEntity) entity.getData().getList().get(0)).getDepartmentId());
                            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "14");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 15) {
                            Bundle bundle = new Bundle();
                            // Type 15 opens RmWdFragment with cx fixed at "0".
                            bundle.putString("cx", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "15");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 16) {
                            Bundle bundle = new Bundle();
                            // Type 16 passes the banner's problemId under the key proplemId, with
                            // flag fixed at "0".
                            bundle.putString("proplemId", ((AppBannerEntity) entity.getData().getList().get(0)).getProblemId());
                            bundle.putString("flag", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "16");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 17) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "17");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 18) {
                            // Type 18 checks only the login flag, not card binding. Logged-out
                            // users are sent to reLogin instead.
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "18");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 19) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                // Type 19 does not navigate here. It asks the presenter, keyed by
                                // card number, and anything that opens next follows from that
                                // response.
                                presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "19");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 20) {
                            // Type 20 sends the user id with no login check, unlike type 19, which
                            // is gated and keyed by card number.
                            presenter.shengaotizhong(SharedUtil.getID(_mActivity));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "20");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 21) {
                            // Types 21 and 28 open a fixed page without any login check and with a
                            // literal title. Type 28 passes "9" as the last argument, where types
                            // 7 and 21 pass "0".
                            BaseFragment.startBrowserFragment(1,
                                    "https://app.example/gj_appinspect/BabyFood/babyfoods",
                                    "\u5b9d\u5b9d\u8f85\u98df", "0");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "21");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 22) {
                            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "22");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 23) {
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                ((AppBannerEntity) entity.getData().getList().get(0)).getFwimage();
                                bundle.putString("param_url", ((AppBannerEntity) entity.getData().getList().get(0)).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                bundle.putString("param_url", ((AppBannerEntity) entity.getData().getList().get(0)).getFwimage() + "/0");
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "23");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 24) {
                            HashMap<String, String> map = new HashMap<>();
                            // Type 24 is the only branch that sends profile data. The stored user
                            // name goes as phone, along with the stored name and the banner access
                            // path. Its log map is named map1 because map is already in use.
                            map.put("phone", SharedUtil.getUserName(_mActivity));
                            map.put("name", SharedUtil.getName(_mActivity));
                            map.put("linkUrl", ((AppBannerEntity) entity.getData().getList().get(0)).getAccessPath());
                            presenter.ShangchengXx(map);
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "4");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type4", "22");
                            map1.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map1.put("localtionId", "14");
                            } else {
                                map1.put("localtionId", "15");
                            }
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
                            // Type 25 requests weight manager info by card number with no login
                            // check. What opens next depends on that response.
                            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "25");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 26) {
                            Bundle bundle = new Bundle();
                            // Type 26 opens WoDeFenXiangFragment with an empty bundle.
                            EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "26");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 27) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", ((AppBannerEntity) entity.getData().getList().get(0)).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "27");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 28) {
                            BaseFragment.startBrowserFragment(1,
                                    "https://app.example/gj_appinspect/evalua/growH5",
                                    "\u6210\u957f\u6d4b\u8bc4", "9");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "28");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 29) {
                            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "29");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 30) {
                            Bundle bundle = new Bundle();
                            bundle.putString("typeId", "1");
                            // Type 30 opens CzjlFragment with typeId fixed at "1".
                            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "30");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 31) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", ((AppBannerEntity) entity.getData().getList().get(0)).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "31");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        }
                    }
                });
                // popType 2: the countdown can be tapped to skip
                if (popType == 2) {
                    // This listener is attached before the visibility branch. popType 2 falls into
                    // the countdown branch below, so the label it sits on is visible.
                    jishi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                // popType 0 starts no timer. The dialog stays until the close button, the back key
                // or a banner tap.
                if (popType == 0) {
                    jishi.setVisibility(View.GONE);
                    guanbi.setVisibility(View.VISIBLE);
                    guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Every non-zero popType, including unknown values, shows the countdown and
                    // starts the timer. Only 2 and 3 change its behaviour.
                    jishi.setVisibility(View.VISIBLE);
                    guanbi.setVisibility(View.GONE);
                    // A non-numeric secs throws here, after the dialog is already showing and
                    // before any timer starts.
                    int secs = Integer.parseInt(((AppBannerEntity) entity.getData().getList().get(0)).getSecs());
                    // A local class, so onTick and onFinish can use this call's effectively final
                    // popType, jishi, guanbi and dialog.
                    class TimeCount extends CountDownTimer {
                        public TimeCount(long millisInFuture, long countDownInterval) {
                            super(millisInFuture, countDownInterval);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (popType == 2) {
                                // Integer division truncates: 4999 ms left shows as 4. popType 2
                                // adds the skip text after the seconds.
                                jishi.setText(millisUntilFinished / 1000L + "s \u8df3\u8fc7");
                            } else {
                                jishi.setText(millisUntilFinished / 1000L + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // popType 3 shows the close button when time is up, the others close the dialog
                            if (popType == 3) {
                                jishi.setVisibility(View.GONE);
                                guanbi.setVisibility(View.VISIBLE);
                                // After this point the banner image listener still works, since it
                                // is never removed.
                                guanbi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // The timer is never cancelled. After an earlier skip, close or
                                // banner tap, this dismiss runs on a dialog that is already
                                // closed.
                                dialog.dismiss();
                            }
                        }
                    }
                    // secs * 1000 is computed in int and only then widened to long, so secs above
                    // 2147483 wraps. secs 0 or below finishes at once: popType 3 shows the close
                    // button straight away and the others close immediately. Example: secs 5 gives
                    // 5000 ms with a tick every 1000 ms.
                    new TimeCount(secs * 1000, 1000L).start();
                }
            }
        }else {
            // Failure path: the server message is handed on unchanged and no dialog or date is
            // created.
            requestFailure(entity.getMessage());
        }
    }
}
