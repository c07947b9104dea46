/*
 * Shows the CT result page in a web view, optionally after a video. When the entry animation ends,
 * it asks the presenter for CT data by the stored card number. ct1Success loads the CT page URL
 * and shows the web view at once, or first shows the video when an advertisement URL is present.
 * When the video finishes, the view switches to the web page; the video starts when the fragment
 * becomes visible and stops when the pager marks it hidden. Failed responses go to requestFailure,
 * which does nothing here.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CtContract;
import hvst.guojianquan.com.presenter.CtPresenter;
import hvst.guojianquan.com.request.CtRequest;
import hvst.guojianquan.com.request.entity.Ct1Entity;
import hvst.guojianquan.com.request.entity.CtEntity;

/**
 * 检查结果CT结果
 */

public class CtFragment extends BaseFragment implements CtContract.View {
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.videoView1)
    VideoView videoView1;
    private CtContract.Presenter presenter;

    public static CtFragment newInstance() {
        return new CtFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_result_ct, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Built only after ButterKnife has bound the views, since the presenter's callbacks use
        // webView1 and videoView1.
        presenter = new CtPresenter(new CtRequest(this, _mActivity), this);
        // Wide viewport with overview mode fits the page to the screen width; pinch zoom is on but
        // the on-screen buttons are hidden; cached content is used before the network.
        WebSettings mSettings = webView1.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setSupportZoom(true);// 支持缩放
        mSettings.setBuiltInZoomControls(true);// 设置出现缩放工具
        mSettings.setDisplayZoomControls(false);// 不显示缩放按钮
        mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        mSettings.setAllowFileAccess(true);//设置可以访问文件
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        mSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        mSettings.setDefaultTextEncodingName("utf-8");

        // After playback ends, the state is the same as for an empty advertisement URL: video
        // hidden, web page shown.
        videoView1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView1.setVisibility(View.GONE);
                webView1.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.ct1(SharedUtil.getCardNo(_mActivity));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Called each time the fragment becomes visible, so playback starts whenever the page is
        // shown.
        videoView1.start();
    }

    /**
     * The ViewPager calls this as pages change, and it can do so before onCreateView, hence the
     * null check before stopping playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //不可见时停止视频播放
        if (!isVisibleToUser) {
            if (videoView1 != null) {
                videoView1.stopPlayback();
            }
        }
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
    public void requestFailure(String msg) {

    }

    @Override
    public void ctSuccess(CtEntity entity) {
        if (entity.getSuccess()) {
            webView1.loadUrl(entity.getData());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void ct1Success(Ct1Entity entity) {
        if (entity.getSuccess()) {
            webView1.loadUrl(entity.getData().getCtUrl());

            // An empty advertisement URL means no video, so the web view shows directly. Otherwise
            // the video is shown over the hidden web view and its path is set. getCtAdvertiseUrl
            // must not be null for equals to work.
            if (entity.getData().getCtAdvertiseUrl().equals("")) {
                videoView1.setVisibility(View.GONE);
                webView1.setVisibility(View.VISIBLE);
            } else {
                videoView1.setVisibility(View.VISIBLE);
                webView1.setVisibility(View.GONE);
                videoView1.setVideoPath(entity.getData().getCtAdvertiseUrl());
            }

        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int number) {
    }

}
