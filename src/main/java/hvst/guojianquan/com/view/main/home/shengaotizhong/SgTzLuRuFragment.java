/*
 * Entry form for the first height and weight record of a new baby. The birthday comes from a date
 * picker on textView1, the sex from the radio group through MyRadioButtonListener, and the record
 * date is set to today once the enter animation ends. button1 runs JiaoYan, keeps the birthday and
 * babyName, and sends the form as a string map to the presenter's shtzluru. On success,
 * shtzluruSuccess builds a Bundle from the returned babyId and the kept values, then opens
 * ShenGaoTiZhongFragment through a StartBrotherEvent.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.SgTzLuRuContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.SgTzLuRuPresenter;
import hvst.guojianquan.com.request.SgTzLuRuRequest;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongQuXianEntity;
import hvst.guojianquan.com.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SgTzLuRuFragment extends BaseFragment implements SgTzLuRuContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView1)
    TextView textView1;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.editText1)
    EditText editText1;

    @BindView(R.id.editText2)
    EditText editText2;

    @BindView(R.id.editText3)
    EditText editText3;

    @BindView(R.id.radioButton1)
    RadioButton radioButton1;

    @BindView(R.id.radioButton2)
    RadioButton radioButton2;

    @BindView(R.id.rdg)
    RadioGroup rdg;

    private SgTzLuRuContract.Presenter presenter;

    /**
     * "2" means no choice yet, and JiaoYan rejects it. MyRadioButtonListener sets "1" for
     * radioButton1 and "0" for radioButton2, and this code is both sent and passed on in the
     * Bundle.
     */
    private String sex = "2";

    /**
     * birthday and babyName are filled only in button1, from the values that passed JiaoYan, so
     * shtzluruSuccess passes on what was actually sent.
     */
    private String birthday= null;

    private String babyName = null;



    public static SgTzLuRuFragment newInstance() {
        return new SgTzLuRuFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sgtzluru, container, false);
        unbinder = ButterKnife.bind(this, root);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_481));
        // Built here, so button1, back and onDestroy expect the view to have been created first.
        presenter = new SgTzLuRuPresenter(new SgTzLuRuRequest(this, _mActivity), this);
        // Without this listener, sex would stay "2" and JiaoYan would reject every submit.
        rdg.setOnCheckedChangeListener(new MyRadioButtonListener());
        return root;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        /* 取得目前系统时间 */
        Date date = new Date(System.currentTimeMillis());
        /* 指定时间格式 */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str1 = sdf.format(date);
        // JiaoYan parses this text as the end date of its age check, and button1 sends it as
        // recordDate.
        textView2.setText(str1);


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加身高体重");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("添加身高体重");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.textView1)
    public void textView1() {

        // The picker writes the chosen date straight into textView1; there is no separate field
        // for it.
        getWheelDate(textView1);

    }


    @OnClick(R.id.button1)
    public void button1() {
        if (JiaoYan()) {
            HashMap<String,String> map = new HashMap<>();
            SharedUtil.getID(_mActivity);
            map.put("momId",SharedUtil.getID(_mActivity));
            map.put("birthday",textView1.getText().toString());
            // birthday and babyName are saved next to the map because the success callback
            // receives only the server entity and still has to pass them on.
            birthday = textView1.getText().toString();
            map.put("babyName",editText1.getText().toString());
            babyName = editText1.getText().toString();
            // Sex is sent as the code "1" or "0", not as the radio button's text.
            map.put("sex",sex);
            map.put("height",editText3.getText().toString());
            map.put("weight",editText2.getText().toString());
            map.put("recordDate",textView2.getText().toString());
            presenter.shtzluru(map);
        }
    }

    public boolean JiaoYan() {
            float shengao = 0, tizhong = 0;

            // Both dates must be in yyyy-MM-dd text. If either fails to parse, day stays 0 and the
            // age check lets the form through.
            SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");
            long day = 0;
            try {
                Date date1 = myFmt2.parse(textView2.getText().toString());
                Date date2 = myFmt2.parse(textView1.getText().toString());
                // This is the time in milliseconds from the birthday to the record date. Integer
                // division by 86,400,000 ms per day drops any part of a day. Example: a birthday
                // two years before the record date gives about 730 days and passes, while 1,200
                // days fails the check below.
                long diff = date1.getTime() - date2.getTime();
                day = diff / (1000 * 60 * 60 * 24);

            } catch (ParseException e) {
                e.printStackTrace();
            }


            try {
                if (!TextUtils.isEmpty(editText3.getText())) {
                    shengao = Float.parseFloat(editText3.getText().toString());
                }
            } catch (NumberFormatException e) {
                shengao = 0;
            }
            try {
                if (!TextUtils.isEmpty(editText2.getText())) {
                    tizhong = Float.parseFloat(editText2.getText().toString());
                }
            } catch (NumberFormatException e) {
                tizhong = 0;
            }


            if (TextUtils.isEmpty(textView1.getText())) {
                Snackbar.make(getView(), "请填写宝宝生日", Snackbar.LENGTH_LONG).show();
                return false;
            }

            // 1100 days is a little over three years (3 × 365 = 1095). A birthday later than the
            // record date gives a negative count, which also passes this check.
            if (day > 1100) {
                Snackbar.make(getView(), "本产品为记录1-3岁宝宝的身高体重范围", Snackbar.LENGTH_LONG).show();
                return false;
            }

            if (TextUtils.isEmpty(editText1.getText())) {
                Snackbar.make(getView(), "请填写宝宝昵称", Snackbar.LENGTH_LONG).show();
                return false;
            }

            // Sex is checked after birthday, age and name, so an empty name is reported before a
            // missing sex.
            if (sex.equals("2")) {
                Snackbar.make(getView(), "请选择宝宝性别", Snackbar.LENGTH_LONG).show();
                return false;
            }

            if (TextUtils.isEmpty(editText3.getText())) {
                Snackbar.make(getView(), "请填写宝宝身高", Snackbar.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(editText2.getText())) {
                Snackbar.make(getView(), "请填写宝宝体重", Snackbar.LENGTH_LONG).show();
                return false;
            }


            // These are the same inclusive bounds as in SgTzAddlistFragment: 1 to 140 cm and 1 to
            // 40 kg.
            if (shengao < 1 || shengao > 140) {
                Snackbar.make(getView(), "亲，1-3岁的宝宝身高范围不能超出1-140cm咯", Snackbar.LENGTH_LONG).show();
                return false;
            }
            if (tizhong < 1 || tizhong > 40) {
                Snackbar.make(getView(), "亲，1-3岁的宝宝体重范围不能超出1-40kg咯", Snackbar.LENGTH_LONG).show();
                return false;
            }


            return true;

    }

    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        // selectedDate is now, and it serves as both the first selection and the end of the range,
        // so no future birthday can be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        // Calendar months count from zero, so 0 here is January; this is the earliest date the
        // picker allows.
        startDate.set(2000, 0, 1);

        TimePickerBuilder builder = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The text must come out as yyyy-MM-dd for JiaoYan's age check to parse it.
                String time = DateUtil.formatDate(date);

                textView.setText(time);
            }
        });
        // Only the year, month and day wheels are shown, and isCyclic lets each wheel wrap around.
        TimePickerView timePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        timePickerView.show();
    }


    @OnClick(R.id.back)
    public void back() {
        // The back button and system back both stop the presenter before popping;
        // onBackPressedSupport returns true to mark the press handled.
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
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed.
        presenter.stop();
        presenter.destroy();
    }

    /**
     * 选择性别
     */
    class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * @param group     单选按钮组对象
         * @param checkedId 按下单选按钮ID
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // Any other checked id leaves sex as it was.
            switch (checkedId) {
                case R.id.radioButton1:

                    sex = "1";

                    break;
                case R.id.radioButton2:

                    sex = "0";



                    break;


            }


        }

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
    public void shtzluruSuccess(ShenGaoTiZhongQuXianEntity entity) {
            // If the response reports no success, nothing happens here and the form keeps its
            // input.
            if(entity.getSuccess()){
                Snackbar.make(getView(), "添加成功", Snackbar.LENGTH_LONG).show();

               Bundle bundle = new Bundle();
               // babyId comes from the server response; the other values were kept at submit.
               // These keys match the ones SgTzAddlistFragment reads from its arguments.
               bundle.putString("babyId", entity.getData().getBabyId());
               bundle.putString("birthday", birthday);
               bundle.putString("babyName", babyName);
               bundle.putString("sex", sex);
               bundle.putString("tiaozhuan","0");
                EventBus.getDefault().post(new StartBrotherEvent(ShenGaoTiZhongFragment.newInstance(bundle)));

            }
    }

    @Override
    public void emptyNotice(int tipMsgRst) {
        requestFailure(getString(tipMsgRst));
    }


}
