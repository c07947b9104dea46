/*
 * Shows one visit's examination results on four tabs. The tabs are CaiChaoJieGuo, HuaYanJieGuo,
 * ZhenDuanJieGuo and ChaoSheng, and each shows one of linearLayout3, linearLayout1, linearLayout2
 * and linearLayout4. The view is built in onCreateView, which may also request the video list.
 * onEnterAnimationEnd then requests the inspection result and opens the CaiChaoJieGuo tab. The
 * presenter reports back through the contract callbacks, which fill the lists, the expandable list
 * and the diagnosis text. A blank page goes in any panel whose data comes back empty.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CaiChaoListAdapter;
import hvst.guojianquan.com.adapter.CheckResultAssayAdapter;
import hvst.guojianquan.com.adapter.VideoAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.NewCheckResultContract;
import hvst.guojianquan.com.presenter.NewCheckResultPresenter;
import hvst.guojianquan.com.request.NewCheckResultRequest;
import hvst.guojianquan.com.request.entity.CheckResultLongEntity;
import hvst.guojianquan.com.request.entity.GetInspectionResultEntity;
import hvst.guojianquan.com.request.entity.NewCheckResultEntity;
import hvst.guojianquan.com.request.entity.VideoEntity;
import hvst.guojianquan.com.util.UtilScalePx;
import hvst.guojianquan.com.widget.BlankPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view side of NewCheckResultContract; the presenter created in onCreateView drives
 * the progress dialog and the success and failure callbacks.
 */
public class GetInspectionResultFragment extends BaseFragment implements NewCheckResultContract.View {

    @BindView(R.id.CaiChaoJieGuo)
    TextView CaiChaoJieGuo;
    @BindView(R.id.HuaYanJieGuo)
    TextView HuaYanJieGuo;
    @BindView(R.id.ZhenDuanJieGuo)
    TextView ZhenDuanJieGuo;
    @BindView(R.id.ChaoSheng)
    TextView ChaoSheng;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the list field in recyclerView; downListSuccess refills the list and then notifies
     * this adapter.
     */
    private VideoAdapter mAdapter;
    /**
     * Backing list shared with mCaiChaoAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<JsonObject> risList = new ArrayList<>();


    private Bundle bundle;
    private CaiChaoListAdapter mCaiChaoAdapter;
    private NewCheckResultPresenter presenter;
    /**
     * Retention period in days read from the "longDuration" argument and shown in the ChaoSheng
     * tab notice; an empty value falls back to 90 days.
     */
    private String chaoShengTag = "";
    private String tipmessage = "";

    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.expandableList)
    ExpandableListView expandableList;
    @BindView(R.id.listView)
    ListView listView;
    private List<VideoEntity> list = new ArrayList<>();
    /**
     * Progress dialog built in onCreateView and shown or dismissed only through showProgressDialog
     * and dismissProgressDialog.
     */
    protected Dialog dia;
    private String longDuration = "";
    private String message = "";

    public static GetInspectionResultFragment newInstance() {
        return new GetInspectionResultFragment();
    }

    /**
     * Pairs with onPause so the analytics page start and end calls bracket the time this screen is
     * in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("检查结果详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("检查结果详情");
    }

    /**
     * Arguments must carry cardNo, outpNo and hospId, which the presenter requests read from the
     * bundle field set in onCreate.
     */
    public static GetInspectionResultFragment newInstance(Bundle args) {
        GetInspectionResultFragment fragment = new GetInspectionResultFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the requests in onCreateView and onEnterAnimationEnd read their
        // ids from it.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geinspectionresult, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_161));
        // The presenter must exist before the downList call below and before onEnterAnimationEnd.
        presenter = new NewCheckResultPresenter(new NewCheckResultRequest(this, _mActivity), this);
        try {
            // A touch outside does not close the dialog; the try block keeps a failure here from
            // stopping the rest of the view setup.
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }
        // The adapter receives risList itself, which is what makes the later notifyDataSetChanged
        // calls show new rows.
        mCaiChaoAdapter = new CaiChaoListAdapter(args, getContext(), risList);
        listView.setAdapter(mCaiChaoAdapter);
        // Each tab label gets one third of the screen width, for example 360 px on a 1080 px wide
        // screen.
        int w = UtilScalePx.screenWidth(_mActivity);
        w = w / 3;
        CaiChaoJieGuo.setWidth(w);
        HuaYanJieGuo.setWidth(w);
        ChaoSheng.setWidth(w);
        ZhenDuanJieGuo.setWidth(w);
        // These values come from args, while the request ids below come from the bundle field.
        chaoShengTag = args.getString("longDuration");
        tipmessage = args.getString("tipmessage");
        // Only the exact string "1" shows the ChaoSheng tab and its divider and starts the video
        // list request; any other value hides both.
        if (args.getString("hasChaoSheng").equals("1")) {
            ChaoSheng.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            presenter.downList(bundle.getString("cardNo"), bundle.getString("hospId"));
        } else {
            ChaoSheng.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // The tip message is handed to the adapter before it is attached to recyclerView.
        mAdapter = new VideoAdapter(list, getContext(), getActivity());
        mAdapter.tipmessage = tipmessage;
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Starts loading after the enter animation ends; calling CaiChaoJieGuo() then makes
        // linearLayout3 the visible tab.
        presenter.GetInspectionResult(bundle.getString("cardNo"), bundle.getString("outpNo"), bundle.getString("hospId"));
        CaiChaoJieGuo();
    }

    @OnClick(R.id.CaiChaoJieGuo)
    public void CaiChaoJieGuo() {
        // Each tab handler highlights its own label, resets the other three, shows exactly one of
        // the four panels and sets the notice text.
        CaiChaoJieGuo.setTextColor(getResources().getColor(R.color.diy_blue1));
        HuaYanJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        ZhenDuanJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        ChaoSheng.setTextColor(getResources().getColor(R.color.diy_title));
        linearLayout3.setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout4.setVisibility(View.GONE);
        // Notice saying the electronic report is kept for 720 days.
        tag.setText("温馨提示：电子报告保存期限为720天");
    }

    @OnClick(R.id.HuaYanJieGuo)
    public void HuaYanJieGuo() {
        CaiChaoJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        HuaYanJieGuo.setTextColor(getResources().getColor(R.color.diy_blue1));
        ZhenDuanJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        ChaoSheng.setTextColor(getResources().getColor(R.color.diy_title));
        linearLayout3.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout4.setVisibility(View.GONE);
        tag.setText("温馨提示：电子报告保存期限为720天");
    }

    @OnClick(R.id.ChaoSheng)
    public void ChaoSheng() {
        CaiChaoJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        HuaYanJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        ZhenDuanJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        ChaoSheng.setTextColor(getResources().getColor(R.color.diy_blue1));
        linearLayout3.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout4.setVisibility(View.VISIBLE);
        // Ultrasound image notice; for example, a longDuration of "30" gives a 30-day notice,
        // while an empty value gives 90 days.
        if (!chaoShengTag.equals(""))
            tag.setText("温馨提示：超声影像保存期限为" + chaoShengTag + "天");
        else
            tag.setText("温馨提示：超声影像保存期限为90天");
    }

    @OnClick(R.id.ZhenDuanJieGuo)
    public void ZhenDuanJieGuo() {
        CaiChaoJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        HuaYanJieGuo.setTextColor(getResources().getColor(R.color.diy_title));
        ZhenDuanJieGuo.setTextColor(getResources().getColor(R.color.diy_blue1));
        ChaoSheng.setTextColor(getResources().getColor(R.color.diy_title));
        linearLayout3.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout4.setVisibility(View.GONE);
        tag.setText("温馨提示：电子报告保存期限为720天");
    }

    @OnClick(R.id.btn_back)
    public void back() {
        // Stops the presenter before pop() so requests in flight do not call back into the removed
        // fragment.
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
        // Stop comes before destroy, which repeats the cleanup for paths that leave without going
        // back.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);

    }

    @Override
    public void requestNewCheckResultSuccess(NewCheckResultEntity newCheckResultEntity) {

    }

    @Override
    public void downListSuccess(VideoEntity newCheckResultEntity) {
        // Replaces the shared list contents so that repeated calls do not add duplicate videos.
        list.clear();
        list.addAll(newCheckResultEntity.getData().getVideoList());
        if (list.size() > 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            // With no videos, a blank page goes into the ChaoSheng panel instead.
            new BlankPage(_mActivity, linearLayout4, null);
        }
    }

    @Override
    public void downLongSuccess(CheckResultLongEntity newCheckResultEntity) {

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
    public void GetInspectionResultSuccess(GetInspectionResultEntity result) {
        String string;
        // A false success flag skips all three sections and passes the server message to
        // requestFailure.
        if (result.getSuccess()) {

            /*
             * 处理检查的数据
             */
            if (result.getData().getRisResultJson() != null) {
                // This panel gets rows only when the object has entries, and gets a blank page
                // when it has none.
                JsonObject risJson = result.getData().getRisResultJson();
                if (risJson == null || risJson.size() <= 0) {
                    new BlankPage(_mActivity, linearLayout3, null);
                } else {
                    risList.clear();
                    // Entries are keyed "0", "1" and so on, so an object with keys "0" and "1"
                    // becomes two rows in key order.
                    for (int i = 0; i < risJson.size(); i++) {
                        JsonObject jsonObject = risJson.get("" + i).getAsJsonObject();
                        risList.add(jsonObject);
                    }
                    mCaiChaoAdapter.notifyDataSetChanged();
                }
            }
            /*
             * 处理检验的数据
             */

            if (result.getData().getLisResultJson().size() > 0) {
                // Builds one group per LIS entry, plus a parallel list holding that group's result
                // rows.
                List<HashMap<String, String>> groupData = new ArrayList<>();
                List<List<HashMap<String, String>>> childData = new ArrayList<>();
                for (int i = 0; i < result.getData().getLisResultJson().size(); i++) {
                    HashMap<String, String> group = new HashMap<>();
                    // The header uses the first row of each entry for the specimen name, the send
                    // date and the report date, so every entry needs at least one row.
                    group.put("specimenName", result.getData().getLisResultJson().get(i).getLisRep().get(0).getSAMPLE_ITEMS());
                    group.put("sjDate", "送检日期" + result.getData().getLisResultJson().get(i).getLisRep().get(0).getREQ_DT());
                    group.put("bgDate", "报告日期" + result.getData().getLisResultJson().get(i).getLisRep().get(0).getREPORT_DT());
                    groupData.add(group);
                    // Each row becomes a map keyed by the names that CheckResultAssayAdapter
                    // reads; RESULT_FLAG is stored as "flag".
                    List<GetInspectionResultEntity> list1 = result.getData().getLisResultJson().get(i).getLisRep();
                    List<HashMap<String, String>> list2 = new ArrayList<>();
                    for (int j = 0; j < list1.size(); j++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("RPTCODE", list1.get(j).getRPTCODE());
                        map.put("RPT_ITEMNAME", list1.get(j).getRPT_ITEMNAME());
                        map.put("RESULT_STR", list1.get(j).getRESULT_STR());
                        map.put("RESULT_UNIT", list1.get(j).getRESULT_UNIT());
                        map.put("RESULT_REF", list1.get(j).getRESULT_REF());
                        map.put("flag", list1.get(j).getRESULT_FLAG());
                        list2.add(map);
                    }
                    childData.add(list2);
                }
                // For example, two entries with 3 and 5 rows give two groups, whose child lists
                // hold 3 and 5 maps.
                expandableList.setAdapter(new CheckResultAssayAdapter(_mActivity, groupData, childData));
                expandableList.setGroupIndicator(null);
                // The count is read before anything is expanded, when only group rows are listed,
                // so it equals the number of groups.
                int groupCount = expandableList.getCount();
                for (int i = 0; i < groupCount; i++) {
                    expandableList.expandGroup(i);
                }
                // Returning true consumes group clicks, so the groups stay expanded and cannot be
                // collapsed.
                expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v,
                                                int groupPosition, long id) {
                        return true;
                    }
                });
            } else {
                new BlankPage(_mActivity, linearLayout1, null);
            }


            /*
             * 处理诊断的数据
             */
            if (result.getData().getDiagnosis() == null || result.getData().getDiagnosis().equals("")) {
                // A null or empty diagnosis gives a blank page; otherwise the text goes into
                // textView5.
                new BlankPage(_mActivity, linearLayout2, null);
            } else {
                string = result.getData().getDiagnosis();
                textView5.setText(string);
            }
        } else {
            // Sends the server message to the base failure handling.
            requestFailure(result.getMessage());
        }

    }
}
