/*
 * Builds a form for adding a baby: a typed name, a sex and a delivery type picked from two-option
 * wheels, and a birthday picked from a bounded date wheel. The picker helpers write each choice
 * into a TextView, and those TextViews are the only form state; button1 reads them back, checks
 * them, maps them to codes and sends a HashMap to the presenter. The presenter's reply comes back
 * through YunQiYuErAddSuccess, which on success stores an identity flag, returns to MainFragment
 * and posts a refresh event. The presenter is built in onCreateView, stopped on either back path,
 * and stopped and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.login.zhuangtai;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.presenter.InformationPresenter;
import hvst.guojianquan.com.request.InformationRequest;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.newhome.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class YuErFragment extends BaseFragment implements InformationContract.View {

    /**
     * Holds no value until onCreateView runs, so the click handlers and lifecycle callbacks that
     * use it assume the view has been created.
     */
    private InformationPresenter presenter;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;

    public static YuErFragment newInstance() {
        YuErFragment fragment = new YuErFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yueradd, container, false);
        // The returned Unbinder is the generated YuErFragment_ViewBinding. It fills every
        // @BindView field, so no bound view may be touched before this line.
        unbinder = ButterKnife.bind(this,view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Passes this fragment to the presenter as the contract view, which is how the *Success
        // callbacks below get called.
        presenter = new InformationPresenter(new InformationRequest(this, _mActivity), this);
        titleTv.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume. Both calls must use the same page label, or the
        // analytics page time is not closed.
        MobclickAgent.onPageEnd("宝宝信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("宝宝信息");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        // Order matters: the picker returns an index into this list, and button1 sends sex "0"
        // only when the text equals the first entry.
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");

        getWheelValue(list,textView2);
    }


    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {

        // The birthday uses getWheelDate1, so the chosen date is limited to the last 2192 days.
        getWheelDate1(textView3);
    }


    @OnClick(R.id.relativeLayout4)
    public void relativeLayout4() {
        // As with sex, button1 maps the first entry to deliver "0" and any other picked text to
        // "1".
        ArrayList<String> list = new ArrayList<>();
        list.add("顺产");
        list.add("剖宫产");

        getWheelValue(list,textView4);
    }



    @OnClick(R.id.button1)
    public void button1() {
        // Fields are checked in order (name, sex, birthday), and the first failure shows a
        // Snackbar and stops. The delivery type is optional. Only an exactly empty name is
        // rejected; a name made only of spaces passes.
        if (editText1.getText().toString().equals("")){
            Snackbar.make(getView(), "请添加宝宝姓名", Snackbar.LENGTH_LONG).show();
            return;
        }


        // A field counts as unchosen while its TextView still shows this placeholder, so the check
        // depends on the layout's placeholder text matching this string exactly.
        if (textView2.getText().toString().equals("请选择(必填)")){
            Snackbar.make(getView(), "请选择宝宝性别", Snackbar.LENGTH_LONG).show();
            return;
        }

        if (textView3.getText().toString().equals("请选择(必填)")){
            Snackbar.make(getView(), "请选择宝宝生日", Snackbar.LENGTH_LONG).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("momId", SharedUtil.getID(_mActivity));
        // Sent in whatever text format DateUtil.formatDate produced when the date was picked.
        map.put("birthday",textView3.getText().toString() );

        map.put("babyName",editText1.getText().toString());
        // The placeholder case has already returned above, so here the text is one of the two
        // options: the first gives "0" and the second gives "1".
        if (textView2.getText().toString().equals("男")){
            map.put("sex","0");
        }else {
            map.put("sex","1");
        }

        // An unpicked delivery type is sent as an empty string, not left out of the map, but only
        // when the text equals this exact placeholder.
        if (textView4.getText().toString().equals("请选择")){
            map.put("deliver","");
        }else if (textView4.getText().toString().equals("顺产")){
            map.put("deliver","0");
        }else {
            map.put("deliver","1");
        }
        map.put("version", "1");
        // getVersion's fallback text is sent as-is if the package lookup fails.
        map.put("versiontype", getVersion());
        // The result arrives later through YunQiYuErAddSuccess; errors go through requestFailure.
        presenter.YunQiYuErAdd(map);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Both the toolbar back button and the system back key stop the presenter before popping.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back event, so the default back handling does not run as
        // well.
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


    @Override
    public void getDetailsSuccess(GetDetailsEntity getDetailsEntity) {

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity qieZhuangTaiEntity) {
    }

    @Override
    public void YunQiYuErAddSuccess(BaseEntity baseEntity) {// 添加宝宝
        // On success it stores identity "0" and pops back to MainFragment, keeping MainFragment
        // itself (false). It then posts OnrefreshEvent so subscribers can reload.
        if(baseEntity.getSuccess()){
            SharedUtil.saveIdentity1(_mActivity, "0");
            popTo(MainFragment.class, false);
            EventBus.getDefault().post(new OnrefreshEvent());
        }else {
            // A server-side failure reuses the same error display as a request failure, with the
            // server's message.
            requestFailure(baseEntity.getMessage());
        }


    }

    @Override
    public void YunQiYuErDeleteSuccess(BaseEntity baseEntity) {

    }
    @Override
    public void YunQiYuErModifySuccess(BaseEntity baseEntity) {
    }

    @Override
    public void emptyNotice(int msg) {
        // The argument is a string resource id, resolved here before display.
        requestFailure(getString(msg));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    /**
     * Date wheel showing year, month and day. The range runs from 1 January 1900 to the current
     * moment, the wheel starts on today, and the wheels loop round.
     */
    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1900, 0, 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strTime = DateUtil.formatDate(date);
                textView.setText(strTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }
    /**
     * Like getWheelDate, but it does not loop, and the range runs from the day 2192 days before
     * today up to today.
     */
    public void getWheelDate1(final TextView textView) {
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar beforeDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 可选范围：2192 天前至今天
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        Date date = DateUtils.getSpecifiedDayBefore(today, 2192);
        beforeDate.setTime(date);


        int year = beforeDate.get(Calendar.YEAR);
        int month = beforeDate.get(Calendar.MONTH);
        int day = beforeDate.get(Calendar.DAY_OF_MONTH);

        Calendar calendar = Calendar.getInstance();
        int yearaa = calendar.get(Calendar.YEAR);
        int monthaa = calendar.get(Calendar.MONTH);
        int dayaa = calendar.get(Calendar.DAY_OF_MONTH);
        // set(y, m, d) only replaces the date fields, so both bounds keep the current time of day
        // from getInstance.
        startDate.set(year, month, day);
        endDate.set(yearaa, monthaa, dayaa);


        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strTime = DateUtil.formatDate(date);
                textView.setText(strTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }


    /**
     * Single-column options wheel. options1 is the index of the chosen row in list, and that
     * string is written into textView. The other two indexes are ignored.
     */
    public void getWheelValue(final ArrayList<String> list, final TextView textView) {
        hideSoftInput();
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = list.get(options1);
                textView.setText(tx);
            }
        })
                .setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        // The wheel is empty until setPicker supplies the rows, so this call must come before
        // show.
        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();

    }

    /**
     * Returns the app's versionName. If the lookup throws, it returns a fixed text instead of
     * null, so the submit map always gets a value.
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
}
