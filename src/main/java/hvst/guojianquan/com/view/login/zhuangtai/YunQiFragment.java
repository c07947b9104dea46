/*
 * Builds the pregnancy-info form by hand with findViewById, wires the back, date and submit views,
 * and drives an InformationPresenter created in onCreateView and released in onDestroy. Picking a
 * date in the wheel fills both date fields. button1 checks that a date was chosen, builds the
 * request map and hands it to save, which a subclass can override to send a different request.
 * Replies return through the InformationContract.View callbacks; among the success callbacks only
 * the add one acts here, and the rest are empty for subclasses to fill.
 */
package hvst.guojianquan.com.view.login.zhuangtai;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.presenter.InformationPresenter;
import hvst.guojianquan.com.request.InformationRequest;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.newhome.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for adding a pregnancy: the last period or the due date is picked, and the other one is
 * filled in 280 days apart. The record is submitted through the same presenter as YuErFragment.
 */
public class YunQiFragment extends BaseFragment implements InformationContract.View {

    /**
     * Protected so subclasses can send other presenter requests; it stays null until onCreateView
     * has run.
     */
    protected InformationPresenter presenter;

    /**
     * Bound by hand in onCreateView; textView2 shows the last-period date and textView3 the due
     * date.
     */
    Toolbar mToolbar;
    TextView textView2;
    TextView textView3;

    public static YunQiFragment newInstance() {
        return new YunQiFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_yun_qi, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        ((TextView) view.findViewById(R.id.title_tv)).setText("孕期信息");
        // Lets ImmersionBar fit the toolbar below the status bar of the host activity.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The request gets this fragment as its view along with the host activity; each reply
        // comes back to one of the callbacks below.
        presenter = new InformationPresenter(new InformationRequest(this, _mActivity), this);

        // The left title view and the system back key both end in back.
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWheelDate(true);
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWheelDate(false);
            }
        });
        view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1();
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng pairs onPageStart in onResume with onPageEnd in onPause by page name, so both must
        // use the same string.
        MobclickAgent.onPageEnd("孕期信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕期信息");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar text is set each time the fragment becomes visible again, not once at
        // creation.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Only the last-period field is checked: every pick fills both fields, so one filled field
     * means both are.
     */
    public void button1() {
        // The check compares with a literal placeholder string; if the field's starting text
        // differs from it, an unpicked form passes.
        if (textView2.getText().toString().equals("请选择(必填)")) {
            Snackbar.make(getView(), "请选择末次月经或预产期", Snackbar.LENGTH_LONG).show();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The map holds the mother id from SharedUtil, a fixed type of "1" and both dates exactly
        // as the fields show them.
        map.put("momId", SharedUtil.getID(_mActivity));
        map.put("type", "1");
        map.put("lastmenstrual", textView2.getText().toString());
        map.put("yuchanqi", textView3.getText().toString());
        // save is the override point; the edit subclass adds its record id here and sends a modify
        // request instead of an add.
        save(map);
    }

    protected void save(HashMap<String, String> map) {
        presenter.YunQiYuErAdd(map);
    }

    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true marks the back press as handled, so the default pop does not run after
        // back has already popped.
        return true;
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

    /**
     * Empty here; the edit subclass fills the form from this reply.
     */
    @Override
    public void getDetailsSuccess(GetDetailsEntity getDetailsEntity) {

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity qieZhuangTaiEntity) {
    }

    @Override
    public void YunQiYuErAddSuccess(BaseEntity baseEntity) {// 添加孕期
        if (baseEntity.getSuccess()) {
            // The identity "1" and the shown last-period date are stored while the views still
            // exist, before the fragment is left.
            SharedUtil.saveIdentity1(_mActivity, "1");
            SharedUtil.saveLastmenstrual(_mActivity, textView2.getText().toString());
            // With false, MainFragment itself stays and only the fragments above it are removed;
            // the refresh event is posted after that.
            popTo(MainFragment.class, false);
            EventBus.getDefault().post(new OnrefreshEvent());
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void YunQiYuErDeleteSuccess(BaseEntity baseEntity) {

    }

    /**
     * Empty here; the edit subclass handles its own modify reply.
     */
    @Override
    public void YunQiYuErModifySuccess(BaseEntity baseEntity) {
    }

    /**
     * msg is a string resource id; it is turned into text and reported the same way as a failed
     * request.
     */
    @Override
    public void emptyNotice(int msg) {
        requestFailure(getString(msg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped and destroyed here too, so leaving without back still releases
        // it.
        presenter.stop();
        presenter.destroy();
    }

    /**
     * Last period: up to 280 days before today; due date: up to 280 days after today. The other
     * field is set 280 days apart from the picked day.
     */
    public void getWheelDate(final boolean lastPeriod) {
        hideSoftInput();
        // Today is formatted to a string first because DateUtils shifts a date string by a number
        // of days and returns a Date.
        String today = DateUtil.formatDate(new Date());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only one bound moves: for the last period the range runs from 280 days back to today,
        // for the due date from today to 280 days ahead.
        if (lastPeriod) {
            startDate.setTime(DateUtils.getSpecifiedDayBefore(today, 280));
        } else {
            endDate.setTime(DateUtils.getSpecifiedDayAfter(today, 280));
        }
        // The type array keeps the year, month and day wheels and hides hour, minute and second;
        // isCyclic(false) stops the wheels from wrapping past the range ends.
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked day is formatted before it is shifted, so both fields share one
                // format. For example, picking day D as the last period shows D in textView2 and D
                // plus 280 days in textView3, while picking D as the due date puts D minus 280
                // days in textView2.
                String day = DateUtil.formatDate(date);
                if (lastPeriod) {
                    textView2.setText(day);
                    textView3.setText(DateUtil.formatDate(DateUtils.getSpecifiedDayAfter(day, 280)));
                } else {
                    textView3.setText(day);
                    textView2.setText(DateUtil.formatDate(DateUtils.getSpecifiedDayBefore(day, 280)));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }
}
