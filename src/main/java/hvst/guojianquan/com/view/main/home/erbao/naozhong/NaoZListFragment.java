/*
 * Shows the saved reminders from NzSql in a RecyclerView, or an empty-state image when there are
 * none. It answers the adapter's row callbacks by changing both the AlarmManager schedule and the
 * stored enabled flag. The list reloads each time the fragment becomes visible, so coming back
 * from the add or modify screen shows current rows. Adding and modifying open NaoZAddFragment or
 * NaoZModifyFragment by posting a StartBrotherEvent on EventBus, with the "flag" name passed
 * along. Database calls key rows by their time text, while alarms are rebuilt from hour and
 * minute.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.NzAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reminder list. It handles the adapter's delete, enable, disable and modify callbacks. Alarms are
 * addressed by the Ring action and request code hour*60+minute (plus day index*24*60 for a
 * weekday alarm), the same as in NaoZAddFragment.
 */
public class NaoZListFragment extends BaseFragment implements NzAdapter.Delete,NzAdapter.Is,NzAdapter.No,NzAdapter.Modify {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    private NzAdapter adapter;
    private NzSql nzSql;
    /**
     * Arguments from newInstance. Their "flag" string is forwarded to the add and modify screens
     * and put into re-armed alarm intents.
     */
    private Bundle bundle;

    public static NaoZListFragment newInstance(Bundle bundle)
    {
        NaoZListFragment fragment=new NaoZListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("提醒列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("提醒列表");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.nzSql=NzSql.getInstance(_mActivity);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_naozlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("提醒列表");
        right_tv.setText("添加");
        initList();
        return view;
    }

    /**
     * Only configures the RecyclerView; Listset attaches the adapter later, once data is loaded.
     */
    private void initList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));//设置呈现列表最简单线性布局
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL)); //设置对子条目线条
        recyclerView.setNestedScrollingEnabled(false);//禁止滚动
        recyclerView.setHasFixedSize(false);
    }

/**
 * Builds a new NzAdapter on every call and sets all four listeners on it again. Null or empty data
 * hides the list and shows imageView1 instead, leaving any earlier adapter attached but hidden.
 */
public void Listset(List<NzBean> naobean){
    if(naobean!=null&&naobean.size()!=0){
        recyclerView.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.GONE);
        adapter = new NzAdapter(_mActivity, naobean);
        recyclerView.setAdapter(adapter);
        adapter.setmDeleteListener(this);
        adapter.setmIsListener(this);
        adapter.setmNoListener(this);
        adapter.setmModifyListener(this);
    }else {
        recyclerView.setVisibility(View.GONE);
        imageView1.setVisibility(View.VISIBLE);
    }

}

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Reloading here rather than in onCreateView picks up rows added or changed on the screens
        // that pop back to this one.
        Listset(nzSql.getAllNz());

    }

    @OnClick(R.id.right_tv)
    public void right_tv(){
        Bundle bundle1 = new Bundle();
        // Reads this fragment's own arguments, so the list must have been created with a bundle
        // carrying "flag".
        bundle1.putString("flag", bundle.getString("flag"));
        EventBus.getDefault().post(new StartBrotherEvent(NaoZAddFragment.newInstance(bundle1)));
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

    /**
     * Nothing changes until the dialog's OK button is pressed. Then the row is deleted by its time
     * text, the list is reloaded, and the alarms for that hour and minute are cancelled.
     */
    @Override
    public void onDeleteClick(final String time, final int hour, final int minute) {
        final NoticeDialog noticeDialog = new NoticeDialog();
        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                nzSql.deleteNz(time);
                Listset(nzSql.getAllNz());
                cancelAlarms(hour, minute);
            }
        });
        noticeDialog.showDeleteDialog(_mActivity, "提示", "确定要删除闹钟吗？");
        noticeDialog.okBtnsetText("确定");
    }

    /**
     * Cancels the alarm at this time of day. A weekday alarm carries its day index times 24*60 in
     * the request code, so all seven codes go.
     */
    private void cancelAlarms(int hour, int minute) {
        // The intent carries no extras, yet it still matches alarms created with the flag extra,
        // because PendingIntent lookup compares the action and other filter fields but not extras.
        AlarmManager alarmManager = (AlarmManager)_mActivity.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent();//创建Intent对象
        intent.setAction("com.example.zy_alarm_notification.Ring");
        // Covers all seven day offsets: 07:30 cancels codes 450, 1890, 3330, 4770, 6210, 7650 and
        // 9090. For codes that never had an alarm, getBroadcast with flags 0 creates a
        // PendingIntent and cancel finds nothing to remove.
        for (int d = 0; d < 7; d++)
            alarmManager.cancel(PendingIntent.getBroadcast(_mActivity, d*24*60+hour*60+minute, intent, 0));
    }

    /**
     * Re-arms a row for its next occurrence. A time at or before now moves to tomorrow, so at
     * 09:00, re-enabling 08:00 schedules it for 08:00 the next day.
     */
    @Override
    public void onIsClick(String time, String title, String setstatus,int hour,int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);//时
        calendar.set(Calendar.MINUTE, minute);//分
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (setstatus.equals("只响一次")){
            AlarmManager alarmManager = (AlarmManager)_mActivity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent();//创建Intent对象
            intent.setAction("com.example.zy_alarm_notification.Ring");
            intent.putExtra("flag",bundle.getString("flag"));//传递流程的名称
            // Uses the base code hour*60+minute with no day offset, so cancelAlarms reaches it at
            // d=0. With flags 0, an existing PendingIntent with that code is returned as is and
            // keeps its earlier extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(_mActivity,hour*60+minute, intent, 0);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);//设置闹钟

        }else {
            AlarmManager alarmManager = (AlarmManager)_mActivity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent();//创建Intent对象
            intent.setAction("com.example.zy_alarm_notification.Ring");
            intent.putExtra("flag",bundle.getString("flag"));//传递流程的名称
            PendingIntent pendingIntent = PendingIntent.getBroadcast(_mActivity,hour*60+minute, intent, 0);
            // The interval is one day, so the alarm repeats daily.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);//设置闹钟
            
        }
        // Status "1" marks the row enabled, the same value NaoZAddFragment saves; onNoClick stores
        // "0".
        nzSql.updateNz(time,"1");
    }

    @Override
    public void onNoClick(String time,int hour,int minute) {
        // Disabling cancels the alarms but keeps the row, so onIsClick can arm it again later.
        cancelAlarms(hour, minute);
        nzSql.updateNz(time,"0");
    }

    @Override
    public void onModifyClick(String time, String title,String setstatus,int hour,int minute) {
        // The old alarms are cancelled as soon as the edit screen is requested, before any change
        // is saved.
        cancelAlarms(hour, minute);

        Bundle bundle1 = new Bundle();
        bundle1.putString("flag", bundle.getString("flag"));
        // The keys flag1, time, h, m and title carry the row's current values for the edit screen.
        bundle1.putString("flag1", setstatus);
        bundle1.putString("time", time);
        bundle1.putInt("h", hour);
        bundle1.putInt("m", minute);
        bundle1.putString("title", title);
        EventBus.getDefault().post(new StartBrotherEvent(NaoZModifyFragment.newInstance(bundle1)));
    }

    /**
     * Left empty; the list is loaded in onSupportVisible instead.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

    }
}
