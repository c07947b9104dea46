/*
 * Shows one vaccination record of a baby for confirmation and submits it as done. The arguments
 * bundle, read once in onCreate, supplies the record id, the baby id, the service center name and
 * the list positions of the row that opened this screen. After the enter animation the presenter
 * fetches the record, and requestSuccess fills the three text views and keeps the age value. The
 * user may change the date with a wheel picker, and done then sends the shown fields through the
 * presenter. On submitSuccess an event carrying the list positions is posted before the fragment
 * pops itself.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.BbVaccineSubmitContract;
import hvst.guojianquan.com.event.RefreshVaccCallBackEvent;
import hvst.guojianquan.com.presenter.BbVaccineSubmitPresenter;
import hvst.guojianquan.com.request.BbVaccineSubmitRequest;
import hvst.guojianquan.com.request.entity.BabyVaccineGetEntity;
import hvst.guojianquan.com.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class VaccineSubmitFragment extends BaseFragment implements BbVaccineSubmitContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    /**
     * Bundle kept from onCreate. onEnterAnimationEnd, done and submitSuccess all read keys from
     * it, so a fragment created without arguments fails on the first of those reads.
     */
    private Bundle args;
    private BbVaccineSubmitPresenter presenter;
    /**
     * Age value from the fetched record. It stays null until requestSuccess runs, and done sends
     * whatever it holds at that moment.
     */
    private String vAge;
    public static VaccineSubmitFragment newInstance(Bundle args) {
        VaccineSubmitFragment fragment = new VaccineSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("接种疫苗提交");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("接种疫苗提交");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_vaccine_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(R.string.msg_555);
        rightTv.setText(R.string.msg_556);
        rightTv.setVisibility(View.VISIBLE);
        // The presenter is created after binding, so the text views exist before any request can
        // answer into requestSuccess.
        presenter = new BbVaccineSubmitPresenter(new BbVaccineSubmitRequest(this, _mActivity), this);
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
        // Fetching waits until the enter animation has finished, and the answer arrives in
        // requestSuccess.
        presenter.getVaccineInfo(args.getString("id"),args.getString("babyId"),args.getString("serviceCenterName"));
    }

    /**
     * Submits the record as it is displayed. Name, date and count are read back from the text
     * views, so a date picked in getWheelDate is what gets sent, and both id and vaccinationThisId
     * carry the same record id.
     */
    @OnClick(R.id.right_tv)
    public void done(){
        HashMap<String,String> map = new HashMap<>();
        map.put("id", args.getString("id"));
        map.put("babyInfoId", args.getString("babyId"));
        map.put("inoculateAddrId", "");
        map.put("vaccinationThisId", args.getString("id"));
        map.put("vaccinationName",textView1.getText().toString());
        map.put("inoculateCenterName", args.getString("serviceCenterName"));
        // This screen always sends a status of "1".
        map.put("inoculateStatus", "1");
        map.put("inoculateCount", textView3.getText().toString());
        map.put("inoculateTime", textView2.getText().toString());
        map.put("inoculateAge", vAge);
        presenter.doVaccineSubmit(map);
    }

    @OnClick(R.id.textView2)
    public void date(){
        getWheelDate(textView2);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Returning true consumes the back press, so the default back handling does not run in
     * addition to this pop.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        // Stopping and then destroying here also covers exits that did not go through back() or
        // the back key.
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void requestSuccess(BabyVaccineGetEntity babyVaccineGetEntity) {
        // Gson's get returns null for a missing key, so vName, vCount and vAge must all be present
        // in this object or getAsString throws.
        JsonObject jsonObject = babyVaccineGetEntity.getIcList();
        textView1.setText(jsonObject.get("vName").getAsString());
        // The date starts as today rather than as a value from the record, and the picker can
        // replace it.
        textView2.setText(DateUtil.getNowDate());
        textView3.setText(jsonObject.get("vCount").getAsString());
        vAge = jsonObject.get("vAge").getAsString();
    }

    @Override
    public void submitSuccess(BaseEntity babyVaccineGetEntity) {
        RefreshVaccCallBackEvent event = new RefreshVaccCallBackEvent();
        // The group and child positions tell the listener which row to refresh. Bundle.getInt
        // gives 0 when a key is absent.
        event.setValue1(args.getInt("groupPosition"));
        event.setValue2(args.getInt("childPosition"));
        EventBus.getDefault().post(event);
        pop();
    }

    /**
     * Opens a year-month-day wheel picker and writes the chosen date, formatted by
     * DateUtil.formatDate, into targetView.
     */
    public void getWheelDate(TextView targetView) {
        //时间选择器
        final TextView finalTargetView = targetView;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so the range runs from 1 January 2018 to 1 December 2030,
        // keeping the current time of day.
        startDate.set(2018,0,1);
        endDate.set(2030,11,1);
        TimePickerBuilder pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                finalTargetView.setText(DateUtil.formatDate(date));
            }
        });
      // The flags show only the year, month and day wheels. isCyclic lets each wheel wrap around
      // from its last value to its first, and the wheels open on today's date.
      pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .build().show();
    }
}
