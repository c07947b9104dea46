/*
 * Loads the user's week-by-week weight records through a presenter and shows them as a horizontal
 * card list, with a detail panel and two chart views that follow the centered card. The first
 * request is sent in onEnterAnimationEnd; TiZhongGuanLiSuccess stores the response, builds or
 * updates the adapter, feeds the charts, and picks the chart and panel from whether a pre-weight
 * value exists. When scrolling settles, notifyBackgroundChange moves mLastPos to the centered card
 * and refreshes the panel and charts. The dialogs send edits back through the presenter, and a
 * successful pre-weight save posts RefreshTz1Event, which this fragment receives itself to reload.
 * onCreateView must run first, because it creates the presenter and registers with EventBus;
 * onDestroy unregisters.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.TiZhongGuanLidapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.TiZhongGuanLiContract;
import hvst.guojianquan.com.event.RefreshTz1Event;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.TiZhongGuanLiPresenter;
import hvst.guojianquan.com.request.TiZhongGuanLiRequest;
import hvst.guojianquan.com.request.entity.SgTzQxtEntity;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiEntity;
import hvst.guojianquan.com.view.main.home.tizhongguanli.tztools.CardScaleHelper;
import hvst.guojianquan.com.view.main.home.tizhongguanli.tztools.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体重管理页面
 */

public class TiZhongGuanLiFragment extends BaseFragment implements TiZhongGuanLiContract.View, TiZhongGuanLidapter.dianji {


    /**
     * ButterKnife binds these views in onCreateView; ImmersionBar then pads the toolbar for the
     * status bar.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView recyclerView;

    /**
     * Created in onCreateView; stopped on back navigation and stopped then destroyed in onDestroy.
     */
    private TiZhongGuanLiPresenter presenter;

    public static TiZhongGuanLiFragment newInstance() {
        return new TiZhongGuanLiFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment framework attaches the returned view
        // itself.
        View mview = inflater.inflate(R.layout.fragment_tizhongguanli, container, false);
        unbinder = ButterKnife.bind(this, mview);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("体重管理");
        // The request object gets this view and the activity, so results come back through the
        // Contract.View callbacks below.
        presenter = new TiZhongGuanLiPresenter(new TiZhongGuanLiRequest(this, _mActivity), this);
        // Needed for onNumStuEvent to receive RefreshTz1Event; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        ///////加载框///////////
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }
        // Sets the layout manager before any adapter exists, so the first setAdapter lays the
        // cards out horizontally.
        initList();
        return mview;
    }

    /**
     * The first load waits until the enter animation ends. The request carries the stored user id,
     * the stored lastMenstrual value, a fixed version "1", and the app's versionName.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("lastMenstrual", SharedUtil.getLastmenstrual(_mActivity));
        map.put("version", "1");
        map.put("versionType", getVersion());
        presenter.TiZhongGuanLi(map);
    }


    /**
     * Delivered on the main thread, so shuaxin may touch views. AppTzglSuccess in this class posts
     * this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(RefreshTz1Event event) {
        shuaxin();
    }

    /**
     * Builds the same request map as onEnterAnimationEnd, so a refresh reloads the same data. The
     * reply goes through TiZhongGuanLiSuccess, which updates the existing adapter instead of
     * creating a new one.
     */
    private void shuaxin() {
        sx = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("lastMenstrual", SharedUtil.getLastmenstrual(_mActivity));
        map.put("version", "1");
        map.put("versionType", getVersion());
        presenter.TiZhongGuanLi(map);
    }

    /**
     * onPageEnd pairs with onPageStart in onResume, using the same page name for Umeng analytics.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("体重管理");
    }

    /**
     * On becoming visible again, resets the status-bar font and re-highlights mLastPos in both
     * charts. mLastPos is -1 until the first data has been synced.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        chartview.setData1(mLastPos);
        chartview1.setData1(mLastPos);
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(_mActivity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
    }


    private TiZhongGuanLidapter adapter;

    /**
     * The first call creates the adapter, registers this fragment as its click listener, attaches
     * CardScaleHelper at the last item, shows the loading dialog, and schedules its dismissal.
     * Later calls only swap in the new list. For example, 10 weeks of data start the helper at
     * index 9.
     */
    public void showOnlineCollectionList(List<TiZhongGuanLiEntity> list) {
        // Skips all view work once the host activity is finishing.
        if (_mActivity.isFinishing()) return;
        if (adapter == null) {
            adapter = new TiZhongGuanLidapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
            adapter.setmDianjiListener(this);
            mCardScaleHelper = new CardScaleHelper();
            // The newest week is the last entry, so the cards open on it; an empty list gives -1.
            mCardScaleHelper.setCurrentItemPos(list.size() - 1);
            mCardScaleHelper.attachToRecyclerView(recyclerView);
            dia.show();
            // This runs only on the first call, because adapter is null only then. The dismissal
            // happens after 2000 ms on the Timer's own thread.
            new java.util.Timer().schedule(task, 2000);
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
        initBlurBackground();
    }

    /**
     * 初始化背景
     */
    private void initBlurBackground() {
        // Syncs only when scrolling stops, so the panel and charts are not rebuilt for every
        // intermediate card.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
        // Syncs at once to the helper's starting position, before any scroll has happened.
        notifyBackgroundChange();
    }


    /**
     * Detail-panel views; UIshuaxin switches them between the states for a week with and without a
     * recorded weight.
     */
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.yunqizhengzhong1)
    TextView yunqizhengzhong1;
    @BindView(R.id.yunqisudu1)
    TextView yunqisudu1;
    @BindView(R.id.yunqizhengzhong2)
    TextView yunqizhengzhong2;
    @BindView(R.id.yunqisudu2)
    TextView yunqisudu2;
    @BindView(R.id.yunqizhengzhong3)
    TextView yunqizhengzhong3;

    @BindView(R.id.wutextView1)
    TextView wutextView1;
    @BindView(R.id.wutextView2)
    TextView wutextView2;
    @BindView(R.id.yunqisudu3)
    TextView yunqisudu3;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    /**
     * chartview is shown when a pre-weight exists and chartview1 otherwise, as chosen in
     * TiZhongGuanLiSuccess.
     */
    @BindView(R.id.chartview)
    ZheXianTuView1 chartview;
    @BindView(R.id.chartview1)
    ZheXianTuView2 chartview1;

    /**
     * 刷新背景
     */
    private void notifyBackgroundChange() {
        // Returns early when the centered card has not changed. mLastPos starts at -1, so the
        // first call always runs through.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();
        UIshuaxin(mLastPos);
        chartview.setData1(mLastPos);
        chartview1.setData1(mLastPos);

    }

    /**
     * Stops the presenter's pending work before popping this fragment.
     */
    @OnClick(R.id.back_layout)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Returns true to consume the back press after popping.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    /**
     * Stops, then destroys the presenter, and unregisters from EventBus, matching the registration
     * in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This and the next two overrides only forward to BaseFragment.
     */
    @Override
    public void requestFailure(String error) {
        super.requestFailure(error);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Index of the card the panel and charts currently show; -1 means none yet, which
     * relativeLayout2 checks.
     */
    private int mLastPos = -1;
    private CardScaleHelper mCardScaleHelper = null;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Replaced by the server's week list on each successful load; UIshuaxin and the click handlers
     * index into it.
     */
    private List<TiZhongGuanLiEntity> list = new ArrayList<>();
    /**
     * The data part of the last response; its start and end times go to LuRuWeightFragment.
     */
    private TiZhongGuanLiEntity cxentity = new TiZhongGuanLiEntity();
    /**
     * Taken from the latest response and sent with the JiXu and AppTzgl requests.
     */
    private String tzglId;
    protected Dialog dia;
    protected Dialog jixuDialog;
    private List<String> xValue = new ArrayList<>();
    private List<SgTzQxtEntity> cxvalue = new ArrayList<>();
    private boolean sx = false;
    /**
     * Set from whether preWeight is empty. The card click and the record button open the weight
     * screen only when it is true, and otherwise open the pre-weight dialog.
     */
    private boolean yunqianFlag = false;//是否已填写孕前体重
    /**
     * Top of the chart's y range, computed in addQvXianTu.
     */
    private float yValue;


    @Override
    public void TiZhongGuanLiSuccess(TiZhongGuanLiEntity entity) {
        // The order matters: showOnlineCollectionList must attach the helper before the charts and
        // panel are filled. The explicit UIshuaxin call then fills the panel with the last week.
        if (entity.getSuccess()) {
            cxentity = entity.getData();
            list = entity.getData().getZhouList();
            yunqiantizhong = entity.getData().getPreWeight();
            yunqianshengao = entity.getData().getHeight();
            showOnlineCollectionList(list);
            addQvXianTu(entity);
            // Type "1" means the response carries a tip, so the tip dialog is shown with its title
            // and content.
            if (entity.getData().getType().equals("1")) {
                AddTanChuTiShi(entity.getData().getTzglId(), entity.getData().getTipTitle(), entity.getData().getTipContent());
            }
            tzglId = entity.getData().getTzglId();

            if (!list.isEmpty()) {
                UIshuaxin(list.size() - 1);
            }
            // An empty preWeight hides the pre-weight row and shows chartview1. Otherwise, the row
            // shows weight and height, and chartview replaces chartview1.
            if (entity.getData().getPreWeight().equals("")) {
                yunqianFlag = false;
                relativeLayout1.setVisibility(View.GONE);
                chartview.setVisibility(View.GONE);
                chartview1.setVisibility(View.VISIBLE);

            } else {
                yunqianFlag = true;
                relativeLayout1.setVisibility(View.VISIBLE);
                textView1.setText("孕前体重" + entity.getData().getPreWeight() + "kg   身高" + entity.getData().getHeight() + "cm");
                chartview.setVisibility(View.VISIBLE);
                chartview1.setVisibility(View.GONE);
            }

        } else {
            // Hands the server's message to BaseFragment's failure handling.
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void AppTzglSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            // Posts the refresh event that this fragment itself subscribes to, so the page reloads
            // with the new pre-weight.
            EventBus.getDefault().post(new RefreshTz1Event());

        } else {
            requestFailure(entity.getMessage());

        }
    }

    @Override
    public void JiXuSuccess(BaseEntity entity) {
        // The tip dialog closes only on success; on failure it stays open and the error is
        // reported.
        if (entity.getSuccess()) {
            jixuDialog.dismiss();
        } else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Builds the chart input: x labels from each week's yunZhou, and y data from lineList. The y
     * top is 1.3 times the largest weight; for example, a maximum of 62.5 gives 62.5 / 10 * 13 =
     * 81.25. An empty lineList leaves the top at 0, and a non-numeric weight throws
     * NumberFormatException.
     */
    private void addQvXianTu(TiZhongGuanLiEntity entity) {
        xValue.clear();
        yValue = 0;
        cxvalue.clear();
        for (int i = 0; i < entity.getData().getZhouList().size(); i++) {
            xValue.add(entity.getData().getZhouList().get(i).getYunZhou());
        }
        float yy = 0;
        for (int i = 0; i < entity.getData().getLineList().size(); i++) {
            String a = entity.getData().getLineList().get(i).getWeight();
            // Compares as a double but stores the same string parsed as a float.
            double b = Double.parseDouble(a);
            if (yy < b) {
                yy = Float.parseFloat(a);
            }
        }
        yValue = (yy / 10) * 13;
        // This local list shadows the field and copies only week and weight for each point.
        List<SgTzQxtEntity> list = new ArrayList<>();
        for (int i = 0; i < entity.getData().getLineList().size(); i++) {
            SgTzQxtEntity a = new SgTzQxtEntity();
            a.setWeek(entity.getData().getLineList().get(i).getWeek());
            a.setWeight(entity.getData().getLineList().get(i).getWeight());
            list.add(a);
        }
        cxvalue = list;
        // chartview also receives the point count; both charts share the same lists.
        chartview.setData(xValue, yValue, cxvalue, list.size());
        chartview1.setData(xValue, yValue, cxvalue);

    }

    @Override
    public void emptyNotice(int res) {
        // Resolves the string resource and reports it like a server error.
        requestFailure(getString(res));
    }


    @Override
    public void ondianjiClick(int pos) {
        // With a pre-weight known, opens LuRuWeightFragment for the clicked card's week through a
        // StartBrotherEvent. Otherwise, it asks for pre-weight first.
        if (yunqianFlag) {
            Bundle bundle = new Bundle();
            bundle.putString("tzglId", list.get(pos).getTzglId());
            bundle.putString("startTime", cxentity.getStartTime());
            bundle.putString("endTime", cxentity.getEndTime());
            bundle.putString("selectTime", list.get(pos).getSelectTime());
            EventBus.getDefault().post(new StartBrotherEvent(LuRuWeightFragment.newInstance(bundle)));
        } else {
            AddYunQian();
        }

    }

    /**
     * Returns the app's versionName, sent as versionType in every request. If the lookup throws,
     * it returns a fixed fallback string instead.
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }


    /**
     * ui刷新 没有体重和有体重的两种情况
     */
    private void UIshuaxin(int pos) {

        // pos must be a valid index into list. An empty zhouWeight shows image2 and the two
        // placeholder texts and hides all value views. Otherwise, the value texts and colored
        // badges are filled and shown.
        if (list.get(pos).getZhouWeight().equals("")) {
            textView2.setText(list.get(pos).getZhoubaoDec());
            textView3.setText(list.get(pos).getWeightStatus1());
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.VISIBLE);
            yunqizhengzhong1.setVisibility(View.GONE);
            yunqisudu1.setVisibility(View.GONE);
            yunqizhengzhong3.setVisibility(View.GONE);
            yunqisudu3.setVisibility(View.GONE);
            wutextView1.setVisibility(View.VISIBLE);
            wutextView2.setVisibility(View.VISIBLE);
            yunqizhengzhong2.setVisibility(View.GONE);
            yunqisudu2.setVisibility(View.GONE);

        } else {
            textView2.setText(list.get(pos).getZhoubaoDec());
            textView3.setText(list.get(pos).getWeightStatus1());
            yunqizhengzhong1.setText(list.get(pos).getDynamiting());
            yunqisudu1.setText(list.get(pos).getVelocity());
            yunqizhengzhong3.setText(list.get(pos).getWeightStatus());
            yunqisudu3.setText(list.get(pos).getVelocityDec());

            // The server sends colors as hex without '#'; Color.parseColor throws
            // IllegalArgumentException on a malformed value. Fill and stroke use the same color,
            // so the badge looks solid.
            int yunqicol = Color.parseColor("#" + list.get(pos).getWeightStatusColor());
            int yunqibanden = Color.parseColor("#" + list.get(pos).getWeightStatusColor());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(yunqibanden);
            // Corner radius and stroke width are in pixels, not dp.
            drawable.setCornerRadius(5);
            drawable.setStroke(2, yunqicol);
            yunqizhengzhong3.setBackgroundDrawable(drawable);

            int sudu = Color.parseColor("#" + list.get(pos).getVelocityColor());
            int sudubanden = Color.parseColor("#" + list.get(pos).getVelocityColor());
            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setColor(sudubanden);
            drawable1.setCornerRadius(5);
            drawable1.setStroke(2, sudu);
            yunqisudu3.setBackgroundDrawable(drawable1);
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.GONE);
            yunqizhengzhong1.setVisibility(View.VISIBLE);
            yunqisudu1.setVisibility(View.VISIBLE);
            yunqizhengzhong3.setVisibility(View.VISIBLE);
            yunqisudu3.setVisibility(View.VISIBLE);
            wutextView1.setVisibility(View.GONE);
            wutextView2.setVisibility(View.GONE);
            yunqizhengzhong2.setVisibility(View.VISIBLE);
            yunqisudu2.setVisibility(View.VISIBLE);


        }
    }

    /**
     * 添加弹出提示
     */
    private void AddTanChuTiShi(String tzglId, String tipTitle, String tipContent) {
        // The tip dialog is anchored to the top of the window and sized to its content. Cancel
        // closes the page, and continue sends JiXu, whose success closes the dialog.
        jixuDialog = new Dialog(_mActivity, R.style.AlertDialog_style);
        jixuDialog.setContentView(R.layout.activity_dialog3);
        Window window = jixuDialog.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;   //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView wenxin = (TextView) jixuDialog.findViewById(R.id.WenXinTiShi);
        TextView neirong = (TextView) jixuDialog.findViewById(R.id.TiShiNeiRong);
        TextView quxiao = (TextView) jixuDialog.findViewById(R.id.quxiao);
        TextView jixuButton = (TextView) jixuDialog.findViewById(R.id.jixu);
        jixuDialog.show();
        jixuDialog.setCanceledOnTouchOutside(false);


        wenxin.setText(tipTitle);
        neirong.setText(tipContent);


        // Cancel leaves the whole page, not just the dialog.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jixuDialog.dismiss();
                pop();
            }
        });

        // Uses the tzglId parameter, which shadows the field of the same name.
        jixuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("tzglId", tzglId);
                map.put("version", "1");
                map.put("versionType", getVersion());
                presenter.JiXu(map);
            }
        });

    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        // Does nothing until a card has been synced.
        if (mLastPos < 0) return;
        // The weekly report needs a recorded weight. Otherwise, it passes tzglId and the card
        // index as zhouSum; for example, index 3 is sent as "3".
        if (list.get(mLastPos).getZhouWeight().equals("")) {
            Snackbar.make(getView(), "记录体重后获取健康分析周报", Snackbar.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("tzglId", tzglId);
            bundle.putString("zhouSum", mLastPos + "");
            EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiZhouBaoFragment.newInstance(bundle)));
        }


    }


    /**
     * 弹出孕前体重身高修改框
     */
    @OnClick(R.id.relativeLayout1)
    public void relativeLayout1() {
        // Opens the pre-weight dialog filled in with the stored weight and height.
        AddYunQian(yunqiantizhong, yunqianshengao);
    }

    /**
     * java后台手动创建弹出框
     */
    private void AddYunQian() {
        // Same dialog as the two-argument overload but with empty fields, used when no pre-weight
        // exists yet.
        Dialog dialog0 = new Dialog(_mActivity, R.style.AlertDialog_style);
        dialog0.setContentView(R.layout.activity_dialog2);
        Window window = dialog0.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;   //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ImageView quxiao = (ImageView) dialog0.findViewById(R.id.GuanBi);
        EditText tizhong = (EditText) dialog0.findViewById(R.id.tizhong);
        EditText shengao = (EditText) dialog0.findViewById(R.id.shengao);
        TextView wanchensheding = (TextView) dialog0.findViewById(R.id.wanchenshezhi);
        dialog0.show();
        dialog0.setCanceledOnTouchOutside(false);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog0.dismiss();
            }
        });

        wanchensheding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String a = tizhong.getText().toString();
                String b = shengao.getText().toString();
                // Checks weight before height, so only the first invalid field is reported. On
                // success, it sends AppTzgl and closes the dialog at once; the reload follows
                // through AppTzglSuccess.
                if (checkNumber(a) == 1) {
                    Snackbar.make(getView(), "请填写正确体重", Snackbar.LENGTH_SHORT).show();
                } else if (checkNumber(b) == 1) {
                    Snackbar.make(getView(), "请填写正确身高", Snackbar.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tzglId", tzglId);
                    map.put("weight", a);
                    map.put("height", b);
                    map.put("version", "1");
                    map.put("versionType", getVersion());
                    presenter.AppTzgl(map);
                    dialog0.dismiss();
                }

            }
        });
    }


    /**
     * Copied from the last response's preWeight and height to prefill the edit dialog.
     */
    private String yunqiantizhong;
    private String yunqianshengao;

    /**
     * java后台手动创建弹出框
     */
    private void AddYunQian(String z, String h) {
        // Differs from the no-argument overload only in filling the fields with z and h.
        Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
        dialog.setContentView(R.layout.activity_dialog2);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;   //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ImageView quxiao = (ImageView) dialog.findViewById(R.id.GuanBi);
        EditText tizhong = (EditText) dialog.findViewById(R.id.tizhong);
        EditText shengao = (EditText) dialog.findViewById(R.id.shengao);
        TextView wanchensheding = (TextView) dialog.findViewById(R.id.wanchenshezhi);
        dialog.show();
        // The fields are filled after show(), once findViewById has returned the dialog's views.
        tizhong.setText(z);
        shengao.setText(h);
        dialog.setCanceledOnTouchOutside(false);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        wanchensheding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String a = tizhong.getText().toString();
                String b = shengao.getText().toString();
                if (checkNumber(a) == 1) {
                    Snackbar.make(getView(), "请填写正确体重", Snackbar.LENGTH_SHORT).show();
                } else if (checkNumber(b) == 1) {
                    Snackbar.make(getView(), "请填写正确身高", Snackbar.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tzglId", tzglId);
                    map.put("weight", a);
                    map.put("height", b);
                    map.put("version", "1");
                    map.put("versionType", getVersion());
                    presenter.AppTzgl(map);
                    dialog.dismiss();
                }

            }
        });
    }

    @OnClick(R.id.JiLuTiZHong)
    public void JiLuTiZHong() {
        // Uses the centered card at mLastPos, not a clicked position, to choose the week.
        if (yunqianFlag) {
            Bundle bundle = new Bundle();
            bundle.putString("tzglId", list.get(mLastPos).getTzglId());
            bundle.putString("startTime", cxentity.getStartTime());
            bundle.putString("endTime", cxentity.getEndTime());
            bundle.putString("selectTime", list.get(mLastPos).getSelectTime());
            EventBus.getDefault().post(new StartBrotherEvent(LuRuWeightFragment.newInstance(bundle)));
        } else {
            AddYunQian();
        }

    }


    /**
     * Returns 0 for digits with at most one dot, and 1 otherwise. For example, "55.5", "5." and
     * ".5" give 0, while "", ".", "1.2.3" and "-5" give 1. Character.isDigit also accepts
     * non-ASCII Unicode digits.
     */
    public int checkNumber(String num) {
        int isNumber = 0;
        if (num == null || num.equals("")) {
            isNumber = 1;
        } else if (num.contains(".")) {
            int k = num.indexOf('.');
            int f = num.lastIndexOf('.');
            // The first and last dot positions differ only when there are two or more dots.
            if (k != f || num.equals(".")) {
                isNumber = 1;
            } else {
                // Splits on the single dot; an empty side yields no token, so "5." checks only
                // "5".
                StringTokenizer noNumbers = new StringTokenizer(num, ".");
                while (noNumbers.hasMoreElements()) {
                    String k1 = noNumbers.nextToken();
                    int len = k1.length();
                    // Scans backward through every character; one non-digit is enough to set the
                    // result to 1.
                    while (--len >= 0) {
                        if (!Character.isDigit(k1.charAt(len))) {
                            isNumber = 1;
                        }
                    }
                }
            }
        } else {
            int len = num.length();
            while (--len >= 0) {
                if (!Character.isDigit(num.charAt(len))) {
                    isNumber = 1;
                }
            }
        }
        return isNumber;
    }

    /**
     * Dismisses the loading dialog shown by the first showOnlineCollectionList call; it runs on
     * the Timer's thread.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            dia.dismiss();
        }
    };


}
