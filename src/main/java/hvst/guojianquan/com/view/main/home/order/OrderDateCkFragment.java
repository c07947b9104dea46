/*
 * Shows a doctor's schedule page and starts a booking from it. After the enter animation it sends
 * two presenter requests keyed by the doctor and hospital ids in the arguments Bundle. The profile
 * reply (requestSuccess) stores department, memos, title, fee and visit status in the Bundle,
 * fills the header and loads the notice text. The schedule reply (requestCkSuccess) shows up to
 * five rows and holds the rest until the "全部排班" button is pressed. The static paibanN methods,
 * called with a chosen date, write a fixed time slot into that same static Bundle and open the
 * order submit page with it.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CkDoctorAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderDateChooseContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OrderDateChoosePresenter;
import hvst.guojianquan.com.request.OrderDateChooseRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;

public class OrderDateCkFragment extends BaseFragment implements OrderDateChooseContract.View {
    /**
     * Static so the static paibanN methods can reach it. It holds the arguments Bundle of
     * whichever instance last ran onCreate or became visible, and every write below changes that same Bundle, which
     * is then handed on to the next fragments.
     */
    private static Bundle args;
    @BindView(R.id.imageView1)
    CircleImageView headerPic;

    @BindView(R.id.textView1)
    TextView textView1;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.textView3)
    TextView textView3;

    @BindView(R.id.textView4)
    TextView textView4;

    @BindView(R.id.expandText)
    ExpandableTextView expandText;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.quanbupaiban)
    TextView quanbupaiban;


    private OrderDateChoosePresenter presenter;
    /**
     * Schedule rows beyond the first five. It stays null until the schedule reply arrives, and
     * until then the quanbupaiban click does nothing.
     */
    private List<CkOrderDateChooseEntity> listQb;
    private CkDoctorAdapter adapter;
    /**
     * Fee handed to the adapter and written back as "orderMoney". It starts as "firstMoney" and is
     * replaced by the first date entry's fee in requestSuccess.
     */
    private String Money;
    /**
     * Starts from the "DEPT_NAME" key, is replaced by the server's department in requestSuccess,
     * and is copied back to "dept" when the schedule arrives.
     */
    private String DEPT_NAME;

    /**
     * 创建出一个OrderDateCkFragment实例,用以跳转
     */
    public static OrderDateCkFragment newInstance(Bundle bundle) {
        OrderDateCkFragment fragment = new OrderDateCkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args must be set here, because onCreateView reads it straight away.
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_doctor_date_ck, container, false);
        unbinder = ButterKnife.bind(this, root);
        //透明状态栏
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The presenter takes this fragment as its view, so its replies come back through the
        // Contract.View methods below.
        presenter = new OrderDateChoosePresenter(new OrderDateChooseRequest(this, _mActivity), this);
        quanbupaiban.setVisibility(View.VISIBLE);
        Money = args.getString("firstMoney");
        DEPT_NAME = args.getString("DEPT_NAME");
        // The layout manager is set here so that the recycler already has one when Listset
        // attaches the adapter.
        initList();
        return root;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The two replies can arrive in either order. If the schedule reply comes first, the
        // adapter is built with "firstMoney", and "orderMoney" keeps that value until the profile
        // reply overwrites it.
        refresh();
        refresh1();
    }

    private void refresh() {
        HashMap<String, String> params = new HashMap<>();
        // The server keys differ from the Bundle keys: "hospid" comes from "hosId" and "NAME"
        // comes from "name".
        params.put("phone", SharedUtil.getUserName(_mActivity));
        params.put("docId", args.getString("docId"));
        params.put("hospid", args.getString("hosId"));
        params.put("NAME", args.getString("name"));

        presenter.requestOrderDateInfo(params);
    }

    private void refresh1() {
        presenter.requestCkOrderDateInfo(args.getString("docId"), args.getString("hosId"));
    }


    @Override
    public void requestSuccess(List<OrderDateChooseEntity> dateList, JsonObject jobj, String user_name) {
        // Each of these members must be present, because Gson's get returns null for a missing
        // member and getAsString would then throw.
        args.putString("dept", jobj.get("DEPT_NAME").getAsString());
        DEPT_NAME = args.getString("dept");
        args.putString("memos", jobj.get("MEMOS").getAsString());
        args.putString("title", jobj.get("TITLE").getAsString());
        // Needs at least one entry in dateList. Only the first entry's fee and visit status are
        // kept.
        args.putString("orderMoney", dateList.get(0).getOrderMoney());
        args.putString("visitStatus", dateList.get(0).getVisitStatus());
        Money = dateList.get(0).getOrderMoney();

        // init runs after the puts above, so the header shows the department and title just
        // stored.
        init();
        sendMsg();
    }

    public void sendMsg() {
        HttpConfig config = new HttpConfig();
        // A cache time of 0 makes each call fetch the config text again.
        config.cacheTime = 0;
        KJHttp kjh = new KJHttp(config);
        kjh.get("https://register.example/appinspect/appRegister/getAppRegistConfig", new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                JSONObject object = JSON.parseObject(t);//解析的最外层包装的json
                // The notice is updated only when "success" reads exactly "true". Each "<br>" is
                // turned into a newline for the TextView, and only ckcontent is displayed.
                if (object.getString("success").equals("true")) {
                    String data = object.getString("data");
                    String ckcontent = JSON.parseObject(data).getString("ckcontent").replaceAll("<br>", "\n");
                    String fckcontent = JSON.parseObject(data).getString("fckcontent").replaceAll("<br>", "\n");
                    expandText.setText(ckcontent);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    public void getNewScheduleTimeSuccess(CkOrderDateChooseEntity dateList) {

    }

    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity dateList) {
        dismissProgressDialog();
        // The current fee and department are copied into the Bundle, so the submit page gets them
        // whichever reply came first.
        args.putString("orderMoney", Money);
        args.putString("dept", DEPT_NAME);
        // Once the activity is finishing, the views and adapter are not touched.
        if (_mActivity.isFinishing()) return;
        testShowOnlineCollectionList(dateList.getData());
    }

    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity dateList) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Points the static args back at this instance's Bundle when the page becomes visible
        // again, so later paibanN calls write into it.
        args = getArguments();
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init();
    }

    private void init() {
        // If the image fails to load, the default head image is shown.
        Glide.with(_mActivity).load(args.getString("url")).asBitmap().error(R.mipmap.personal_head).into(headerPic);
        textView1.setText(args.getString("name"));
        textView2.setText(args.getString("dept"));
        textView3.setText(args.getString("title"));
        textView4.setText(args.getString("address"));
    }

    public void testShowOnlineCollectionList(List<CkOrderDateChooseEntity> orderTypeEntity) {
        // 先显示前五条排班，其余的留给"全部排班"
        List<CkOrderDateChooseEntity> listQc = new ArrayList<CkOrderDateChooseEntity>();
        // With 8 entries, indexes 0 to 4 go into listQc and 3 remain. With 3 entries, all are
        // shown and listQb ends up empty.
        for (int i = 0; i < 5 && i < orderTypeEntity.size(); i++) {
            listQc.add(orderTypeEntity.get(i));
        }
        // This changes the caller's list in place. removeAll matches by equals, so a later entry
        // equal to one of the first five is dropped as well.
        orderTypeEntity.removeAll(listQc);
        Listset(listQc);

        this.listQb = orderTypeEntity;
    }

    @OnClick(R.id.yishengjianjie)
    public void yishengjianjie() {
        EventBus.getDefault().post(new StartBrotherEvent(YiShengJianJieFragment.newInstance(args)));
    }

    @OnClick(R.id.quanbupaiban)
    public void quanbupaiban() {
        if (listQb == null) return;
        // The rest is appended to the adapter's list. Hiding the button afterwards stops the same
        // rows being appended twice.
        Listset(listQb);
        quanbupaiban.setVisibility(View.GONE);

    }

    /**
     * The first call creates the adapter with this list and the current Money. Later calls append
     * to adapter.getList() and refresh the whole list.
     */
    public void Listset(List<CkOrderDateChooseEntity> entityList) {
        if (_mActivity.isFinishing())
            return;
        if (adapter == null) {
            adapter = new CkDoctorAdapter(_mActivity, entityList, Money);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.getList().addAll(entityList);
            adapter.notifyDataSetChanged();
        }
    }

    //开始预约流程************************************************************************************************************

    public static void paiban1(String dateweek, String date) {
        args.putString("dateWeek", dateweek);
        args.putString("date", date);
        // Morning slot 08:00–10:00 with amOrPm "0". cxtime keeps a leading space, unlike
        // startDate.
        args.putString("amOrPm", "0");
        args.putString("cxtime", " 08:00");
        args.putString("startDate", "08:00");
        args.putString("endDate", "10:00");
        // The submit page receives the same Bundle object, so every key written here stays in it
        // for later calls.
        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
    }


    /**
     * Same as paiban1 but for the 10:00–12:00 morning slot.
     */
    public static void paiban2(String dateweek, String date) {
        args.putString("dateWeek", dateweek);
        args.putString("date", date);
        args.putString("amOrPm", "0");
        args.putString("cxtime", " 10:00");
        args.putString("startDate", "10:00");
        args.putString("endDate", "12:00");
        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
    }

    /**
     * Afternoon slot 12:30–14:30 with amOrPm "1".
     */
    public static void paiban3(String dateweek, String date) {
        args.putString("dateWeek", dateweek);
        args.putString("date", date);
        args.putString("amOrPm", "1");
        args.putString("cxtime", " 12:30");
        args.putString("startDate", "12:30");
        args.putString("endDate", "14:30");
        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
    }

    /**
     * Afternoon slot 14:30–16:00 with amOrPm "1".
     */
    public static void paiban4(String dateweek, String date) {
        args.putString("dateWeek", dateweek);
        args.putString("date", date);
        args.putString("amOrPm", "1");
        args.putString("cxtime", " 14:30");
        args.putString("startDate", "14:30");
        args.putString("endDate", "16:00");
        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
    }


    //地址
    @OnClick(R.id.relativeLayout1)
    public void address() {
        // The address page gets the shared Bundle, including any keys the booking steps wrote into
        // it.
        EventBus.getDefault().post(new StartBrotherEvent(OrderHospitalAddressFragment.newInstance(args)));
    }

    @OnClick(R.id.back)
    public void back() {
        // The toolbar back button and the system back both stop the presenter before popping.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so the default handling does not run as
        // well.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also runs after the back paths, so on those paths stop is called twice before
        // destroy.
        presenter.stop();
        presenter.destroy();
        if (args.getString("switch") != null) {
            if ("personal".equals(args.getString("switch"))) {

            }
        }
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void requestFailure(String msg) {
        // Only this exact message opens a dialog. Its single OK button closes the dialog and pops
        // the page, and every other message goes to the base handling.
        if (msg.equals("未查到该科室医生")) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    pop();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "该医生已不出诊\n请选择其他医生就诊");
            noticeDialog.cancelBtnVisible(View.GONE);
        } else {
            super.requestFailure(msg);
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

}
