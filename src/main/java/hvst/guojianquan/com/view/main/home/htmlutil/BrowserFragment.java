/*
 * Shows a web page inside a fragment, serving it through a Sonic session when one can be created
 * and falling back to a plain WebView load otherwise. The arguments bundle drives everything.
 * onCreate reads url, mode, title and id, and leaves at once if url or mode is missing.
 * onCreateView picks the toolbar buttons. The engine and WebView are set up only after the enter
 * animation ends. The JavaScript object registered as "sonic" is given this fragment, and the
 * public methods here open other screens by posting StartBrotherEvent on EventBus. For file
 * uploads, the chrome client stores the page's callback, takePhoto opens a picker, and
 * onActivityResult answers whichever callback is set.
 */
package hvst.guojianquan.com.view.main.home.htmlutil;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WebViewContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.WebViewPresenter;
import hvst.guojianquan.com.request.WebViewRequest;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.ceping.CePingListFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.order.OrderRegisterFragment;
import hvst.guojianquan.com.view.main.home.order.OrderSuccessFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.widget.NoticeDialog;
import hvst.guojianquan.com.wxapi.WXPayEntryActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BrowserFragment extends BaseFragment implements WebViewContract.View {

    /**
     * Keys under which callers put the page URL and load mode into the arguments bundle.
     */
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_MODE = "param_mode";
    /**
     * Mode values a caller may pass; onCreate only rejects a missing mode (-1), and the shown code
     * does not otherwise branch on which of these two is used.
     */
    public static final int MODE_SONIC = 1;
    public static final int MODE_SONIC_WITH_OFFLINE_CACHE = 2;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.right_fenxiang)
    ImageView right_fenxiang;
    @BindView(R.id.right_tv)
    TextView right_tv;
    private WebViewPresenter presenter;
    private SonicSession sonicSession;
    /**
     * Upload callback handed over by openFileChooser; it takes a single Uri and is cleared after
     * each answer.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Upload callback handed over by onShowFileChooser; it takes an array of Uris and is cleared
     * after each answer.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int FILECHOOSER_RESULTCODE = 2;
    private String mCameraPhotoPath;
    /**
     * Sent to the media scanner and returned to the page when the picker result carries no Intent.
     */
    private Uri imageUri;
    private ImmersionBar immersionBar;
    /**
     * Kept so later methods read the same bundle; initSonicEngine also writes loadUrlTime into it
     * before passing it to the JavaScript interface.
     */
    private Bundle args;
    private int mode;
    private String url;
    private String title;
    /**
     * Written by youZanAndroid and read in ShangPinDjSuccess, carrying the shop URL across the
     * asynchronous presenter request.
     */
    private String StrUrl;
    /**
     * Defaults to "0" when absent; right_fenxiang treats "0" with no "wangzhi" argument as nothing
     * to share.
     */
    private String id;
    /**
     * Callers must pass a bundle with PARAM_URL and PARAM_MODE, or onCreate pops the fragment
     * straight away.
     */
    public static BrowserFragment newInstance(Bundle bundle) {
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as newInstance does, because args is dereferenced
        // immediately.
        args = getArguments();
        url = args.getString(PARAM_URL);
        title = args.getString("title");
        if (args.getString("id")!= null){
            id = args.getString("id");
        }else{
            id="0";
        }

        // -1 is the fallback for a missing mode, so an absent mode is caught by the check below.
        mode = args.getInt(PARAM_MODE, -1);
        if (TextUtils.isEmpty(url) || -1 == mode) {
            // Returns before the window flag is set, so an invalid fragment changes nothing in the
            // activity window.
            pop();
            return;
        }
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new WebViewPresenter(new WebViewRequest(this,_mActivity),this);
        // "fx" selects the toolbar action: "1" shows the share icon, "9" shows a text button that
        // opens the test list, and any other value hides both. When "fx" is absent only the share
        // icon is hidden, and right_tv keeps its layout visibility.
        if(args.getString("fx") != null){
            if(args.getString("fx").equals("1")){
                right_fenxiang.setVisibility(View.VISIBLE);
                right_tv.setVisibility(View.GONE);
            }else if(args.getString("fx").equals("9")){
                right_tv.setText("历史测试");
                right_tv.setVisibility(View.VISIBLE);
                right_fenxiang.setVisibility(View.GONE);
            }else{
                right_tv.setVisibility(View.GONE);
                right_fenxiang.setVisibility(View.GONE);
            }
        }else{
            right_fenxiang.setVisibility(View.GONE);
        }
        // Falls back to a string resource when no title argument is given.
        if(args.getString("title")!= null){
            titleTv.setText(args.getString("title"));
        }else{
            titleTv.setText(R.string.msg_539);
        }

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment becomes visible; keyboardEnable is undone in
        // onDestroyView by switching back to ADJUST_PAN.
        immersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Deferring engine and WebView setup until the transition finishes means the page starts
        // loading only once the fragment is fully shown.
        initSonicEngine();
    }

    @SuppressLint("JavascriptInterface")
    private void initSonicEngine() {
        // step 1: Initialize sonic engine if necessary, or maybe u can do this when application created
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(_mActivity), new SonicConfig.Builder().build());
        }

        // Stays null when createSession returns null; the check near the end of this method then
        // loads the URL directly instead of through Sonic.
        SonicSessionClientImpl sonicSessionClient = null;
        // step 2: Create SonicSession
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }
        webView.setWebViewClient(new WebViewClient() {
            //证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (sonicSession != null) {
                    // Tells the session the page finished; the null check matters because
                    // onDestroy clears sonicSession while the WebView may still report events.
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Forwards API 21+ requests to the String overload so both WebView versions share
                // one interception path.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (null != sonicSession) {
                    // The session client returns a plain object, hence the cast; returning null
                    // below lets the WebView fetch the resource from the network itself.
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }
        });
        WebSettings webSettings = webView.getSettings();
        //设置js可以使用
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);

        // HTTPS页面仅允许加载HTTP图片等被动资源
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Removes a legacy bridge name so pages cannot reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Written before the bundle is handed to the JavaScript interface, so that object can read
        // when the load started.
        args.putLong("loadUrlTime", System.currentTimeMillis());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches this object as window.sonic; it receives the session client
        // (possibly null), the arguments and this fragment.
        webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, args, this), "sonic");
        webView.setWebChromeClient(new MyWebChromeClient());
// 开启数据库存储
        webSettings.setDatabaseEnabled(true);
// 开启localStorage和sessionStorage功能
        webSettings.setDomStorageEnabled(true);
// 开启应用程序缓存功能
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
// 不保存密码和表单数据
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        // With a session, bindWebView plus clientReady lets Sonic drive the load; without one the
        // URL is loaded the ordinary way.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            // Tell sonic engine the client is ready.
            sonicSessionClient.clientReady();
        } else {
            webView.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void AndroidtoHtml() {
        // Calls the page function AndroidtoHtml with the stored user name wrapped in single quotes
        // inside the script string.
        String string = SharedUtil.getUserName(_mActivity);
        webView.loadUrl("javascript:AndroidtoHtml('" + string + "')");

    }

    /**
     * Acts only when isLoginBindCard returns true. It closes this page first, then opens the
     * success screen when "LastDandH" is "2" and the register screen otherwise. args must contain
     * "LastDandH", since equals is called on it directly.
     */
    public void GuaHao() {
        boolean loginBindCard = CheckLoginAndBindCard.isLoginBindCard(_mActivity);
        if (loginBindCard) {
            if(args.getString("LastDandH").equals("2")){
                pop();
                EventBus.getDefault().post(new StartBrotherEvent(OrderSuccessFragment.newInstance()));
            }else{
                pop();
                // This local bundle hides the args field; it only carries flag "0" to the register
                // screen.
                Bundle args = new Bundle();
                args.putString("flag", "0");
                EventBus.getDefault().post(new StartBrotherEvent(OrderRegisterFragment.newInstance(args)));
            }

        }
    }

    //    有赞购买时的接口
    public void youZanAndroid(String url, String id, String duration, String way) {
        // Saved so ShangPinDjSuccess can open the shop with this URL once the request succeeds.
        StrUrl = url;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", id);
        map.put("locationId", duration);
        map.put("type", way);
        // version is fixed at "1", and versionType carries the app version name from getVersion.
        map.put("version","1");
        map.put("versionType",getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        // Asynchronous; the presenter reports back through ShangPinDjSuccess, or through
        // requestFailure, which does nothing here.
        presenter.ShangPinDj(map);
    }
    //    定义友盟分享监听器
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(),  t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Shares a link card built from the given title, URL, description and thumbnail image address,
     * offering four platforms.
     */
    public void fenxiang(String title, String url, String content, String pic) {
        UMImage image = new UMImage(getActivity(), pic);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        new ShareAction(getActivity())
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }
    /**
     * Hands payment to WXPayEntryActivity with the trade number, hospital id and an "Sc" marker
     * extra.
     */
    public void ShopZf(String TradeNo, String hosId) {
        Intent intent = new Intent(_mActivity, WXPayEntryActivity.class);
        intent.putExtra("tradeNo", TradeNo);
        intent.putExtra("hosId", hosId);
        intent.putExtra("Sc", "Sc");
        startActivity(intent);
    }
    /**
     * Maps a banner index string to a screen. Several indexes, and any value not listed, do
     * nothing. A null index throws, because equals is called on it.
     */
    public void JsBanner(String index) {
        if (index.equals("0")) {
            //            孕期学院轮播0
        } else if (index.equals("1")) {
            //            美食课堂轮播1
        } else if (index.equals("2")) {
            //            音乐广场轮播2
        } else if (index.equals("3")) {
            //            建议意见轮播3
        } else if (index.equals("4")) {
        } else if (index.equals("5")) {
        } else if (index.equals("6")) {
            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
        } else if (index.equals("7")) {
            // Opens a nested browser whose path ends with the user's card number and "/Android",
            // with id "0", so that page cannot be shared through right_fenxiang unless a "wangzhi"
            // argument is supplied.
            startBrowserFragment(MODE_SONIC, "https://app.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
        } else if (index.equals("8")) {
            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
        } else if (index.equals("9")) {
//            挂号中心
            EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
        } else if (index.equals("10")) {
            EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));

        } else if (index.equals("11")) {
            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

        } else if (index.equals("12")) {
        } else if (index.equals("13")) {
        } else if (index.equals("14")) {
        } else if (index.equals("15")) {
            Bundle args = new Bundle();
            args.putString("cx","0");
            // The bundle carries cx "0" to the opened list.
            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(args)));

        } else if (index.equals("16")) {
            //            重点抓拍
        } else if (index.equals("17")) {
            //            生命银行
            EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
        } else if (index.equals("18")) {
            //            爸媽成長記錄
            if (SharedUtil.getLoginFlag(_mActivity)) {
                // Opened only for a logged-in user; otherwise reLogin is called instead.
                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
            } else {
                CheckLoginAndBindCard.reLogin();
            }
        } else if (index.equals("19")) {
            //            脐带血
        } else if (index.equals("20")) {
            //            胎盘
        } else if (index.equals("21")) {
            //            宝宝辅食
            startBrowserFragment(MODE_SONIC, "https://app.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
        } else if (index.equals("22")) {
            //            月子餐计划
            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
        } else if (index.equals("23")) {
            //            爱心赠送
        } else if (index.equals("24")) {
            //            唯一陪伴
        } else if (index.equals("25")) {
            //            有爱有家
        }
    }
    //    测评专区
    @OnClick(R.id.right_tv)
    public void right_tv() {
        // Reached from the text button that onCreateView shows when "fx" is "9".
        EventBus.getDefault().post(new StartBrotherEvent(CePingListFragment.newInstance()));
    }

    //    分享的方法
    @OnClick(R.id.right_fenxiang)
    public void right_fenxiang() {
        // Refuses only when id kept its default "0" and no "wangzhi" is given. A "wangzhi" value
        // wins as both link and description; otherwise the link is the share path plus the id and
        // "/3", so id "42" ends in "/42/3".
        if (id.equals("0") && args.getString("wangzhi") == null){
            Toast.makeText(getActivity(), "无法分享该活动", Toast.LENGTH_LONG).show();
        }else{
            // The thumbnail is always the launcher icon here, unlike fenxiang, which takes an
            // image address.
            UMImage image = new UMImage(getActivity(), R.mipmap.ic_launcher);
            UMWeb web;
            if (args.getString("wangzhi") != null){
                web = new UMWeb(args.getString("wangzhi"));
            }else{
                web = new UMWeb("http://app.example/middlelayer/shareActivity/getShare/" + id + "/3");
            }
            // title may be null when the "title" argument was absent, even though the toolbar then
            // shows a fallback string.
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            if (args.getString("wangzhi") != null){
                web.setDescription(args.getString("wangzhi"));//描述
            }else{
                web.setDescription("http://app.example/middlelayer/shareActivity/getShare/" + id + "/3");//描述
            }

            new ShareAction(getActivity())
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .open();
        }


    }
    
    @OnClick(R.id.back)
    public void back() {
        // When the static flag tiaoyeview is 1, the back button returns to MainFragment and resets
        // the flag. The system back key in onBackPressedSupport returns to GengDuoGongJuFragment
        // instead.
        if (YueZiCanFragment.tiaoyeview == 1){
            popTo(MainFragment.class,false);
            YueZiCanFragment.tiaoyeview = 0;
        }else{
            // For the titles "商城" and "我的分享" the fragment closes at once; for every other page,
            // back first steps through the WebView history.
            if(args.getString("title") != null && args.getString("title").equals("商城")){
                pop();
            }else if (args.getString("title") != null && args.getString("title").equals("我的分享")){
                pop();
            }else{
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    pop();
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (YueZiCanFragment.tiaoyeview == 1){
            popTo(GengDuoGongJuFragment.class,false);
            YueZiCanFragment.tiaoyeview = 0;
        }else{
            if(args.getString("title") != null && args.getString("title").equals("商城")){
                pop();
            }else if (args.getString("title") != null && args.getString("title").equals("我的分享")){
                pop();
            }else{
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    pop();
                }
            }
        }
        // Always true, so the activity never handles this back press itself.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard and restores ADJUST_PAN, undoing the keyboardEnable set in
        // onSupportVisible.
        hideSoftInput();
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sonicSession != null) {
            // Nulling after destroy makes the WebViewClient callbacks skip the session if they
            // fire later.
            sonicSession.destroy();
            sonicSession = null;
        }
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    /**
     * The view callbacks are empty, so progress, empty states and request failures show nothing on
     * screen.
     */
    @Override
    public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {
    }
    @Override
    public void requestFailure(String errorMessage) {
    }

    @Override
    public void emptyNotice(int stateCode) {
    }

    /**
     * Permission results are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity entity) {
        // On success the saved StrUrl opens the shop screen; on failure the message goes to
        // requestFailure, which is empty.
        if (entity.getSuccess()) {
            Bundle args = new Bundle();
            args.putString("url", StrUrl);
            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(args)));
        } else {
            requestFailure(entity.getMessage());
        }

    }

    //选择图片的请求码
    public static final int REQUEST_SELECT_FILE = 100;

    /**
     * Only opens the system content picker for openable images; no camera intent is started,
     * whatever the name suggests.
     */
    private void takePhoto() {
        //选择图片
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        //只选择可打开的内容
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        //选中图片默认类型
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent,"Image Chooser"),REQUEST_SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The single-Uri callback is checked first. A result with neither callback set only shows
        // an error toast.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (mUploadCallbackBelow != null){
                chooseBelow(resultCode,intent);
            }else if (mUploadCallbackAboveL != null){
                chooseAbove(resultCode,intent);
            }else{
                Toast.makeText(_mActivity, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * On RESULT_OK it runs a media scan, then delivers the returned Uri as a one-element array,
     * null if the Intent has no data, or imageUri if there is no Intent. Cancel delivers null. The
     * callback is then cleared so the next result is routed correctly.
     */
    private void chooseAbove(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            //更新手机相册
            updatePhotos();
            //上传图片
            if(data != null){
                Uri result = data.getData();
                if(result != null){
                    Uri []uris = {result};
                    mUploadCallbackAboveL.onReceiveValue(uris);
                }else{
                    mUploadCallbackAboveL.onReceiveValue(null);
                }

            }else {
                Uri []uris = {imageUri};
                mUploadCallbackAboveL.onReceiveValue(uris);
            }

        }else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    //更新手机相册
    private void updatePhotos() {
        // Asks the media scanner to index imageUri before the result is passed to the page.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        _mActivity.sendBroadcast(intent);
    }

    /**
     * Same branches as chooseAbove, but it delivers a single Uri to the callback from
     * openFileChooser.
     */
    private void chooseBelow(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {   //选择图片
            //更新手机相册
            updatePhotos();
            //上传图片
            if(data != null){
                Uri result = data.getData();
                if(result != null){
                    mUploadCallbackBelow.onReceiveValue(result);
                }else{
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            }else {

                mUploadCallbackBelow.onReceiveValue(imageUri);
            }

        }else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }
    /**
     * Both hooks store the page's callback and open the same picker; onActivityResult later
     * decides which stored callback to answer.
     */
    public class MyWebChromeClient extends WebChromeClient{

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            BrowserFragment.this.mUploadCallbackBelow = valueCallback;
            BrowserFragment.this.takePhoto();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            BrowserFragment.this.mUploadCallbackAboveL = filePathCallback;
            BrowserFragment.this.takePhoto();
            // Returning true tells the WebView that this client will call filePathCallback itself.
            return true;
        }

    }

    /**
     * Shows a notice asking for the login phone number; the OK button only dismisses it.
     */
    public void noticeDialog(){
        NoticeDialog dialog = new NoticeDialog();
        dialog.setOnClickListenerOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.showNoticeDialog( _mActivity,"用户提醒","请输入登录手机号");
    }

    //获取版本名
    public String getVersion() {
        try {
            
            return _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
}
