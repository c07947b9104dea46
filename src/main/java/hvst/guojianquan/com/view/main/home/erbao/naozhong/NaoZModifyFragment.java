/*
 * Edits an existing alarm. The time picker and two labels are filled from the fragment arguments.
 * The repeat days are chosen in a multi-choice dialog, which writes them into textView2 as a
 * comma-joined list. The save button reads that label back and schedules either one one-shot alarm
 * or one weekly repeating alarm per ticked day. Each alarm fires a broadcast with the Ring action
 * and the alarm's "flag" text, which myReceived02 turns into a notification while it is
 * registered. The saved row is found by its old "HH:mm" time, so originalHour and originalMinute
 * must come from the arguments unchanged.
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class NaoZModifyFragment extends BaseFragment {



    /**
     * Ticked day names, kept in tick order. The list is recreated each time the dialog opens.
     */
    List<String> selectedDays;
    /**
     * Indexes into items, kept in step with selectedDays. The list is null until the dialog opens
     * or button1 rebuilds it from the textView2 label.
     */
    List<String> selectedDayIndexes;
    /**
     * Index 0 is Sunday, which is Calendar.SUNDAY minus one; button1 relies on this when it sets
     * DAY_OF_WEEK.
     */
    final String[] items = {"星期日", "星期一", "星期二", "星期三", "星期四",
            "星期五", "星期六",};

    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private IntentFilter intentFilter;
    private RingReceived myReceived02;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private NzSql nzSql;
    private Bundle bundle;


    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.timepicker)
    TimePicker timepicker;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Seeded from the picker in onCreateView; the time-changed listener keeps them in step.
     */
    private int hour = 0;
    private int minute = 0;
    /**
     * Time of the row being edited, taken from the "h" and "m" arguments (0 when they are absent).
     * button1 formats these into the key that it passes to updateNzQ.
     */
    private int originalHour=0;
    private int originalMinute=0;
    /**
     * Kept so that the dialog's button listeners can dismiss it.
     */
    private AlertDialog alertDialog;

    /**
     * Arguments are required. onCreate stores them, and later steps read "time", "h", "m", "flag"
     * and "flag1" from them without a null check.
     */
    public static NaoZModifyFragment newInstance(Bundle args) {
        NaoZModifyFragment fragment = new NaoZModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("闹钟编辑");
        // Registering here and unregistering in onPause keeps the receiver registered only while
        // the fragment is resumed. The two calls must stay paired, because unregistering a
        // receiver that is not registered throws.
        _mActivity.registerReceiver(myReceived02, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("闹钟编辑");
        _mActivity.unregisterReceiver(myReceived02);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alarmManager = (AlarmManager) _mActivity.getSystemService(Context.ALARM_SERVICE);
        myReceived02 = new RingReceived();

        intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.zy_alarm_notification.Ring");
        nzSql = nzSql.getInstance(_mActivity);

        bundle = getArguments();
    }

    /**
     * TimePicker.setHour, setMinute, getHour and getMinute exist only from API 23, hence the API
     * requirement.
     */
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_naozadd1, container, false);


        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        Calendar c = Calendar.getInstance();
        titleTv.setText("添加提醒");
        // Blocking descendant focus keeps the picker's number fields from taking keyboard focus.
        timepicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        timepicker.setIs24HourView(true);



        // A non-null "time" argument marks an existing alarm, so the picker shows its stored hour
        // and minute. Otherwise the picker starts at the current local hour and minute.
        if (bundle.getString("time") != null) {
            timepicker.setHour(bundle.getInt("h"));
            timepicker.setMinute(bundle.getInt("m"));
        } else {
            timepicker.setHour(c.getTime().getHours());
            timepicker.setMinute(c.getTime().getMinutes());
        }

        originalHour = bundle.getInt("h");
        originalMinute = bundle.getInt("m");
        hour = timepicker.getHour();
        minute = timepicker.getMinute();

        timepicker.setOnTimeChangedListener(
                new TimePicker.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay,
                                              int minute) {
                        hour = hourOfDay;
                        // Qualified because the listener's parameter shadows the field.
                        NaoZModifyFragment.this.minute = minute;
                    }
                });


        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // textView1 shows the alarm's flag text, which becomes the saved title. textView2 shows
        // the repeat label that button1 parses.
        textView1.setText(bundle.getString("flag"));
        if (bundle.getString("flag1") != null)
            textView2.setText(bundle.getString("flag1"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }


    @OnClick(R.id.button1)
    public void button1() {

        // Example: originalHour 7 and originalMinute 5 give "07:05", the time value the row was
        // stored under, which updateNzQ uses to find it.
        String time1 = (String.format("%02d", originalHour) + ":" + String.format("%02d", originalMinute));

        String time = (String.format("%02d", hour) + ":" + String.format("%02d", minute));
        String title = textView1.getText().toString();
        String flag = textView2.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are replaced. Date, seconds and milliseconds stay those of now; a
        // one-shot time of day that has already passed is moved to the next day.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Because the time zone is set first, hour and minute are taken as GMT+8 wall-clock time.
        calendar.set(
                Calendar.HOUR_OF_DAY, hour);
        calendar.set(
                Calendar.MINUTE, minute);





        // The label decides the branch. After Cancel or an empty selection, the one-shot path runs
        // even if selectedDayIndexes still holds entries.
        if (textView2.getText().toString().equals("只响一次")) {
            Intent intent = new Intent();
            intent.setAction("com.example.zy_alarm_notification.Ring");
            intent.putExtra("flag", bundle.getString("flag"));
            // The request code is hour*60+minute, so 07:05 gives 425. With flags 0, scheduling the
            // same time again returns the same PendingIntent, and AlarmManager.set replaces the
            // earlier alarm instead of adding a second one.
            pendingIntent = PendingIntent.getBroadcast(_mActivity, hour * 60 + minute, intent, 0);
            if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } else {

            // Unless the day dialog was opened here, the days are read back from the label it wrote.
            if (selectedDayIndexes == null) {
                selectedDayIndexes = new ArrayList<>();
                // Example: the label "星期一,星期三" yields the indexes "1" and "3".
                for (String day : flag.split(","))
                    selectedDayIndexes.add(String.valueOf(Arrays.asList(items).indexOf(day)));
            }
            for (int i = 0; i < selectedDayIndexes.size(); i++) {

                String selectedDay = selectedDayIndexes.get(i);

                // The alarm repeats weekly from the next occurrence of the selected day.
                Intent intent = new Intent();
                intent.setAction("com.example.zy_alarm_notification.Ring");
                intent.putExtra("flag", bundle.getString("flag"));
                // The day index is folded into the request code, so each ticked day keeps its own
                // alarm.
                pendingIntent = PendingIntent.getBroadcast(_mActivity, Integer.parseInt(selectedDay) * 24 * 60 + hour * 60 + minute, intent, 0);
                // Example of the request code above: Wednesday (index 3) at 07:05 gives 3*1440+425
                // = 4745, and codes run from 0 to 10079. Cloning leaves the shared calendar at
                // today's date, so every ticked day starts from the same base.
                Calendar dayCalendar = (Calendar) calendar.clone();
                // Calendar.DAY_OF_WEEK counts Sunday as 1, hence the +1: index 3 becomes 4, which
                // is Wednesday. The result stays in the current week, so it can fall before now.
                dayCalendar.set(Calendar.DAY_OF_WEEK, Integer.parseInt(selectedDay) + 1);
                // A day already past this week, or today at an earlier time, moves one week ahead.
                if (dayCalendar.getTimeInMillis() <= System.currentTimeMillis())
                    dayCalendar.add(Calendar.DAY_OF_MONTH, 7);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, dayCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);


            }
        }

        // The row whose time is the old "HH:mm" gets the new time, title, repeat label, h and m,
        // and its isno is set to "1". If the old time matches no row, nothing is written.
        nzSql.updateNzQ(time1,time,title,flag,"1",hour,minute);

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
        pop();
        return true;
    }

    @OnClick(R.id.LinearLayout1)
    public void LinearLayout1() {
        // Cleared so the dialog's OK handler builds the label from empty instead of appending to
        // the old one.
        textView2.setText("");
        showMutilAlertDialog();
    }

    public void showMutilAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        builder.setTitle("这是多选框");
        // Fresh lists each time, so nothing ticked in an earlier dialog carries over. The dialog
        // also starts with no boxes checked.
        selectedDays = new ArrayList<>();
        selectedDayIndexes = new ArrayList<>();

        builder.setMultiChoiceItems(items, null,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            selectedDays.add(items[which]);
                            // which + "" stores the index as a String. This makes the remove below
                            // call remove(Object), which deletes that value, rather than
                            // remove(int), which would delete by position.
                            selectedDayIndexes.add(which + "");

                        } else {
                            selectedDays.remove(items[which]);
                            selectedDayIndexes.remove(which + "");
                        }
                    }
                });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (selectedDays.size() == 0) {
                    textView2.setText("只响一次");
                } else {
                    // Joins the names in tick order: ticking Wednesday and then Monday gives
                    // "星期三,星期一".
                    for (int i = 0; i < selectedDays.size(); i++) {
                        if (textView2.getText() != null && !(textView2.getText().toString().equals(""))) {
                            textView2.setText(textView2.getText() + "," + selectedDays.get(i));
                        } else {
                            textView2.setText(selectedDays.get(i));
                        }
                    }
                }
                alertDialog.dismiss();
            }
        });


        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both Cancel and dismissing the dialog fall back to the one-shot label.
                textView2.setText("只响一次");
                alertDialog.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                textView2.setText("只响一次");
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

}
