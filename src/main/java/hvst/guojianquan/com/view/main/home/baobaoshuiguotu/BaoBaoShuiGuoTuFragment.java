/*
 * Shows a horizontal, swipeable row of image cards loaded through a presenter, and repaints a
 * blurred background from whichever card is centred. onCreateView binds the views, creates the
 * presenter and sets a horizontal layout manager. Once the enter animation ends it asks the
 * presenter for data, and baobaoshuiguotuSuccess stores the returned list and installs the adapter
 * and CardScaleHelper. Each time scrolling settles, notifyBackgroundChange sets the title from the
 * centred card and, after a 300 ms delay, downloads that card's image on a worker thread.
 * MyHandler then blurs the image and animates it onto blurView on the main thread. Leaving the
 * screen stops the presenter and drops queued handler messages before popping.
 */
package hvst.guojianquan.com.view.main.home.baobaoshuiguotu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.BaoBaoShuiGuoTudapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.BaoBaoShuiGuoTuContract;
import hvst.guojianquan.com.presenter.BaoBaoShuiGuoTuPresenter;
import hvst.guojianquan.com.request.BaoBaoShuiGuoTuRequest;
import hvst.guojianquan.com.request.entity.BaoBaoShuiGuoTuEntity;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.util.BlurBitmapUtils;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.util.ViewSwitchUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝水果图
 */

public class BaoBaoShuiGuoTuFragment extends BaseFragment implements BaoBaoShuiGuoTuContract.View {
    /**
     * Target of the blurred background; it also hosts the delayed download runnable through
     * postDelayed and removeCallbacks.
     */
    @BindView(R.id.blurView)
    ImageView blurView;
    private LinearLayoutManager mLinearLayoutManager;
    private CardScaleHelper mCardScaleHelper = null;
    private Runnable mBlurRunnable;
    /**
     * Last card position whose background was requested. It starts at -1, so the first call goes
     * through unless the helper also reports -1.
     */
    private int mLastPos = -1;
    private BaoBaoShuiGuoTuContract.Presenter presenter;
    /**
     * Starts empty and is replaced by the response data on success. notifyBackgroundChange indexes
     * it with the helper's current position, so it must contain that index.
     */
    private List<BaoBaoShuiGuoTuEntity> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    public static BaoBaoShuiGuoTuFragment newInstance() {
        BaoBaoShuiGuoTuFragment fragment = new BaoBaoShuiGuoTuFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baobaoshuiguotu, container, false);
        // Binding must happen before titleTv and recyclerView are used below, or they would still
        // be null.
        unbinder = ButterKnife.bind(this, view);
        titleTv.setText("宝宝水果图");
        // The request wraps this view and the host activity; results come back through callbacks
        // such as baobaoshuiguotuSuccess.
        presenter = new BaoBaoShuiGuoTuPresenter(new BaoBaoShuiGuoTuRequest(this, _mActivity),this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading is deferred until the enter animation has finished, rather than starting in
        // onCreateView.
        presenter.baobaoshuiguotu();

    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so the analytics time
        // covers the resumed period.
        MobclickAgent.onPageEnd("宝宝水果图");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("宝宝水果图");
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment becomes visible, setting a light (non-dark) status bar
        // font.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

    }

    /**
     * 初始化list
     */
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(_mActivity);
        // Horizontal so that the cards scroll sideways.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
    }

    public void showOnlineCollectionList(List<BaoBaoShuiGuoTuEntity> list) {


        // The adapter receives the same list that the list field now holds, so adapter positions
        // and list indexes agree.
        recyclerView.setAdapter(new BaoBaoShuiGuoTudapter(_mActivity, list));

        mCardScaleHelper = new CardScaleHelper();

        // Attached after the adapter is set; a new helper is created on every successful load.
        mCardScaleHelper.attachToRecyclerView(recyclerView);
        // Must run after mCardScaleHelper is assigned, because notifyBackgroundChange reads it
        // immediately.
        initBlurBackground();
    }


    /**
     * 初始化Blur背景
     */
    private void initBlurBackground() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only when scrolling comes to rest, not for every card passed during a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
        // Paints the background for the initial card without waiting for a scroll.
        notifyBackgroundChange();
    }


    private void notifyBackgroundChange() {
        // Skips the work when scrolling settles back on the same card.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();
        // The URL is captured now, so the delayed runnable uses the card that was centred at this
        // moment.
        final String cx = list.get(mCardScaleHelper.getCurrentItemPos()).getImage();
        // titleTv is null once the view bindings have been cleared, so nothing is touched after
        // that point.
        if (titleTv == null) {
            return;
        }
        titleTv.setText(list.get(mCardScaleHelper.getCurrentItemPos()).getGestationalWeek());
        // Cancels a pending download that has not started yet. For example, settling on card 2 and
        // then on card 3 within 300 ms downloads only card 3's image.
        blurView.removeCallbacks(mBlurRunnable);
        mBlurRunnable = new Runnable() {
            @Override
            public void run() {

                returnBitMap(cx);


            }
        };
        blurView.postDelayed(mBlurRunnable, 300);
    }

    MyHandler handler;
    Bitmap cxbitmap;
    Message msg;


    // Downloads the image on a worker thread; MyHandler then sets the blurred background.
    public Bitmap returnBitMap(final String url) {

        // This runs from the runnable posted to blurView, so the no-argument Handler binds to the
        // main looper and handleMessage runs on the UI thread. Assigning the field marks this
        // handler as the newest one.
        handler = new MyHandler();
        // A final local copy ensures the thread posts to its own handler even after the field has
        // moved on to a newer one.
        final MyHandler myHandler = handler;
        new Thread(new Runnable() {
            @Override
            public void run() {

                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);

                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    // Limits only the connect phase to 6000 ms; reading the stream has no timeout
                    // set.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    cxbitmap = bitmap;

                    Message message = myHandler.obtainMessage();
                    message.obj = bitmap;
                    Bundle bundle = new Bundle();
                    // The "imgkey" value "0" is the tag that handleMessage checks before applying
                    // the bitmap.
                    bundle.putString("imgkey", "0");
                    message.setData(bundle);
                    msg = message;
                    myHandler.sendMessage(message);
                    is.close();


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        return cxbitmap;
    }


    int i = 0;

    /**
     * Applies the blurred downloaded bitmap to blurView with a switch animation, on the main thread.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // blurView is null after the bindings are cleared, so a late download is ignored.
            if (blurView == null) {
                return;
            }
            // Only the most recent download may set the background.
            if (this != handler) {
                return;
            }
            // The bitmap is blurred with a radius argument of 10 before the switch animation runs.
            if (bundle.getString("imgkey").equals("0")) {
                ViewSwitchUtils.startSwitchBackgroundAnim(blurView, BlurBitmapUtils.getBlurBitmap(blurView.getContext(), (Bitmap) msg.obj, 10));
            }
        }
    }



    @OnClick(R.id.left_tv)
    public void back() {
        // Stops the presenter and removes queued messages from the current handler so that no
        // background update lands after pop.
        presenter.stop();
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);

        }

        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Does the same cleanup as back(); returning true marks the back press as handled.
        presenter.stop();
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);

        }

        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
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
    public void baobaoshuiguotuSuccess(BaoBaoShuiGuoTuEntity entity) {
        // On success the data replaces the list and the carousel is built from it; otherwise the
        // server message goes to requestFailure.
        if (entity.getSuccess()){
            list = entity.getData();
            showOnlineCollectionList(list);
        }else {
            requestFailure(entity.getMessage());
        }


    }

    @Override
    public void emptyNotice(int text) {
        // The argument is a string resource id, which is resolved to text here.
        requestFailure(getString(text));
    }

}
