/*
 * Settings screen. It shows the app version and the size of Glide's image cache, and it disables
 * password change and hides logout when the stored login flag is false. Clearing the cache runs
 * Glide's disk clear on a worker pool, then signals a main-thread Handler, which closes the
 * progress dialog and re-reads the size. Opening the password or about screen posts a
 * StartBrotherEvent over EventBus. Logout removes the push alias, blanks every stored user field,
 * posts a refresh event and replaces this fragment with the login screen.
 */
package hvst.guojianquan.com.view.main.personal.setup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UTrack;
import com.youzan.androidsdk.YouzanSDK;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.base.MyApplication;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.util.GlideCatchUtil;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.personal.setup.AboutUs.AboutUs;
import hvst.guojianquan.com.view.main.personal.setup.pswdmod.PasswordModification;

import org.greenrobot.eventbus.EventBus;

public class SetUpFragment extends BaseFragment {


    /**
     * Disabled by initView when the user is not logged in, which also blocks its click handler.
     */
    @BindView(R.id.relativeLayout1)
    RelativeLayout miMaBtn;
    @BindView(R.id.textView1)
    TextView textView;
    @BindView(R.id.btn1)
    Button exit;
    /**
     * Rewritten each time the fragment becomes visible and again after a cache clear finishes.
     */
    @BindView(R.id.cacheSize)
    TextView cacheSize;
    @BindView(R.id.miMaTxt)
    TextView miMaTxt;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public static SetUpFragment newInstance() {
        return new SetUpFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setup, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        initView();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设置");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("设置");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The size is recomputed on every visibility change, not only once in onCreateView, so it
        // stays current after returning from other screens.
        getCacheSize();
    }

    private void getCacheSize() {
        cacheSize.setText(GlideCatchUtil.getInstance().getCacheSize(_mActivity));
    }

    private void initView() {
        titleTv.setText("设置");
        textView.setText(getVerName(getContext()));
        // Only the logged-out case changes the views; when logged in, the layout's default colour,
        // enabled state and visibility are left as they are.
        if (!SharedUtil.getLoginFlag(_mActivity)) {
            miMaTxt.setTextColor(_mActivity.getResources().getColor(R.color.diy_date));
            miMaBtn.setEnabled(false);
            exit.setVisibility(View.GONE);
        }
    }


    /**
     * Static so AboutUs can reuse it. Returns an empty string when getPackageInfo throws
     * NameNotFoundException. The context must be non-null.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    @OnClick(R.id.relativeLayout1)
    public void passwordmodification() {
        // The new fragment is handed to whatever handles StartBrotherEvent instead of being
        // started from this fragment.
        EventBus.getDefault().post(new StartBrotherEvent(PasswordModification.newInstance()));
    }

    @OnClick(R.id.relativeLayout2)
    public void clearCache() {
        // The dialog opened here is closed only when the handler receives message 0 from the
        // worker below.
        showProgressDialog();
        ThreadPoolExecutorFactory.execute(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, hence the worker pool.
                Glide.get(_mActivity).clearDiskCache();
                // Views cannot be touched from this worker thread, so completion is passed to the
                // main-thread handler.
                handler.sendEmptyMessage(0);
            }
        });
    }




    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only code sent or handled; any other value is ignored.
            if (msg.what == 0) {
                dismissProgressDialog();
                getCacheSize();
            }
        }
    };

    @Override
    protected void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    protected void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @OnClick(R.id.relativeLayout4)
    public void Aboutus() {
        EventBus.getDefault().post(new StartBrotherEvent(AboutUs.newInstance()));
    }

    @OnClick(R.id.btn1)
    public void reLogin() {

        //友盟解除设备别名 参数 用户或设备别名 别名类型
        MyApplication.mPushAgent.deleteAlias(SharedUtil.getID(_mActivity), "alias", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String s) {

            }
        });

        // Resets the login flag and blanks each saved profile field, so later checks of
        // getLoginFlag treat the user as logged out.
        SharedUtil.saveLoginFlag(_mActivity, false);
        SharedUtil.saveUserName(_mActivity, "");
        SharedUtil.savePassword(_mActivity, "");
        SharedUtil.saveCardNo(_mActivity, "");
        SharedUtil.saveBindCardStatus(_mActivity, "");
        SharedUtil.saveName(_mActivity, "");
        SharedUtil.saveSex(_mActivity, "");
        SharedUtil.saveAge(_mActivity, "");
        SharedUtil.saveID(_mActivity, "");
        SharedUtil.saveTouXiang(_mActivity, "");
        SharedUtil.saveIdentity(_mActivity, "");
        SharedUtil.saveYqCh(_mActivity, "");

        // Ends the signed-in user profile in Umeng analytics.
        MobclickAgent.onProfileSignOff();


        // Posted before leaving so listeners can refresh while this fragment still exists.
        refreshCallBack();
        // startWithPop removes this fragment as it opens login, so back from the login screen does
        // not return here.
        startWithPop(LoginFragment.newInstance());
        //有赞清除登录状态
        YouzanSDK.userLogout(_mActivity);
    }

    private void refreshCallBack() {
        EventBus.getDefault().post(new RefreshCallBackEvent());
    }

    //返回
    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled after popping.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
