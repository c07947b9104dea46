/*
 * Hosts the check-result screen: a title bar over a six-page ViewPager with a title indicator.
 * onCreateView builds the presenter and a progress dialog. When the entry animation ends, the
 * presenter is asked for results, and requestSuccess turns the response into per-page Bundles or
 * lists before creating the child fragments. The ultrasound, lab, diagnosis and visit-history
 * pages get data from the response, where a null argument means there is nothing to show; the
 * health-check and CT pages take no arguments. Leaving the screen stops the presenter, and
 * onDestroy also destroys it.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CheckResultContract;
import hvst.guojianquan.com.presenter.CheckResultPresenter;
import hvst.guojianquan.com.request.CheckResultRequest;
import hvst.guojianquan.com.request.entity.CheckResultAssayEntity;
import hvst.guojianquan.com.request.entity.CheckResultEntity;
import hvst.guojianquan.com.request.entity.CheckResultHistoryInfoEntity;
import hvst.guojianquan.com.widget.BlankPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckResultFragment extends BaseFragment implements CheckResultContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    /**
     * Created in onCreateView; the request, back and destroy paths all call into it.
     */
    private CheckResultPresenter presenter;
    /**
     * Arguments from newInstance(Bundle); the no-argument factory leaves this null, which makes
     * the request use the stored card number.
     */
    private Bundle bundle;
    /**
     * Shown and hidden by the presenter through showProgressDialog and dismissProgressDialog.
     */
    protected Dialog dia;

    public static CheckResultFragment newInstance() {

        return new CheckResultFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start and end calls use the same page name in onResume and onPause, so each visible
        // period is tracked as one page view.
        MobclickAgent.onPageStart("检查结果");  //统计页面开始
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("检查结果"); //统计页面结束
    }
    public static CheckResultFragment newInstance(Bundle args) {
        CheckResultFragment fragment = new CheckResultFragment();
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
        View view = inflater.inflate(R.layout.fragment_comm_title_indicator, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Lets the toolbar account for the status bar under ImmersionBar's immersive layout.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_161));
        presenter = new CheckResultPresenter(new CheckResultRequest(this, _mActivity), this);
        //进度条
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //修改状态栏为深色字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // A non-null "flag" argument selects the caller's cardNo, flag and lsNo. Otherwise the
        // card number stored in SharedUtil is sent with an empty flag and lsNo.
        if (bundle != null && bundle.getString("flag") != null) {
            presenter.requestCheckResult(bundle.getString("cardNo"), bundle.getString("flag"), bundle.getString("lsNo"));
        } else {
            presenter.requestCheckResult(SharedUtil.getCardNo(_mActivity), "", "");
        }
    }

    @OnClick(R.id.back_iv)
    public void back() {
        // Stops pending presenter work before popping; the system back key follows the same path
        // and returns true to consume the event.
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
        presenter.destroy();//销毁
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);

    }

    @Override
    public void showProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    /**
     * When the success flag is false, a BlankPage with the server message covers parentLayout. A
     * success with null data builds nothing, so the pager stays empty.
     */
    @Override
    public void requestSuccess(CheckResultEntity entity) {
        //请求成功
        if (entity.getSuccess()) {
            if (entity.getData() != null) {
                CheckResultEntity data = entity.getData();
                /**
                 * 判断是否是彩超信息
                 */
                JsonObject jsonObject1 = data.getCaichao();
                Bundle color = null;
                // The ultrasound object is keyed by the strings "0", "1" and so on. With two or
                // more entries, entries "0" and "1" fill the unsuffixed keys and the "1"-suffixed
                // keys; with one entry, only the unsuffixed keys are filled; with none, color
                // stays null. For example, size 3 reads only "0" and "1".
                if (jsonObject1 != null && jsonObject1.size() > 1) {
                    JsonObject jsonObject_color1 = jsonObject1.get("0").getAsJsonObject();
                    JsonObject jsonObject_color2 = jsonObject1.get("1").getAsJsonObject();
                    color = new Bundle();
                    color.putString("ITEM_NAME", jsonObject_color1.get("ITEM_NAME").getAsString());
                    color.putString("CheckTime", jsonObject_color1.get("CheckTime").getAsString());
                    color.putString("PdfUrl", jsonObject_color1.get("PdfUrl").getAsString());
                    color.putString("ITEM_NAME1", jsonObject_color2.get("ITEM_NAME").getAsString());
                    color.putString("CheckTime1", jsonObject_color2.get("CheckTime").getAsString());
                    color.putString("PdfUrl1", jsonObject_color2.get("PdfUrl").getAsString());
                } else {
                    if (jsonObject1 != null && jsonObject1.size() > 0) {
                        JsonObject jsonObject_color = jsonObject1.get("0").getAsJsonObject();
                        color = new Bundle();
                        color.putString("ITEM_NAME", jsonObject_color.get("ITEM_NAME").getAsString());
                        color.putString("CheckTime", jsonObject_color.get("CheckTime").getAsString());
                        color.putString("PdfUrl", jsonObject_color.get("PdfUrl").getAsString());
                    }
                }

                Bundle assay = null;
                if (data.getHuayanList() != null && data.getHuayanList().size() > 0) {//化验
                    List<CheckResultAssayEntity> huayanList = data.getHuayanList();
                    assay = new Bundle();
                    // Stored as Serializable under "list", the key AssayFragment reads back.
                    assay.putSerializable("list", (Serializable) huayanList);
                }

                Bundle diagnosis = null;
                // An empty or null diagnosis string leaves the bundle null for DiagnosisFragment.
                if (!TextUtils.isEmpty(data.getDIAGNOSIS())) {//诊断
                    diagnosis = new Bundle();
                    diagnosis.putString("diagnosis", data.getDIAGNOSIS());
                }
                /**
                 * 判断就诊记录信息
                 */
                JsonObject lishilist = data.getLishilist();//历史就医
                JsonObject jkList = data.getLishilistjk();//健康岳阳
                JsonObject gxList = data.getLishilistgx();//我的果项
                List<CheckResultHistoryInfoEntity> listInfo1 = null;//历史就医
                List<CheckResultHistoryInfoEntity> listInfo2 = null;//健康岳阳
                List<CheckResultHistoryInfoEntity> listInfo3 = null;//我的果项

                // Each history object is also keyed "0" to "size-1"; for size 2, the keys "0" and
                // "1" are read. Each record keeps REG_DATETIME and OUTP_NO and is tagged with
                // hosId "ly", "jk" or "gx" by its source list. An empty or absent source leaves
                // its list null.
                if (lishilist != null && lishilist.size() > 0) {
                    listInfo1 = new ArrayList<>();
                    for (int i = 0; i < lishilist.size(); i++) {
                        JsonObject jsonObject_major = lishilist.get(i + "").getAsJsonObject();
                        CheckResultHistoryInfoEntity lsjy = new CheckResultHistoryInfoEntity();
                        lsjy.setREG_DATETIME(jsonObject_major.get("REG_DATETIME").getAsString());
                        lsjy.setOUTP_NO(jsonObject_major.get("OUTP_NO").getAsString());
                        lsjy.setHosId("ly");
                        listInfo1.add(lsjy);
                    }
                }
                if (jkList != null && jkList.size() > 0) {
                    listInfo2 = new ArrayList<>();
                    for (int i = 0; i < jkList.size(); i++) {
                        JsonObject jsonObject_major = jkList.get(i + "").getAsJsonObject();
                        CheckResultHistoryInfoEntity lsjy = new CheckResultHistoryInfoEntity();
                        lsjy.setREG_DATETIME(jsonObject_major.get("REG_DATETIME").getAsString());
                        lsjy.setOUTP_NO(jsonObject_major.get("OUTP_NO").getAsString());
                        lsjy.setHosId("jk");
                        listInfo2.add(lsjy);
                    }
                }

                if (gxList != null && gxList.size() > 0) {
                    listInfo3 = new ArrayList<>();
                    for (int i = 0; i < gxList.size(); i++) {
                        JsonObject jsonObject_major = gxList.get(i + "").getAsJsonObject();
                        CheckResultHistoryInfoEntity lsjy = new CheckResultHistoryInfoEntity();
                        lsjy.setREG_DATETIME(jsonObject_major.get("REG_DATETIME").getAsString());
                        lsjy.setOUTP_NO(jsonObject_major.get("OUTP_NO").getAsString());
                        lsjy.setHosId("gx");
                        listInfo3.add(lsjy);
                    }
                }

                /**
                 * viewpager的加载
                 */
                final String[] indicators = {getString(R.string.msg_205),
                        getString(R.string.msg_206),
                        getString(R.string.msg_207),
                        getString(R.string.msg_208), "体检报告", "CT结果"};
                // The fragments must be added in the same order as the indicator titles, because
                // the adapter pairs pages and titles by index.
                ArrayList<Fragment> fragments = new ArrayList<>(indicators.length);

                fragments.add(ColorFragment.newInstance(color));//彩超
                fragments.add(AssayFragment.newInstance(assay));//化验
                fragments.add(DiagnosisFragment.newInstance(diagnosis));//诊断
                fragments.add(HistoryIntoFragment.newInstance(listInfo1, listInfo2, listInfo3));//就诊记录

                fragments.add(TiJianBaoGaoFragment.newInstance());//体检报告
                fragments.add(CtFragment.newInstance());//CT结果

                CommTitleIndicatorFragmentAdapter adapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragments, indicators);
                viewPager.setAdapter(adapter);
                // A limit of length-1, here 5, keeps every other page alive, so each child is
                // created once and not rebuilt while swiping.
                viewPager.setOffscreenPageLimit(indicators.length - 1);

                pageIndicator.setBackgroundResource(R.color.diy_white);
                pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_title));
                pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
                // Starts the indicator on page 0, the ultrasound page.
                pageIndicator.setViewPager(viewPager, 0);
            }

        } else {
            new BlankPage(_mActivity, parentLayout, entity.getMessage());
        }
    }
}
