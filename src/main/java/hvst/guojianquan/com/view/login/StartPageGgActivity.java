/*
 * Full-screen advert page shown before MainActivity. onCreate asks KptPresenter for the banner at
 * location "9". AppBannerSuccess then shows the first banner's image, keeps its fields, and starts
 * both a countdown label and a delayed handler jump, each lasting the banner's seconds plus one.
 * The user can tap the countdown text to skip, or tap the image to open MainActivity with the
 * banner fields as extras; each image tap is also logged through AllBrowsePresenter. The shared
 * autoJumpEnabled flag stops a second launch after any manual jump, and onDestroy cancels the
 * timer and pending messages.
 */
package hvst.guojianquan.com.view.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseActivity;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.KptContract;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.KptPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.KptRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.view.main.MainActivity;

import java.util.HashMap;

public class StartPageGgActivity extends BaseActivity implements KptContract.View,AllBrowseContract.View {
    private ImageView imageView;
    private TextView jishi;
    private ImageView guanbi;
    /**
     * Banner typeId, null until AppBannerSuccess stores it; the image click handler does nothing
     * while it is null.
     */
    private String ggflag;
    private KptPresenter presenter;
    /**
     * Set to false by every path that has already started MainActivity.
     */
    private Boolean autoJumpEnabled = true;
    private AllBrowsePresenter presenter1;
    private TimeCount timer;
    /**
     * These banner fields stay "0" until a banner arrives and are forwarded unchanged as intent
     * extras.
     */
    private String problemId = "0";
    private String departmentId = "0";
    private String doctorId = "0";
    private String fwimage = "0";
    private String id = "0";
    private String menuId = "0";
    private String addphone = "0";
    private String accessPath = "0";
    private String activityId = "0";
    private String title = "0";
    private String channelId = "0";

    @SuppressLint("HandlerLeak")
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The delayed message can still arrive after a skip or a banner tap, until onDestroy
            // removes it. This check is what stops a second launch.
            if (autoJumpEnabled) {
                StartPageGgActivity.this.startActivity(new Intent(StartPageGgActivity.this, MainActivity.class));
                StartPageGgActivity.this.finish();
            }
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        setContentView(R.layout.activity_startgg);

        imageView = (ImageView) findViewById(R.id.imageView1);
        jishi = (TextView) findViewById(R.id.jishi);
        jishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartPageGgActivity.this.startActivity(new Intent(StartPageGgActivity.this, MainActivity.class));
                StartPageGgActivity.this.finish();
                // The pending handler message still exists after finish; this flag is what makes
                // it do nothing.
                autoJumpEnabled = false;
            }
        });
        guanbi = (ImageView) findViewById(R.id.guanbi);

        // KptPresenter fetches the banner; AllBrowsePresenter logs image taps. This activity is
        // the view for both.
        presenter = new KptPresenter(new KptRequest(this, this),this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, this),this);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("locationId", "9");
        map1.put("menuId", "");
        // The response comes back through AppBannerSuccess, which schedules the automatic jump.
        presenter.AppBanner(map1);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the banner has not been loaded yet
                if (ggflag == null) {
                    return;
                }
                // For typeId "4" the tap does not navigate; the countdown keeps running and the
                // event is still logged below.
                if (!ggflag.equals("4")) {
                    Intent intent = new Intent(StartPageGgActivity.this, MainActivity.class);
                    intent.putExtra("notificationgg", true);
                    intent.putExtra("ggflag", ggflag);
                    intent.putExtra("problemId", problemId);
                    intent.putExtra("departmentId", departmentId);
                    intent.putExtra("doctorId", doctorId);
                    intent.putExtra("fwimage", fwimage);
                    intent.putExtra("id", id);
                    intent.putExtra("menuId", menuId);
                    intent.putExtra("addphone", addphone);
                    intent.putExtra("title", title);
                    intent.putExtra("accessPath", accessPath);
                    intent.putExtra("activityId", activityId);
                    intent.putExtra("channelId", channelId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    StartPageGgActivity.this.finish();
                    autoJumpEnabled = false;
                }
                // This runs for every tap on a loaded banner, including right after finish() in
                // the branch above, since finish() does not stop this method.
                HashMap<String, String> map = new HashMap<>();
                map.put("mainType", "4");
                map.put("userId", SharedUtil.getID(getApplication()));
                map.put("type4", "23");
                map.put("detailType", "");
                map.put("localtionId", "0");
                // The logged type is the banner's typeId.
                map.put("lbType",ggflag);
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType", getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(StartPageGgActivity.this));
                map.put("babyAge", SharedUtil.getBabyAge(StartPageGgActivity.this));
                presenter1.AllBrowse(map);
            }
        });
    }
    /**
     * Only updates the countdown label; onFinish is empty because the handler performs the
     * navigation.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long secs) {

            // The argument is milliseconds remaining; integer division truncates, so 3999 ms shows
            // as 3.
            jishi.setText(secs / 1000 + "s " + "跳过");
        }
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        if (entity.getSuccess()) {
            // Only the first list item is used; an empty list skips the advert and goes straight
            // to MainActivity.
            if (entity.getData().getList().size() > 0) {
                Glide.with(this).load(entity.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

                ggflag = entity.getData().getList().get(0).getTypeId();
                problemId = entity.getData().getList().get(0).getProblemId();
                departmentId = entity.getData().getList().get(0).getDepartmentId();
                doctorId = entity.getData().getList().get(0).getDoctorId();
                fwimage = entity.getData().getList().get(0).getFwimage();
                id = entity.getData().getList().get(0).getReportId();
                menuId = entity.getData().getList().get(0).getMenuId();
                addphone = entity.getData().getList().get(0).getAddPhone();
                accessPath = entity.getData().getList().get(0).getAccessPath();
                activityId = entity.getData().getList().get(0).getActivityId();
                title = entity.getData().getList().get(0).getTitle();
                channelId = entity.getData().getList().get(0).getChannelId();
                String wanbanjishiString = entity.getData().getList().get(0).getSecs();
                // Defaults to 3 seconds when secs is null or empty; a non-numeric value makes
                // parseInt throw.
                int wanbanjishi = 3;
                if (wanbanjishiString != null && !wanbanjishiString.equals("")) {
                    wanbanjishi = Integer.parseInt(wanbanjishiString);
                }
                // For example, secs "5" gives (5 + 1) * 1000 = 6000 ms, used for both the label
                // timer and the handler delay, so the label runs out about when the jump fires.
                long amont = (wanbanjishi + 1) * 1000;
                timer = new TimeCount(amont, 1000);
                timer.start();
                mMainHandler.sendEmptyMessageDelayed(0, amont);
            } else {
                // No banner to show, so the page is skipped at once.
                startActivity(new Intent(StartPageGgActivity.this, MainActivity.class));
                StartPageGgActivity.this.finish();
                autoJumpEnabled = false;
            }

        } else {
            // requestFailure is empty here, so no automatic jump is scheduled; the countdown text
            // still responds to taps.
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // timer is null if no banner was ever loaded.
        if (timer != null) {
            timer.cancel();
        }
        // Drops the pending automatic jump so it cannot fire after the page is gone.
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public String getVersion(){
        // Same lookup as the start page: installed versionName, or a fixed message string on any
        // exception; it is sent as versionType in the tap log.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
    /**
     * The remaining view callbacks are left empty, so failures, empty notices and browse-log
     * results have no visible effect on this page.
     */
    @Override
    public void requestFailure(String msg) {

    }

    @Override
    public void emptyNotice(int content) {

    }
    @Override
    public void AllBrowseSuccess(BaseEntity entity) {

    }
    @Override
    public void BrowseDataSuccess(BaseEntity entity) {

    }
}
