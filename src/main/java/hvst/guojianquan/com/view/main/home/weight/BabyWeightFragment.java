/*
 * Lets the user enter three fetal measurements and pick a measurement date, then submits them
 * through the presenter to estimate fetal weight. The views are bound and the presenter is built
 * in onCreateView, and the date field starts at today. calculation() reads the fields and, when
 * the fragment has arguments, checks the date against the last menstrual date before adding it and
 * the user id. A successful reply shows a snackbar, posts a refresh event for other screens and
 * pops this fragment. The presenter is stopped on either back path and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WtBabyWeightContract;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.presenter.WtBabyWeightPresenter;
import hvst.guojianquan.com.request.WtBabyWeightRequest;
import hvst.guojianquan.com.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 胎儿体重
 */

public class BabyWeightFragment extends BaseFragment implements WtBabyWeightContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView date;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText3)
    EditText editText3;

    /**
     * Created in onCreateView, so it is null until the view exists.
     */
    private WtBabyWeightPresenter presenter;
    /**
     * Taken from the arguments in onCreate. It is null when newInstance was given null, and then
     * calculation sends neither last_menstrual nor user_id.
     */
    private Bundle bundle;

    /**
     * The arguments are read in calculation under the keys "lastMenstrual" and "userId".
     */
    public static BabyWeightFragment newInstance(Bundle args) {
        BabyWeightFragment fragment = new BabyWeightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must be paired with the matching onPageEnd in onPause, using the same page name.
        MobclickAgent.onPageStart("体重管理胎儿体重");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理胎儿体重");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_baby, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_183));
        // Pre-fills today, so a submit without opening the picker sends the current date.
        date.setText(DateUtil.getNowDate());
        // The request gets both this view and the activity. The presenter reports back through
        // requestSuccess, requestFailure and the progress-dialog callbacks.
        presenter = new WtBabyWeightPresenter(new WtBabyWeightRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Pan mode keeps the focused edit field visible above the soft keyboard. It is reapplied
        // each time the fragment becomes visible.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.textView1)
    public void chooseDate() {
        getWheelDate(date);
    }

    @OnClick(R.id.button)
    public void calculation() {
        // If any of the three fields is empty, nothing happens and no message is shown.
        if (!TextUtils.isEmpty(editText1.getText().toString()) && !TextUtils.isEmpty(editText2.getText().toString()) && !TextUtils.isEmpty(editText3.getText().toString())) {
            HashMap<String, String> params = new HashMap<>();
            // editText1, editText2 and editText3 map to babyBpd, babyAc and babyFl. The values are
            // sent as typed strings and are never parsed as numbers.
            params.put("babyBpd", editText1.getText().toString());
            params.put("babyAc", editText2.getText().toString());
            params.put("babyFl", editText3.getText().toString());
            String date_r = date.getText().toString();
            if (bundle != null) {
                String lastMenstrual = bundle.getString("lastMenstrual");//末次月经
                // 所选日期不能小于末次月经日期
                if (DateUtil.compareDate(date_r, lastMenstrual) == 1) {
                    // Goes through the same failure callback used for request errors, and returns
                    // before anything is submitted.
                    requestFailure("所选日期不能小于末次月经日期");
                    return;
                }
                // Added only when arguments exist, after the date check has passed.
                params.put("last_menstrual", lastMenstrual);
                params.put("user_id", bundle.getString("userId"));
            }
            // The card number from shared storage and the date are sent whether or not arguments
            // exist.
            params.put("cardId", SharedUtil.getCardNo(_mActivity));
            params.put("date", date_r);
            presenter.submitInfo(params);
        }

    }

    @OnClick(R.id.imageButton)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Returns true so the back event counts as handled once this fragment has popped itself.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped again here even if a back path already stopped it, and then
        // destroyed.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String messag) {
        super.requestFailure(messag);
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
        // When success is false, nothing is shown and the fragment stays open.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), R.string.msg_523, Snackbar.LENGTH_LONG).show();
            // Posted before popping so subscribers can reload.
            EventBus.getDefault().post(new RefreshCallBackEvent());
            pop();
        }
    }

    // 日期滚轮控件
    public void getWheelDate(final TextView textView) {
        // The same instance is both the initial selection and the end of the range, so future
        // dates cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month. The time-of-day fields keep the
        // current time.
        startDate.set(2017, 0, 1);
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the formatted date into the given view, which calculation later reads as
                // the submitted date.
                textView.setText(DateUtil.formatDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)//是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(0xFF888888)
                .setCancelColor(0xFF888888)
                .build();
        // A new picker is built on every tap of the date field.
        pvTime.show();
    }
}
