/*
 * Times labour contractions: one button starts a contraction and a count-down timer, and the
 * contraction ends when another button is pressed or when the timer runs out after 122 seconds.
 * Each start and end is sent through the presenter as a record with user id, start and end time,
 * duration text and interval text. Running totals of count, durations and intervals are kept in
 * static fields, so they outlive the fragment's views, and onSupportVisible rebuilds the screen
 * and the timer from them. A Handler ticks each second from the first contraction and clears the
 * whole session once its limit is reached.
 */
package hvst.guojianquan.com.view.main.home.jigongsuo;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.GongSuoContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.GongSuoPresenter;
import hvst.guojianquan.com.request.GongSuoRequest;
import hvst.guojianquan.com.request.entity.GongSuoEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife in onCreateView; the timer finish, the handler reset and
 * gongsuoSuccess can run after the view is gone, so they check the bound views for null before
 * touching them.
 */
public class JiGongSuoFragment extends BaseFragment implements GongSuoContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    /**
     * Created in onCreateView; gongsuo sends one contraction record and gongsuofirst fetches the
     * prompt text, with replies coming back to gongsuoSuccess and gongsuofirstSuccess.
     */
    private GongSuoContract.Presenter presenter;
    /**
     * The static state below is shared by every instance and survives view recreation. This field
     * holds the end time of the most recently finished contraction; null means none has finished
     * since the session began, so no interval can be measured yet.
     */
    private static Date JieSuTime;
    /**
     * Average contraction duration in seconds, absum divided by dianji; zero marks that no average
     * has been computed yet.
     */
    private static int chixushitime;
    /**
     * Sum of all finished contraction durations, in seconds.
     */
    private static int absum;
    /**
     * Seconds between the end of the previous contraction and the start of the latest one; zero
     * sends an empty interval.
     */
    private static int jiange;
    /**
     * Elapsed time of the running contraction as "mm:ss", written by each timer tick; the value 开始
     * is the idle marker meaning no contraction is running, and every end path puts it back.
     */
    private static String kaishitime = "开始";
    /**
     * Prompt text shown in textView1, replaced by the presenter's reply and restored on reset.
     */
    private static String tishiyu = "宫缩是临产的一个重要特征";
    /**
     * Longest a single contraction is timed: 120000 + 2000 = 122000 ms, after which onFinish ends
     * it.
     */
    private static int timesum = 120 * 1000 + 2000;
    /**
     * Average interval in seconds, jiangesum divided by the count of finished contractions.
     */
    private static int jiangetime;
    /**
     * Number of finished contractions; zero marks an empty session.
     */
    private static int dianji;
    /**
     * Start time of the current or last contraction, used as startTime in records and to resume
     * the timer.
     */
    private static Date curDateGd;
    /**
     * Start of the first contraction of the session, which the handler measures its reset limit
     * from.
     */
    private static Date curDateGdSum;
    /**
     * False while a contraction is being timed (set on each tick), true after it ends; the handler
     * uses it to close an open record before reset.
     */
    private static boolean flag = true;
    /**
     * Sum of all measured intervals, in seconds.
     */
    private static int jiangesum;
    /**
     * The count-down for the current contraction, or the last one started.
     */
    CountDownTimer timer;

    public static JiGongSuoFragment newInstance() {
        return new JiGongSuoFragment();
    }

    /**
     * Reports page start and end to Umeng analytics under the same page name, so the two calls
     * stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("记宫缩");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("记宫缩");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Inflates the layout, binds views, builds the presenter and shows the idle state: start
     * button visible, stop button and running icon hidden; onSupportVisible then redraws any
     * session held in the static fields.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jigongsuo, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new GongSuoPresenter(new GongSuoRequest(this, _mActivity), this);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_488));
        textView3.setVisibility(View.GONE);
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        return view;
    }

    /**
     * Runs each time the fragment becomes visible: with a contraction running it redraws the stats
     * and restarts a timer for the remaining time; with only finished contractions it redraws the
     * stats; with an empty session it asks for the prompt text.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        if (!kaishitime.equals("开始")) {
            textView1.setText(tishiyu);
            textView3.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
            textView4.setText(String.valueOf(dianji));
            textView5.setText(change(chixushitime));
            textView6.setText(change(jiangetime));
            // Remaining time is the full span minus the time spent since curDateGd; a contraction
            // started 30 s ago gives 122000 - 30000 = 92000 ms, and since onTick subtracts from
            // timesum the shown time continues from 00:30. A span already over gives a
            // non-positive value, and CountDownTimer then finishes at once.
            long nowtime = new Date(System.currentTimeMillis()).getTime() - curDateGd.getTime();
            int nowtimes = timesum - (int) nowtime;
            // Cancelling the old timer keeps two timers from ticking and finishing the same
            // contraction.
            if (timer != null) {
                timer.cancel();
            }
            timer = new MyCountDownTimer(nowtimes, 1000);
            timer.start();
        } else if (dianji != 0) {
            textView1.setText(tishiyu);
            textView4.setText(String.valueOf(dianji));
            textView5.setText(change(chixushitime));
            textView6.setText(change(jiangetime));
        } else {
            presenter.gongsuofirst();
        }
    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Reply to a sent record; the prompt is cached in tishiyu even when the view is gone, so the
     * next onSupportVisible can show it. A failed reply passes the entity's message to
     * requestFailure.
     */
    @Override
    public void gongsuoSuccess(GongSuoEntity entity) {
        if (entity.getSuccess()) {
            if (textView1 != null) {
                textView1.setText(entity.getData().getDescri());
                tishiyu = entity.getData().getDescri();
            } else {
                tishiyu = entity.getData().getDescri();
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Reply to the prompt request made on an empty session or on reset.
     */
    @Override
    public void gongsuofirstSuccess(GongSuoEntity entity) {
        if (entity.getSuccess()) {
            tishiyu = entity.getData().getDescri();
            textView1.setText(entity.getData().getDescri());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int stringId) {
        requestFailure(getString(stringId));
    }

    // Ticks every second; 60 hours after the first contraction the session is reset
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Re-posting first keeps the check running once a second until the reset removes all
            // messages.
            if (msg.what == 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
                long curtime = new Date(System.currentTimeMillis()).getTime();
                // Milliseconds since the first contraction of the session, turned into seconds.
                int curtime2 = (int) (curtime - curDateGdSum.getTime()) / 1000;
                if (curtime2 >= 60 * 60 * 60) {
                    // A contraction still being timed gets its closing record, ended now, before
                    // the state is wiped.
                    if (flag == false) {
                        SimpleDateFormat startTime2 = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
                        JieSuTime = new Date(System.currentTimeMillis());
                        String start = startTime2.format(curDateGd);
                        String end = startTime2.format(JieSuTime);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("userId", SharedUtil.getID(_mActivity));
                        params.put("startTime", start);
                        params.put("endTime", end);
                        if (kaishitime.equals("开始")) {
                            params.put("averageTime", "");
                        } else {
                            params.put("averageTime", kaishitime);
                        }
                        if (jiange != 0) {
                            params.put("intervalTime", change(jiange));
                        } else {
                            params.put("intervalTime", "");
                        }
                        presenter.gongsuo(params);
                    }
                    // Fetches the prompt again, stops the timer, returns the buttons to idle and
                    // clears every counter and text so the next press starts a new session;
                    // removing all messages also stops this tick loop.
                    presenter.gongsuofirst();
                    if (timer != null)
                        timer.cancel();
                    if (textView3 != null)
                        textView3.setVisibility(View.GONE);
                    if (imageView1 != null)
                        imageView1.setVisibility(View.VISIBLE);
                    if (imageView2 != null)
                        imageView2.setVisibility(View.GONE);
                    absum = 0;
                    jiange = 0;
                    jiangesum = 0;
                    dianji = 0;
                    JieSuTime = null;
                    kaishitime = "开始";
                    tishiyu = "宫缩是临产的一个重要特征";
                    if (textView2 != null)
                        textView2.setText(kaishitime);
                    if (textView4 != null)
                        textView4.setText("0");
                    if (textView5 != null)
                        textView5.setText("--:--");
                    if (textView6 != null)
                        textView6.setText("--:--");
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    /**
     * Starts a contraction. Only the first press of a session, with dianji still zero, starts the
     * handler tick and sets curDateGdSum.
     */
    @OnClick(R.id.imageView1)
    public void imageView1() {
        if (dianji == 0) {
            handler.sendEmptyMessage(0);
            curDateGdSum = new Date(System.currentTimeMillis());
        }
        textView3.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.VISIBLE);
        // curDateGd must be set before the timer starts, as onSupportVisible and every end path
        // read it.
        curDateGd = new Date(System.currentTimeMillis());
        timer = new MyCountDownTimer(timesum, 1000);
        timer.start();
        SimpleDateFormat startTime = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        Date jieshu = new Date(System.currentTimeMillis());
        // With a previous end time, the gap since it becomes jiange and is added to the interval
        // total; "--:--" in textView6 means no interval yet, so the total restarts from this gap.
        // The average divides by the finished count in textView4: a first contraction ending at T
        // and a second starting at T+300 s gives 300 / 1, shown "05:00".
        if (JieSuTime != null) {
            jiange = (int) (jieshu.getTime() - JieSuTime.getTime()) / 1000;
            if (textView6.getText().toString().equals("--:--")) {
                jiangesum = jiange;
            } else {
                jiangesum = jiangesum + jiange;
            }
            jiangetime = jiangesum / Integer.parseInt(textView4.getText().toString());
            textView6.setText(change(jiangetime));
        } else {
            textView6.setText("--:--");
        }
        String start = startTime.format(curDateGd);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedUtil.getID(_mActivity));
        params.put("startTime", start);
        // A start record has an empty end time and duration; the end is sent as a separate record.
        params.put("endTime", "");
        params.put("averageTime", "");
        if (jiange != 0) {
            params.put("intervalTime", change(jiange));
        } else {
            params.put("intervalTime", "");
        }
        presenter.gongsuo(params);
    }

    /**
     * Ends the running contraction by hand: counts it, updates the average duration, stores the
     * end time for the next interval and sends the closing record.
     */
    @OnClick(R.id.textView3)
    public void textView3() {
        flag = true;
        if (timer != null) {
            timer.cancel();
        }
        textView3.setVisibility(View.GONE);
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        dianji++;
        textView4.setText(String.valueOf(dianji));
        if (textView5.getText().toString().equals("--:--")) {
            textView5.setText("--:--");
        } else {
            textView5.setText(textView5.getText().toString());
        }
        // The duration shown in textView2 is parsed back to seconds; "--:--" in textView5 means no
        // average yet, so the sum restarts. Durations of 60 s and 90 s give absum 150 and, with
        // dianji 2, an average of 75 s shown as "01:15".
        if (textView5.getText().toString().equals("--:--")) {
            absum = formatTurnSecond(textView2.getText().toString());
        } else {
            int nowsum = formatTurnSecond(textView2.getText().toString());
            absum = absum + nowsum;
        }
        textView4.getText().toString();
        chixushitime = absum / Integer.parseInt(textView4.getText().toString());
        textView5.setText(change(chixushitime));
        SimpleDateFormat startTime = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        JieSuTime = new Date(System.currentTimeMillis());
        String start = startTime.format(curDateGd);
        String end = startTime.format(JieSuTime);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedUtil.getID(_mActivity));
        params.put("startTime", start);
        params.put("endTime", end);
        // The elapsed text is sent as averageTime; kaishitime holds the idle marker only if no
        // tick ran, and then an empty value is sent.
        if (kaishitime.equals("开始")) {
            params.put("averageTime", "");
        } else {
            params.put("averageTime", kaishitime);
        }
        if (jiange != 0) {
            params.put("intervalTime", change(jiange));
        } else {
            params.put("intervalTime", "");
        }
        presenter.gongsuo(params);
        // Back to the idle marker so onSupportVisible treats the contraction as ended.
        kaishitime = "开始";
        textView2.setText(kaishitime);
    }

    /**
     * Opens GsLiShiJiLuFragment by posting it in a StartBrotherEvent to subscribers on the default
     * EventBus.
     */
    @OnClick(R.id.GsLiShi)
    public void GsLiShi() {
        EventBus.getDefault().post(new StartBrotherEvent(GsLiShiJiLuFragment.newInstance()));
    }

    /**
     * Same, for GsShuoMingFragment.
     */
    @OnClick(R.id.GsShuoMing)
    public void GsShuoMing() {
        EventBus.getDefault().post(new StartBrotherEvent(GsShuoMingFragment.newInstance()));
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    /**
     * Returning true consumes the back press after popping, as the back button does.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    /**
     * Times one contraction, showing elapsed time each second; onFinish ends it automatically,
     * with the same counting and record sending as the stop button.
     */
    class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以「 毫秒 」为单位倒计 时的总数
         *                          <p>
         *                          例如 millisInFuture = 1000 表示 1 秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval = 1000 ; 表示每 1000 毫秒 调用一次 onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (timer != null) {
                timer.cancel();
            }
            if (textView3 != null) {
                textView3.setVisibility(View.GONE);
            }
            if (imageView1 != null) {
                imageView1.setVisibility(View.VISIBLE);
            }
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            dianji = dianji + 1;
            if (textView4 != null) {
                textView4.setText(String.valueOf(dianji));
            }
            // With the view present, the last ticked elapsed time is the duration; with it gone, a
            // fixed "02:00" (120 s) is used. chixushitime of zero marks the first contraction, so
            // the sum starts fresh.
            if (textView5 != null) {
                if (chixushitime == 0) {//第一次
                    absum = formatTurnSecond(kaishitime);
                } else {
                    if (!kaishitime.equals("开始")) {
                        int nowsum = formatTurnSecond(kaishitime);
                        absum = absum + nowsum;
                    }
                }
            } else {
                if (chixushitime == 0) {//第一次
                    absum = formatTurnSecond("02:00");
                } else {
                    if (!kaishitime.equals("开始")) {
                        int nowsum = formatTurnSecond("02:00");
                        absum = absum + nowsum;
                    }
                }
            }
            // For example, absum 242 with dianji 2 gives an average of 121 s.
            chixushitime = absum / Integer.parseInt(String.valueOf(dianji));
            if (textView5 != null) {
                textView5.setText(change(chixushitime));
            }
            // flag true marks no contraction running, so the handler sends no second closing
            // record.
            flag = true;
            SimpleDateFormat startTime2 = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
            JieSuTime = new Date(System.currentTimeMillis());
            String start = startTime2.format(curDateGd);
            String end = startTime2.format(JieSuTime);
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", SharedUtil.getID(_mActivity));
            params.put("startTime", start);
            params.put("endTime", end);
            if (kaishitime.equals("开始")) {
                params.put("averageTime", "");
            } else {
                // With the view gone, averageTime gets the same fixed "02:00" used as the
                // duration.
                if (textView5 != null) {
                    params.put("averageTime", kaishitime);
                } else {
                    params.put("averageTime", "02:00");
                }
            }
            if (jiange != 0) {
                params.put("intervalTime", change(jiange));
            } else {
                params.put("intervalTime", "");
            }
            presenter.gongsuo(params);
            kaishitime = "开始";
            if (textView2 != null) {
                textView2.setText(kaishitime);
            }
        }

        /**
         * Elapsed time is the full span minus the remaining time: millisUntilFinished 117000 gives
         * (122000 - 117000) / 1000 = 5, shown "00:05". kaishitime and flag change only while
         * textView2 exists.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (textView2 != null) {
                textView2.setText(String.valueOf(change((timesum - millisUntilFinished) / 1000)));
                kaishitime = textView2.getText().toString();
                flag = false;
            }
        }
    }

    /**
     * Parses "mm:ss" into seconds, so "02:05" gives 125; the text needs a colon with digits on
     * both sides, otherwise substring or parseInt throws.
     */
    public int formatTurnSecond(String time) {
        String min = time.substring(0, time.indexOf(":"));
        String second = time.substring(time.indexOf(":") + 1);
        return Integer.parseInt(min) * 60 + Integer.parseInt(second);
    }

    /**
     * Formats seconds as "mm:ss" with two-digit zero padding: 125 gives "02:05", 45 gives "00:45",
     * zero gives "00:00"; minutes above 99 print all their digits, so 6000 gives "100:00".
     */
    public String change(long s) {
        String timemin = "00";
        long min = 0;
        long sec = 0;
        String tims = "00";
        if (s != 0) {
            if (s >= 60) {
                min = s / 60;
                if (min < 10) {
                    timemin = "0" + min;
                } else {
                    timemin = "" + min;
                }
                sec = s % 60;
                if (sec < 10) {
                    tims = "0" + sec;
                } else {
                    tims = "" + sec;
                }
            } else {
                timemin = "00";
                sec = s % 60;
                if (sec < 10) {
                    tims = "0" + sec;
                } else {
                    tims = "" + sec;
                }
            }
        }
        return timemin + ":" + tims;
    }
}
