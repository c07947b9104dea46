/*
 * Runs a one-hour session for counting fetal movements. Tapping the start view stamps the start
 * time and launches a countdown. Each tap on the baby image raises a raw tap count, and raises an
 * effective count when the tap is spaced far enough from the last effective one. When the
 * countdown ends, or the user confirms an early stop, the counts and the start and end times go to
 * the presenter. Session state lives in static fields, so it outlives this fragment instance, and
 * onSupportVisible uses it to rebuild the counters and restart the countdown with the time that is
 * left.
 */
package hvst.guojianquan.com.view.main.home.shutaidong;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import hvst.guojianquan.com.contract.TaiDongContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.TaiDongPresenter;
import hvst.guojianquan.com.request.TaiDongRequest;
import hvst.guojianquan.com.request.entity.TaiDongEntity;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShuTaiDongFragment extends BaseFragment implements TaiDongContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.JiShi)
    TextView JiShi;
    @BindView(R.id.BaoBao)
    ImageView BaoBao;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.diandian)
    ImageView diandian;
    @BindView(R.id.JieShu)
    Button JieShu;

    /**
     * Effective taps. It is static so the count survives this fragment being closed and opened
     * again during a session.
     */
    private static int youxiaodianji;
    /**
     * Raw tap count, raised on every tap of BaoBao whether or not the tap is effective.
     */
    private static int dianji;
    /**
     * Session start as HH:mm. The value "00:00" also marks that no session is running, and
     * onCreateView and onSupportVisible both check for it.
     */
    private static String kaishitime = "00:00";
    /**
     * Time of the last effective tap. It is seeded with the session start, and BaoBao measures the
     * gap from it.
     */
    private static Date curDate = null;
    /**
     * Fixed session start, used to compute the remaining time on resume and sent as startDate when
     * the session ends.
     */
    private static Date curDateGd = null;
    /**
     * Per instance, unlike the session fields, so a new instance builds its own timer in
     * onSupportVisible.
     */
    CountDownTimer timer = null;
    /**
     * Session length: 60 * 60 * 1000 = 3,600,000 ms, one hour.
     */
    private static int timesum = 60 * 60 * 1000;

    public static ShuTaiDongFragment newInstance() {
        return new ShuTaiDongFragment();
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("数胎动");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("数胎动");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private TaiDongContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shutaidong, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Results from the presenter come back through taidongSuccess, requestFailure and
        // emptyNotice.
        presenter = new TaiDongPresenter(new TaiDongRequest(this, _mActivity), this);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_468));
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText(getString(R.string.msg_469));
        if (kaishitime.equals("00:00")) {
            textView4.setText("剩余时间");
        } else {
            textView4.setText(kaishitime + "开始");
        }
        BaoBao.setVisibility(View.GONE);
        diandian.setVisibility(View.GONE);
        // This runs after ButterKnife.bind, because attaching the click listener there makes the
        // button clickable again.
        JieShu.setClickable(false);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // A session is still running from an earlier visit, so the saved counts, the start label
        // and the countdown are restored.
        if (!kaishitime.equals("00:00")) {
            textView1.setText(String.valueOf(youxiaodianji) + "次");
            textView3.setText(String.valueOf(dianji) + "次");
            textView4.setText(kaishitime + "开始");
            long curtime = new Date(System.currentTimeMillis()).getTime();
            // Example: a session started 10 minutes ago gives timedif 600,000, so sytime =
            // 3,600,000 − 600,000 = 3,000,000 ms, a 50-minute countdown.
            long timedif = curtime - curDateGd.getTime();
            int timetu = (int) timedif;
            int sytime = timesum - timetu;
            JiShi.setVisibility(View.GONE);
            BaoBao.setVisibility(View.VISIBLE);
            diandian.setVisibility(View.VISIBLE);
            // Any earlier timer is cancelled so that two countdowns never tick or finish side by
            // side.
            if (timer != null) {
                timer.cancel();
            }
            timer = new MyCountDownTimer(sytime, 1000);
            timer.start();
            JieShu.setClickable(true);
        }
    }


    @OnClick(R.id.right_tv)
    public void lishijilu() {
        EventBus.getDefault().post(new StartBrotherEvent(LiShiJiLuFragment.newInstance()));
    }

    @OnClick(R.id.QiDongShuoMing)
    public void QiDongShuoMing() {
        EventBus.getDefault().post(new StartBrotherEvent(QiDongShuoMingFragment.newInstance()));
    }

    @OnClick(R.id.JieShu)
    public void JieShu() {
        NoticeDialog noticeDialog=new NoticeDialog();
        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
                // Calls onFinish directly, so the upload runs at once with the current time as
                // endDate, before the hour is up.
                timer.onFinish();
            }
        });
        noticeDialog.showNoticeDialog(_mActivity,"温馨提示","计时未满1小时 结果会不准确，您确定结束记录么");
        noticeDialog.okBtnsetText("确定");

    }


    @OnClick(R.id.JiShi)
    public void JiShi() {
        JiShi.setVisibility(View.GONE);
        diandian.setVisibility(View.VISIBLE);
        BaoBao.setVisibility(View.VISIBLE);
        curDate = new Date(System.currentTimeMillis());
        // Both dates start at the same instant. curDate then moves with effective taps, while
        // curDateGd keeps the start.
        curDateGd = new Date(System.currentTimeMillis());
        int hour = curDate.getHours();
        int minute = curDate.getMinutes();
        // Pads hour and minute to two digits. For example, 9:05 becomes "09:05" through the last
        // branch, and 14:07 becomes "14:07" through the third.
        if (hour > 9 && minute > 9) {
            kaishitime = String.valueOf(hour) + ":" + String.valueOf(minute);
        } else if (hour < 10 && minute > 9) {
            kaishitime = "0" + String.valueOf(hour) + ":" + String.valueOf(minute);
        } else if (hour > 9 && minute < 10) {
            kaishitime = String.valueOf(hour) + ":0" + String.valueOf(minute);
        } else {
            kaishitime = "0" + String.valueOf(hour) + ":0" + String.valueOf(minute);
        }
        textView4.setText(kaishitime + "开始");
        //创建倒计时类的对象//设置倒计时时间
        timer = new MyCountDownTimer(timesum, 1000);
        timer.start();
        JieShu.setClickable(true);
    }

    @Override
    public void requestFailure(String errorMessage) {
        super.requestFailure(errorMessage);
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
    public void taidongSuccess(TaiDongEntity sendCodeEntity) {
        // Success clears every static field back to the "00:00" state, so the next visit starts a
        // fresh session.
        if (sendCodeEntity.getSuccess()) {
            dianji = 0;
            youxiaodianji = 0;
            kaishitime = "00:00";
            curDate = null;
            curDateGd = null;
            // Cancelling stops a countdown that is still running from later firing onFinish and
            // uploading a second time.
            timer.cancel();
            pop();
        } else {
            requestFailure(sendCodeEntity.getMessage());
        }
    }


    /**
     * Inner class, so its callbacks read the fragment's static counters, presenter and views.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            /**
             * @param millisInFuture   表示以毫秒为单位 倒计时的总数
             *                         <p>
             *                         例如 millisInFuture=1000 表示1秒
             * @param countDownInterval 表示 间隔 毫秒
             *                          <p>
             *                          例如: countDownInterval=1000 表示 每1000毫秒 调用一次onTick()
             */
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Builds the request from the static counts, the fixed start time and the current time
            // as the end.
            HashMap<String, String> taidong = new HashMap<String, String>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
            String time = format.format(curDateGd);
            String time2 = format.format(new Date(System.currentTimeMillis()));
            String youxiao = Integer.toString(youxiaodianji);
            String dianjit = Integer.toString(dianji);
            taidong.put("startDate", time);
            taidong.put("endDate", time2);
            taidong.put("effectiveFetal", youxiao);
            taidong.put("clickNumber", dianjit);
            taidong.put("memberId", SharedUtil.getID(_mActivity));
            presenter.taidong(taidong);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // textView2 can be null once the views are unbound, while the countdown may still be
            // ticking.
            if (textView2 != null) {
                // Example: 65,000 ms left gives 65 s, so m=1 and s=5 take the last branch and show
                // "01:05". The value 3,599,500 gives "59:59".
                int jiangetime = (int) (millisUntilFinished / 1000);
                int m = (jiangetime) / 60;
                int s = (jiangetime) % 60;
                String mm = String.valueOf(m);
                String ss = String.valueOf(s);
                if (m > 9 && s > 9) {
                    textView2.setText(mm + ":" + ss);
                } else if (m < 10 && s > 9) {
                    textView2.setText("0" + mm + ":" + ss);
                } else if (m > 9 && s < 10) {
                    textView2.setText(mm + ":0" + ss);
                } else {
                    textView2.setText("0" + mm + ":0" + ss);
                }
            }
        }
    }

    @Override
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }

    @OnClick(R.id.BaoBao)
    public void BaoBao() {
        //启动动画
        Animation operatingAnim = AnimationUtils.loadAnimation(_mActivity, R.anim.image_shake);
        operatingAnim.reset();
        operatingAnim.setFillAfter(true);
        BaoBao.startAnimation(operatingAnim);
        Date curDate2 = new Date(System.currentTimeMillis());
        // A click counts as effective if more than 5 minutes passed since the last effective one
        if ((curDate2.getTime() - curDate.getTime()) / 1000 > 300 || youxiaodianji == 0) {
            youxiaodianji = youxiaodianji + 1;
            String youxiao = String.valueOf(youxiaodianji);
            textView1.setText(youxiao + "次");
            curDate = curDate2;
        }
        dianji = dianji + 1;
        String dian = String.valueOf(dianji);
        textView3.setText(dian + "次");
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Only the timer stops here. The static session is kept, so reopening the screen resumes
        // it.
        if (timer != null) {
            timer.cancel();
        }
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Same as back(): the session stays stored, and the method returns true so the back press
        // counts as handled.
        if (timer != null) {
            timer.cancel();
        }
        pop();
        return true;
    }
}
