package hvst.guojianquan.com.view.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.socialize.utils.ContextUtil;
import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import hvst.guojianquan.com.widget.CircleImageView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */

public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View,
        AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {

    /**
     * Static, so the value outlives this fragment and is shared by every instance. It is set to 1
     * in both onDestroyView and onDestroy.
     */
    public static int cxflagtiaoye;

    private String doctorId1;
    private String doctorId2;
    private String doctorId3;

    protected Dialog dia;//加载弹窗

    private String MusicsId1;//首页音乐1的ID
    private String MusicsId2;//首页音乐2的ID
    private String MusicsId3;//首页音乐3的ID

    private MyService.MusicBinder mMyBinder;

    private AllBrowsePresenter presenter1;

    @BindView(R.id.play1)
    ImageView play1;
    @BindView(R.id.play2)
    ImageView play2;
    @BindView(R.id.play3)
    ImageView play3;

    @BindView(R.id.suspend1)
    ImageView suspend1;
    @BindView(R.id.suspend2)
    ImageView suspend2;
    @BindView(R.id.suspend3)
    ImageView suspend3;

    @BindView(R.id.ttvMusics1)
    TextView ttvMusics1;
    @BindView(R.id.ttvMusics2)
    TextView ttvMusics2;
    @BindView(R.id.ttvMusics3)
    TextView ttvMusics3;

    @BindView(R.id.Wdp1)
    CircleImageView Wdp1;

    @BindView(R.id.Wdn1)
    TextView Wdn1;

    @BindView(R.id.Wdz1)
    TextView Wdz1;

    @BindView(R.id.Wdp2)
    CircleImageView Wdp2;

    @BindView(R.id.Wdn2)
    TextView Wdn2;

    @BindView(R.id.Wdz2)
    TextView Wdz2;

    @BindView(R.id.Wdp3)
    CircleImageView Wdp3;

    @BindView(R.id.Wdn3)
    TextView Wdn3;

    @BindView(R.id.Wdz3)
    TextView Wdz3;

    @BindView(R.id.bar_chart_view1)
    CxChart bar_chart_view1;
    @BindView(R.id.Chttv2)
    TextView Chttv2;

    @BindView(R.id.bar_chart_view3)
    CxChart bar_chart_view3;
    @BindView(R.id.Chttv3)
    TextView Chttv3;

    @OnClick(R.id.bar_chart_view1)
    public void bar_chart_view1() {
        Bundle bundle = new Bundle();

        // The chart is chosen by matching the label text exactly, so these strings must stay
        // identical to the ones set on Chttv2. If the label matches none of them, no typeId goes
        // into the bundle and no request is sent, but CzjlFragment is still opened below with an
        // empty bundle.
        if (Chttv2.getText().toString().equals("生长发育近期图表")) {
            bundle.putString("typeId", "0");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "0");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("哺乳近期图表")) {
            bundle.putString("typeId", "1");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "1");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("瓶喂母乳近期图表")) {
            bundle.putString("typeId", "2");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "2");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("配方奶近期图表")) {
            bundle.putString("typeId", "3");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "3");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("臭臭近期图表")) {
            bundle.putString("typeId", "4");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "4");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("睡眠近期图表")) {
            bundle.putString("typeId", "5");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "5");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("辅食近期图表")) {
            // Solid food uses 8 for both the bundle typeId and the request type, not 6. The two
            // values must stay equal in every branch.
            bundle.putString("typeId", "8");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "8");//8-辅食
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        }
        // Runs whichever branch matched, so the detail page opens right after the request is
        // handed to the presenter. It does not wait for the request to finish.
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
    }

    @OnClick(R.id.bar_chart_view3)
    public void bar_chart_view3() {
        Bundle bundle = new Bundle();
        // Same mapping as bar_chart_view1, but driven by the Chttv3 label. A change to one
        // method's label set must be copied to the other.
        if (Chttv3.getText().toString().equals("生长发育近期图表")) {
            bundle.putString("typeId", "0");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "0");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("哺乳近期图表")) {
            bundle.putString("typeId", "1");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "1");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("瓶喂母乳近期图表")) {
            bundle.putString("typeId", "2");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "2");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("配方奶近期图表")) {
            bundle.putString("typeId", "3");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "3");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("臭臭近期图表")) {
            bundle.putString("typeId", "4");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "4");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("睡眠近期图表")) {
            bundle.putString("typeId", "5");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "5");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("辅食近期图表")) {
            bundle.putString("typeId", "8");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "8");//8-辅食
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        }
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cxflagtiaoye = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, not in onDestroy, stops events from reaching the fragment once its
        // bound views are gone.
        EventBus.getDefault().unregister(this);
        // mMyBinder stays null if the service never connected, and then there is nothing to close
        // or unbind. closeMedia is called while the binder is still bound, before unbindService.
        if (mMyBinder != null) {
            mMyBinder.closeMedia();
            _mActivity.unbindService(mServiceConnection);//取消绑定Service,才回调到onDestroy
        }
        cxflagtiaoye = 1;
    }

    /**
     * 判断当前是否正在播放
     */
    private void bofangpanduan() {
        // Needs a connected mMyBinder. Only the first row whose ID matches a playing track gets
        // the pause icon. The other rows only have their text colour reset; their play and pause
        // icons are left as they were.
        if (mMyBinder.getId().equals(MusicsId1) && mMyBinder.isPlaying()) {
            play1.setVisibility(View.GONE);
            suspend1.setVisibility(View.VISIBLE);
            ttvMusics1.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
        } else if (mMyBinder.getId().equals(MusicsId2) && mMyBinder.isPlaying()) {
            play2.setVisibility(View.GONE);
            suspend2.setVisibility(View.VISIBLE);
            ttvMusics2.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
        } else if (mMyBinder.getId().equals(MusicsId3) && mMyBinder.isPlaying()) {
            play3.setVisibility(View.GONE);
            suspend3.setVisibility(View.VISIBLE);
            ttvMusics3.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
        }
    }

    private void gotoSet() {
        Intent intent = new Intent();
        //Android 8.0以上跳转到设置里  通知管理开启通知
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtil.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            //Android 5.0以上跳转到设置里  通知管理开启通知
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // API 21 to 25 need both "app_package" and "app_uid" to open this app's notification
            // page.
            intent.putExtra("app_package", ContextUtil.getPackageName());
            intent.putExtra("app_uid", _mActivity.getApplicationInfo().uid);
        } else {
            //Android5.0以下跳转到设置界面  通知管理开启通知
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Below API 21 there is no notification page to open, so this opens the app details
            // page for the package.
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        }
        // Set on every branch so the settings screen opens in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void showProgressDialog() {
        // dia must be created before the presenter calls this; it is not null-checked here or in
        // dismissProgressDialog.
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    @Override
    public void AllBrowseSuccess(BaseEntity baseEntity) {
        // A successful result does nothing here. Only a failure message is passed on.
        if (!baseEntity.getSuccess()) {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void XxsetSuccess(XxsetEntity baseEntity) {
        // Needs at least one entry in the data. Integer.parseInt throws NumberFormatException if
        // days is not a plain integer. The reminder date is today plus that many days.
        int i = Integer.parseInt(baseEntity.getData().get(0).getDays());
        // Uses the default locale and time zone, with zero-padded month and day; March 5 is
        // written with "03月05日".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over into the next month and year. For example, 7 days from the
        // 28th of a 30-day month gives the 5th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, i);
        String date = sdf.format(calendar.getTime());
        // The date is stored as this formatted string, so code that reads it back has to parse the
        // same pattern.
        SharedUtil.saveDate1(_mActivity, date);//保存设置宝宝信息提醒的日期
        final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
        dialog.setContentView(R.layout.activity_dialog);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog sits at the top of the screen and is sized to its content, not to the full
        // width.
        wl.gravity = Gravity.TOP;//上下位置
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window.setAttributes(wl);
        final ImageView image = (ImageView) dialog.findViewById(R.id.img);
        ImageView guanbi = (ImageView) dialog.findViewById(R.id.guanbi);
        TextView jishi = (TextView) dialog.findViewById(R.id.jishi);
        // In this reminder dialog the countdown text is hidden and the close icon is shown, so the
        // user closes it by hand.
        jishi.setVisibility(View.GONE);
        guanbi.setVisibility(View.VISIBLE);
        // If the image URL fails to load, personal_head is shown instead.
        Glide.with(_mActivity).load(baseEntity.getData().get(0).getUrl()).asBitmap().error(R.mipmap.personal_head).into(image);
        dialog.show();

        guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Tapping the image opens the notification settings and then closes the dialog.
        dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoSet();//设置通知
                dialog.dismiss();
            }
        });
        // Taps outside the dialog do not close it; only the close icon or the image does.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void HomeDocListSuccess(HomeDocListEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // Needs at least three doctors in the data. Entries 0, 1 and 2 fill rows 1, 2 and 3,
            // and any further entries are ignored.
            doctorId1 = baseEntity.getData().get(0).getDoctorId();
            doctorId2 = baseEntity.getData().get(1).getDoctorId();
            doctorId3 = baseEntity.getData().get(2).getDoctorId();
            Wdn1.setText(baseEntity.getData().get(0).getDoctorName());
            Wdz1.setText(baseEntity.getData().get(0).getWeek());
            Wdn2.setText(baseEntity.getData().get(1).getDoctorName());
            Wdz2.setText(baseEntity.getData().get(1).getWeek());
            Wdn3.setText(baseEntity.getData().get(2).getDoctorName());
            Wdz3.setText(baseEntity.getData().get(2).getWeek());
            // The personal_head image stands in when an avatar fails to load.
            Glide.with(_mActivity).load(baseEntity.getData().get(0).getImagePath()).asBitmap().error(R.mipmap.personal_head).into(Wdp1);
            Glide.with(_mActivity).load(baseEntity.getData().get(1).getImagePath()).asBitmap().error(R.mipmap.personal_head).into(Wdp2);
            Glide.with(_mActivity).load(baseEntity.getData().get(2).getImagePath()).asBitmap().error(R.mipmap.personal_head).into(Wdp3);
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void SetProblemSuccess(SetProblemEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            showHomeListadd1(baseEntity);
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // A null or empty banner list leaves the current banner unchanged and reports no
            // error.
            if (baseEntity.getData().getList() != null && baseEntity.getData().getList().size() > 0) {
                initBanner(baseEntity.getData().getList());
            }
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }
}
