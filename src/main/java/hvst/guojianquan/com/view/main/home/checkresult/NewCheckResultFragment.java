/*
 * Shows a patient's visit records, a TiJian report list and a CT report page as three tabs on one
 * screen, all keyed by the "cardNo" argument. Once the enter animation ends, three presenters each
 * send one request with that card number, and their replies come back through the *Success
 * callbacks, which fill the expandable list, the RecyclerView and the WebView/VideoView pair. The
 * JiuZhenYuanQv, TiJianBaoGao and CtBaoGao click handlers decide which container is visible.
 * Tapping a visit row reaches onChaXunClick, which stores the row's identifiers and then calls
 * downLong; downLongSuccess reads those fields back and posts an event that opens
 * GetInspectionResultFragment.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.NewCheckResultAdapter;
import hvst.guojianquan.com.adapter.TiJianAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.CtContract;
import hvst.guojianquan.com.contract.NewCheckResultContract;
import hvst.guojianquan.com.contract.TiJianBaoGaoContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.CtPresenter;
import hvst.guojianquan.com.presenter.NewCheckResultPresenter;
import hvst.guojianquan.com.presenter.TiJianPresenter;
import hvst.guojianquan.com.request.CtRequest;
import hvst.guojianquan.com.request.NewCheckResultRequest;
import hvst.guojianquan.com.request.TiJianRequest;
import hvst.guojianquan.com.request.entity.CheckResultLongEntity;
import hvst.guojianquan.com.request.entity.Ct1Entity;
import hvst.guojianquan.com.request.entity.CtEntity;
import hvst.guojianquan.com.request.entity.GetInspectionResultEntity;
import hvst.guojianquan.com.request.entity.NewCheckResultEntity;
import hvst.guojianquan.com.request.entity.TiJianEntity;
import hvst.guojianquan.com.request.entity.VideoEntity;
import hvst.guojianquan.com.view.main.home.erbao.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for three presenters and as the ChaXun listener that the visit-list adapter
 * calls back.
 */
public class NewCheckResultFragment extends BaseFragment implements NewCheckResultContract.View, NewCheckResultAdapter.ChaXun, TiJianBaoGaoContract.View ,CtContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.JiuZhenYuanQv)
    TextView JiuZhenYuanQv;
    @BindView(R.id.TiJianBaoGao)
    TextView TiJianBaoGao;
    @BindView(R.id.CtBaoGao)
    TextView CtBaoGao;
    @BindView(R.id.expandableList)
    CustomExpandableListView expandableList;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.videoView1)
    VideoView videoView1;
    private NewCheckResultAdapter adapter;
    private NewCheckResultPresenter presenter;
    private TiJianPresenter presenter1;
    private CtPresenter presenter2;
    private Bundle bundle;
    /**
     * onChaXunClick sets outpNo, cardNo and hospId before it calls downLong, and downLongSuccess
     * reads them when the reply arrives; longDuration and message start as "" until a successful
     * reply overwrites them.
     */
    private String outpNo, cardNo, hospId, longDuration = "", message = "";
    /**
     * Shown and dismissed by the presenters through showProgressDialog and dismissProgressDialog.
     */
    protected Dialog dia;
    @BindView(R.id.cxview1)
    View cxview1;
    @BindView(R.id.cxview2)
    View cxview2;
    private List<CheckResultLongEntity> areaCode = new ArrayList<>();


    /**
     * 友盟统计
     */

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends the page with the same name, so each visible period is recorded as one
        // start/end pair.
        MobclickAgent.onPageStart("检查结果"); //统计页面开始
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("检查结果"); //统计页面结束

    }



    public static NewCheckResultFragment newInstance() {
        return new NewCheckResultFragment();
    }

    /**
     * onEnterAnimationEnd and onChaXunClick read "cardNo" from these arguments, and an optional
     * "cx" entry hides the two report tabs.
     */
    public static NewCheckResultFragment newInstance(Bundle bundle) {
        NewCheckResultFragment fragment = new NewCheckResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so later callbacks can read "cardNo" and "cx" without calling getArguments again.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newjianchajieguo, container, false);
        // Binding has to run before any @BindView field is used below; the Unbinder goes into the
        // base class field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_161));
        // Each presenter gets its own request object built around this fragment, and all three are
        // stopped and destroyed together in onDestroy.
        presenter = new NewCheckResultPresenter(new NewCheckResultRequest(this, _mActivity), this);
        presenter1 = new TiJianPresenter(new TiJianRequest(this, _mActivity), this);
        presenter2 = new CtPresenter(new CtRequest(this, _mActivity), this);
        try {
            // The progress dialog ignores touches outside it, so a running request can't be hidden
            // by tapping outside the dialog.
            dia = new Dialog(_mActivity,
                    R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }

        // Sets up the RecyclerView's layout before tijianSuccess can hand it an adapter.
        initList();

        // The CT report is loaded into this WebView by ct1Success and ctSuccess, so these settings
        // must be in place before either reply arrives.
        WebSettings webSettings = webView1.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//将图片调整到适应webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // When the advert video finishes, the CT page replaces it in the same area, so the page
        // appears only after playback ends.
        videoView1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView1.setVisibility(View.GONE);
                webView1.setVisibility(View.VISIBLE);

            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // All three requests use the same card number and run in parallel; nothing here waits for
        // one before sending the next.
        presenter.requestNewCheckResult(bundle.getString("cardNo"));
        presenter1.tijian(bundle.getString("cardNo"));
        presenter2.ct1(bundle.getString("cardNo"));
        //参数中带有cx时隐藏体检报告和Ct报告
        if (bundle.getString("cx") != null) {
            TiJianBaoGao.setVisibility(View.GONE);
            CtBaoGao.setVisibility(View.GONE);
            cxview1.setVisibility(View.GONE);
            cxview2.setVisibility(View.GONE);

        } else {
            TiJianBaoGao.setVisibility(View.VISIBLE);
            CtBaoGao.setVisibility(View.VISIBLE);
            cxview1.setVisibility(View.VISIBLE);
            cxview2.setVisibility(View.VISIBLE);
        }

        // Called directly rather than by a click, so the JiuZhenYuanQv tab is the one shown first,
        // whatever the cx setting.
        JiuZhenYuanQv();

    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                _mActivity, DividerItemDecoration.VERTICAL));
        // With nested scrolling off, the list scrolls along with its parent layout instead of on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Builds a new adapter on each call, so a later reply replaces the rows shown rather than
     * adding to them.
     */
    public void Listset(List<TiJianEntity> patient) {
        TiJianAdapter adapter = new TiJianAdapter(_mActivity, patient);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The three tab handlers follow one pattern: highlight the chosen tab, show its container and
     * hide the other two.
     */
    @OnClick(R.id.JiuZhenYuanQv)
    public void JiuZhenYuanQv() {
        JiuZhenYuanQv.setTextColor(getResources().getColor(R.color.diy_blue1));
        TiJianBaoGao.setTextColor(getResources().getColor(R.color.diy_title));
        CtBaoGao.setTextColor(getResources().getColor(R.color.diy_title));
        scrollView1.setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        // Pausing here stops the CT advert from playing while its tab is hidden; CtBaoGao starts
        // it again.
        if (videoView1 != null) {
            videoView1.pause();

        }

    }

    @OnClick(R.id.TiJianBaoGao)
    public void TiJianBaoGao() {
        JiuZhenYuanQv.setTextColor(getResources().getColor(R.color.diy_title));
        TiJianBaoGao.setTextColor(getResources().getColor(R.color.diy_blue1));
        CtBaoGao.setTextColor(getResources().getColor(R.color.diy_title));
        scrollView1.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.GONE);
        if (videoView1 != null) {
            videoView1.pause();
        }

    }

    @OnClick(R.id.CtBaoGao)
    public void CtBaoGao() {
        JiuZhenYuanQv.setTextColor(getResources().getColor(R.color.diy_title));
        TiJianBaoGao.setTextColor(getResources().getColor(R.color.diy_title));
        CtBaoGao.setTextColor(getResources().getColor(R.color.diy_blue1));
        scrollView1.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.VISIBLE);
        // Starts or resumes whatever path ct1Success gave the VideoView.
        if (videoView1 != null) {
            videoView1.start();
        }
    }

    /**
     * Both back paths stop only the first presenter before popping; onDestroy stops and destroys
     * all three.
     */
    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true tells the fragment stack that this fragment handled the back press
        // itself.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is stopped before it is destroyed.
        presenter.stop();
        presenter.destroy();
        presenter1.stop();
        presenter1.destroy();
        presenter2.stop();
        presenter2.destroy();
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
    @Override
    public void ctSuccess(CtEntity data) {
        // Loads the URL carried in the reply's data field directly; a failed reply goes to
        // requestFailure instead.
        if (data.getSuccess()) {
            webView1.loadUrl(data.getData());
        } else {
            requestFailure(data.getMessage());
        }
    }

    @Override
    public void ct1Success(Ct1Entity data) {
        // An empty advert URL shows the CT page at once, for example ctAdvertiseUrl "" gives web
        // visible and video gone; any other value hides the page and sets the video path, and the
        // completion listener brings the page back.
        if (data.getSuccess()) {
            webView1.loadUrl(data.getData().getCtUrl());
            if (data.getData().getCtAdvertiseUrl().equals("")){
                videoView1.setVisibility(View.GONE);
                webView1.setVisibility(View.VISIBLE);
            }else {
                videoView1.setVisibility(View.VISIBLE);
                webView1.setVisibility(View.GONE);
                videoView1.setVideoPath(data.getData().getCtAdvertiseUrl());
            }
        } else {
            requestFailure(data.getMessage());
        }
    }

    @Override
    public void tijianSuccess(TiJianEntity entity) {
        // A successful reply shows the list and hides text1; a failed one does the opposite and
        // does not go through requestFailure.
        if (entity.getSuccess()) {
            recyclerView.setVisibility(View.VISIBLE);
            text1.setVisibility(View.GONE);
            Listset(entity.getData());
        } else {
            recyclerView.setVisibility(View.GONE);
            text1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetInspectionResultSuccess(GetInspectionResultEntity data) {

    }

    @Override
    public void downListSuccess(VideoEntity data) {

    }

    @Override
    public void emptyNotice(int msg) {


    }

    @Override
    public void requestNewCheckResultSuccess(NewCheckResultEntity entity) {
        // Builds the expandable list only when the reply succeeds; otherwise its message goes to
        // requestFailure.
        if (entity.getSuccess()) {
            initList(entity);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Builds three groups in a fixed order: index 0 is "ly" with getLyHistory, 1 is "jk" with
     * getJkHistory and 2 is "gx" with getGxHistory. Each record becomes a map of nine fields,
     * keyed by the same names as its getters. For example, two ly records, no jk records and one
     * gx record give child lists of sizes 2, 0 and 1.
     */
    private void initList(NewCheckResultEntity entity) {

        List<HashMap<String, String>> parentData = new ArrayList<>();//父列表数据

        List<List<HashMap<String, String>>> childData = new ArrayList<>();//子列表数据

        for (int i = 0; i < 3; i++) {
            HashMap<String, String> parent = new HashMap<>();
            if (i == 0) {
                parent.put("hospId", "ly");//父数据

            } else if (i == 1) {
                parent.put("hospId", "jk");//父数据

            } else {
                parent.put("hospId", "gx");//父数据

            }

            parentData.add(parent);

            List<NewCheckResultEntity> data;

            if (i == 0) {
                data = entity.getData().getLyHistory();
            } else if (i == 1) {
                data = entity.getData().getJkHistory();

            } else {
                data = entity.getData().getGxHistory();

            }

            List<HashMap<String, String>> child = new ArrayList<>();

            // An empty history still adds an empty child list, so every group index has a matching
            // entry in childData.
            for (int k = 0; k < data.size(); k++) {
                HashMap<String, String> childHashMap = new HashMap<>();
                childHashMap.put("REG_DEPT_ID", data.get(k).getREG_DEPT_ID());
                childHashMap.put("REG_DOCTOR_NAME", data.get(k).getREG_DOCTOR_NAME());
                childHashMap.put("REG_DOCTOR_ID", data.get(k).getREG_DOCTOR_ID());
                childHashMap.put("OUTP_NO", data.get(k).getOUTP_NO());
                childHashMap.put("PATIENT_ID", data.get(k).getPATIENT_ID());
                childHashMap.put("REG_DEPT_NAME", data.get(k).getREG_DEPT_NAME());
                childHashMap.put("TRADENO", data.get(k).getTRADENO());
                childHashMap.put("REG_DATETIME", data.get(k).getREG_DATETIME());
                childHashMap.put("SUBSEQUENT_VISIT", data.get(k).getSUBSEQUENT_VISIT());
                child.add(childHashMap);//找到父数据对应的子数据


            }
            childData.add(child);
        }

        // Skips attaching an adapter when the host activity is already closing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // Only the first successful reply installs an adapter and listeners; on later calls the
        // freshly built lists are not passed on.
        if (adapter == null) {
            adapter = new NewCheckResultAdapter(_mActivity, parentData, childData);
            expandableList.setAdapter(adapter);
            adapter.setChaXunListener(this);

            // Passing null removes the default expand/collapse indicator from each group row.
            expandableList.setGroupIndicator(null);
            // Works as an accordion: each time a group expands, every other index below getCount
            // is collapsed.
            expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    int groupCount = expandableList.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        if (i != groupPosition) {
                            expandableList.collapseGroup(i);
                        }
                    }
                }
            });
        }


    }

    @Override
    public void onChaXunClick(String OUTP_NO, String hospId) {
        outpNo = OUTP_NO;
        cardNo = bundle.getString("cardNo");
        this.hospId = hospId;
        presenter.downLong();

    }

    @Override
    public void downLongSuccess(CheckResultLongEntity data) {
        if (!data.getSuccess()) {
            requestFailure(data.getMessage());
            return;
        }
        List<CheckResultLongEntity> longList = data.getData().getList();
        longDuration = data.getData().getDuration();
        message = data.getData().getTipmessage();
        // Becomes "1" if any entry's ID equals the stored hospId and stays "0" otherwise; for
        // example, IDs A and B with hospId B give "1", and the loop stops at the first match.
        String hasZhiChangXianTi = "0";
        for (int i = 0; i < longList.size(); i++) {
            if (longList.get(i).getID().equals(hospId)) {
                hasZhiChangXianTi = "1";
                break;
            } else {
                hasZhiChangXianTi = "0";

            }
        }
        // Note that hasZhiChangXianTi is stored under the key "hasChaoSheng".
        Bundle bundle1 = new Bundle();
        bundle1.putString("outpNo", outpNo);
        bundle1.putString("cardNo", cardNo);
        bundle1.putString("hospId", hospId);
        bundle1.putString("hasChaoSheng", hasZhiChangXianTi);
        bundle1.putString("longDuration", longDuration);
        bundle1.putString("tipmessage", message);
        // Instead of starting the next fragment itself, this fragment hands it inside a
        // StartBrotherEvent to subscribers on the default EventBus.
        EventBus.getDefault().post(new StartBrotherEvent(GetInspectionResultFragment.newInstance(bundle1)));
    }


}
