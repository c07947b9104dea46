package hvst.guojianquan.com.view.main.newhome;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.utils.ContextUtil;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen that switches between a pregnancy layout and a parenting layout based on the
 * selected entry in the baby list. It implements several presenter views and adapter callbacks, so
 * it acts as the listener for all of them.
 */
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.YunQiRelat)
    RelativeLayout YunQiRelat;
    @BindView(R.id.YuErBabySr)
    TextView YuErBabySr;
    @BindView(R.id.imageViewYr2)
    ImageView imageViewYr2;
    @BindView(R.id.YuErRelat)
    RelativeLayout YuErRelat;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linlay1)
    LinearLayout linlay1;
    @BindView(R.id.linlay2)
    LinearLayout linlay2;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.tips11)
    LinearLayout tips11;
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;
    @BindView(R.id.LineChengZhangJiLu)
    LinearLayout LineChengZhangJiLu;
    @BindView(R.id.tiv1)
    TextView tiv1;
    @BindView(R.id.tjimg1)
    ImageView tjimg1;
    @BindView(R.id.tjimg2)
    ImageView tjimg2;
    @BindView(R.id.tjimg3)
    ImageView tjimg3;


    private HomePresenter1 presenter;

    protected Dialog dia;

    /**
     * Replaced only when a successful load returns a non-empty list.
     */
    private List<GetYQBabyEntity> BabyList;

    private String yQSum, babySum, babyFood, tjurl1, tjurl2, tjurl3, xlyurl1, xlyurl2, xlyurl3, xlyqburl, kbqburl, xlyqburl1, kbqburl1, TjQburl, babyId, birthday;

    /**
     * Reset to 0 each time the list in linearLayout1 is rebuilt.
     */
    private int weekid = 0;

    /**
     * Static, so one value is shared by every instance of this fragment and by any class reading
     * it. It keeps its last value after the fragment is destroyed, as long as the process lives.
     */
    public static String addbabyzhuangtai = "0";

    private String ylxlyurl1, ylxlyurl2, ylxlyurl3;

    /**
     * These start as null until assigned. A click before assignment puts null into the report map,
     * which HashMap accepts.
     */
    private String blockId1, blockId2, blockId3, ylblockId1, ylblockId2, ylblockId3, tjblockId1, tjblockId2, tjblockId3;

    /**
     * Reports the click through ShangPinDj first, then opens the shopping page with the matching
     * URL. Every handler below follows the same pattern.
     */
    @OnClick(R.id.tjimg1)
    public void tjimg1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", tjblockId1);
        parameterMap.put("locationId", "12");
        // Single-slot clicks send type "0" with that slot's block id. The "see all" handlers send
        // type "1" with an empty block id.
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        // pregnancyType and babyAge come from the values getYQBabySuccess last saved. Before the
        // first successful load they hold whatever was stored earlier.
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", tjurl1);
        // Navigation goes through an EventBus event instead of a direct fragment transaction. The
        // subscriber of StartBrotherEvent decides where the new fragment is started.
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.tjimg2)
    public void tjimg2() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", tjblockId2);
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", tjurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.tjimg3)
    public void tjimg3() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", tjblockId3);
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", tjurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.linlay2)
    public void xly1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", blockId1);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.linlay3)
    public void xly2() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", blockId2);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.linlay4)
    public void xly3() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", blockId3);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.ly1)
    public void ylxly1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", ylblockId1);
        parameterMap.put("locationId", "6");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ly2)
    public void ylxly2() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", ylblockId2);
        // locationId here differs from ylxly1, which sends "6".
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ly3)
    public void ylxly3() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", ylblockId3);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.rmxlyquanbu)
    public void rmxlyquanbu() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        // An empty string, not null, marks a whole-list entry with no single block.
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ylxlyquanbu)
    public void rmxlyquanbu1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "6");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.kbquanbu)
    public void kbquanbu() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "3");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ckbkquanbu)
    public void kbquanbu1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "8");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.TjGengDuo)
    public void TjGengDuo() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", TjQburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unregisters when the view is destroyed, not in onDestroy. This stops events from reaching
     * handlers after the bound views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the system page where the user can change this app's notification settings.
     */
    private void gotoSet() {
        Intent intent = new Intent();
        //判断手机系统的版本  即API大于21就是使用的5.0以上的版本
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ContextUtil.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 to 25 the same action string is used, but the screen reads the
            // "app_package" and "app_uid" extras instead.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", ContextUtil.getPackageName());
            intent.putExtra("app_uid", _mActivity.getApplicationInfo().uid);
        } else {
            // Below API 21 there is no notification page, so this falls back to the app's details
            // screen.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        }
        // Sets FLAG_ACTIVITY_NEW_TASK so the settings screen opens as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    /**
     * dia must already be created; the shown code never assigns it.
     */
    @Override
    public void showProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    /**
     * Handles the baby list from the presenter. The selected entry decides whether the pregnancy
     * layout or the parenting layout is shown, and its type and age are stored for the click
     * reports above.
     */
    @Override
    public void getYQBabySuccess(GetYQBabyEntity result) {
        // Only the success path calls finishRefresh; when success is false, only
        // requestFailure(message) runs here.
        if (result.getSuccess()) {
            // Sets the shared add-baby state: "0" for an empty list, "1" for exactly one entry
            // with yQSum "0", and "2" for everything else. For example, two entries give "2"
            // whatever yQSum is.
            if (result.getData().getList().size() == 0) {
                addbabyzhuangtai = "0";
            } else if (result.getData().getList().size() == 1 && result.getData().getyQSum().equals("0")) {
                addbabyzhuangtai = "1";
            } else {
                addbabyzhuangtai = "2";
            }

            // An empty list leaves every view and cached field as it was after the previous load.
            if (result.getData().getList().size() != 0) {
                BabyList = result.getData().getList();
                babySum = result.getData().getBabySum();
                yQSum = result.getData().getyQSum();

                SetListspinner(result.getData().getList());

                // Uses the last entry whose sel is "1". If no entry has it, entry 0 is used, so a
                // three-item list with sel "0","1","1" picks index 2.
                int flg = 0;
                for (int a = 0; a < result.getData().getList().size(); a++) {
                    if (result.getData().getList().get(a).getSel().equals("1")) {
                        flg = a;
                    }
                }
                String Lastmenstrual = result.getData().getList().get(flg).getLastmenstrual();

                // Saves this before the type check, so both branches store the selected entry's
                // last menstrual value.
                SharedUtil.saveLastmenstrual(_mActivity, Lastmenstrual);
                // The pregnancy branch stores identity "1" with the week value. The parenting
                // branch stores "0" with the age. Every click handler reads these back as
                // pregnancyType and babyAge.
                if (result.getData().getList().get(flg).getType().equals("1")) {//孕期
                    SharedUtil.saveIdentity1(_mActivity, "1");
                    SharedUtil.saveBabyAge(_mActivity, result.getData().getList().get(flg).getYunZhou());

                    tiv1.setText("孕期");

                    // Each branch sets the visibility of every toggled view in both directions.
                    // This way switching between a pregnancy entry and a baby entry on refresh
                    // leaves nothing from the other layout showing.
                    floatingBtn.setVisibility(View.GONE);

                    YunQiRelat.setVisibility(View.VISIBLE);
                    YuErRelat.setVisibility(View.GONE);

                    linlay1.setVisibility(View.VISIBLE);
                    linlay2.setVisibility(View.GONE);
                    LineChengZhangJiLu.setVisibility(View.GONE);

                    textView1.setText(result.getData().getList().get(flg).getDaystr());
                    textView2.setText(result.getData().getList().get(flg).getDays());

                    // asBitmap decodes animated images as a still frame. If the path fails to
                    // load, the default head image is shown instead.
                    Glide.with(_mActivity)
                            .load(result.getData().getList().get(flg).getPath())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.personal_head)
                            .into(imageView2);

                    // An empty tip hides its view rather than showing a blank line. tips11 is
                    // hidden unconditionally in the parenting branch.
                    if (result.getData().getList().get(flg).getTips().equals("")) {
                        textView3.setVisibility(View.GONE);
                    } else {
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(result.getData().getList().get(flg).getTips());
                    }

                    if (result.getData().getList().get(flg).getTips1().equals("")) {
                        tips11.setVisibility(View.GONE);
                    } else {
                        tips11.setVisibility(View.VISIBLE);
                        tips1.setText(result.getData().getList().get(flg).getTips1());
                    }
                    babyId = result.getData().getList().get(flg).getBabyId();
                    birthday = result.getData().getList().get(flg).getBirthday();
                    babyFood = result.getData().getList().get(flg).getBabyFood();

                    // Clears the rebuilt list and resets weekid before repopulating. Otherwise a
                    // refresh would append a second copy after the old rows.
                    linearLayout1.removeAllViews();
                    weekid = 0;
                    // The pregnancy branch builds the list from the last menstrual date; the
                    // parenting branch uses the birthday.
                    testShowOnlineCollectionList(result.getData().getList().get(flg).getLastmenstrual(), result.getData().getList().get(flg).getDifferentDay() + 1);

                } else {//育儿
                    SharedUtil.saveIdentity1(_mActivity, "0");
                    SharedUtil.saveBabyAge(_mActivity, result.getData().getList().get(flg).getAge());

                    tiv1.setText("宝宝");

                    YunQiRelat.setVisibility(View.GONE);
                    YuErRelat.setVisibility(View.VISIBLE);

                    tips11.setVisibility(View.GONE);
                    linlay1.setVisibility(View.GONE);
                    linlay2.setVisibility(View.VISIBLE);
                    LineChengZhangJiLu.setVisibility(View.VISIBLE);
                    floatingBtn.setVisibility(View.VISIBLE);

                    YuErBabySr.setText(result.getData().getList().get(flg).getDaystr());

                    babyId = result.getData().getList().get(flg).getBabyId();
                    birthday = result.getData().getList().get(flg).getBirthday();
                    babyFood = result.getData().getList().get(flg).getBabyFood();

                    Glide.with(_mActivity)
                            .load(result.getData().getList().get(flg).getPath())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.personal_head)
                            .into(imageViewYr2);

                    linearLayout1.removeAllViews();
                    weekid = 0;
                    testShowOnlineCollectionList(result.getData().getList().get(flg).getBirthday(), result.getData().getList().get(flg).getDifferentDay() + 1);
                }

            }
            swipeRefresh.finishRefresh();

        } else {
            requestFailure(result.getMessage());
        }
    }
}
