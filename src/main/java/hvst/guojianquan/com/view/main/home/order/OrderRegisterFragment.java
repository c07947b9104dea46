/*
 * Shows a screen of clinic departments grouped by hospital, a picture banner and the patient's
 * last doctor, and routes a department tap to a doctor list or straight to a booking form. When
 * the enter animation ends, three presenter requests go out; their callbacks fill the banner,
 * build the department list (requestSuccess) and cache the last booking (OrderGuahaoXinxiSuccess).
 * Taps come back from KeShiListAdapter through onGuaHaoClick, which picks one of three routing
 * methods by department name. Those methods read the fields the callbacks set, so a tap before the
 * callbacks arrive sees null fields and status "0". Every navigation is posted to EventBus as a
 * StartBrotherEvent wrapping the next fragment.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KeShiListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderRegisterContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OrderRegisterPresenter;
import hvst.guojianquan.com.request.OrderRegisterRequest;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.OrderGuaHaoXinXiEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.util.PhoneUtil;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约挂号医院列表
 */
public class OrderRegisterFragment
        extends BaseFragment
        implements OrderRegisterContract.View, KeShiListAdapter.guahao {
    private OrderRegisterPresenter presenter;
    private KeShiListAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView2)
    TextView docName;
    @BindView(R.id.textView4)
    TextView kfName;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout;
    @BindView(R.id.imageView4)
    CircleImageView docPic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The fragment's own arguments. The booking paths write extra keys into this same Bundle
     * instance and hand it to OrderSubmitInfoFragment.newInstance; onGuaHaoClick reads its "flag"
     * entry.
     */
    private Bundle args;
    /**
     * These five fields are set by requestSuccess only when lastDandH is "0"; otherwise they stay
     * null, and a null hospid sends the routing methods straight to the doctor list.
     */
    private String MOBLIE_NUM = null;
    private String docId = null;
    private String hospid = null;
    private String DRNAME = null;
    private String drnameUrl = null;
    private String doctorName = null;
    private String hospitalName = null;
    /**
     * The fields from here to memos are filled by OrderGuahaoXinxiSuccess. A non-null hospitalId
     * means a previous booking exists, and the booking branches then also need startDate to be
     * non-null.
     */
    private String hospitalId = null;
    private String revisitDate = null;
    private String revisitDate1 = null;
    private String id = null;
    private String startDate = null;
    private String endDate = null;
    private String name = null;
    private String phone = null;
    private String doctorId = null;
    private String deptCode = null;
    private String doctorPost = null;
    private String idoName = null;
    private String firstMoney = null;
    private String secondMoney = null;
    private String memos = null;
    /**
     * Replaced only by a non-null status from OrderGuahaoXinxiSuccess; the routing methods receive
     * status1 instead.
     */
    private String status = "0";
    /**
     * Status taken from requestSuccess and passed as the status argument of every routing method;
     * until that callback runs it stays "0".
     */
    private String status1 = "0";
    private String jkFxName = null;
    private String lyFxName = null;

    /**
     * Keeps the given Bundle as the fragment arguments. onCreate reads it back into args, and
     * onGuaHaoClick expects it to hold a "flag" string.
     */
    public static OrderRegisterFragment newInstance(Bundle args) {
        OrderRegisterFragment fragment = new OrderRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name here must match the one in onPause, so that Umeng can pair the start and
        // end of this page view.
        MobclickAgent.onPageStart("预约挂号医院科室选择");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("预约挂号医院科室选择");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_register_hospital_list, container, false);
        // unbinder is inherited from BaseFragment and is filled here, so the @BindView fields are
        // usable only after this call.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_121));
        // The request object gets both this fragment and the activity, and the presenter reports
        // results back through the OrderRegisterContract.View callbacks below.
        presenter = new OrderRegisterPresenter(new OrderRegisterRequest(this, _mActivity), this);

        initList();
        return view;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // With nested scrolling off, the list does not hand its scroll and fling events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // All three requests are issued at once, after the enter transition finishes. Department
        // data is fetched by user name, banner pictures need no key, and the last booking is
        // looked up by card number.
        presenter.requestOrderRegister(SharedUtil.getUserName(_mActivity));
        presenter.getOrderRegisterWheelPic();
        presenter.OrderGuahaoXinxi(SharedUtil.getCardNo(_mActivity));
    }

    /**
     * 轮播图片
     */
    private void initBanner(List<HomeBannerEntity> list) {
        // Only each entity's path is kept; the banner receives plain URL strings, and the loader
        // below fetches each one with Glide, center-cropped and disk-cached.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            urls.add(list.get(i).getPath());
        }
        //设置图片加载器
        banner.setImages(urls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path).asBitmap().centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                })
                .setIndicatorGravity(6).start();
    }

    /**
     * 科室信息
     *
     * @param list
     * @param recyclerView
     */
    public void KeShiList(List<OrderRegisterEntity> list, RecyclerView recyclerView) {
        // Skips binding when the host activity is already finishing, so no adapter is attached to
        // a view that is going away.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The adapter is created and attached only once. A later call with a new list leaves the
        // existing adapter and its data as they are.
        if (adapter == null) {
            adapter = new KeShiListAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
            // Registers this fragment as the tap listener, so adapter taps arrive in
            // onGuaHaoClick.
            adapter.setmGhListener(this);
        }
    }

    @OnClick(R.id.submitBtn)
    public void callphone() {
        // requestPermission comes from BaseFragment. When it returns false, no dialog is shown and
        // nothing is dialled.
        if (requestPermission()) {//检查权限
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    // Dialling happens only after the user confirms in the dialog; the dialog is
                    // dismissed first.
                    PhoneUtil.call("12345678", _mActivity);
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "客服电话", "12345678");
            noticeDialog.okBtnsetText("呼叫");
        }
    }

    /**
     * 医生列表
     */
    private void jumpToOrderDoctorList(String codeP, String hosId, String url, String fkType) {
        // Navigation goes through EventBus instead of a direct fragment transaction; some
        // subscriber of StartBrotherEvent starts the doctor list fragment.
        EventBus.getDefault()
                .post(new StartBrotherEvent(OrderDoctorListFragment.newInstance(codeP, hosId, url, fkType)));
    }

    /**
     * 返回
     */
    @OnClick(R.id.left_tv)
    public void back() {
        // Stops the presenter's pending work before popping, so no callback touches this
        // fragment's views after it leaves the stack.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so only this pop runs.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // stop runs before destroy, matching the order used by the back paths.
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
    public void requestSuccess(OrderRegisterEntity data) {
        // Only a lastDandH of exactly "0" shows the last-doctor panel and records its ids. An
        // empty, null or other value leaves the panel in its layout state and hospid null.
        String lastDandH = data.getLastDandH();
        jkFxName = data.getJkFxName();
        lyFxName = data.getLyFxName();
        status1 = data.getStatus();
        if (!TextUtils.isEmpty(lastDandH)) {
            if ("0".equals(lastDandH)) {
                linearLayout.setVisibility(View.VISIBLE);
                docName.setText(data.getDRNAME());
                kfName.setText(data.getKFNAME());
                MOBLIE_NUM = data.getMOBLIE_NUM();
                docId = data.getCODE_W();
                hospid = data.getHosId();
                DRNAME = data.getDRNAME();
                Glide.with(_mActivity).load(data.getDrnameUrl()).asBitmap().error(R.mipmap.personal_head).fitCenter().into(docPic);
            }
        }
        // Flattens the three hospital groups into one list in the fixed order ly, jk, gx. For
        // example, lyjson with two entries and jkjson with one gives [ly FlagCx 0, ly FlagCx 1, jk
        // FlagCx 0].
        List<OrderRegisterEntity> orderList = new ArrayList<>();

        JsonObject lyjson = data.getLyjson();
        if (lyjson != null) {
            if (lyjson.size() > 0) {
                for (int i = 0; i < lyjson.size(); i++) {
                    // Each group object must be keyed by consecutive index strings starting at
                    // "0". A missing key returns null, and getAsJsonObject then throws.
                    JsonObject asJsonObject = lyjson.get(i + "").getAsJsonObject();
                    OrderRegisterEntity orderInfo = new OrderRegisterEntity();
                    // FlagCx is 0 only for the first entry of a group and 1 for every later one,
                    // so the adapter can tell where a group starts.
                    if (i == 0) {
                        orderInfo.setFlagCx(0);
                    } else {
                        orderInfo.setFlagCx(1);
                    }

                    // Each entry carries only its own group's hospital and Fx names. FlagYq
                    // records the group: "0" for ly, "1" for jk and "2" for gx.
                    orderInfo.setLyHospitalName(data.getLyHospitalName());
                    orderInfo.setLyFxName(data.getLyFxName());
                    orderInfo.setNAME(asJsonObject.get("NAME").getAsString());
                    orderInfo.setCODE(asJsonObject.get("CODE").getAsString());
                    orderInfo.setStatus(asJsonObject.get("STATUS").getAsString());
                    orderInfo.setFlagYq("0");
                    orderList.add(orderInfo);
                }
            }
        }
        JsonObject jkjson = data.getJkjson();
        if (jkjson != null) {
            if (jkjson.size() > 0) {
                for (int i = 0; i < jkjson.size(); i++) {
                    JsonObject asJsonObject = jkjson.get(i + "").getAsJsonObject();
                    OrderRegisterEntity orderInfo = new OrderRegisterEntity();
                    if (i == 0) {
                        orderInfo.setFlagCx(0);
                    } else {
                        orderInfo.setFlagCx(1);
                    }
                    orderInfo.setJkHospitalName(data.getJkHospitalName());
                    orderInfo.setJkFxName(data.getJkFxName());
                    orderInfo.setNAME(asJsonObject.get("NAME").getAsString());
                    orderInfo.setCODE(asJsonObject.get("CODE").getAsString());
                    orderInfo.setStatus(asJsonObject.get("STATUS").getAsString());
                    orderInfo.setFlagYq("1");
                    orderList.add(orderInfo);
                }
            }
        }
        JsonObject gxjson = data.getGxjson();
        if (gxjson != null) {
            if (gxjson.size() > 0) {
                for (int i = 0; i < gxjson.size(); i++) {
                    JsonObject asJsonObject = gxjson.get(i + "").getAsJsonObject();
                    OrderRegisterEntity orderInfo = new OrderRegisterEntity();
                    if (i == 0) {
                        orderInfo.setFlagCx(0);
                    } else {
                        orderInfo.setFlagCx(1);
                    }
                    orderInfo.setGxHospitalName(data.getGxHospitalName());
                    orderInfo.setGxFxName(data.getGxFxName());
                    orderInfo.setNAME(asJsonObject.get("NAME").getAsString());
                    orderInfo.setCODE(asJsonObject.get("CODE").getAsString());
                    orderInfo.setStatus(asJsonObject.get("STATUS").getAsString());
                    orderInfo.setFlagYq("2");
                    orderList.add(orderInfo);
                }
            }
        }

        // Because KeShiList builds the adapter only once, a second successful response does not
        // replace the list that is already shown.
        KeShiList(orderList, recyclerView);
    }

    @Override
    public void wheelPicSuccess(List<HomeBannerEntity> list) {
        // A null or empty list leaves the banner unconfigured and not started.
        if (list != null && list.size() > 0) {
            initBanner(list);
        }
    }

    @Override
    public void OrderGuahaoXinxiSuccess(OrderGuaHaoXinXiEntity data) {
        // getData() is dereferenced for every field, so a response without data throws here.
        drnameUrl = data.getData().getDrnameUrl();
        doctorName = data.getData().getDoctorName();
        hospitalName = data.getData().getHospitalName();
        hospitalId = data.getData().getHospitalId();
        revisitDate = data.getData().getRevisitDate();
        revisitDate1 = data.getData().getRevisitDate1();
        id = data.getData().getId();
        startDate = data.getData().getStartDate();
        endDate = data.getData().getEndDate();
        name = data.getData().getName();
        phone = data.getData().getPhone();
        doctorId = data.getData().getDoctorId();
        deptCode = data.getData().getDeptCode();
        doctorPost = data.getData().getDoctorPost();
        idoName = data.getData().getIdoName();
        firstMoney = data.getData().getFirstMoney();
        secondMoney = data.getData().getSecondMoney();
        memos = data.getData().getMemos();
        if (data.getData().getStatus() != null) {
            status = data.getData().getStatus();
        }

    }

    /*
    其他科室的挂号，前往医生列表界面
     */
    private void fukeguahao(String codeP, String hosId, String url, String fkType, String flag) {

        jumpToOrderDoctorList(codeP, hosId, url, fkType);
    }

    /*
    32周门诊的跳转判断
     */
    public void menzhen32(String codeP, String hosId, String status, String fkType, String flag) {
        if (status.equals("0")) {//判断是否在预约状态
            Snackbar.make(getView(), "亲，孕周大于31周，预约产房的才能预约32周门诊哦", Snackbar.LENGTH_LONG).show();
        } else {
            if (hospitalId != null && hospitalId.equals(hosId)) {
                // Example: revisitDate "R", startDate "14:30" and endDate "17:00" give dateWeek "R
                // 14:30-17:00", amOrPm "1" and cxtime " 14:30". Any other start time, such as
                // "08:00", gives amOrPm "0".
                String dateWeek = revisitDate + " " + startDate + "-" + endDate;
                args.putString("dateWeek", dateWeek);
                args.putString("date", revisitDate1); //挂号日期
                String amOrPm = "0";
                if (startDate.equals("12:30") || startDate.equals("14:30")) {
                    amOrPm = "1";
                } else {
                    amOrPm = "0";
                }
                args.putString("amOrPm", amOrPm);//上下午
                String cxtime = " " + startDate;
                args.putString("cxtime", cxtime);//出诊开始时间
                args.putString("id", id);//挂号信息id
                args.putString("startDate", startDate);//出诊开始时间
                args.putString("endDate", endDate);//出诊结束时间
                args.putString("registerFlag", "0");//判断预约挂号页面和长期医生挂号
                args.putString("DEPT_CODE", codeP);//科室编号
                args.putString("code", doctorId);//医生编号
                args.putString("dept", idoName);//科室名
                args.putString("address", hospitalName);//院区名称
                args.putString("orderMoney", secondMoney);//医生钱
                args.putString("name", doctorName);//医生姓名
                args.putString("hosId", hospitalId);//院区ID
                EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
            } else {
                // When there is no booking match, the last-doctor hospital from requestSuccess
                // decides. If it is null or equal to the tapped one, the user goes straight to the
                // doctor list; if it differs, a confirmation dialog comes first.
                if (hospid == null) {
                    jumpToOrderDoctorList(codeP, hosId, status, fkType);
                } else {
                    if (!hospid.equals(hosId)) {//是否为上次复诊院区
                        final NoticeDialog noticeDialog = new NoticeDialog();
                        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noticeDialog.dismiss();
                                jumpToOrderDoctorList(codeP, hosId, status, fkType);
                            }
                        });
                        noticeDialog.showDeleteDialog(_mActivity, "提示", "您选择的不是您上次复诊院区，如要继续将进入非预约通道");
                        noticeDialog.okBtnsetText("确定");
                    } else {
                        jumpToOrderDoctorList(codeP, hosId, status, fkType);
                    }
                }
            }

        }

    }

    /*
  门诊产科挂号的跳转判断
   */
    public void chankeguahao(String codeP, String hosId, String status, String fkType, String flag) {
        if (fkType.equals("1")) {
            jumpToOrderDoctorList(codeP, hosId, status, fkType);
        } else {
            // The tap passes if status is "0", or if the hospital is "gx" and the entry's flag
            // equals status. For example, status "1", hosId "gx" and flag "1" passes, while hosId
            // "ly" with the same values shows the Snackbar.
            if (status.equals("0") || (hosId.equals("gx") && flag.equals(status))) {
                // Without a previous booking, the tap is checked against hospid from
                // requestSuccess. With a booking, it is checked against that booking's hospital,
                // and only a match opens the prefilled form.
                if (hospitalId == null) {
                    if (hospid == null) {
                        jumpToOrderDoctorList(codeP, hosId, status, fkType);
                    } else {
                        if (!hospid.equals(hosId)) {//是否为上次复诊院区
                            final NoticeDialog noticeDialog = new NoticeDialog();
                            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noticeDialog.dismiss();
                                    jumpToOrderDoctorList(codeP, hosId, status, fkType);
                                }
                            });
                            noticeDialog.showDeleteDialog(_mActivity, "提示", "您选择的不是您上次复诊院区，如要继续将进入非预约通道");
                            noticeDialog.okBtnsetText("确定");
                        } else {
                            jumpToOrderDoctorList(codeP, hosId, status, fkType);
                        }
                    }
                } else {
                    if (!hospitalId.equals(hosId)) { //是否为上次复诊院区
                        final NoticeDialog noticeDialog = new NoticeDialog();
                        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                noticeDialog.dismiss();
                                jumpToOrderDoctorList(codeP, hosId, status, fkType);
                            }
                        });
                        noticeDialog.showDeleteDialog(_mActivity, "提示", "您选择的不是您上次复诊院区，如要继续将进入非预约通道");
                        noticeDialog.okBtnsetText("确定");
                    } else {
                        String dateWeek = revisitDate + " " + startDate + "-" + endDate;
                        args.putString("dateWeek", dateWeek);
                        args.putString("date", revisitDate1); //挂号日期
                        String amOrPm = "0";
                        if (startDate.equals("12:30") || startDate.equals("14:30")) {
                            amOrPm = "1";
                        } else {
                            amOrPm = "0";
                        }
                        args.putString("amOrPm", amOrPm);//上下午
                        String cxtime = " " + startDate;
                        args.putString("cxtime", cxtime);//出诊开始时间
                        args.putString("id", id);//挂号信息id
                        args.putString("startDate", startDate);//出诊开始时间
                        args.putString("endDate", endDate);//出诊结束时间
                        args.putString("registerFlag", "0");//判断预约挂号页面和长期医生挂号
                        args.putString("DEPT_CODE", codeP);//科室编号
                        args.putString("code", doctorId);//医生编号
                        // Unlike the form that menzhen32 prefills, this one also carries docId,
                        // the avatar url and the CK_FK marker "GXCK". The second "address" put
                        // writes the same value again.
                        args.putString("docId", doctorId);//医生编号
                        args.putString("dept", idoName);//科室名
                        args.putString("address", hospitalName);//院区名称
                        args.putString("orderMoney", secondMoney);//医生钱
                        args.putString("name", doctorName);//医生姓名
                        args.putString("hosId", hospitalId);//院区ID
                        args.putString("url", drnameUrl);//医生头像
                        args.putString("address", hospitalName);//院区名称
                        args.putString("CK_FK", "GXCK");
                        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
                    }
                }

            } else {
                Snackbar.make(getView(), "请预约32周门诊哦", Snackbar.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onGuaHaoClick(String name, String codeP, String flag, String hosId) {
        if (name.equals("门诊产科")) {
            chankeguahao(codeP, hosId, status1, args.getString("flag"), flag);
        } else if (name.equals("32周门诊")) {
            menzhen32(codeP, hosId, status1, args.getString("flag"), flag);
        } else {
            fukeguahao(codeP, hosId, status1, args.getString("flag"), flag);
        }
    }


}
