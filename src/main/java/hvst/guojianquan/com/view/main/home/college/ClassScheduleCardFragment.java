/*
 * Shows a course-booking schedule for one site, chosen by the "flag" argument, which sets the
 * title and the site code sent with every query. Two dropdown popups pick a date range and a
 * status; each pick stores its value in dateCache or statusCache and reruns the query with both
 * values. Booking and cancelling go through confirm dialogs to the presenter, which answers
 * through the View callbacks here. A callback patches the adapter row at the stored position.
 * customerId comes from a successful load and must be set before booking works; position holds the
 * row of the last confirmed action.
 */
package hvst.guojianquan.com.view.main.home.college;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.ClassScheduleCardAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ClassScheduleCardContract;
import hvst.guojianquan.com.event.RefreshClassCallBackEvent;
import hvst.guojianquan.com.presenter.ClassScheduleCardPresenter;
import hvst.guojianquan.com.request.ClassScheduleCardRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 课程预约列表
 * */
public class ClassScheduleCardFragment extends BaseFragment implements ClassScheduleCardContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.linearLayout1)
    LinearLayout linearMonth;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;


    //记录当前点击按钮的位置
    private int position;
    //页面来源标记
    private String flag;
    /**
     * Site code set in onCreateView from flag and sent first in every schedule query; an unmatched
     * flag leaves it null.
     */
    private String flagCode;
    //弹出框
    private PopupWindow popupWindowMonth, popupWindowStatus;
    /**
     * The text "null" is what the query sends for all statuses; the status popup replaces it with
     * a code string such as "50".
     */
    private String statusCache = "null";
    /**
     * One of the timeArray labels, sent as the text itself; this initial value is what the first
     * load after the enter animation uses.
     */
    private String dateCache = "本月";
    //presenter
    private ClassScheduleCardPresenter presenter;
    private ClassScheduleCardAdapter adapter;
    /**
     * Filled only by a successful schedule load and handed to each new adapter; classOrder does
     * nothing while it is empty.
     */
    private String customerId;

    /**
     * The args must carry a "flag" string, since onCreate reads it from getArguments without a
     * null check.
     */
    public static ClassScheduleCardFragment newInstance(Bundle args) {
        ClassScheduleCardFragment fragment = new ClassScheduleCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程预约列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程预约列表");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getArguments().getString("flag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classs_chedule_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        //设置沉浸式标题栏
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        //判断是那个界面
        if ("ly".equals(flag)) {
            // Each known flag sets a title and a site code; any other flag keeps the layout's
            // default title and leaves flagCode null.
            titleTv.setText(getString(R.string.msg_414));
            flagCode = "6429";
        } else if ("jk".equals(flag)) {
            titleTv.setText(getString(R.string.msg_417));
            flagCode = "6430";
        } else if ("gx".equals(flag)) {
            titleTv.setText("高新课程表");
            flagCode = "6523";
        } else if ("jkmy".equals(flag)) {
            titleTv.setText("母婴护理中心课程表");
            flagCode = "6465";
        } else if ("gxmy".equals(flag)) {
            titleTv.setText("母婴护理中心课程表");
            flagCode = "6605";
        }

        //初始化List
        initList();
        //初始化presenter
        presenter = new ClassScheduleCardPresenter(new ClassScheduleCardRequest(this,
                _mActivity), this);

        //接收EventBus消息
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for the enter transition to finish and uses the current caches, so
        // on entry it asks for "本月" with status "null".
        presenter.classScheduleCard(flagCode, dateCache, statusCache, SharedUtil.getUserName(_mActivity));
    }

    /*
    * 课程预约
    */
    public void classOrder(final ClassScheduleCardEntity entity, final int position) {
        // Without a customerId from a loaded schedule the tap is ignored and no dialog appears.
        if (!TextUtils.isEmpty(customerId)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    // The row index is stored only on confirm, so dismissing the dialog another
                    // way leaves the previous index; classOrderSuccess writes to this row.
                    ClassScheduleCardFragment.this.position = position;
                    // The request body comes from the tapped entity plus the customerId returned
                    // by the last load.
                    HashMap<String, String> data = new HashMap<>();
                    data.put("appointmentActivityDate", entity.getACTIVITY_START_DATE());
                    data.put("appointmentType", entity.getACTIVITY_TYPE());
                    data.put("activitySiteId", entity.getACTIVITY_SITE_ID());
                    data.put("activityId", entity.getACTIVITY_ID());
                    data.put("customerId", customerId);
                    presenter.classOrder(data);

                }
            });
            // The detail fields below are filled after showing, from the views of the layout
            // passed here, looked up through getDialog.
            noticeDialog.showClassDialog(_mActivity, "核对信息", R.layout.util_dialog_class_order);
            AlertDialog dialog = noticeDialog.getDialog();

            // Maps the entity's site id to a display address using the same codes as flagCode; an
            // id with no branch, such as 6605, shows an empty address.
            String address = "";
            if ("6429".equals(entity.getACTIVITY_SITE_ID())) {
                address = "样例诊所甲";
            } else if ("6430".equals(entity.getACTIVITY_SITE_ID())) {
                address = "样例诊所乙";
            } else if ("6523".equals(entity.getACTIVITY_SITE_ID())) {
                address = "样例诊所丙";
            } else if ("6465".equals(entity.getACTIVITY_SITE_ID())) {
                address = "样例诊所丁";
            }

            ((TextView) dialog.findViewById(R.id.textView1)).setText(entity.getACTIVITY_TOPIC());
            ((TextView) dialog.findViewById(R.id.textView2)).setText(entity.getACTIVITY_START_DATE());
            ((TextView) dialog.findViewById(R.id.textView3)).setText(address);
            ((TextView) dialog.findViewById(R.id.textView4)).setText(entity.getEMPLOYEE_NAME());
            ((TextView) dialog.findViewById(R.id.textView5)).setText(entity.getOBJECT_PERSON());

        }
    }

    /*
    * 取消预约
    * */
    public void classCancel(final String appointment_no, final String employee_no, final int position) {
        // Unlike classOrder there is no customerId check; the confirm handler stores the row index
        // before calling the presenter, and classCancelSuccess reads it.
        final NoticeDialog noticeDialog = new NoticeDialog();
        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                ClassScheduleCardFragment.this.position = position;
                presenter.classCancel(appointment_no, employee_no);
            }
        });
        noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "确定取消预约吗？");
    }


    //初始化课程表
    private void initList() {
        // Runs after ButterKnife.bind in onCreateView, because recyclerView and swipeRefresh are
        // null before binding.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        //禁止加载更多和下拉刷新
        swipeRefresh.setEnableLoadmore(false);
        // With pull-to-refresh and load-more both off, the list changes only through the two
        // filter popups, the booking callbacks and the refresh event.
        swipeRefresh.setEnableRefresh(false);

    }


    /*
    * 获取课程数据成功后的列表展示
    * */
    public void showOnlineCollectionList(List<ClassScheduleCardEntity> data) {
        // Each load builds a new adapter over the returned list and replaces the old one, so row
        // indexes stored earlier refer to the new list.
        adapter = new ClassScheduleCardAdapter(this, _mActivity, data);
        adapter.setCustomerId(customerId);
        recyclerView.setAdapter(adapter);
    }


    /*
    * 预约状态变化后刷新界面
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshClassCallBackEvent(RefreshClassCallBackEvent event) {
        // The event carries a row index in value1 and the new appointment number in str1; the row
        // is updated in place and the whole list redrawn.
        int position = event.getValue1();
        //返回appointmentNo值
        String appointmentNo = event.getStr1();
        adapter.getList().get(position).setAPPOINTMENT_NO(appointmentNo);
        adapter.notifyDataSetChanged();
    }


    //按日期查询
    @OnClick(R.id.linearLayout1)
    public void month() {
        // The date label turns purple and the status label gets the title colour, marking which
        // filter is open.
        textView1.setTextColor(getResources().getColor(R.color.diy_purple));
        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        // The popup is built on first use and kept for later taps until onDestroyView clears it.
        if (popupWindowMonth == null) {
            createPopupWindowMonth();
            showPopupWindowMonth();
        } else {
            showPopupWindowMonth();
        }

    }

    //按状态查询
    @OnClick(R.id.linearLayout2)
    public void status() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setTextColor(getResources().getColor(R.color.diy_purple));
        if (popupWindowStatus == null) {
            createPopupWindowStatus();
            showPopupWindowStatus();
        } else {
            showPopupWindowStatus();
        }
    }

    @OnClick(R.id.right_iv)
    public void back() {
        // Closes any open popup before stopping the presenter and popping, so no popup outlives
        // the fragment's window.
        if (popupWindowMonth != null && popupWindowMonth.isShowing()) {
            popupWindowMonth.dismiss();
        }
        if (popupWindowStatus != null && popupWindowStatus.isShowing()) {
            popupWindowStatus.dismiss();
        }
        presenter.stop();
        pop();

    }

    @Override
    public boolean onBackPressedSupport() {
        //当点击返回时，判断下当前的popupWindow是否显示，如果显示就隐藏，否则关闭页面
        if (popupWindowMonth != null && popupWindowMonth.isShowing()) {
            popupWindowMonth.dismiss();
        } else if (popupWindowStatus != null && popupWindowStatus.isShowing()) {
            popupWindowStatus.dismiss();
        } else {
            presenter.stop();
            pop();
        }

        // Back is always consumed: with a popup open the first press only closes it, and a second
        // press stops the presenter and pops the fragment.
        return true;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupWindowMonth != null && popupWindowMonth.isShowing()) {
            popupWindowMonth.dismiss();
        }
        if (popupWindowStatus != null && popupWindowStatus.isShowing()) {
            popupWindowStatus.dismiss();
        }
        // Clearing both references makes month() and status() rebuild their popups against the new
        // views after the view is recreated.
        popupWindowMonth = null;
        popupWindowStatus = null;
        // Pairs with the register call in onCreateView, so events stop reaching this fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter lives for the whole fragment, across view recreation, so it is stopped and
        // destroyed only here.
        presenter.stop();
        presenter.destroy();
    }
    /*****************************实现mvp接口**********************************************************************************************************************************/

    //网络请求失败
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    //调起loading
    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    //取消loading
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /*
     * 全部课程
     * */
    @Override
    public void classScheduleCardSuccess(ClassScheduleCardEntity entity) {
        // On success both customerId and the list are replaced; on failure the server message goes
        // to the base failure handling and the old list stays.
        if (entity.getSuccess()) {
            customerId = entity.getData().getCustomerId();
            showOnlineCollectionList(entity.getData().getActivityList());
        } else {
            requestFailure(entity.getMessage());
        }

    }


    /*
    * 取消预约
    * */
    @Override
    public void classCancelSuccess(CancelReservationEntity entity) {
        if (entity.getSuccess()) {
            // Clearing the appointment number on the stored row is what marks it as not booked
            // when the adapter redraws.
            adapter.getList().get(position).setAPPOINTMENT_NO(null);
            adapter.notifyDataSetChanged();
        } else {
            String str = "";
            if (!TextUtils.isEmpty(entity.getMessage())) {
                str = entity.getMessage();
            }
            // Data takes precedence over message: with message "失败" and data "已过期" the dialog
            // shows "已过期"; if both are empty it shows "".
            if (!TextUtils.isEmpty(entity.getData())) {
                str = entity.getData();
            }
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", str);
            // Only the OK button stays, since the dialog is just a notice.
            noticeDialog.cancelBtnVisible(View.GONE);
        }
    }

    /*
    * 课程预约
    * */
    @Override
    public void classOrderSuccess(ClassOrderEntity entity) {
        if (entity.getSuccess()) {
            // On success the message field is a JSON object whose "appointmentNo" value is written
            // into the stored row before the success dialog opens.
            String appointmentNo = entity.getMessage().get("appointmentNo").getAsString();
            adapter.getList().get(position).setAPPOINTMENT_NO(appointmentNo);
            adapter.notifyDataSetChanged();
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();

                }
            });
            noticeDialog.showClassOrderSuccessDialog(_mActivity, "提示", R.layout.util_dialog_class_order_success);

        } else {
            String str;
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });
            // On failure the same message object carries the text to show under the "result" key.
            str = entity.getMessage().get("result").getAsString();
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", str);
            noticeDialog.cancelBtnVisible(View.GONE);
        }
    }

    private void createPopupWindowMonth() {
        final ListView listView = (ListView) LayoutInflater.from(_mActivity).inflate(R.layout.class_schedule_card_popupwindow, null);
        final String[] array = getResources().getStringArray(R.array.timeArray);
        ArrayAdapter adapter = new ArrayAdapter(_mActivity, android.R.layout.simple_list_item_1, array);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindowMonth.dismiss();
                // Only the date changes here; statusCache keeps its last value, so both filters
                // apply together in the new query.
                dateCache = array[position];
                presenter.classScheduleCard(flagCode, dateCache, statusCache, SharedUtil.getUserName(_mActivity));

                // Recolours the visible rows, the picked one purple and the rest in title colour,
                // and copies the picked label onto the date bar.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (position == i) {
                        textView1.setText(((TextView) parent.getChildAt(i)).getText());
                        ((TextView) parent.getChildAt(i)).setTextColor(getResources().getColor(R.color.diy_purple));
                    } else {
                        ((TextView) parent.getChildAt(i)).setTextColor(getResources().getColor(R.color.diy_title));
                    }
                }
            }
        });
        popupWindowMonth = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup may take input focus and lets the window resize when a soft keyboard shows.
        popupWindowMonth.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindowMonth.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowMonth.setTouchable(true);
        popupWindowMonth.setOutsideTouchable(true);
        popupWindowMonth.setAnimationStyle(R.style.popupWindowNotice);
        // With a background drawable and outside touch enabled, a tap outside the list dismisses
        // the popup.
        popupWindowMonth.setBackgroundDrawable(new ColorDrawable(0xe0000000));


    }

    //展示
    private void showPopupWindowMonth() {
        // Dismissing first lets a second tap on the bar reposition the popup rather than leave the
        // old one in place.
        if (popupWindowMonth.isShowing()) {
            popupWindowMonth.dismiss();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            int[] locations = new int[2];
            linearMonth.getLocationInWindow(locations);
            // On API 24 and up the popup is placed by window coordinates just below the bar: a bar
            // at y 200 with height 120 gives a top at 321.
            popupWindowMonth.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, locations[1] + linearMonth.getHeight() + 1);
        } else {
            // Older platforms drop the popup down from the bar itself, one pixel below it.
            popupWindowMonth.showAsDropDown(linearMonth, 0, 1);
        }

    }

    private void createPopupWindowStatus() {
        final ListView listView = (ListView) LayoutInflater.from(_mActivity).inflate(R.layout.class_schedule_card_popupwindow, null);
        final String[] array = getResources().getStringArray(R.array.statusArray);
        ArrayAdapter adapter = new ArrayAdapter(_mActivity, android.R.layout.simple_list_item_1, array);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindowStatus.dismiss();
                // Each status label maps to a code string sent with the query; a label not matched
                // by any case leaves statusCache unchanged.
                String str = array[position];
                switch (str) {
                    case "全部状态":
                        statusCache = "null";
                        break;
                    case "课程预约中":
                        statusCache = "50";
                        break;
                    case "课程已约满":
                        statusCache = "60";
                        break;
                    case "课程进行中":
                        statusCache = "70";
                        break;
                    case "课程已结束":
                        statusCache = "80";
                        break;
                }
                //根据选择的按钮调取接口进行查询
                presenter.classScheduleCard(flagCode, dateCache, statusCache, SharedUtil.getUserName(_mActivity));

                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (position == i) {
                        textView2.setText(((TextView) parent.getChildAt(i)).getText());
                        ((TextView) parent.getChildAt(i)).setTextColor(getResources().getColor(R.color.diy_purple));
                    } else {
                        ((TextView) parent.getChildAt(i)).setTextColor(getResources().getColor(R.color.diy_title));
                    }
                }
            }
        });
        popupWindowStatus = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowStatus.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindowStatus.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowStatus.setTouchable(true);
        popupWindowStatus.setOutsideTouchable(true);
        popupWindowStatus.setAnimationStyle(R.style.popupWindowNotice);
        popupWindowStatus.setBackgroundDrawable(new ColorDrawable(0xe0000000));


    }


    //展示
    private void showPopupWindowStatus() {
        if (popupWindowStatus.isShowing()) {
            popupWindowStatus.dismiss();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            int[] locations = new int[2];
            // The status popup uses the date bar linearMonth as its anchor, so both popups open at
            // the same place under the filter row.
            linearMonth.getLocationInWindow(locations);
            popupWindowStatus.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, locations[1] + linearMonth.getHeight() + 1);
        } else {
            popupWindowStatus.showAsDropDown(linearMonth, 0, 1);
        }


    }
}
