/*
 * Screen for adding a baby's details. It collects a name, sex, birthday and delivery method
 * through one edit field and wheel pickers, checks the required ones, and sends them as a string
 * map through InformationPresenter.YunQiYuErAdd. Each picker writes its choice straight into
 * textView2, textView3 or textView4, and button1 reads those texts back, so a view's placeholder
 * text also means "not chosen". The presenter is built in onCreateView and answers through
 * YunQiYuErAddSuccess. That callback stores an identity value, clears two static flags on other
 * screens and pops this fragment.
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

import org.greenrobot.eventbus.EventBus;

public class GeRenYuErFragment extends BaseFragment implements InformationContract.View{

             /**
              * Filled by ButterKnife.bind in onCreateView; the current text of textView2 to
              * textView4 is the selected value that button1 later submits.
              */
             @BindView(R.id.toolbar) Toolbar mToolbar;
                  @BindView(R.id.title_tv) TextView titleTv;
              @BindView(R.id.editText1) EditText editText1;
               @BindView(R.id.textView2) TextView textView2;
               @BindView(R.id.textView3) TextView textView3;
               @BindView(R.id.textView4) TextView textView4;



        /**
         * Created only in onCreateView, so the back handlers and onDestroy rely on the view having
         * been created first.
         */
        private InformationPresenter presenter;

        public static GeRenYuErFragment newInstance() {
           return new GeRenYuErFragment();
           }

    @Nullable
    @Override
     public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yueradd,container,false);
            // Binding must come before the ImmersionBar and titleTv calls below, because both read
            // bound fields.
            unbinder = ButterKnife.bind(this, view);
          //沉浸式状态栏的设置
            ImmersionBar.setTitleBar(getActivity(), mToolbar);
            // The fragment is passed as the contract view, so request results come back through
            // the callbacks further down.
            presenter=new InformationPresenter(new InformationRequest(this,_mActivity),this);
          //隐藏标题栏
           titleTv.setVisibility(View.GONE);

     return view;
     }

     @Override
     public void onPause() {
     super.onPause();
     // The same page name is used here and in onResume so that the page end pairs with its start.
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
      // The dark status bar font is reapplied on every visibility change, not just once when the
      // view is created.
      ImmersionBar.with(this)
       .statusBarDarkFont(true)//状态栏字体为深色
       .init();
       }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2(){
      // The picker returns an index into this list; button1 sends sex "0" only for "男" and "1" for
      // any other text.
      ArrayList<String> optionsItems = new ArrayList<>();
      optionsItems.add("男");
      optionsItems.add("女");
      getWheelValue(optionsItems,textView2);
       }

       @OnClick(R.id.relativeLayout3)
   public void relativeLayout3(){

      // The birthday picker is limited to a range ending today, unlike getWheelDate, which reaches
      // back to 1900.
      getWheelDate1(textView3);

         }

     @OnClick(R.id.relativeLayout4)
     public void relativeLayout4(){
           ArrayList<String> optionsItems = new ArrayList<>();
         // button1 maps "顺产" to deliver "0", and any other text except the exact "请选择" to "1".
         optionsItems.add("顺产");
         optionsItems.add("剖宫产");
         getWheelValue(optionsItems,textView4);
              }


    @OnClick(R.id.button1)
    public void button1(){

    // Checks run in order (name, sex, birthday), and only the first missing one is reported. Sex
    // and birthday count as missing while their text still equals the placeholder "请选择(必填)".
    // Delivery is optional and is not checked.
    if( editText1.getText().toString().equals("")){
    Snackbar.make(getView(), "请添加宝宝姓名", Snackbar.LENGTH_LONG).show();
    }else if (textView2.getText().toString().equals("请选择(必填)")){
    Snackbar.make(getView(), "请选择宝宝性别", Snackbar.LENGTH_LONG).show();
    }else if (textView3.getText().toString().equals("请选择(必填)")){
    Snackbar.make(getView(), "请选择宝宝生日", Snackbar.LENGTH_LONG).show();
    }else {
           HashMap<String, String> maps = new HashMap<>();
         maps.put("momId", SharedUtil.getID(_mActivity));
         // The birthday is sent as the text that DateUtil.formatDate wrote into textView3.
         maps.put("birthday",textView3.getText().toString());
         maps.put("babyName",editText1.getText().toString());
         if (textView2.getText().toString().equals("男")){
         //0是男，1是女
         maps.put("sex", "0");
           }else {
         maps.put("sex", "1");
         }
           // Example: if textView4 still reads "请选择", deliver is sent as an empty string; after
           // choosing "剖宫产" it is sent as "1".
           if (textView4.getText().toString().equals("请选择")){
        //0是顺产，1是剖宫产
        maps.put("deliver", "");
        }else if (textView4.getText().toString().equals("顺产")){maps.put("deliver", "0");}
        else {maps.put("deliver", "1");}
        maps.put("version","1");
         // Sends the app's versionName, or the fallback text from getVersion if the lookup fails.
         maps.put("versiontype",getVersion());
         presenter.YunQiYuErAdd(maps);
              }

    }

    @OnClick(R.id.left_tv)
    public void back(){
    // The toolbar back and the system back both stop the presenter before popping.
    presenter.stop();
    pop();
     }

    @Override
      public boolean onBackPressedSupport() {
           presenter.stop();
           pop();
       // Returning true marks the back event as handled, so only this pop runs.
       return true;
    }


        /**
             * 显示错误信息
             */
        @Override
        public void requestFailure(String msg){
        super.requestFailure(msg);
        }

        @Override
        public void  showProgressDialog(){
        super.showProgressDialog();
        }


        @Override
        public void dismissProgressDialog(){
        super.dismissProgressDialog();
        }



          @Override
          public void  YunQiYuErAddSuccess(BaseEntity response){
          // On failure the server message is shown and the fragment stays open, so the user can
          // correct the data and submit again.
          if (response.getSuccess()==true){
          SharedUtil.saveIdentity1(_mActivity, "0");
          //重置首页与个人中心的状态标记
          NewHomeFragment.cxFlagnewriqi=false;
           PersonalFragment.gerenFlagnewriqi=false;
          pop();
              }else {
                 requestFailure(response.getMessage());
               }
        }

          /**
           * This screen only adds a baby, so this callback and the other result callbacks below
           * are left empty.
           */
          @Override
       public void YunQiYuErModifySuccess(BaseEntity response) {

                }

         @Override
             public void YunQiYuErDeleteSuccess(BaseEntity response) {

                   }
      @Override
           public void  updateBabySelectSuccess(QieZhuangTaiEntity response){


             }
         @Override
                 public void  getDetailsSuccess(GetDetailsEntity response){

                   }

        @Override
        public void emptyNotice(int value) {
        // The string resource id is turned into text and reported the same way as a request
        // failure.
        requestFailure(getString(value));
           }

        @Override
        public void onDestroy() {
        super.onDestroy();
            // Stop is called before destroy here, which matches the back paths.
            presenter.stop();
            presenter.destroy();
            EventBus.getDefault().unregister(this);
        }

        //日期滚轮
        public void getWheelDate(final TextView textView){
          //隐藏软件盘
         hideSoftInput();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.get(Calendar.YEAR);
        endDate.get(Calendar.MONTH);
        endDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so this is 1 January 1900.
        startDate.set(1900,0,1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {//选中事件回调
            textView.setText(DateUtil.formatDate(date));
        }})
        .setType(new boolean[]{true, true, true, false, false, false})
        .isCyclic(true)//是否循环滚动
        .setDate(selectedDate)
        .setRangDate(startDate,selectedDate)
        .setSubmitColor(Color.GRAY)
        .setCancelColor(Color.GRAY)
        .build();
        pvTime.show();
            }

  /**
   * 宝宝生日只能在最近2192天（约6年）内
   */
  public void getWheelDate1(final TextView textView){
        //隐藏软件盘
        hideSoftInput();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
          Date date = new Date(System.currentTimeMillis());
          SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
          // Today is turned into yyyy-MM-dd text because getSpecifiedDayBefore takes a date
          // string. 2192 equals 6 × 365 + 2, so six years with two leap days.
          Date date1 =DateUtils.getSpecifiedDayBefore(simpleDateFormat.format(date),2192);//生日
          Calendar calendar=Calendar.getInstance();
          calendar.setTime(date1);
          int syear=calendar.get(Calendar.YEAR);
          int sMonth=calendar.get(Calendar.MONTH);
          int sDay=calendar.get(Calendar.DAY_OF_MONTH);
          Calendar calendar1=Calendar.getInstance();
          int eyear=calendar1.get(Calendar.YEAR);
          int eMonth=calendar1.get(Calendar.MONTH);
          int eDay=calendar1.get(Calendar.DAY_OF_MONTH);
            // Only year, month and day are copied into the bounds, so the range runs from date1 up
            // to today.
            startDate.set(syear,sMonth,sDay);
            endDate.set(eyear,eMonth,eDay);

        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {//选中事件回调
        textView.setText(DateUtil.formatDate(date));
               }})
        .setType(new boolean[]{true, true, true, false, false, false})
        .isCyclic(false)//是否循环滚动
        .setDate(selectedDate)
        .setRangDate(startDate,endDate)
        .setSubmitColor(Color.GRAY)
        .setCancelColor(Color.GRAY)
        .build();
        pvTime.show();
          }


  //一级选择器
                public  void getWheelValue(final ArrayList<String> optionsItems, final TextView textView){
                //隐藏软件盘
                hideSoftInput();
                 // Only options1 is used, because setPicker below gives the picker a single level.
                 OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
                @Override
                 public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(optionsItems.get(options1));
                    }
                })
                .setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
                // The data is set after build and before show.
                pvOptions.setPicker(optionsItems);
                pvOptions.show();
              }


    /**
     * 得到版本号
     */
    public String getVersion() {
        // Any exception during the lookup returns the fallback text instead, and button1 sends
        // that text as versiontype.
        PackageManager pm = _mActivity.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(_mActivity.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
      }
