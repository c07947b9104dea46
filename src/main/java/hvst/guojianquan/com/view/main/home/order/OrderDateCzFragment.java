/*
 * Shows a doctor's schedule for booking by date, using the same layout as the Ck page. At view
 * creation it loads the notice text, picking fckcontent when DEPT_CODE is "101" or "gx101" and
 * ckcontent otherwise. After the enter animation it asks for schedule times by hospital id alone.
 * The reply shows up to five rows, keeps the rest for the "全部排班" button, and fills the header only
 * from values already in the Bundle. The static guahaocx writes the chosen date and blanks the
 * slot keys in the shared Bundle, then opens the submit page.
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
import android.widget.ImageView;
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
import hvst.guojianquan.com.adapter.CzDoctorAdapter;
import hvst.guojianquan.com.base.BaseFragment;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;

public class OrderDateCzFragment extends BaseFragment implements OrderDateChooseContract.View {
    /**
     * Static so guahaocx can reach it. It holds the Bundle of whichever instance last ran
     * onCreate or became visible, and that same Bundle is passed on to the next fragments.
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
     * Rows after the first five. It stays null until getNewScheduleTimeSuccess runs.
     */
    private List<CkOrderDateChooseEntity> listQb;
    private CzDoctorAdapter adapter;
    /**
     * Fee given to the adapter and copied to "orderMoney". It comes only from "firstMoney", since
     * this page never requests the profile.
     */
    private String Money;
    /**
     * Read from "dept" and written back unchanged when the schedule arrives.
     */
    private String DEPT_NAME;
    @BindView(R.id.yishengjianjie)
    ImageView yishengjie;

    /**
     * 创建出一个OrderDateCzFragment实例,用以跳转
     */
    public static OrderDateCzFragment newInstance(Bundle bundle) {
        OrderDateCzFragment fragment = new OrderDateCzFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_doctor_date_ck, container, false);
        unbinder = ButterKnife.bind(this, root);
        //透明状态栏
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new OrderDateChoosePresenter(new OrderDateChooseRequest(this, _mActivity), this);
        quanbupaiban.setVisibility(View.VISIBLE);
        Money = args.getString("firstMoney");
        DEPT_NAME = args.getString("dept");
        initList();
        // The request starts before any schedule reply. Its callback reads the static args that is
        // current when the reply lands.
        sendMsg();
        return root;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        refresh();
    }

    private void refresh() {
        // The only request this page makes after its animation. Its reply arrives in
        // getNewScheduleTimeSuccess.
        presenter.getNewScheduleTime(args.getString("hosId"));
    }

    @Override
    public void requestSuccess(List<OrderDateChooseEntity> dateList, JsonObject jobj, String user_name) {

    }
    public void sendMsg() {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        KJHttp kjh = new KJHttp(config);
        kjh.get("https://register.example/appinspect/appRegister/getAppRegistConfig", new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                JSONObject object = JSON.parseObject(t);//解析的最外层包装的json
                if (object.getString("success").equals("true")) {
                    String data = object.getString("data");
                    String ckcontent = JSON.parseObject(data).getString("ckcontent").replaceAll("<br>", "\n");
                    String fckcontent = JSON.parseObject(data).getString("fckcontent").replaceAll("<br>", "\n");
                    // DEPT_CODE must be in the Bundle, or equals is called on null. For example,
                    // "gx101" shows fckcontent and "205" shows ckcontent.
                    if(args.getString("DEPT_CODE").equals("101") || args.getString("DEPT_CODE").equals("gx101")){
                        expandText.setText(fckcontent);
                    }else{
                        expandText.setText(ckcontent);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity dateList) {
        dismissProgressDialog();
        args.putString("orderMoney", Money);
        args.putString("dept", DEPT_NAME);
        if (_mActivity.isFinishing()) return;
        testShowOnlineCollectionList(dateList.getData());
    }

    @Override
    public void getNewScheduleTimeSuccess(CkOrderDateChooseEntity dateList) {

        // This is the handler for refresh's request. It copies fee and department into the Bundle
        // and then shows the first rows.
        dismissProgressDialog();
        args.putString("orderMoney", Money);
        args.putString("dept", DEPT_NAME);
        if (_mActivity.isFinishing()) return;
        testShowOnlineCollectionList(dateList.getData());
        // init runs after the list is set, and the header uses only Bundle values passed in by the
        // caller.
        init();
    }

    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity dateList) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The static args is reset to this instance's Bundle each time the page becomes visible.
        args = getArguments();
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init();
    }

    private void init() {
        // The doctor-intro button is hidden once the schedule has loaded.
        yishengjie.setVisibility(View.GONE);
        Glide.with(_mActivity).load(args.getString("url")).asBitmap().error(R.mipmap.personal_head).into(headerPic);
        textView1.setText(args.getString("name"));
        textView2.setText(args.getString("dept"));
        textView3.setText(args.getString("title"));
        textView4.setText(args.getString("address"));
    }

    public void testShowOnlineCollectionList(List<CkOrderDateChooseEntity> orderTypeEntity) {
        // 先显示前五条排班，其余的留给"全部排班"
        List<CkOrderDateChooseEntity> listQc = new ArrayList<CkOrderDateChooseEntity>();
        // With 7 entries, 5 are shown and 2 are kept. With 0 entries, an empty adapter is created
        // and listQb is empty.
        for (int i = 0; i < 5 && i < orderTypeEntity.size(); i++) {
            listQc.add(orderTypeEntity.get(i));
        }
        // The list from the reply is changed in place, and entries equal to a shown one are also
        // removed.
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
        // Hiding the button after appending keeps the same rows from being added twice.
        Listset(listQb);
        quanbupaiban.setVisibility(View.GONE);

    }

    public void Listset(List<CkOrderDateChooseEntity> entityList) {
        if (_mActivity.isFinishing())
            return;
        // The first call builds the adapter with the current Money. Later calls append to
        // adapter.getList().
        if (adapter == null) {
            adapter = new CzDoctorAdapter(_mActivity, entityList, Money);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.getList().addAll(entityList);
            adapter.notifyDataSetChanged();
        }
    }

    //挂号排班信息***********************************************************************************************************

    public static void guahaocx(String dateweek, String date) {
        // The caller's date is stored, and every slot key including "code" is set to an empty
        // string. This replaces values an earlier pick left in the reused Bundle.
        args.putString("dateWeek", dateweek);
        args.putString("date", date);
        args.putString("amOrPm", "");
        args.putString("cxtime", "");
        args.putString("startDate", "");
        args.putString("endDate", "");
        args.putString("code", "");
        // The submit page receives this same Bundle object.
        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
    }


    //地址
    @OnClick(R.id.relativeLayout1)
    public void address() {
        // The address page is opened with the shared Bundle.
        EventBus.getDefault().post(new StartBrotherEvent(OrderHospitalAddressFragment.newInstance(args)));
    }

    @OnClick(R.id.back)
    public void back() {
        // The presenter is stopped before leaving on both back paths.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back press after popping.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // The presenter is stopped and destroyed with the fragment.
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
        // Only this exact message shows the OK-only dialog that pops the page. Other messages go
        // to the base handling.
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
