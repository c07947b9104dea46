/*
 * Weight management home screen, showing the mother's and baby's figures and two chart pages, with
 * links to related screens. onCreateView binds the views, creates the presenter, loads two local
 * HTML pages into the WebViews and registers for EventBus events. Data is requested by card number
 * after the enter animation and on each RefreshCallBackEvent. weightEstimateInfoSuccess fills the
 * text fields, caches descriptions and identifiers for the click handlers, picks a week image and
 * pushes chart data into both pages through a JavaScript call. Clicks open other screens by
 * posting StartBrotherEvent.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WeightEstimateContract;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.WeightEstimatePresenter;
import hvst.guojianquan.com.request.WeightEstimateRequest;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.util.WebViewUtil;
import hvst.guojianquan.com.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeightEstimateFragment extends BaseFragment implements WeightEstimateContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.textView7)
    TextView des;

    @BindView(R.id.textView1)
    TextView name;

    @BindView(R.id.textView2)
    TextView totalDays;

    @BindView(R.id.textView4)
    TextView weight;

    @BindView(R.id.textView6)
    TextView productionPeriod;

    @BindView(R.id.imageView1)
    CircleImageView head;

    @BindView(R.id.webView1)
    WebView webView1;

    @BindView(R.id.webView2)
    WebView webView2;

    /**
     * The presenter is created in onCreateView and used by the load calls, the back paths and
     * onDestroy.
     */
    private WeightEstimatePresenter presenter;

    /**
     * Both stay null until the first successful response, so babyMomDes ignores clicks before
     * then.
     */
    private String babyDes, momDes;
    /**
     * Both are set together in weightEstimateInfoSuccess. Until then the navigation handlers pass
     * a null Bundle.
     */
    private String lastMenstrual, userId;

    public static WeightEstimateFragment newInstance() {
        return new WeightEstimateFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracking starts on resume and ends in onPause with the same name, which MobclickAgent
        // needs to pair the two calls.
        MobclickAgent.onPageStart("体重管理首页");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("体重管理首页");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_weight_estimate, container, false);
        unbinder = ButterKnife.bind(this, v);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        presenter = new WeightEstimatePresenter(new WeightEstimateRequest(this, _mActivity), this);

        // Each chart page is loaded here. The data only arrives later, through the setData calls
        // in weightEstimateInfoSuccess.
        WebViewUtil.initChart(webView1, "file:///android_asset/index_analysis_mom.htm", _mActivity);
        WebViewUtil.initChart(webView2, "file:///android_asset/index_analysis_baby.htm", _mActivity);

        // Registration is paired with the unregister in onDestroyView, so each view lifetime
        // registers once. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);

        return v;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first data request is made once the enter animation has finished.
        presenter.requestWeightEstimateInfo(SharedUtil.getCardNo(_mActivity));
    }

    /**
     * Reloads the data on a RefreshCallBackEvent. The handler must stay in POSTING mode, because
     * EventBus allows cancelEventDelivery only from a POSTING handler. Cancelling keeps
     * lower-priority subscribers from receiving this event. The priority puts it ahead of the personal
     * tab, which cancels the event too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1) public void onRefreshCallBackEvent(RefreshCallBackEvent event) {
        // The card number is read again here, so the reload uses the current value.
        presenter.requestWeightEstimateInfo(SharedUtil.getCardNo(_mActivity));

        EventBus.getDefault().cancelEventDelivery(event);
    }

    @OnClick(R.id.lableEs)
    public void babyMomDes() {
        // Navigation is skipped until both descriptions have been loaded.
        if (babyDes == null || momDes == null) return;

        EventBus.getDefault().post(new StartBrotherEvent(BabyMomDesFragment.newInstance(babyDes, momDes)));
    }

    @OnClick(R.id.babyWeightAnalysis)
    public void weightBaby() {
        // A Bundle is built only once lastMenstrual is known, and userId is added even if it is
        // null. Before any data arrives, the target fragment receives null. writeWeight,
        // weightManage and babyWeight build the same Bundle.
        Bundle bundle;

        if (lastMenstrual != null) {
            bundle = new Bundle();
            bundle.putString("lastMenstrual", lastMenstrual);
            bundle.putString("userId", userId);
        } else {
            bundle = null;
        }

        // This opens the same BabyWeightFragment as babyWeight.
        EventBus.getDefault().post(new StartBrotherEvent(BabyWeightFragment.newInstance(bundle)));
    }

    @OnClick(R.id.write_weight)
    public void writeWeight() {
        Bundle bundle;

        if (lastMenstrual != null) {
            bundle = new Bundle();
            bundle.putString("lastMenstrual", lastMenstrual);
            bundle.putString("userId", userId);
        } else {
            bundle = null;
        }

        // writeWeight and weightManage both open WriteWeightFragment with the same Bundle.
        EventBus.getDefault().post(new StartBrotherEvent(WriteWeightFragment.newInstance(bundle)));
    }

    @OnClick(R.id.weight_manage)
    public void weightManage() {
        Bundle bundle;

        if (lastMenstrual != null) {
            bundle = new Bundle();
            bundle.putString("lastMenstrual", lastMenstrual);
            bundle.putString("userId", userId);
        } else {
            bundle = null;
        }

        EventBus.getDefault().post(new StartBrotherEvent(WriteWeightFragment.newInstance(bundle)));
    }

    @OnClick(R.id.health_analysis)
    public void healthAnalysis() {
        EventBus.getDefault().post(new StartBrotherEvent(HealthAnalysisFragment.newInstance()));
    }

    @OnClick(R.id.baby_weight)
    public void babyWeight() {
        Bundle bundle;

        if (lastMenstrual != null) {
            bundle = new Bundle();
            bundle.putString("lastMenstrual", lastMenstrual);
            bundle.putString("userId", userId);
        } else {
            bundle = null;
        }

        EventBus.getDefault().post(new StartBrotherEvent(BabyWeightFragment.newInstance(bundle)));
    }

    @OnClick(R.id.history_record)
    public void historyRecord() {
        // The history screen takes no arguments and loads its own data.
        EventBus.getDefault().post(new StartBrotherEvent(HistoryRecordFragment.newInstance()));
    }

    @OnClick(R.id.history_weekly)
    public void historyWeekly() {
        EventBus.getDefault().post(new StartBrotherEvent(HistoryWeeklyFragment.newInstance()));
    }

    @OnClick(R.id.back)
    public void back() {
        // Any running request is stopped before the screen is popped.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back press.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The unregister is the counterpart of the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.stop();
        // destroy comes after stop, in the same order as in HistoryWeeklyFragment.
        presenter.destroy();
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
    public void weightEstimateInfoSuccess(WeightManagerInfoEntity entity) {
        // Only entity and result are checked. babyAndMom and every key read below must be present
        // and non-null, because Gson throws on a JSON null in getAsString, and a missing key gives
        // a null element.
        if (entity == null || entity.getResult() == null) return;

        JsonObject result = entity.getResult();
        JsonObject babyAndMon = entity.getBabyAndMom();
        // yunzhou is shown as the day count and is also used below to choose the week image.
        String yunzhou = entity.getYunzhou();

        name.setText(result.get("name").getAsString());
        totalDays.setText(yunzhou);
        weight.setText(entity.getBabyWeight());
        productionPeriod.setText(result.get("yuchanqitian").getAsString());

        // An empty development text hides the des field instead of showing a blank line.
        if (TextUtils.isEmpty(babyAndMon.get("babyDevelopment").getAsString())) {
            des.setVisibility(View.GONE);
        } else {
            des.setText(babyAndMon.get("babyDevelopment").getAsString());
            des.setVisibility(View.VISIBLE);
        }

        // Cached for babyMomDes, which passes both texts to BabyMomDesFragment.
        babyDes = babyAndMon.get("babyDevelopment").getAsString();
        momDes = babyAndMon.get("momDevelopment").getAsString();

        lastMenstrual = result.get("last_menstrual").getAsString();
        userId = result.get("userId").getAsString();

        // Pick the head image for the current pregnancy week, falling back to week 40
        if (!"".equals(yunzhou) && !"暂无".equals(yunzhou)) {
            // The text before the first "周" becomes the week number. For example, "12周3天" gives
            // str[0] = "12" and a lookup of mipmap "week12". A string without "周" is used whole.
            String[] str = yunzhou.split("周");
            int i = _mActivity.getResources().getIdentifier("week" + str[0], "mipmap", _mActivity.getPackageName());
            // getIdentifier returns 0 when no resource of that name exists.
            if (i == 0) {
                head.setImageResource(R.mipmap.week40);
            } else {
                head.setImageResource(i);
            }
        }

        JsonArray bmiList = result.get("bmilist").getAsJsonArray();
        JsonArray weightList = result.get("weigthlist").getAsJsonArray();
        // Each JsonArray is written out as JSON text inside a single-quoted argument. For example,
        // [20.1,20.5] becomes setData('[20.1,20.5]','...'), so the page's setData receives strings
        // and not arrays.
        WebViewUtil.javascript("javascript:setData('" + bmiList + "','" + weightList + "')", webView1, _mActivity);

        JsonArray babyLists = result.get("babyLists").getAsJsonArray();
        JsonArray babyWeightList = result.get("babyweigthlist").getAsJsonArray();
        // The baby chart gets its two arrays in the same form, sent to the second WebView.
        WebViewUtil.javascript("javascript:setData('" + babyLists + "','" + babyWeightList + "')", webView2, _mActivity);
    }
}
