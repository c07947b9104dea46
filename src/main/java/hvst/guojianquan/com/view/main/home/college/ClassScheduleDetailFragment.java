/*
 * Shows one class schedule entry and lets the user book it or cancel a booking. Status,
 * appointment number and ids come from the arguments Bundle; setStatus turns them into a button
 * mode, and the presenter fetches the class details once the enter animation ends. Tapping the
 * button opens a NoticeDialog whose OK button calls the presenter's classOrder or classCancel. The
 * presenter replies through the ClassScheduleDetailContract.View callbacks, which update
 * appointmentNo and re-run setStatus. If a booking or cancellation succeeded, a
 * RefreshClassCallBackEvent is posted on EventBus when the view is destroyed so the list can
 * refresh the row at the given position.
 */
package hvst.guojianquan.com.view.main.home.college;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.ClassScheduleDetailContract;
import hvst.guojianquan.com.event.RefreshClassCallBackEvent;
import hvst.guojianquan.com.presenter.ClassScheduleDetailPresenter;
import hvst.guojianquan.com.request.ClassScheduleDetailRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassDetailEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ClassScheduleDetailFragment extends BaseFragment implements ClassScheduleDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.submitBtn)
    TextView submitBtn;
    @BindView(R.id.imageView2)
    ImageView imageDoc;

    /**
     * Class details from the last successful classDetail reply; null until then, and the booking
     * check dialog's fields are only filled once it is set.
     */
    private ClassDetailEntity e;
    /**
     * Arguments captured in onCreate; status, id, booking fields, employeeNo and position are all
     * read from here later.
     */
    private Bundle bundle;
    /**
     * Non-empty means the user holds a booking for this class; it picks the button text in
     * setStatus and is sent back in the refresh event.
     */
    private String appointmentNo;
    // 0: can book, 1: booked and can be cancelled, 2: button disabled
    private int isCancel;
    private ClassScheduleDetailPresenter presenter;
    /**
     * Set only when a booking or cancellation succeeds, and checked in onDestroyView to decide
     * whether the refresh event is posted.
     */
    private boolean isChangeStatus;

    public static ClassScheduleDetailFragment newInstance(Bundle bundle) {
        ClassScheduleDetailFragment fragment = new ClassScheduleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程预约详情");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程预约详情");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classs_chedule_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_577));
        appointmentNo = bundle.getString("appointmentNo");
        // setStatus writes to submitBtn, so it must run after ButterKnife.bind; the presenter
        // created next is first used in onEnterAnimationEnd.
        setStatus();
        presenter = new ClassScheduleDetailPresenter(new ClassScheduleDetailRequest(this, _mActivity), this);
        return view;
    }

    /**
     * Maps the status string plus whether appointmentNo is set to isCancel. For example, 预约开始
     * without an appointment gives 0 and an enabled 立即预约 button, and with an appointment gives 1
     * and an enabled 取消 button. 已结束, 进行中 and 未开始 always give 2. A status matching no branch leaves
     * isCancel unchanged, which is 0 on the first call.
     */
    private void setStatus() {
        String status = bundle.getString("status");
        if ("已开始".equals(status)) {
            isCancel = 0;
        } else if ("已结束".equals(status)) {
            isCancel = 2;
        } else if ("已约满".equals(status) && !TextUtils.isEmpty(appointmentNo)) {
            isCancel = 1;
        } else if ("已约满".equals(status) && TextUtils.isEmpty(appointmentNo)) {
            isCancel = 2;
        } else if ("进行中".equals(status)) {
            isCancel = 2;
        } else if ("未开始".equals(status)) {
            isCancel = 2;
        } else if ("预约开始".equals(status) && !TextUtils.isEmpty(appointmentNo)) {
            isCancel = 1;
        } else if ("预约开始".equals(status) && TextUtils.isEmpty(appointmentNo)) {
            isCancel = 0;
        }
        // The button text follows appointmentNo alone, not isCancel; submit() branches on this
        // text, so the text itself acts as the book/cancel switch.
        if (!TextUtils.isEmpty(appointmentNo)) {
            submitBtn.setText("取消");
        } else {
            submitBtn.setText("立即预约");
        }
        // Mode 2 disables and greys the button; modes 0 and 1 both leave it enabled and purple.
        if (isCancel == 2) {
            submitBtn.setEnabled(false);
            submitBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_grey_solid_round_5dp));
        } else {
            submitBtn.setEnabled(true);
            submitBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_purple_solid_round_5dp));
        }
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
        // isCancel is sent as its decimal string, and a null appointmentNo is sent as the literal
        // text "null".
        presenter.classDetail("" + isCancel, bundle.getString("id"), appointmentNo == null ? "null" : appointmentNo);
    }

    /**
     * If the button reads 立即预约, a check dialog opens and its OK button triggers a booking; any
     * other text opens a confirmation whose OK button triggers a cancellation.
     */
    @OnClick(R.id.submitBtn)
    public void submit() {
        if ("立即预约".equals(submitBtn.getText().toString())) {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    // The booking request is built only from the five argument values, not from
                    // the fetched details in e.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("appointmentActivityDate", bundle.getString("appointmentActivityDate"));
                    map.put("appointmentType", bundle.getString("appointmentType"));
                    map.put("activitySiteId", bundle.getString("activitySiteId"));
                    map.put("activityId", bundle.getString("activityId"));
                    map.put("customerId", bundle.getString("customerId"));
                    presenter.classOrder(map);
                }
            });
            noticeDialog.showClassDialog(_mActivity, "核对信息", R.layout.util_dialog_class_order);
            // The check dialog's five text fields are filled only after details have arrived; a
            // site id other than the two listed leaves the site field empty.
            if (e != null) {
                AlertDialog dialog1 = noticeDialog.getDialog();
                String siteStr = "";
                if ("6429".equals(e.getACTIVITY_SITE_ID()))
                    siteStr = "样例诊所甲";
                else if ("6430".equals(e.getACTIVITY_SITE_ID()))
                    siteStr = "样例诊所乙";
                ((TextView) dialog1.findViewById(R.id.textView1)).setText(e.getACTIVITY_TOPIC());
                ((TextView) dialog1.findViewById(R.id.textView2)).setText(e.getACTIVITY_START_DATE());
                ((TextView) dialog1.findViewById(R.id.textView3)).setText(siteStr);
                ((TextView) dialog1.findViewById(R.id.textView4)).setText(e.getEMPLOYEE_NAME());
                ((TextView) dialog1.findViewById(R.id.textView5)).setText(e.getOBJECT_PERSON());
            }
        } else {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    // The cancellation sends the current appointment number and the employeeNo
                    // argument, which becomes the text "null" when it is absent.
                    presenter.classCancel(appointmentNo, bundle.getString("employeeNo", "null"));
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "确定取消预约吗？");
        }
    }

    @OnClick(R.id.back)
    public void back() {
        // The presenter is stopped before popping, and the same happens on system back, which
        // returns true so the press goes no further.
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
    public void onDestroyView() {
        super.onDestroyView();
        // The event carries the list position from the arguments and the final appointmentNo: null
        // after a cancel, the new number after a booking.
        if (isChangeStatus) {
            RefreshClassCallBackEvent event = new RefreshClassCallBackEvent();
            event.setValue1(bundle.getInt("position"));
            event.setStr1(appointmentNo);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop is called before destroy here as well as on the back paths, so stop may already
        // have run once.
        presenter.stop();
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
    public void classCancelSuccess(CancelReservationEntity u) {
        // On success, appointmentNo is cleared and setStatus re-runs with the unchanged status:
        // 预约开始 becomes mode 0 with 立即预约 enabled, and 已约满 becomes mode 2 and disabled. On failure,
        // the server's data text is shown in a dialog whose cancel button is hidden.
        if (u.getSuccess()) {
            isChangeStatus = true;
            appointmentNo = null;
            setStatus();
        } else {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", u.getData());
            noticeDialog.cancelBtnVisible(View.GONE);
        }
    }

    @Override
    public void classOrderSuccess(ClassOrderEntity u) {
        // On success, the new appointment number comes from the "appointmentNo" key of the message
        // JSON. setStatus then switches the button to 取消; with status 预约开始 this gives mode 1. On
        // failure, the text under "result" is shown with only an OK button.
        if (u.getSuccess()) {
            isChangeStatus = true;
            JsonObject jsonObject = u.getMessage();
            appointmentNo = jsonObject.get("appointmentNo").getAsString();
            setStatus();
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });
            noticeDialog.showClassOrderSuccessDialog(_mActivity, "提示", R.layout.util_dialog_class_order_success);
        } else {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });
            JsonObject jsonObject = u.getMessage();
            String s = jsonObject.get("result").getAsString();
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", s);
            noticeDialog.cancelBtnVisible(View.GONE);
        }
    }

    @Override
    public void classDetailSuccess(ClassDetailEntity u) {
        // An unsuccessful reply changes nothing. textView3 and imageDoc are made visible only when
        // their values are non-empty, and nothing here hides them again.
        if (u.getSuccess()) {
            e = u.getData();
            textView1.setText(e.getACTIVITY_TOPIC());
            textView2.setText(e.getACTIVITY_SYNOPSIS());
            if (!TextUtils.isEmpty(e.getEMPLOYEE_NAME())) {
                textView3.setVisibility(View.VISIBLE);
                textView3.setText(e.getEMPLOYEE_NAME());
            }
            textView4.setText(e.getACTIVITY_EMPLOYEE_PRO());
            String url = e.getP_T_INTRODUCTION_URL();
            if (!TextUtils.isEmpty(url)) {
                imageDoc.setVisibility(View.VISIBLE);
                // If the image fails to load, the diy_main_bg color resource is shown instead.
                Glide.with(_mActivity)
                        .load(url)
                        .asBitmap()
                        .error(R.color.diy_main_bg)
                        .fitCenter()
                        .into(imageDoc);
            }
        }
    }
}
