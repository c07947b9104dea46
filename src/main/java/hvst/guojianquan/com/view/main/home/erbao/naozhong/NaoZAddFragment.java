/*
 * Lets the user pick a time of day and either a single ring or a set of weekdays, schedules
 * AlarmManager broadcasts with the Ring action for that choice, stores the reminder through NzSql
 * and pops back. The picker's listener keeps the hour and minute fields current. The weekday
 * dialog fills selectedDays and selectedDayIndexes and writes the chosen names, or 只响一次, into
 * textView2. button1 then reads textView2 to choose between one alarm and one weekly alarm per
 * ticked day. The reminder name comes from the "flag" argument and goes into each broadcast, and a
 * RingReceived instance listens for the same action only while the fragment is resumed.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Relies on _mActivity, unbinder and pop(), none of which is declared here, so they come from
 * BaseFragment or its parents.
 */
public class NaoZAddFragment extends BaseFragment{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.timepicker)
    TimePicker timepicker;

    /**
     * Read from the picker once it is set to the current time, then changed by the picker's
     * change listener.
     */
    private int hour=0;
    private int minute=0;

    /**
     * Fragment arguments captured in onCreate. Their "flag" string is shown in textView1 and put
     * into every alarm intent, so newInstance must be given a bundle, since onEnterAnimationEnd
     * and button1 read it directly.
     */
    private Bundle bundle;

    /**
     * Kept in a field so the dialog's own button handlers can dismiss it; it is replaced each time
     * the weekday dialog is shown.
     */
    private AlertDialog alertDialog;
    /**
     * Both lists are recreated each time the dialog opens and hold only that dialog's ticks.
     * Indexes are the strings "0" (Sunday) to "6" (Saturday), matching items[], and button1 parses
     * them back to ints.
     */
    List<String> selectedDays;// 存储用户选择的日期
    List<String> selectedDayIndexes;// 存储用户选择的日期下标
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    private AlarmManager alarmManager;// 闹钟服务
    private NzSql nzSql;
    /**
     * Registered in onResume and unregistered in onPause; the two calls must stay paired, because
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private RingReceived myReceived02;
    private IntentFilter intentFilter;
    /**
     * Holds only the most recent PendingIntent built by button1; the scheduled alarms themselves
     * are held by AlarmManager.
     */
    private PendingIntent pendingIntent;
    /**
     * The bundle should carry a "flag" string; it becomes the fragment's arguments and is read
     * back in onCreate.
     */
    public static NaoZAddFragment newInstance(Bundle bundle)
    {
        NaoZAddFragment fragment=new NaoZAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("提醒列表");
        _mActivity.registerReceiver(myReceived02,intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("提醒列表");
        _mActivity.unregisterReceiver(myReceived02);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything prepared here is used later, so it must exist before onCreateView runs and
        // before onResume registers the receiver with intentFilter.
        alarmManager = (AlarmManager) _mActivity.getSystemService(Context.ALARM_SERVICE);
        myReceived02=new RingReceived();
        intentFilter=new IntentFilter();
        // This action string must match the one set on the alarm intents here and in
        // NaoZListFragment, or the receiver will not get them and the list's cancellations will
        // not match.
        intentFilter.addAction("com.example.zy_alarm_notification.Ring");
        this.nzSql=NzSql.getInstance(_mActivity);
        bundle = getArguments();
    }
    /**
     * TimePicker's setHour, setMinute, getHour and getMinute exist only from API 23, which is why
     * this method is annotated for that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_naozadd1, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
            // The picker starts at the current hour and minute, read through the Date getters of
            // this calendar's time.
            Calendar calendar1 = Calendar.getInstance();
        titleTv.setText("添加提醒");
        timepicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);//timepicker禁止获取焦点
        timepicker.setIs24HourView(true);//设置24时
        timepicker.setHour(calendar1.getTime().getHours());
        timepicker.setMinute(calendar1.getTime().getMinutes());
        // The fields are seeded from the picker because the listener fires only on later changes;
        // if the user saves without touching the picker, these values are used.
        hour=timepicker.getHour();
        minute=timepicker.getMinute();
        timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour1, int minute1) {
                hour=hour1;
                minute=minute1;
            }
        });

        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        textView1.setText(bundle.getString("flag"));//项目名称
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
    /**
     * Request code is hour*60+minute, one value per minute of the day (0..1439; 07:30 gives 450),
     * plus day index*24*60 for a weekday alarm. NaoZListFragment rebuilds the same codes to cancel.
     * Without FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists is reused and keeps
     * its old extras.
     */
    @OnClick(R.id.button1)
    public void button1(){
        // Builds zero-padded HH:mm text, so hour 7 and minute 5 give "07:05". NaoZListFragment
        // later deletes and updates records by this string.
        String hour1=String.format("%02d",hour);
        String minute1=String.format("%02d",minute);
        String time=hour1+":"+minute1;
        String title=textView1.getText().toString();
        // Holds either 只响一次 or comma-joined weekday names, and is saved as the reminder's status;
        // NaoZListFragment.onIsClick compares it with 只响一次.
        String setstatus=textView2.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // Setting the zone before the fields means hour and minute are taken as GMT+8 clock time
        // on the current GMT+8 date.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), while the dialog indexes run 0 to 6. On a
        // Wednesday ("4") with Monday picked ("1"), cha is 5, the days to the next Monday, and
        // the alarm repeats weekly.
        String currentday=String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        // The single-ring branch runs only when textView2 is exactly 只响一次. The dialog writes that
        // text on cancel, on the negative button and when nothing is ticked.
        if(textView2.getText().toString().equals("只响一次")){

            Intent intent = new Intent();//创建Intent对象
            intent.setAction("com.example.zy_alarm_notification.Ring");
            intent.putExtra("flag",bundle.getString("flag"));//传递流程的名称
            pendingIntent = PendingIntent.getBroadcast(_mActivity,hour*60+minute, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // A time already passed today moves to tomorrow: at 09:00, a pick of 08:30 first fires
            // at 08:30 the next day.
            if(calendar.before(Calendar.getInstance())){
                calendar.add(Calendar.DAY_OF_MONTH,1);
            }
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);//设置闹钟
        }else {
            // Each ticked day gets its own weekly alarm, so three ticked days schedule three
            // alarms.
            for (int i = 0; i < selectedDayIndexes.size(); i++) {//区分显示信息（到时间执行）
                String weekindex=selectedDayIndexes.get(i);
                int cha=(Integer.parseInt(selectedDayIndexes.get(i))+1-Integer.parseInt(currentday)+7)%7;
                Calendar first=(Calendar) calendar.clone();
                first.add(Calendar.DAY_OF_MONTH,cha);
                // cha is 0 when the ticked day is today. If that time has already passed, the
                // first ring moves a week ahead: on Wednesday at 10:00, Wednesday 09:00 first
                // fires next Wednesday.
                if(first.before(Calendar.getInstance())){
                    first.add(Calendar.DAY_OF_MONTH,7);
                }
                Intent intent = new Intent();//创建Intent对象
                intent.setAction("com.example.zy_alarm_notification.Ring");
                intent.putExtra("flag",bundle.getString("flag"));//传递流程的名称
                // The day index is folded into the request code, so each ticked day keeps its own
                // alarm.
                pendingIntent = PendingIntent.getBroadcast(_mActivity, Integer.parseInt(weekindex)*24*60+hour*60+minute, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // INTERVAL_DAY*7 puts one week between rings.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, first.getTimeInMillis(), AlarmManager.INTERVAL_DAY*7, pendingIntent);//设置闹钟
            }
        }
        // The reminder is stored as enabled ("1"). Hour and minute are kept so the list can
        // rebuild the request codes to cancel or re-arm it.
        nzSql.addNz(time,title,setstatus,"1",hour,minute);
        pop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after popping.
        pop();
        return true;
    }

    @OnClick(R.id.LinearLayout1)
    public void LinearLayout1(){
        // Clearing first lets the positive button start its comma list from empty text instead of
        // appending to the previous choice.
        textView2.setText("");
        showMutilAlertDialog();
    }
    public void showMutilAlertDialog() {

        // Positions 0 to 6 run Sunday to Saturday, the order button1 relies on when it maps an
        // index to DAY_OF_WEEK by adding one.
        final String items[] =  {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};

        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        //    设置对话框标题
        builder.setTitle("这是多选框");

        selectedDays = new ArrayList<String>();
        selectedDayIndexes = new ArrayList<String>();

        //    设置多选框的列表
        builder.setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Indexes are stored as strings, so remove(which+"") removes by value, not by
                // position. Both lists keep the order of the ticks, not weekday order.
                if (isChecked) {
                    selectedDays.add(items[which]);
                    selectedDayIndexes.add(which + "");
                } else{
                    selectedDays.remove(items[which]);
                    selectedDayIndexes.remove(which + "");
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With nothing ticked, the reminder falls back to a single ring.
                if(selectedDays.size()==0){
                    textView2.setText("只响一次");
                }else {
                    // Names are joined in tick order with commas: ticking Monday then Sunday gives
                    // 星期一,星期日.
                    for (int i = 0; i < selectedDays.size(); i++) {
                        if (textView2.getText() == null) {
                            textView2.setText(selectedDays.get(i));
                        } else if (textView2.getText().toString().equals("")) {
                            textView2.setText(selectedDays.get(i));
                        } else {
                            String add = "," + selectedDays.get(i);
                            textView2.setText(textView2.getText() + add);
                        }
                    }
                }
                // 关闭对话框
                alertDialog.dismiss();
            }
        });

        // 为对话框设置取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The label falls back to a single ring while selectedDayIndexes still holds the
                // ticks. button1 ignores them, because it reads that list only when the label is
                // not 只响一次.
                textView2.setText("只响一次");
                //  让对话框消失
                alertDialog.dismiss();
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Dismissing with back or an outside tap also falls back to a single ring.
                textView2.setText("只响一次");
            }
        });

        // 创建对话框
        alertDialog = builder.create();

        //    显示对话框
        alertDialog.show();
    }

}
