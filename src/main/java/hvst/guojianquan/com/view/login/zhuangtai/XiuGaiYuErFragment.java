/*
 * Shows a form for editing an existing baby entry (name, sex, birthday and delivery type) and
 * saves it through InformationPresenter. After the enter animation it requests details for the
 * "babyId" in the fragment arguments. getDetailsSuccess fills the form and keeps BabyId. Picker
 * dialogs write the chosen values into the text views. button1 checks the required fields, turns
 * the displayed text into codes and sends them with presenter.YunQiYuErModify. A successful save
 * clears two static flags on other fragments and pops this one, and any failure goes to
 * requestFailure.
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
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.presenter.InformationPresenter;
import hvst.guojianquan.com.request.InformationRequest;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.view.main.newhome.DateUtils;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class XiuGaiYuErFragment extends BaseFragment implements InformationContract.View {

    /**
     * Created in onCreateView with this fragment as the contract view. It is stopped on back and
     * stopped then destroyed in onDestroy.
     */
    private InformationPresenter presenter;

    /**
     * Captured from getArguments in onCreate so onEnterAnimationEnd can read the "babyId" string
     * from it.
     */
    private Bundle bundle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Stays null until getDetailsSuccess copies the id of the first list entry. button1 sends
     * whatever it holds under the key "BabyId".
     */
    private String BabyId=null;

    /**
     * The bundle becomes the fragment arguments, so it is read back in onCreate. It should carry a
     * "babyId" string for the details request.
     */
    public static XiuGaiYuErFragment newInstance(Bundle bundle) {
        XiuGaiYuErFragment fragment = new XiuGaiYuErFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yueradd, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Both the request and the presenter are given this fragment, which receives their results
        // through the InformationContract.View callbacks below.
        presenter = new InformationPresenter(new InformationRequest(this,_mActivity), this);

        titleTv.setVisibility(View.GONE);




        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume, and the page name must match the one
        // passed there.
        MobclickAgent.onPageEnd("宝宝信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( "宝宝信息");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Details are fetched only once the enter animation has finished. The answer arrives in
        // getDetailsSuccess or through requestFailure.
        presenter.getDetails(bundle.getString("babyId"));


    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {

        ArrayList<String> remind = new ArrayList<>();
        remind.add("男");
        remind.add("女");

       // The chosen entry lands in textView2, which button1 compares with 男 to pick the sex code.
       getWheelValue(remind,textView2);
    }

    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {
        // Opens the birthday picker, whose range ends today (see getWheelDate1).
        getWheelDate1(textView3);


    }
    @OnClick(R.id.relativeLayout4)
    public void relativeLayout4() {
        ArrayList<String> remind = new ArrayList<>();
        remind.add("顺产");
        remind.add("剖宫产");
        // Delivery type is optional, and button1 accepts its placeholder text.
        getWheelValue(remind,textView4);

    }

    @OnClick(R.id.button1)
    public void button1() {
        // Name, sex and birthday are required. Sex and birthday count as unset while they still
        // show the placeholder 请选择(必填). The first missing field shows a Snackbar and stops the
        // save.
        if(editText1.getText().toString().equals("")){
            Snackbar.make(getView(), "请添加宝宝姓名", Snackbar.LENGTH_LONG).show();
            return;
        }
        if(textView2.getText().toString().equals("请选择(必填)")){
            Snackbar.make(getView(), "请选择宝宝性别", Snackbar.LENGTH_LONG).show();
            return;
        }
        if(textView3.getText().toString().equals("请选择(必填)")){
            Snackbar.make(getView(), "请选择宝宝生日", Snackbar.LENGTH_LONG).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("BabyId",BabyId);
        map.put("momId", SharedUtil.getID(_mActivity));
        // The birthday is sent as displayed: either the server value from getDetailsSuccess or the
        // DateUtil.formatDate text from the picker.
        map.put("birthday",textView3.getText().toString());
        map.put("babyName", editText1.getText().toString());
        // Any text other than 男 becomes "1". This mirrors getDetailsSuccess, where "0" shows 男 and
        // anything else shows 女.
        if(textView2.getText().toString().equals("男"))
            map.put("sex","0");
             else
            map.put("sex","1");

        // The placeholder 请选择 maps to "", 顺产 to "0" and anything else to "1". For example, an
        // entry loaded with deliver "" shows 请选择 and is sent back as "".
        if(textView4.getText().toString().equals("请选择"))
            map.put("deliver","");
        else if(textView4.getText().toString().equals("顺产"))
            map.put("deliver","0");

        else
            map.put("deliver","1");

        presenter.YunQiYuErModify(map);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Stops the presenter before popping, and onBackPressedSupport does the same.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled here.
        return true;
    }

    @Override
    public void requestFailure(String err) {
        super.requestFailure(err);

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
    public void YunQiYuErAddSuccess(BaseEntity entity) {

    }

    @Override
    public void YunQiYuErModifySuccess(BaseEntity entity) {
        // On success, resets NewHomeFragment.cxFlagnewriqi and PersonalFragment.gerenFlagnewriqi
        // to false and then leaves. Otherwise the server message goes to requestFailure and the
        // form stays open.
        if(entity.getSuccess()){
            NewHomeFragment.cxFlagnewriqi = false;
            PersonalFragment.gerenFlagnewriqi = false;
            pop();
        }else{

            requestFailure(entity.getMessage());

        }

    }

    @Override
    public void YunQiYuErDeleteSuccess(BaseEntity entity) {

    }

    @Override
    public void getDetailsSuccess(GetDetailsEntity entity){
    // Only entry 0 of the list is read, so a successful response must contain at least one entry.
    // Sex "0" shows 男 and any other value shows 女, matching the codes button1 sends.
    if(entity.getSuccess()){

            BabyId = entity.getData().getList().get(0).getBabyId();
            editText1.setText(entity.getData().getList().get(0).getBabyName());
        if( entity.getData().getList().get(0).getSex().equals("0"))
            textView2.setText("男");
        else
            textView2.setText("女");

        textView3.setText(entity.getData().getList().get(0).getBirthday());

            // "0" shows 顺产, an empty value shows the placeholder 请选择, and any other value shows 剖宫产.
            if( entity.getData().getList().get(0).getDeliver().equals("0"))
                textView4.setText("顺产");
            else if( entity.getData().getList().get(0).getDeliver().equals(""))
                textView4.setText("请选择");
            else
                textView4.setText("剖宫产");





        }else{
        requestFailure(entity.getMessage());
    }

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity entity) {

    }


    @Override
    public void emptyNotice(int resId) {
        // Turns the resource id into text and reports it the same way as a failed request.
        requestFailure(getString(resId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop runs before destroy, the same order back() uses before popping.
        presenter.stop();
        presenter.destroy();
    }


    /**
     * Date-only picker (year, month and day columns) with cyclic wheels. It opens at the current
     * date, and its range runs from 1 January 1900 (month index 0) to the current moment. The
     * picked date is written into textView via DateUtil.formatDate.
     */
    public void getWheelDate(final TextView textView){

        hideSoftInput();
        Calendar calendar = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int y = end.get(Calendar.YEAR);
        int m = end.get(Calendar.MONTH);
        int d = end.get(Calendar.DAY_OF_MONTH);

        start.set(1900, 0, 1);




        TimePickerBuilder pvTime;
        pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                textView.setText(DateUtil.formatDate(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setDate(calendar)
                .setRangDate(start,calendar)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();

    }

    /**
     * Non-cyclic date-only picker that opens at now and writes the picked date into textView via
     * DateUtil.formatDate. Its range ends today and starts at the date
     * DateUtils.getSpecifiedDayBefore returns for today's yyyy-MM-dd string and 2192.
     */
    public void getWheelDate1(final TextView textView){
        hideSoftInput();
        Calendar calendar = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        Calendar rangeEnd = Calendar.getInstance();

        String d = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

         end.setTime(DateUtils.getSpecifiedDayBefore(d,2192));

        int y = end.get(Calendar.YEAR);
        int m = end.get(Calendar.MONTH);
        int d1 = end.get(Calendar.DAY_OF_MONTH);


        Calendar c = Calendar.getInstance();
        int y1 = c.get(Calendar.YEAR);
        int m1 = c.get(Calendar.MONTH);
        int d2 = c.get(Calendar.DAY_OF_MONTH);

        // Only year, month and day are copied. Both bounds keep the time of day from
        // Calendar.getInstance.
        start.set(y, m, d1);
        rangeEnd.set(y1, m1, d2);

        TimePickerBuilder pvTime;
        pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                textView.setText(DateUtil.formatDate(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setDate(calendar)
                .setRangDate(start,rangeEnd)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();

    }


    /**
     * Single-column picker over list. The listener uses the first-level position options1 as an
     * index into the same list passed to setPicker, so the list must not change while the picker
     * is open.
     */
    public void getWheelValue(final ArrayList<String> list, final TextView textView){
        hideSoftInput();

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                textView.setText(list.get(options1));
            }
        })
                .setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();

        pvCustomOptions.setPicker(list);//添加数据
        pvCustomOptions.show();

    }


    /**
     * Returns the app's versionName, or the fixed fallback text if the package lookup throws.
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
