/*
 * Gathers a user's first-time weight-management details through picker dialogs and submits them to
 * WtWritePersonInfoPresenter. Name and phone come from SharedUtil. Each other field is filled
 * either from a wheel of choices or from a date picker. Choosing the last menstrual date also asks
 * the presenter for a computed date, and yuchanqiSuccess writes that result into textView5. A
 * successful submit pops this fragment and posts an event to open WeightEstimateFragment. The
 * options field links the type picker to the submit check: it holds the 1-based choice, and 0
 * means nothing has been chosen yet.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WtWritePersonInfoContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.WtWritePersonInfoPresenter;
import hvst.guojianquan.com.request.WtWritePersonInfoRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WritePersonInfoFragment  extends BaseFragment implements WtWritePersonInfoContract.View{

    @BindView(R.id.textView1)
    TextView name;
    @BindView(R.id.textView2)
    TextView phoneNo;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;

    private WtWritePersonInfoPresenter presenter;

    /**
     * The index of the choice picked for textView3, counted from 1, so the first choice gives 1
     * and the second gives 2; 0 means no pick, and checkEmpty rejects it.
     */
    private int options;

    public static WritePersonInfoFragment newInstance() {
        return new WritePersonInfoFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is a fixed string, and onPause ends the same name, so analytics gets
        // balanced start and end calls as the fragment resumes and pauses.
        MobclickAgent.onPageStart("体重管理初次信息填写");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理初次信息填写");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weight_write_person_info, container, false);
        // Binding must happen before initView, which writes into name and phoneNo; the returned
        // unbinder is stored in the inherited field.
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is created here, before any click can reach weightEstimate or a date pick
        // can call yuchanqi.
        presenter = new WtWritePersonInfoPresenter(new WtWritePersonInfoRequest(this, _mActivity), this);
        initView();
        return rootView;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The dark status-bar font is reapplied each time the fragment becomes visible, because
        // another screen may have changed it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void initView() {
        name.setText(SharedUtil.getName(_mActivity));
        phoneNo.setText(SharedUtil.getUserName(_mActivity));
    }

    /**
     * Submits the form, but only after checkEmpty passes; otherwise it shows an error message
     * through requestFailure and sends nothing.
     */
    @OnClick(R.id.tizhongtijiao)
    public void weightEstimate() {
        if (!checkEmpty()) {
            requestFailure(getString(R.string.msg_543));
            return;
        }
        // Values are sent exactly as the pickers displayed them; for example, picking index 35 on
        // the height wheel sends height "165".
        HashMap<String, String> arrays = new HashMap<>();
        arrays.put("cardId", SharedUtil.getCardNo(_mActivity));
        arrays.put("name", name.getText().toString());
        arrays.put("telphone", phoneNo.getText().toString());
        // babytype is the 1-based type index as a string, for example "2" for the second choice,
        // not the text shown in textView3.
        arrays.put("babytype", options + "");
        arrays.put("last_menstrual", textView4.getText().toString());
        arrays.put("yuchanqi", textView5.getText().toString());
        arrays.put("height", textView6.getText().toString());
        arrays.put("pre_weight", textView7.getText().toString());
        arrays.put("age", textView8.getText().toString());
        presenter.submitInfo(arrays);
    }

    /**
     * Checks the four picked value fields and the three date and age fields, while the type is
     * checked through options instead of textView3's text; name and phone are not checked.
     */
    private boolean checkEmpty() {
        if (TextUtils.isEmpty(textView4.getText().toString())
                || TextUtils.isEmpty(textView5.getText().toString())
                || options == 0
                || TextUtils.isEmpty(textView6.getText().toString())
                || TextUtils.isEmpty(textView7.getText().toString())
                || TextUtils.isEmpty(textView8.getText().toString())) {
            return false;
        }
        return true;
    }

    @OnClick(R.id.linearLayout1)
    public void linearLayout1() {
        // Offers two choices, so options ends up as 1 or 2 through getWheelValue.
        ArrayList<String> arrays = new ArrayList<>();
        arrays.add("单胎");
        arrays.add("多胎");
        getWheelValue(arrays, textView3);
    }

    @OnClick(R.id.linearLayout2)
    public void linearLayout2() {
        // Picking here also triggers the computed-date request (see getWheelDate).
        getWheelDate(textView4);
    }

    @OnClick(R.id.linearLayout3)
    public void linearLayout3() {
        getWheelDate(textView5);
    }

    @OnClick(R.id.linearLayout4)
    public void linearLayout4() {
        ArrayList<String> arrays = new ArrayList<>();
        // Produces the 70 values 130 through 199; wheel index 0 shows "130".
        for (int i = 130; i < 200; i++) {
            arrays.add(i + "");
        }
        getWheelValue(arrays, textView6);
    }

    @OnClick(R.id.linearLayout5)
    public void linearLayout5() {
        ArrayList<String> arrays = new ArrayList<>();
        // Produces the 80 values 30 through 109.
        for (int i = 30; i < 110; i++) {
            arrays.add(i + "");
        }
        getWheelValue(arrays, textView7);
    }

    @OnClick(R.id.linearLayout6)
    public void linearLayout6() {
        ArrayList<String> arrays = new ArrayList<>();
        // Produces the 42 values 18 through 59.
        for (int i = 18; i < 60; i++) {
            arrays.add(i + "");
        }
        getWheelValue(arrays, textView8);
    }

    @Override
    public boolean onBackPressedSupport() {
        // The presenter is stopped before popping so that no pending request calls back into a
        // fragment that is leaving; returning true consumes the back press.
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy stops the presenter and then destroys it, which also covers exits that do not
        // go through the back press.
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
    public void requestSuccess(BaseEntity entity) {
        // On a success flag, this fragment is popped first and the event then asks a sibling host
        // to start WeightEstimateFragment; if the flag is false, nothing happens here.
        if (entity.getSuccess()) {
            pop();
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
    }

    @Override
    public void yuchanqiSuccess(CancelReservationEntity entity) {
        if (entity.getSuccess()) {
            // This overwrites whatever the user picked in textView5, so a later last-menstrual
            // pick replaces a manual choice.
            textView5.setText(entity.getData());
        }
    }

    /**
     * Used for both the last-menstrual date and textView5. Only the last-menstrual pick sends the
     * chosen date to presenter.yuchanqi, whose result lands in textView5.
     */
    public void getWheelDate(final TextView tv) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 and 11 set the first and last months of the
        // allowed range.
        startDate.set(2017, 0, 1);
        endDate.set(2050, 11, 1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted with DateUtil.formatDate both for display and for
                // the presenter call, so both use the same string.
                tv.setText(DateUtil.formatDate(date));
                // An identity comparison with the bound view decides whether the computed-date
                // request is sent.
                if (tv == textView4) {
                    presenter.yuchanqi(DateUtil.formatDate(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    /**
     * Shows a single-column wheel built from list and writes the chosen entry into textView; it
     * updates options as well when the target view is textView3.
     */
    public void getWheelValue(final ArrayList<String> list, final TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The view is recognized by its id, and the zero-based options1 is shifted by one
                // so that 0 stays free to mean no pick.
                if (textView.getId() == R.id.textView3) {
                    options = options1 + 1;
                }
                // options1 indexes list directly; for example, index 2 on the age wheel shows
                // "20".
                textView.setText(list.get(options1));
            }
        })
                .setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        // Only the first column is set, so option2 and options3 are not used in the callback.
        pvOptions.setPicker(list);
        pvOptions.show();
    }
}
