/*
 * Shows a weekly health report for the mother and fetus. Two WebViews are loaded with local chart
 * pages when the view is created. Once the enter animation ends, the presenter is asked for the
 * analysis by card number and week. requestSuccess fills the expert summary rows, passes two pairs
 * of JSON arrays to the charts through a JavaScript setData call, configures two colour seek bars,
 * and fills the text fields from the result object and the entity getters. Back navigation stops
 * the presenter, and onDestroy stops and destroys it.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import hvst.guojianquan.com.contract.WtHealthAnalysisContract;
import hvst.guojianquan.com.presenter.WtHealthAnalysisPresenter;
import hvst.guojianquan.com.request.WtHealthAnalysisRequest;
import hvst.guojianquan.com.request.entity.WtHealthAnalysisEntity;
import hvst.guojianquan.com.util.WebViewUtil;
import hvst.guojianquan.com.widget.ColorSeekBar;

/**
 * 健康分析
 */

public class HealthAnalysisFragment extends BaseFragment implements WtHealthAnalysisContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.seekBar1)
    ColorSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    ColorSeekBar seekBar2;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.imageView1)
    ImageView imageView1;

    /**
     * Built in onCreateView and used from onEnterAnimationEnd onward.
     */
    private WtHealthAnalysisPresenter presenter;
    /**
     * Holds the arguments; null when the fragment was made with the no-argument newInstance.
     */
    private Bundle bundle;

    /**
     * Leaves the arguments unset, so the request uses the fixed default week.
     */
    public static HealthAnalysisFragment newInstance() {
        return new HealthAnalysisFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("体重管理健康分析");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理健康分析");
    }
    /**
     * Callers pass the week as a string under the key "week".
     */
    public static HealthAnalysisFragment newInstance(Bundle args) {
        HealthAnalysisFragment fragment = new HealthAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_health_analysis, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_182));
        presenter = new WtHealthAnalysisPresenter(new WtHealthAnalysisRequest(this, _mActivity), this);
        // Only the pages load here. The chart data reaches them later through requestSuccess.
        WebViewUtil.initChart(webView1, "file:///android_asset/index_analysis_mom.htm", _mActivity);
        WebViewUtil.initChart(webView2, "file:///android_asset/index.htm", _mActivity);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The request waits until the enter animation has finished.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        if (bundle == null || bundle.getString("week") == null) {
            // Used both when there are no arguments and when the "week" key is absent.
            presenter.healthAnalysis(SharedUtil.getCardNo(_mActivity), "250");
        } else {
            presenter.healthAnalysis(SharedUtil.getCardNo(_mActivity), bundle.getString("week"));
        }

    }

    @OnClick(R.id.imageButton)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String messag) {
        super.requestFailure(messag);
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
    public void requestSuccess(WtHealthAnalysisEntity entity) {
        // Every key read from this object below must be present. Gson's JsonObject.get returns
        // null for a missing key, so the following getAs call would throw.
        JsonObject object = entity.getResult();
        // 专家总结
        expertSummary(entity.getZhoubaolist());
        JsonArray array_one = object.get("bmilist").getAsJsonArray();
        JsonArray array_two = object.get("weigthlist").getAsJsonArray();
        // Each array's toString gives its JSON text inside a single-quoted JS argument. For
        // example, [1,2] and [3,4] become setData('[1,2]','[3,4]').
        WebViewUtil.javascript("javascript:setData('" + array_one + "','" + array_two + "')", webView1, _mActivity);

        JsonArray array_om = object.get("babyLists").getAsJsonArray();
        JsonArray array_ow = object.get("babyweigthlist").getAsJsonArray();
        // Same call shape as above, sending the fetal arrays to the second chart page.
        WebViewUtil.javascript("javascript:setData('" + array_om + "','" + array_ow + "')", webView2, _mActivity);

        // Reads the status texts and bar positions from a separate JSON object on the entity.
        stateBar(entity.getZhishuJson());
        textView1.setText("第" + entity.getZhouNum() + "周健康周报");
        textView2.setText(object.get("name").getAsString());
        textView3.setText("身高:" + object.get("height").getAsString() + "cm");
        textView4.setText("孕前体重:" + object.get("pre_weight").getAsString() + "kg");
        textView5.setText("孕前BMI:" + object.get("pre_bmi").getAsString());
        textView6.setText("报告时间" + entity.getToday());
        textView7.setText(entity.getWeight());
        String weightStatus = entity.getWeightStatus();
        // Only "zc" and "low" get their own pair of texts. Any other value, including null, falls
        // through to the third pair.
        if ("zc".equals(weightStatus)) {
            textView8.setText(R.string.msg_526);
            textView10.setText(R.string.msg_529);
        } else if ("low".equals(weightStatus)) {
            textView8.setText(R.string.msg_527);
            textView10.setText(R.string.msg_530);
        } else {
            textView8.setText(R.string.msg_528);
            textView10.setText(R.string.msg_531);
        }
        // The range is built from two entity values. For example, getMix "10" and getMax "12"
        // gives "10kg~12kg".
        textView9.setText(entity.getMix() + "kg" + "~" + entity.getMax() + "kg");
        textView11.setText(object.get("lastWeight").getAsString());
        textView12.setText(object.get("yuchanqitian").getAsString());
        // Comes from the baby-and-mom object, not from the result object.
        textView13.setText(entity.getBabyAndMom().get("babyDevelopment").getAsString());
        // These two lines are fixed text and do not depend on the response.
        textView14.setText("本周适合运动:瑜伽、慢走、瑜伽球");
        textView15.setText("(准妈妈请在咨询产科医生后再进行适当的运动)");
    }

    /**
     * Both bars get the same setup on a 0–100 scale. The coloured position is read as an int, and
     * the range markers are read as doubles, for example pjmix 20.5 and pjmax 60.0 mark that span.
     */
    private void stateBar(JsonObject object) {
        textView22.setText(object.get("yqzzStatus").getAsString());
        textView24.setText(object.get("zzsdStatus").getAsString());

        seekBar1.setMaxPosition(100);
        seekBar1.setColorSeeds(R.array.material_colors);
        seekBar1.setColorBarPosition(object.get("yqzzjdt").getAsInt());
        seekBar1.setThumbHeight(4);
        seekBar1.setBarHeight(4);
        seekBar1.setBarMargin(10);
        // 255 is the full alpha value, so the bar is drawn fully opaque.
        seekBar1.setAlphaBarPosition(255);
        seekBar1.setRangeMaxPosition(object.get("max").getAsDouble());
        seekBar1.setRangeMinPosition(object.get("mix").getAsDouble());

        seekBar2.setMaxPosition(100);
        seekBar2.setColorSeeds(R.array.material_colors);
        seekBar2.setColorBarPosition(object.get("zzsdjdt").getAsInt());
        seekBar2.setThumbHeight(4);
        seekBar2.setBarHeight(4);
        seekBar2.setBarMargin(10);
        seekBar2.setAlphaBarPosition(255);
        seekBar2.setRangeMaxPosition(object.get("pjmax").getAsDouble());
        seekBar2.setRangeMinPosition(object.get("pjmix").getAsDouble());
    }

    /**
     * 专家总结
     */
    private void expertSummary(JsonArray jsonArray) {
        // Adds one row per array entry to linearLayout1 without clearing earlier rows, so each
        // successful reply appends another set. An empty array adds nothing.
        for (int i = 0; i < jsonArray.size(); i++) {
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.item_weight_health_analysis, null);
            TextView textView1 = (TextView) view.findViewById(R.id.textView1);
            TextView textView2 = (TextView) view.findViewById(R.id.textView2);
            // Rows are numbered from 1, so the third entry shows "3".
            textView1.setText((i + 1) + "");
            textView2.setText(jsonArray.get(i).getAsString());
            linearLayout1.addView(view);
        }

    }
}
