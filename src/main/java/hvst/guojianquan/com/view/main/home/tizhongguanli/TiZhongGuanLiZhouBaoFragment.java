/*
 * Shows one week's weight-management report. The fragment reads tzglId, zhouSum and an optional
 * lastMenstrual from its arguments, asks TiZhongGuanLiZhouBaoPresenter for the report, and fills
 * text views, two line charts and two colour seek bars from the first entry of the returned list.
 * A load starts when the enter animation ends and again whenever a RefreshTzEvent arrives on the
 * main thread. TiZhongGuanLiZhoubaoSuccess stores the entity and fills the text views, then calls
 * addQvXianTu for the charts and stateBar for the bars; QuJiLu later reads the stored entity. The
 * presenter and EventBus registration are set up in onCreateView, and onDestroy stops the
 * presenter, destroys it and unregisters from EventBus.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.TiZhongGuanLiZhouBaoContract;
import hvst.guojianquan.com.event.RefreshTzEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.TiZhongGuanLiZhouBaoPresenter;
import hvst.guojianquan.com.request.TiZhongGuanLiZhouBaoRequest;
import hvst.guojianquan.com.request.entity.SgTzQxtEntity;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiZhouBaoEntity;
import hvst.guojianquan.com.widget.ColorSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiZhongGuanLiZhouBaoFragment extends BaseFragment implements TiZhongGuanLiZhouBaoContract.View {

    @BindView(R.id.DaTitle)
    TextView DaTitle;
    @BindView(R.id.MomTz)
    TextView MomTz;
    @BindView(R.id.jytzcontent)
    TextView jytzcontent;
    @BindView(R.id.tzms1)
    TextView tzms1;
    @BindView(R.id.ke)
    TextView ke;
    @BindView(R.id.jlcqcontent)
    TextView jlcqcontent;
    @BindView(R.id.terms1)
    TextView terms1;
    @BindView(R.id.QuJiLu)
    TextView QuJiLu;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    /**
     * Week labels for the x axis of both charts, rebuilt on each load by addQvXianTu.
     */
    private List<String> xValue = new ArrayList<>();
    /**
     * Top of the y axis for chartview, derived from the largest point in the line list; y1Value
     * does the same for chartview1 from the baby line list.
     */
    private float yValue;
    private float y1Value;

    /**
     * Chart points copied from the response; cxvalue feeds chartview and cx1value feeds
     * chartview1.
     */
    private List<SgTzQxtEntity> cxvalue = new ArrayList<>();
    private List<SgTzQxtEntity> cx1value = new ArrayList<>();
    @BindView(R.id.chartview1)
    ZheXianTuView1 chartview1;
    @BindView(R.id.shengao)
    TextView shengao;
    @BindView(R.id.tizhong)
    TextView tizhong;
    @BindView(R.id.bmizhi)
    TextView bmizhi;
    @BindView(R.id.tergzcontent)
    TextView tergzcontent;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.seekBar1)
    ColorSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    ColorSeekBar seekBar2;
    @BindView(R.id.chartview)
    ZheXianTuView1 chartview;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.MmtzContent)
    TextView MmtzContent;
    @BindView(R.id.ZjzjContent)
    TextView ZjzjContent;
    @BindView(R.id.TrfyContent)
    TextView TrfyContent;

    private TiZhongGuanLiZhouBaoPresenter presenter;

    private Bundle bundle;
    /**
     * Starts as an empty entity and is replaced only when a response reports success, so QuJiLu
     * reads whatever the last successful load returned.
     */
    private TiZhongGuanLiZhouBaoEntity cxentity = new TiZhongGuanLiZhouBaoEntity();

    /**
     * The bundle must carry tzglId and an integer string under zhouSum, since shuaxin and
     * onSupportVisible read them without checks.
     */
    public static TiZhongGuanLiZhouBaoFragment newInstance(Bundle bundle) {
        TiZhongGuanLiZhouBaoFragment fragment = new TiZhongGuanLiZhouBaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so shuaxin, the charts and the click handlers can read the arguments after
        // creation.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tizhongguanlizhoubao, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created together with the view, so every later call to presenter
        // assumes onCreateView has already run.
        presenter = new TiZhongGuanLiZhouBaoPresenter(new TiZhongGuanLiZhouBaoRequest(this, _mActivity), this);
        // Registration here pairs with the unregister in onDestroy; without it onNumStuEvent would
        // never receive RefreshTzEvent.
        EventBus.getDefault().register(this);//注册EventBus

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for the enter animation to finish.
        shuaxin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(RefreshTzEvent events) {
        shuaxin();
    }

    /**
     * Builds the request parameters from the stored user id and arguments and hands them to the
     * presenter; the result comes back through TiZhongGuanLiZhoubaoSuccess or requestFailure.
     */
    private void shuaxin() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedUtil.getID(_mActivity));
        params.put("tzglId", bundle.getString("tzglId"));
        // An explicit lastMenstrual argument takes priority; otherwise the value saved through
        // SharedUtil is sent.
        if (bundle.getString("lastMenstrual") != null) {
            params.put("lastMenstrual", bundle.getString("lastMenstrual"));
        } else {
            params.put("lastMenstrual", SharedUtil.getLastmenstrual(_mActivity));
        }
        params.put("zhouSum", bundle.getString("zhouSum"));
        presenter.TiZhongGuanLiZhoubao(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer that onPause ends, so the two calls must stay paired.
        MobclickAgent.onPageStart("体重管理");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Integer.parseInt throws NumberFormatException if zhouSum is missing or not an integer
        // string.
        chartview.setData1(Integer.parseInt(bundle.getString("zhouSum")));
        chartview1.setData1(Integer.parseInt(bundle.getString("zhouSum")));
    }

    @OnClick(R.id.typeImageRightFive)
    public void back() {
        // Stops the pending request before leaving so no callback writes to views that are being
        // popped.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so the default back handling does not
        // run as well.
        return true;
    }

    @Override
    public void onDestroy() {
        // Stop comes before destroy so no request is still running when the presenter is torn
        // down.
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        EventBus.getDefault().unregister(this);//解注册EventBus
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void TiZhongGuanLiZhoubaoSuccess(TiZhongGuanLiZhouBaoEntity cxentity) {
        if (cxentity.getSuccess()) {
            this.cxentity = cxentity;
            // Only the first list entry is shown; every view below reads get(0).
            if (cxentity.getData().getList() != null && cxentity.getData().getList().size() > 0) {
                DaTitle.setText(cxentity.getData().getList().get(0).getYunZhou() + "健康周报");

                shengao.setText(cxentity.getData().getList().get(0).getHeight() + "cm");
                tizhong.setText(cxentity.getData().getList().get(0).getPreWeight() + "kg");
                bmizhi.setText(cxentity.getData().getList().get(0).getPreBmi());

                ZjzjContent.setText(cxentity.getData().getList().get(0).getExpertTitle());

                // Old rows are removed first so repeated loads do not stack duplicate rows.
                linearLayout1.removeAllViews();
                if (cxentity.getData().getList().get(0).getZhoubaolist().size() > 0) {
                    for (int i = 0; i < cxentity.getData().getList().get(0).getZhoubaolist().size(); i++) {
                        // When zhoubaoStatus is "0" each row shows only its text; otherwise each
                        // row also shows a 1-based number, so a list of three gives 1, 2, 3.
                        if (cxentity.getData().getList().get(0).getZhoubaoStatus().equals("0")) {
                            View view = View.inflate(_mActivity, R.layout.tzglcx, null);
                            TextView heidian = view.findViewById(R.id.heidian);
                            TextView textViewcx1 = view.findViewById(R.id.textViewcx1);
                            TextView textViewcx2 = view.findViewById(R.id.textViewcx2);
                            textViewcx1.setVisibility(View.GONE);
                            heidian.setVisibility(View.GONE);
                            textViewcx2.setText((cxentity.getData().getList().get(0).getZhoubaolist().get(i)).trim());
                            linearLayout1.addView(view);
                        } else {
                            View view = View.inflate(_mActivity, R.layout.tzglcx, null);
                            TextView heidian = view.findViewById(R.id.heidian);
                            TextView textViewcx1 = view.findViewById(R.id.textViewcx1);
                            TextView textViewcx2 = view.findViewById(R.id.textViewcx2);
                            textViewcx1.setVisibility(View.VISIBLE);
                            heidian.setVisibility(View.GONE);
                            textViewcx1.setText(i + 1 + "");
                            textViewcx2.setText(cxentity.getData().getList().get(0).getZhoubaolist().get(i).trim());
                            linearLayout1.addView(view);
                        }
                    }
                }
                MmtzContent.setText(cxentity.getData().getList().get(0).getMomTitle());
                MomTz.setText(cxentity.getData().getList().get(0).getZhouWeight());
                jytzcontent.setText(cxentity.getData().getList().get(0).getAdvise() + "kg");
                tzms1.setText(cxentity.getData().getList().get(0).getWeightDecri());

                TrfyContent.setText(cxentity.getData().getList().get(0).getBabyTitle());
                // An empty baby weight is shown as "--" instead of a blank field.
                if (cxentity.getData().getList().get(0).getBabyWeight().equals("")) {
                    tergzcontent.setText("--");
                } else {
                    tergzcontent.setText(cxentity.getData().getList().get(0).getBabyWeight());
                }

                jlcqcontent.setText(cxentity.getData().getList().get(0).getYuchanqiDay());
                terms1.setText(cxentity.getData().getList().get(0).getBabyDecri());
                // The QuJiLu link is hidden when babyStatus is "0" and shown for any other value.
                if (cxentity.getData().getList().get(0).getBabyStatus().equals("0")) {
                    QuJiLu.setVisibility(View.GONE);
                } else {
                    QuJiLu.setVisibility(View.VISIBLE);
                }

                // Charts and seek bars are built after the text views and use the same entity.
                addQvXianTu(cxentity);
                stateBar(cxentity);
            }
        } else {
            requestFailure(cxentity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int str) {
        requestFailure(getString(str));
    }

    public String getVersion() {
        try {
            // Returns the app's versionName, or a fixed fallback message if the package lookup
            // throws.
            return _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }

    private void addQvXianTu(TiZhongGuanLiZhouBaoEntity cxentity) {
        // Every axis value and point list is reset first so data from an earlier load never mixes
        // in.
        xValue.clear();
        yValue = 0;

        cxvalue.clear();
        y1Value = 0;
        cx1value.clear();

        // The bound is inclusive, so maxZhouSum 40 gives 41 labels from "0周" to "40周".
        for (int i = 0; i <= cxentity.getData().getList().get(0).getMaxZhouSum(); i++) {
            xValue.add(i + "周");
        }


        //找出Weight最大的数
        float weight_max = 0;
        // The maximum starts at 0, so an empty list leaves it at 0; a weight that is not numeric
        // throws NumberFormatException.
        for (int j = 0; j < cxentity.getData().getLineList().size(); j++) {
            if (weight_max < Double.parseDouble(cxentity.getData().getLineList().get(j).getWeight())) {
                weight_max = Float.parseFloat(cxentity.getData().getLineList().get(j).getWeight());
            }
        }


        // The axis top is 1.3 times the largest weight; a maximum of 60 gives 78.
        yValue = 13 * (weight_max / 10);

        float weight1_max = 0;
        // The null check sits in the loop condition, so a missing baby line list leaves
        // weight1_max and y1Value at 0.
        for (int j = 0; cxentity.getData().getBabyLineList() != null && j < cxentity.getData().getBabyLineList().size(); j++) {
            if (weight1_max < Double.parseDouble(cxentity.getData().getBabyLineList().get(j).getWeight())) {
                weight1_max = Float.parseFloat(cxentity.getData().getBabyLineList().get(j).getWeight());
            }
        }
        y1Value = 13 * (weight1_max / 10);


        List<SgTzQxtEntity> cxvalue1 = new ArrayList<>();
        for (int m = 0; m < cxentity.getData().getLineList().size(); m++) {
            SgTzQxtEntity entity = new SgTzQxtEntity();
            entity.setWeek(cxentity.getData().getLineList().get(m).getWeek());
            entity.setWeight(cxentity.getData().getLineList().get(m).getWeight());
            cxvalue1.add(entity);
        }
        // The field now points at the new list, not at a copy.
        cxvalue = cxvalue1;

        int k = 0;
        // Finds the index of the point whose week equals zhouSum; the last match wins and no match
        // leaves k at 0. Weeks "10", "12", "14" with zhouSum "12" give k = 1.
        for (int i = 0; i < cxvalue1.size(); i++) {
            if (cxvalue1.get(i).getWeek().equals(bundle.getString("zhouSum"))) {
                k = i;
            }
        }

        // The chart gets a 1-based position, so k = 1 is passed as 2.
        chartview.setData(xValue, yValue, cxvalue, k + 1);


        // The baby chart is drawn only when the baby line list has points; otherwise it is hidden.
        if (cxentity.getData().getBabyLineList() != null && cxentity.getData().getBabyLineList().size() != 0) {
            List<SgTzQxtEntity> cx1value1 = new ArrayList<>();
            for (int m = 0; m < cxentity.getData().getBabyLineList().size(); m++) {
                SgTzQxtEntity entity = new SgTzQxtEntity();
                entity.setWeek(cxentity.getData().getBabyLineList().get(m).getWeek());
                entity.setWeight(cxentity.getData().getBabyLineList().get(m).getWeight());
                cx1value1.add(entity);
            }
            cx1value = cx1value1;

            int l = 0;
            for (int i = 0; i < cx1value1.size(); i++) {
                if (cx1value1.get(i).getWeek().equals(bundle.getString("zhouSum"))) {
                    l = i;
                }
            }
            chartview1.setData(xValue, y1Value, cx1value, l + 1);
            chartview1.setVisibility(View.VISIBLE);
        } else {
            chartview1.setVisibility(View.GONE);
        }


        // The current week is passed to both charts again after their data is replaced, as
        // onSupportVisible also does.
        chartview.setData1(Integer.parseInt(bundle.getString("zhouSum")));
        chartview1.setData1(Integer.parseInt(bundle.getString("zhouSum")));
    }

    private void stateBar(TiZhongGuanLiZhouBaoEntity entity) {
        // Status texts and colours come from the first list entry.
        textView22.setText(entity.getData().getList().get(0).getWeightStatus());
        String weightStatusColor = entity.getData().getList().get(0).getWeightStatusColor();
        String velocityColor = entity.getData().getList().get(0).getVelocityColor();
        // The colour strings arrive without a leading '#'; Color.parseColor needs "#RRGGBB" or
        // "#AARRGGBB" and throws IllegalArgumentException otherwise.
        textView22.setTextColor(Color.parseColor("#" + weightStatusColor));
        //velocity

        textView24.setText(entity.getData().getList().get(0).getVelocityDec());
        textView24.setTextColor(Color.parseColor("#" + velocityColor));


        //seekBar1
        seekBar1.setMaxPosition(100);
        seekBar1.setColorSeeds(R.array.material_colors);
        // The target is parsed as an int on a 0–100 scale, while the range bounds below are parsed
        // as doubles from getMax and getMix.
        seekBar1.setColorBarPosition(Integer.parseInt(entity.getData().getList().get(0).getWeightTarget()));
        seekBar1.setThumbHeight(4);
        seekBar1.setBarHeight(4);
        seekBar1.setBarMargin(10);
        seekBar1.setAlphaBarPosition(255);
        seekBar1.setRangeMaxPosition(Double.parseDouble(entity.getData().getList().get(0).getMax()));
        seekBar1.setRangeMinPosition(Double.parseDouble(entity.getData().getList().get(0).getMix()));

        //seekBar2
        seekBar2.setMaxPosition(100);
        seekBar2.setColorSeeds(R.array.material_colors);
        // The second bar follows the same steps as the first, using the velocity target and the
        // getPjmax and getPjmix bounds.
        seekBar2.setColorBarPosition(Integer.parseInt(entity.getData().getList().get(0).getVelocityTarget()));
        seekBar2.setThumbHeight(4);
        seekBar2.setBarHeight(4);
        seekBar2.setBarMargin(10);
        seekBar2.setAlphaBarPosition(255);
        seekBar2.setRangeMaxPosition(Double.parseDouble(entity.getData().getList().get(0).getPjmax()));
        seekBar2.setRangeMinPosition(Double.parseDouble(entity.getData().getList().get(0).getPjmix()));
    }

    @OnClick(R.id.QuJiLu)
    public void QuJiLu() {
        // Builds a fresh bundle for the baby-weight screen, taking times from the last successful
        // response and tzglId from this fragment's arguments.
        Bundle bundle = new Bundle();
        bundle.putString("tzglId", this.bundle.getString("tzglId"));
        bundle.putString("startTime", cxentity.getData().getStartTime());
        bundle.putString("endTime", cxentity.getData().getEndTime());
        bundle.putString("selectTime", cxentity.getData().getList().get(0).getSelectTime());
        EventBus.getDefault().post(new StartBrotherEvent(AddBabyWeightFragment.newInstance(bundle)));
    }

    @OnClick(R.id.LiShiZhouBao)
    public void LiShiZhouBao() {
        Bundle bundle = new Bundle();
        bundle.putString("tzglId", this.bundle.getString("tzglId"));
        // The fragment is not started here; it is wrapped in a StartBrotherEvent and posted on
        // EventBus.
        EventBus.getDefault().post(new StartBrotherEvent(LiShiZhouBaoFragment.newInstance(this.bundle)));
    }
}
