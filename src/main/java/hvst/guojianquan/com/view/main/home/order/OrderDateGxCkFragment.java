/*
 * Shows a doctor's profile header and a list of appointment entries, filled from the arguments
 * Bundle and from a presenter response. onCreateView binds the views, creates the presenter, fills
 * the header from the arguments and fetches notice text over HTTP. The presenter request for the
 * entries starts only after the enter animation ends. On success the first five entries are shown,
 * and listQb keeps the rest until the quanbupaiban button appends them. The same args Bundle is
 * written on success and is also passed to the adapter and to the fragments opened from this
 * screen.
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
import hvst.guojianquan.com.adapter.GxCkDoctorAdapter;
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

public class OrderDateGxCkFragment extends BaseFragment implements OrderDateChooseContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.quanbupaiban)
    TextView quanbupaiban;
    @BindView(R.id.expandText)
    ExpandableTextView expandText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Created in onCreateView; stopped in back, onBackPressedSupport and onDestroy, and destroyed
     * only in onDestroy.
     */
    private OrderDateChoosePresenter presenter;
    /**
     * Null until the first Listset call; later calls append to it instead of replacing it.
     */
    private GxCkDoctorAdapter adapter;
    private Bundle args;
    /**
     * Value of the firstMoney argument, passed to the adapter and copied into args as orderMoney
     * on success.
     */
    private String Money;
    /**
     * Entries after the first five of the latest response; null until a response arrives.
     */
    private List<CkOrderDateChooseEntity> listQb;
    private String DEPT_NAME;

    public static OrderDateGxCkFragment newInstance(Bundle bundle) {
        OrderDateGxCkFragment fragment = new OrderDateGxCkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a reference, so later putString calls on args are seen by everything that
        // receives args afterwards.
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_doctor_date_ck, container, false);
        // Binding has to come before any use of the view fields below; the returned unbinder goes
        // into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new OrderDateChoosePresenter(new OrderDateChooseRequest(this, _mActivity), this);
        quanbupaiban.setVisibility(View.VISIBLE);
        Money = args.getString("firstMoney");
        DEPT_NAME = args.getString("DEPT_NAME");
        initList();
        init();
        // The notice request runs on its own and does not wait for the presenter request, which
        // starts in onEnterAnimationEnd.
        sendMsg();

        return view;
    }

    public void sendMsg(){
        HttpConfig config = new HttpConfig();
        // A cache time of 0 keeps the notice text from being served from a cache.
        config.cacheTime = 0;
        KJHttp kjHttp = new KJHttp(config);
        kjHttp.get("https://register.example/gj_appinspect/appRegister/getAppRegistConfig", new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                JSONObject jsonObject = JSON.parseObject(t);
                String s = jsonObject.getString("success");
                // The notice is shown only when success reads as the text true.
                if (s.equals("true")){
                    String data = jsonObject.getString("data");
                    // The server marks line breaks with <br>, which become newline characters
                    // here; only the ckcontent text is displayed.
                    String ckcontent1 = JSON.parseObject(data).getString("ckcontent").replaceAll("<br>", "\n");
                    String fckcontent = JSON.parseObject(data).getString("fckcontent").replaceAll("<br>", "\n");
                    expandText.setText(ckcontent1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Sends the entry request after the enter transition, using the docId and hosId arguments.
        refresh1();
    }

    /**
     * 网络请求
     */
    private void refresh() {
        // Query keys differ from the argument keys: hosId is sent as hospid, name as NAME, and
        // phone comes from the stored user name.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", SharedUtil.getUserName(_mActivity));
        map.put("docId", args.getString("docId"));
        map.put("hospid", args.getString("hosId"));
        map.put("NAME", args.getString("name"));
        presenter.requestOrderDateInfo(map);
    }

    private void refresh1(){
        presenter.requestGxCkOrderDateInfo(args.getString("docId"), args.getString("hosId"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible again, not only on creation, and reapplies
        // the transparent bar and light status bar font.
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        // Shows the personal_head image when the url argument fails to load.
        Glide.with(_mActivity)
                .load(args.getString("url"))
                .asBitmap()
                .error(R.mipmap.personal_head)
                .into(headerPic);
        textView1.setText(args.getString("name"));
        textView2.setText(args.getString("dept"));
        textView3.setText(args.getString("title"));
        textView4.setText(args.getString("address"));
    }

    @OnClick(R.id.yishengjianjie)
    public void yishengjianjie() {
        // Builds the next fragment from this fragment's own args and posts it on the default
        // EventBus; whichever subscriber handles StartBrotherEvent opens it.
        EventBus.getDefault().post(new StartBrotherEvent(YiShengJianJieFragment.newInstance(args)));
    }

    @OnClick(R.id.textView4)
    public void address() {
        EventBus.getDefault().post(new StartBrotherEvent(OrderHospitalAddressFragment.newInstance(args)));
    }

    @OnClick(R.id.back_iv)
    public void back() {
        // Stops the presenter before leaving, the same way the system back path below does.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so the default back handling does not
        // also run.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped again even if back already stopped it, and then it is
        // destroyed.
        presenter.stop();
        presenter.destroy();
        if (args.getString("switch") != null) {
            if ("personal".equals(args.getString("switch"))) {

            }
        }
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Nested scrolling is off and the size is not fixed, because quanbupaiban grows the list
        // later.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void requestFailure(String msg) {
        // Only this exact server message gets a dialog whose OK button closes the dialog and pops
        // the fragment; any other message goes to the base handling.
        if (msg.equals("未查到该科室医生")){
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    pop();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "该医生已不出诊\n请选择其他医生就诊");
            // With the cancel button hidden, OK is the only dialog button left.
            noticeDialog.cancelBtnVisible(View.GONE);
        }else {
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

    @Override
    public void requestSuccess(List<OrderDateChooseEntity> data, JsonObject result, String specialInfo) {
    }

    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity data) {

    }

    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity data) {
        // These are written before the list is built so the adapter, which receives args, sees
        // orderMoney and the department name; textView2 was filled earlier by init and is not
        // refreshed.
        args.putString("orderMoney", Money);
        args.putString("dept", DEPT_NAME);
        // A response that arrives after the activity has started finishing is dropped.
        if (_mActivity.isFinishing()) return;
        testShowOnlineCollectionList(data.getData());
    }

    @Override
    public void getNewScheduleTimeSuccess(CkOrderDateChooseEntity entity) {

    }

    public void testShowOnlineCollectionList(List<CkOrderDateChooseEntity> data) {
        // 构造默认的网络数据集
        List<CkOrderDateChooseEntity> list = new ArrayList<>();
        // Takes up to five leading entries: with 12 entries, 5 are shown and 7 stay in data; with
        // 3, all are shown and data ends up empty.
        for (int i = 0; i < Math.min(5, data.size()); i++) {
            list.add(data.get(i));
        }
        // data is changed in place, so listQb becomes the response's list minus the entries
        // already shown.
        data.removeAll(list);
        Listset(list);
        listQb = data;
    }


    @OnClick(R.id.quanbupaiban)
    public void quanbupaiban(){
        // A click before the first response does nothing.
        if (listQb == null) return;
        Listset(listQb);
        // Hiding the button after appending keeps the same remainder from being added twice; an
        // empty remainder still hides it.
        quanbupaiban.setVisibility(View.GONE);
    }

    public void Listset(List<CkOrderDateChooseEntity> data){
        // Checked here as well because quanbupaiban calls this without its own check.
        if (_mActivity.isFinishing()) return;
        if (adapter == null) {
            // The first batch becomes the adapter's initial list, along with Money and the shared
            // args.
            adapter = new GxCkDoctorAdapter(_mActivity, data, Money, args);
            recyclerView.setAdapter(adapter);
        } else {
            // Later batches are appended to the list from adapter.getList() and the whole list is
            // redrawn, not only the new range.
            adapter.getList().addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
