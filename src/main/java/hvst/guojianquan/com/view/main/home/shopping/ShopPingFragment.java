/*
 * Hosts the shop inside a YouzanBrowser web view and keeps the shop's login in step with the app
 * user. Once the enter animation ends, it loads a non-empty "url" argument directly, or else asks
 * the presenter for the shop home link. ShopHomeLinkSuccess loads a page and then requests a login
 * token with the client id and the stored user id. ShoppingSuccess passes that token's cookie to
 * the SDK and to the browser. Browser events update the toolbar title, re-request the home link
 * when the page asks for login, and open a WeChat share panel; leaving goes through a confirm
 * dialog that stops the presenter before popping.
 */
package hvst.guojianquan.com.view.main.home.shopping;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.androidsdkx5.YouzanBrowser;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ShopPingContract;
import hvst.guojianquan.com.presenter.ShopPingPresenter;
import hvst.guojianquan.com.request.ShopPingRequest;
import hvst.guojianquan.com.request.entity.ShopHomeLinkEntity;
import hvst.guojianquan.com.request.entity.ShopPingEntity;

import java.util.HashMap;

/**
 * Description:商城
 */
public class ShopPingFragment extends BaseFragment implements ShopPingContract.View {

    /**
     * Made visible once the enter animation ends; a tap asks the loaded page to share itself, and
     * the page answers through the AbsShareEvent subscription in onCreateView.
     */
    @BindView(R.id.right_fenxiang)
    ImageView right_fenxiang;//分享

    @BindView(R.id.toolbar)
    Toolbar mToolbar;//标题
    @BindView(R.id.title_tv)
    TextView titleTv;//头部Title
    @BindView(R.id.guanbi)
    ImageView guanbi;//关闭
    /**
     * Created in onCreateView before the browser subscriptions, because the auth event callback
     * calls it.
     */
    private ShopPingContract.Presenter presenter;

    //沉浸作用--装载
    private ImmersionBar immersionBar;

    @BindView(R.id.view1)
    YouzanBrowser mView;//WebView


    /**
     * The bundle may hold a "url" string; a non-empty value is loaded in place of the shop home
     * link, both on entry and after the home link arrives.
     */
    public static ShopPingFragment newInstance(Bundle args) {
        ShopPingFragment fragment = new ShopPingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in the base class's args field so onEnterAnimationEnd and ShopHomeLinkSuccess can
        // read the "url" entry later.
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        unbinder = ButterKnife.bind(this, view);

        //沉浸作用--装载
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new ShopPingPresenter(new ShopPingRequest(this, _mActivity), this);
        guanbi.setVisibility(View.VISIBLE);
        // Copies the page title into the toolbar on each state event; the null checks cover a
        // callback that arrives after the views are unbound, and a missing title clears the old
        // text rather than keeping the previous page's title.
        mView.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
                if (mView != null && titleTv != null) {
                    if (mView.getTitle() != null) {
                        titleTv.setText(mView.getTitle());
                    } else {
                        titleTv.setText("");
                    }
                }
            }
        });
        // When the page reports a login step, fetches the home link again, and that result
        // requests and syncs a fresh token; loginComplete is not read.
        mView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean loginComplete) {
                presenter.ShopHomeLink();
            }
        });
        //链接打开页面--分享
        mView.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel shareModel) {
                // Builds a web share card from the page's share model (image, link, title,
                // description) and offers only WeChat; the outcome is reported through
                // shareListener.
                UMImage thumb = new UMImage(getActivity(), shareModel.getImgUrl());
                UMWeb web = new UMWeb(shareModel.getLink());
                web.setTitle(shareModel.getTitle());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(shareModel.getDesc());//描述
                new ShareAction(getActivity()).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).open();
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so the time between the
        // two is counted for this page.
        MobclickAgent.onPageEnd("商城"); // 页面名称
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("商城"); // 页面名称
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //沉浸作用--加载
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true);
        // Kept in a field so onDestroy can release it.
        immersionBar.init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        right_fenxiang.setVisibility(View.VISIBLE);
        // With an absent or empty "url" the home link is requested, and the token flow follows
        // from its success. With "url" set to a page, that page loads at once and no token is
        // requested here; a token is only fetched if the page later raises an auth event.
        if (args.getString("url") != null && !args.getString("url").equals("")) {
            mView.loadUrl(args.getString("url"));
        } else {
            presenter.ShopHomeLink();
        }
    }

    @OnClick(R.id.right_fenxiang)
    public void right_fenxiang() {
        //调用h5事件触发分享
        mView.sharePage();
    }

    /**
     * Steps back in the browser history instead of leaving the fragment; leaving is done through
     * the close button or the system back key.
     */
    @OnClick(R.id.left_tv)
    public void back() {
        //调用WebView方法返回
        mView.pageGoBack();
    }

    @OnClick(R.id.guanbi)
    public void guanbi() {
        // Confirm stops the presenter's work and then pops the fragment; cancel or a tap outside
        // the dialog only dismisses it.
        final SweetAlertDialog pDialog2 = new SweetAlertDialog(_mActivity, SweetAlertDialog.NORMAL_TYPE);
        pDialog2.setContentText("确定离开商城吗？");
        pDialog2.setCanceledOnTouchOutside(true);
        pDialog2.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog2.dismiss();
                presenter.stop();
                pop();
            }
        });
        pDialog2.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog2.dismiss();
            }
        });
        pDialog2.show();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The system back key always shows the same leave dialog and returns true, so the press is
        // consumed here and never walks the browser history.
        final SweetAlertDialog pDialog2 = new SweetAlertDialog(_mActivity, SweetAlertDialog.NORMAL_TYPE);
        pDialog2.setContentText("确定离开商城吗？");
        pDialog2.setCanceledOnTouchOutside(true);
        pDialog2.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog2.dismiss();
                presenter.stop();
                pop();
            }
        });
        pDialog2.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog2.dismiss();
            }
        });
        pDialog2.show();
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The immersion bar exists only if onSupportVisible ran, hence the null check before
        // releasing it.
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null)
            //解绑
            immersionBar.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();

    }

    @Override
    public void emptyNotice(int msgId) {
        // Turns the string resource id into text and reports it through the same failure path as a
        // server message.
        String msg = getString(msgId);
        requestFailure(msg);
    }

    @Override
    public void ShoppingSuccess(ShopPingEntity shopPingEntity) {
        // Only code "0" syncs a token; any other code is dropped without a message.
        if (shopPingEntity.getCode().equals("0")) {
            //设置token
            YouzanToken token = new YouzanToken();
            token.setCookieKey(shopPingEntity.getData().getCookie_key());
            token.setCookieValue(shopPingEntity.getData().getCookie_value());
            // The token goes both to the SDK as a whole and to this browser, so the page that is
            // already loaded picks up the login.
            YouzanSDK.sync(_mActivity, token);
            //同步登陆状态
            mView.sync(token);
        }
    }

    @Override
    public void ShopHomeLinkSuccess(ShopHomeLinkEntity shopHomeLinkEntity) {
        if (shopHomeLinkEntity.getSuccess()) {
            String url = shopHomeLinkEntity.getData();
            // An explicit "url" wins over the returned home link. Either way the login token is
            // requested next.
            if (args.getString("url") != null && !args.getString("url").equals("")) {
                mView.loadUrl(args.getString("url"));
            } else {
                mView.loadUrl(url);
            }
            // Login request parameters: the fixed client id and the user id read from SharedUtil.
            HashMap<String, String> map = new HashMap<>();
            map.put("client_id", "YOUR_YOUZAN_CLIENT_ID");                      //应用ID
            map.put("open_user_id", SharedUtil.getID(_mActivity)); //用户ID（用户的唯一标识）
            presenter.Shopping(map);
        } else {
            // The server's message is shown and no page is loaded.
            requestFailure(shopHomeLinkEntity.getMessage());
        }
    }

    //分享的监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shown when the share platform reports success; start and cancel do nothing.
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The exception's own message is shown to the user as a toast.
            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
