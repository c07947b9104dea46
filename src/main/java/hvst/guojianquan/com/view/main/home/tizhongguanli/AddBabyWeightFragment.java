/*
 * Collects three measurements typed into editText1, editText2 and editText3, plus a chosen date,
 * and submits them through AddBabyWeightPresenter. The date label starts from the "selectTime"
 * argument. A year-month-day wheel picker, limited to the "startTime" to "endTime" argument range,
 * can change it. Arguments are read once in onCreate and reused by view setup, the picker and the
 * success handler, so callers must supply these keys. After a successful save it posts a refresh
 * event, closes itself and hands over a HistoryRecordListFragment that opens on its second tab.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import hvst.guojianquan.com.contract.AddBabyWeightContract;
import hvst.guojianquan.com.event.RefreshTzEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AddBabyWeightPresenter;
import hvst.guojianquan.com.request.AddBabyWeightRequest;
import hvst.guojianquan.com.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddBabyWeightFragment extends BaseFragment implements AddBabyWeightContract.View {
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
     * Created in onCreateView, so the click handlers and back handling rely on the view having
     * been built. It is stopped before leaving and destroyed in onDestroy.
     */
    private AddBabyWeightPresenter presenter;
    /**
     * Arguments cached in onCreate. Later code reads selectTime, startTime, endTime and tzglId
     * from them.
     */
    private Bundle bundle;

    /**
     * Going through setArguments lets the same Bundle be read back in onCreate, including when the
     * system recreates the fragment.
     */
    public static AddBabyWeightFragment newInstance(Bundle args) {
        AddBabyWeightFragment fragment = new AddBabyWeightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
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

        // Seeds the label from the caller's selectTime, so a submit without opening the picker
        // sends that value unchanged.
        date.setText(bundle.getString("selectTime"));

        presenter = new AddBabyWeightPresenter(new AddBabyWeightRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Pan mode shifts the window so the focused field stays visible above the soft keyboard.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick(R.id.linearLayout1)
    public void chooseDate() {
        getWheelDate(date);
    }

    @OnClick(R.id.submitBtn)
    public void calculation() {
        // If any of the three fields is empty, the method returns silently: nothing is sent and no
        // message appears.
        if (TextUtils.isEmpty(editText1.getText().toString()) || TextUtils.isEmpty(editText2.getText().toString()) || TextUtils.isEmpty(editText3.getText().toString())) {
            return;
        }
        // Values are sent exactly as typed; no numeric parsing or range check happens here.
        HashMap<String, String> map = new HashMap<>();
        map.put("babyBpd", editText1.getText().toString());
        map.put("babyAc", editText2.getText().toString());
        map.put("babyFl", editText3.getText().toString());
        String selectDate = date.getText().toString();
        String tzglId = null;
        // tzglId is put into the map only when arguments exist; otherwise the key is absent.
        if (bundle != null) {
            tzglId = bundle.getString("tzglId");
            map.put("tzglId", tzglId);
        }
        String cardNo = SharedUtil.getCardNo(_mActivity);
        map.put("cardId", cardNo);
        map.put("date", selectDate);
        // "version" is always the constant "1". "versionType" carries the installed app's
        // versionName from getVersion.
        map.put("version", "1");
        map.put("versionType", getVersion());
        presenter.submitInfo(map);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Stops any pending request before popping, so a late response does not reach a fragment
        // that is leaving.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so only this stop-and-pop runs.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String s) {
        super.requestFailure(s);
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
    public void requestSuccess(BaseEntity baseEntity) {
        // An unsuccessful response is ignored here: no message is shown and the screen stays open.
        if (baseEntity.getSuccess()) {
            // The Snackbar is made from getView() before pop(), while the view is still attached.
            Snackbar.make(getView(), R.string.msg_523, Snackbar.LENGTH_LONG).show();

            EventBus.getDefault().post(new RefreshTzEvent());
            pop();

            // For example, the tzglId argument is copied here together with cx="1", which makes
            // HistoryRecordListFragment select tab index 1 instead of 0.
            Bundle newBundle = new Bundle();
            newBundle.putString("tzglId", bundle.getString("tzglId"));
            newBundle.putString("cx", "1");

            EventBus.getDefault().post(new StartBrotherEvent(HistoryRecordListFragment.newInstance(newBundle)));
        }
    }

    //时间选择器
    public void getWheelDate(final TextView textView) {
        // Each call builds and shows a new picker. Its initial selection and bounds come from the
        // argument strings, not from the label, so reopening after a pick starts again at
        // selectTime.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 0, 1);


        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted text replaces the label, and calculation submits it as the "date"
                // value.
                textView.setText(DateUtil.formatDate(date));
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setDate(StrToCalendar(bundle.getString("selectTime")))
                .setRangDate(StrToCalendar(bundle.getString("startTime")), StrToCalendar(bundle.getString("endTime")))
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvCustomTime.show();
    }

    /**
     * Reads the app's versionName from the package manager for the "versionType" field.
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // On any lookup exception it prints the stack trace and returns a fixed fallback
            // string.
            return "找不到版本号";
        }
    }

    /**
     * 将字符串转为Calendar
     */
    private Calendar StrToCalendar(String user_time) {
        Date d = null;
        // Expects "yyyy-MM-dd" text, for example the selectTime, startTime and endTime arguments.
        // A ParseException is only printed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Starting from the current instant and then overwriting it with the parsed Date gives
        // local midnight of the parsed day.
        Calendar instance = Calendar.getInstance();
        instance.setTime(d);
        return instance;
    }

}
