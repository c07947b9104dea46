/*
 * Shows the signed-in user's share page: name and phone from SharedUtil, a point total and a
 * message line fetched through MyJiFenPresenter, and buttons for the point detail, the user's QR
 * code and a code scanner. Each time the page becomes visible the points are queried again. The
 * reply comes back in myjifenSuccess, which also stores the total for the detail page. The QR
 * button first passes a login and bind-card check, then asks the presenter using the card number,
 * and flagsiweiSuccess opens the QR page with the returned URL. New pages are opened by posting
 * StartBrotherEvent on EventBus.
 */
package hvst.guojianquan.com.view.main.personal.wodefenxiang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyJiFenContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.YiDuEvent;
import hvst.guojianquan.com.presenter.MyJiFenPresenter;
import hvst.guojianquan.com.request.MyJiFenRequest;
import hvst.guojianquan.com.request.entity.FlagSiWeiEntity;
import hvst.guojianquan.com.request.entity.MyJiFenEntity;

import org.greenrobot.eventbus.EventBus;

public class WoDeFenXiangFragment extends BaseFragment implements MyJiFenContract.View {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.xiaoxitext)
    TextView xiaoxitext;
    @BindView(R.id.button2)
    Button button2;


    /**
     * Arguments given to newInstance; both back handlers read the optional "xiaoxi" key from it.
     */
    private Bundle bundle;

    private MyJiFenContract.Presenter presenter;

    /**
     * Point total from the last successful query; it is null until myjifenSuccess has run, so the
     * detail page receives null if it is opened first.
     */
    private String cxjifen;
    private Bitmap cxbmap;

    public static WoDeFenXiangFragment newInstance(Bundle args) {
        WoDeFenXiangFragment fragment = new WoDeFenXiangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的分享");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的分享");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wodefenxiang, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter is created here, before onSupportVisible uses it, and gets this fragment
        // as its view for the success and failure callbacks.
        presenter = new MyJiFenPresenter(new
                MyJiFenRequest(this, _mActivity), this);

        name.setText(SharedUtil.getName(_mActivity));
        phone.setText(SharedUtil.getUserName(_mActivity));
        xiaoxitext.setSelected(true);

        //显示我的二维码按钮
        button2.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Runs each time the page is shown, not only the first time, so the total and message are
        // fetched again on every return.
        presenter.myjifen(SharedUtil.getUserName(_mActivity));
    }

    //查看积分明细
    @OnClick(R.id.button1)
    public void button1() {
        Bundle args = new Bundle();
        args.putString("jifen", cxjifen);
        EventBus.getDefault().post(new StartBrotherEvent(JiFenMingXiFragment.newInstance(args)));
    }

    //查看我的二维码
    @OnClick(R.id.button2)
    public void button2() {

        // When the user is not logged in with a bound card, the click ends here and no request is
        // sent.
        if (!CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {//已绑定卡则继续执行其余逻辑
            return;
        }

        presenter.flagsiwei(SharedUtil.getCardNo(_mActivity));
    }


    /**
     * 扫一扫
     */
    @OnClick(R.id.saoma)
    public void jumpScanBarCode() {

        // The scanner opens only when requestPermission returns true. Its request code 1001 must
        // match the check in onActivityResult.
        if (requestPermission()) {
            Intent intent = new Intent(_mActivity, CaptureActivity.class);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == 1001) {
            // A null Intent is ignored with no message.
            if (null != data) {
                String result = data.getStringExtra("result");
                // Only links that pass isShareLink open in the browser page; anything else shows a
                // Snackbar.
                if (isShareLink(result)) {//验证链接
                    startBrowserFragment(1, result,"我的分享","0");

                } else {
                    Snackbar.make(getView(), "此码不符合分享码规则", Snackbar.LENGTH_LONG).show();
                }

            }
        }

    }
    /**
     * Both parts must match exactly and case-sensitively: a link with scheme http and the checked
     * host passes, while https, any other host, or a subdomain of that host returns false.
     */
    private boolean isShareLink(String link) {
        Uri uri = Uri.parse(link);
        return "http".equals(uri.getScheme())
                && "share.example".equals(uri.getHost());
    }

    @Override
    public void emptyNotice(int message) {
        // The presenter supplies a string resource id, which is resolved to text and sent through
        // the same failure path as server errors.
        requestFailure(getString(message));
    }

    //返回键监听
    @OnClick(R.id.left_tv)
    public void back() {
        // When the page was opened with a "xiaoxi" argument, a YiDuEvent("0") is posted before
        // leaving; otherwise the page just pops.
        if (bundle.getString("xiaoxi") != null) {
            EventBus.getDefault().post(new YiDuEvent("0"));
            pop();
        }else {
            pop();
        }
    }

    //返回键监听
    @Override
    public boolean onBackPressedSupport() {
        if (bundle.getString("xiaoxi") != null) {
            EventBus.getDefault().post(new YiDuEvent("0"));
            pop();
        }else {
            pop();
        }
        // Returning true consumes the back press, so only this fragment's own handling runs.
        return true;
    }

    @Override
    public void showProgressDialog() {
        /**
         * 菊花start
         */
    }

    @Override
    public void dismissProgressDialog() {
        /**
         * 菊花stop
         */
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * 查询积分success
     * @param entity
     */
    @Override
    public void myjifenSuccess(MyJiFenEntity entity) {
        if (entity.getSuccess()) {

            // Kept for button1, which passes it on to the point detail page.
            cxjifen=entity.getData().getTotalIntegral();
            jifen.setText(entity.getData().getTotalIntegral());
            xiaoxitext.setText(entity.getData().getMessage1());

        }else {
            // A reply whose success flag is false shows its server message through requestFailure.
            requestFailure(entity.getMessage());
        }
    }

    /**
     * 弹二维码的success
     * @param entity
     */
    @Override
    public void flagsiweiSuccess(FlagSiWeiEntity entity) {
        if (entity.getSuccess()) {

            Bundle args = new Bundle();
            // The returned data string becomes the "url" argument of the QR page.
            args.putString("url", entity.getData());
            EventBus.getDefault().post(new StartBrotherEvent(ErWeiMaFragment.newInstance(args)));

        }else {
            requestFailure(entity.getMessage());
        }
    }
}
