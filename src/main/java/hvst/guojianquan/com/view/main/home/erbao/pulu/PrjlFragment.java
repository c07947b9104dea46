/*
 * Runs a screen that records a timed session for one of two sides, either with a live stopwatch or
 * by entering a start date and a duration by hand, and submits the result through
 * AddModifyDeletePresenter.EbAdd along with an optional compressed photo. Tapping a start icon
 * stores a formatted start timestamp and the side in static fields and posts the mCounter
 * runnable, which adds one to mCount each second. Because start and zuoyou are static, leaving the
 * screen keeps the session: onSupportVisible recomputes the elapsed seconds from the timestamp and
 * restarts the tick. Ending the timer copies its count into the manual form, and the save button
 * builds the request map from whichever mode produced the values. The presenter's callback then
 * pops the screen and either posts a refresh event or opens another screen.
 */
package hvst.guojianquan.com.view.main.home.erbao.pulu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AddModifyDeleteContract;
import hvst.guojianquan.com.event.OnrefreshEvent1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AddModifyDeletePresenter;
import hvst.guojianquan.com.request.AddModifyDeleteRequest;
import hvst.guojianquan.com.request.entity.GetErBaoDatailsByIdEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The click handlers always toggle linear1 (the timer panel) and linear2 (the manual panel)
 * together, showing one and hiding the other. button2's visibility records whether the manual form
 * holds values taken from a finished timer.
 */
public class PrjlFragment extends BaseFragment implements AddModifyDeleteContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.imageViewKaiShi1)
    ImageView imageViewKaiShi1;
    @BindView(R.id.TimeTextview)
    TextView TimeTextview;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.imageViewKaiShi2)
    ImageView imageViewKaiShi2;
    @BindView(R.id.frame1)
    FrameLayout frame1;
    @BindView(R.id.frame2)
    FrameLayout frame2;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.timeText1)
    TextView timeText1;
    @BindView(R.id.timeText2)
    TextView timeText2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText4)
    EditText editText4;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.right_tv)
    ImageView right_tv;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.delete1)
    ImageView delete1;
    /**
     * Holds the fragment arguments: babyId is read on save, flag is read after a successful save,
     * and the whole bundle is forwarded to EbQbListFragment.
     */
    private Bundle bundle;
    private AddModifyDeletePresenter presenter;

    public static PrjlFragment newInstance(Bundle args) {
        PrjlFragment fragment = new PrjlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause so the analytics library measures time spent on this
        // page.
        MobclickAgent.onPageStart("哺乳记录");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("哺乳记录");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purujilu, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("哺乳记录");
        // The request is given this fragment as its view, so EbAddSuccess and requestFailure are
        // delivered back here.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        // The four listeners act only when a button becomes checked. They store a side label in
        // StartRido (buttons 1 and 2) or EndRido (buttons 3 and 4). When JieShu calls setChecked
        // and the state changes, these listeners also fire, which is how the timer's side reaches
        // button1.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    StartRido = "左侧";
                }
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    StartRido = "右侧";
                }
            }
        });
        radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    EndRido = "左侧";
                }
            }
        });
        radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    EndRido = "右侧";
                }
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The timer panel is the first panel shown, once the enter animation has finished.
        imageView2();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)
                .init();
        // Resumes a running session. The counter does not tick while the view is gone, so the
        // elapsed seconds are recomputed from the saved timestamp. removeCallbacks comes before
        // post so the runnable is never queued twice; a second copy would make the count advance
        // twice per second.
        if (start != null) {
            starttime.setVisibility(View.VISIBLE);
            starttime.setText("开始时间 " + start);
            mCount = calLastedTime(start);
            mHander.removeCallbacks(mCounter);
            mHander.post(mCounter);
        } else {
            imageViewKaiShi1.setVisibility(View.VISIBLE);
            imageViewKaiShi2.setVisibility(View.VISIBLE);
            frame1.setVisibility(View.GONE);
            frame2.setVisibility(View.GONE);
        }
        // zuoyou decides which side's frame shows and overrides the block above. A value of 0
        // shows both start icons and neither frame.
        if (zuoyou == 1) {
            imageViewKaiShi1.setVisibility(View.GONE);
            frame1.setVisibility(View.VISIBLE);
            frame2.setVisibility(View.GONE);
        } else if (zuoyou == 2) {
            imageViewKaiShi2.setVisibility(View.GONE);
            frame2.setVisibility(View.VISIBLE);
            frame1.setVisibility(View.GONE);
        } else {
            imageViewKaiShi1.setVisibility(View.VISIBLE);
            imageViewKaiShi2.setVisibility(View.VISIBLE);
            frame1.setVisibility(View.GONE);
            frame2.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        // The date picked here becomes the startTime that button1 sends.
        getWheelDate(textView1);
    }

    @OnClick(R.id.relativeLayout7)
    public void relativeLayout7() {
        // The hours and minutes picked here also set h and m, which button1 uses as the duration
        // when saving a manual entry.
        getTime(addTime);
    }

    /**
     * Shows the timer panel and its icons and hides the manual panel. button2 and
     * onEnterAnimationEnd reuse this method.
     */
    @OnClick(R.id.imageView2)
    public void imageView2() {
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        imageView4.setVisibility(View.VISIBLE);
        linear1.setVisibility(View.VISIBLE);
        linear2.setVisibility(View.GONE);
    }

    @OnClick(R.id.imageView4)
    public void imageView4() {
        // A running session is detected by starttime being visible. On OK the session is
        // discarded: the tick stops, the count is zeroed, and start and zuoyou are cleared so
        // onSupportVisible will not resume it.
        if (starttime.getVisibility() == View.VISIBLE) {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    mCount = 0;
                    start = null;
                    imageViewKaiShi1.setVisibility(View.VISIBLE);
                    imageViewKaiShi2.setVisibility(View.VISIBLE);
                    frame1.setVisibility(View.GONE);
                    frame2.setVisibility(View.GONE);
                    starttime.setVisibility(View.GONE);
                    TimeTextview.setText("00:00:00");
                    imageView1.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView4.setVisibility(View.GONE);
                    linear1.setVisibility(View.GONE);
                    linear2.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.GONE);
                    mHander.removeCallbacks(mCounter);
                    zuoyou=0;

                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "切换成手动录入，本次自动计时会被清除，确定要切换吗");
            noticeDialog.okBtnsetText("确定");
        } else {
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.GONE);
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "哺乳");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ChaKanQbList1)
    public void ChaKanQbList1() {
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    /**
     * 0 means no session, 1 means side one is timing and 2 means side two is timing. The field is
     * static, so it outlives this instance. mCounter reads it to choose between timeText1 and
     * timeText2.
     */
    public static int zuoyou = 0;

    /**
     * Refuses to start side one while side two runs, which shows as imageViewKaiShi2 being hidden.
     * Once started, this icon hides itself, so it cannot be tapped a second time.
     */
    @OnClick(R.id.imageViewKaiShi1)
    public void imageViewKaiShi1() {
        if (imageViewKaiShi2.getVisibility() == View.GONE) {
            Snackbar.make(getView(), "请先结束本次计时再重新开始", Snackbar.LENGTH_LONG).show();
        } else {
            mHander.post(mCounter);
            starttime.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
            // The start is kept as a formatted string, not in milliseconds. calLastedTime parses
            // it back later, and JieShu copies it into textView1 as the start date.
            start = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            starttime.setText("开始时间 " + start);
            imageViewKaiShi1.setVisibility(View.GONE);
            frame1.setVisibility(View.VISIBLE);
            frame2.setVisibility(View.GONE);
            zuoyou = 1;
        }
    }

    /**
     * Mirrors imageViewKaiShi1 for side two, setting zuoyou to 2 and showing frame2.
     */
    @OnClick(R.id.imageViewKaiShi2)
    public void imageViewKaiShi2() {
        if (imageViewKaiShi1.getVisibility() == View.GONE) {
            Snackbar.make(getView(), "请先结束本次计时再重新开始", Snackbar.LENGTH_LONG).show();
        } else {
            mHander.post(mCounter);
            starttime.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
            start = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            starttime.setText("开始时间 " + start);
            imageViewKaiShi2.setVisibility(View.GONE);
            frame1.setVisibility(View.GONE);
            frame2.setVisibility(View.VISIBLE);
            zuoyou = 2;

        }
    }

    /**
     * Null means no session is running. The field is static so a session survives leaving the
     * screen.
     */
    public static String start;
    /**
     * Seconds elapsed in the current session. mCounter increments it and onSupportVisible
     * recomputes it.
     */
    private int mCount = 0;
    /**
     * A snapshot of mCount taken when the timer ends, because JieShu zeroes mCount. button1 reads
     * it and then resets it.
     */
    private int cxCount = 0;
    private Handler mHander = new Handler();
    /**
     * Hours and minutes from the last getTime pick. They are not reset after a save.
     */
    private int h;
    private int m;

    /**
     * Ends the session and moves its values into the manual panel, ready to save.
     */
    @OnClick(R.id.JieShu)
    public void JieShu() {
        if (start == null) {
            Snackbar.make(getView(), "请先开始计时", Snackbar.LENGTH_LONG).show();
        } else {
            cxCount = mCount;
            // frame1 being hidden means side two was timing. That side's radio buttons are checked
            // and its minute field is filled: 45 s gives "1" and 125 s gives "2" (integer
            // division).
            if (frame1.getVisibility() == View.GONE) {
                radioButton2.setChecked(true);
                radioButton4.setChecked(true);
                if (mCount <= 60) {
                    editText2.setText("1");
                } else {
                    editText2.setText(mCount / 60 + "");
                }
            } else {
                radioButton1.setChecked(true);
                radioButton3.setChecked(true);
                if (mCount <= 60) {
                    editText1.setText("1");
                } else {
                    editText1.setText(mCount / 60 + "");
                }
            }
            textView1.setText(start);
            imageViewKaiShi1.setVisibility(View.VISIBLE);
            imageViewKaiShi2.setVisibility(View.VISIBLE);
            frame1.setVisibility(View.GONE);
            frame2.setVisibility(View.GONE);
            starttime.setVisibility(View.GONE);
            TimeTextview.setText("00:00:00");
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
            mHander.removeCallbacks(mCounter);
            zuoyou = 0;
            // A visible button2 tells button1 that the form came from the timer, so it sends
            // control "0" and uses cxCount.
            button2.setVisibility(View.VISIBLE);
            // Worked values: 45 s gives "1分", 600 s gives "10分", 3600 s gives "60分", and 3725 s
            // gives 3725/3600 = 1 and 3725/60 % 60 = 2, so "1时2分".
            if (mCount <= 60) {
                addTime.setText("1分");
            } else if (mCount > 60 && mCount <= 3600) {
                addTime.setText(mCount / 60 + "分");
            } else {
                addTime.setText(mCount / 60 / 60 + "时" + mCount / 60 % 60 + "分");
            }
            // Clearing start and mCount ends the session, so onSupportVisible shows the idle icons
            // again.
            start = null;
            mCount = 0;
        }

    }

    /**
     * Side label set by the radio listeners and null until one is checked. In manual mode, any
     * value other than the left label is saved as a right duration.
     */
    private String StartRido = null;
    private String EndRido = null;
    /**
     * Builds and submits the save request. typeId is always "1", and startTime is whatever
     * textView1 shows.
     */
    @OnClick(R.id.button1)
    public void button1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("startTime", textView1.getText().toString());
        map.put("babyId", bundle.getString("babyId"));
        map.put("typeId", "1");
        // Manual mode sends control "1" and a duration in seconds of h*3600 + m*60; picking 1:30
        // gives 5400.
        if (button2.getVisibility() == View.GONE) {
            map.put("control", "1");

            int t = h * 60 * 60 + m * 60;
            if ("左侧".equals(StartRido)) {
                map.put("leftDuration", t + "");
                map.put("totalDuration", t + "");
            } else {
                map.put("rightDuration", t + "");
                map.put("totalDuration", t + "");
            }

        } else {
            // Timer mode sends control "0" and a duration in whole minutes taken from cxCount. Up
            // to 60 s gives 60. Above that it is (cxCount/60 + 1)*60, so 125 s gives 180 and 120 s
            // also gives 180.
            map.put("control", "0");
            if (StartRido.equals("左侧")) {

                if (cxCount <= 60) {
                    map.put("leftDuration", 60 + "");
                    map.put("totalDuration", 60 + "");
                } else {
                    map.put("leftDuration", (cxCount / 60 + 1) * 60 + "");
                    map.put("totalDuration", (cxCount / 60 + 1) * 60 + "");
                }
            } else {
                if (cxCount <= 60) {
                    map.put("rightDuration", 60 + "");
                    map.put("totalDuration", 60 + "");
                } else {
                    map.put("rightDuration", (cxCount / 60 + 1) * 60 + "");
                    map.put("totalDuration", (cxCount / 60 + 1) * 60 + "");
                }
            }
        }
        map.put("describe", editText4.getText().toString());
        // cxCount is cleared so a later save cannot reuse the timer's count.
        cxCount = 0;
        // compressFile is null when no photo was chosen or after delete1 removed it.
        presenter.EbAdd(compressFile, map);
    }

    /**
     * Returns to the timer panel after the timer has ended.
     */
    @OnClick(R.id.button2)
    public void button2() {
        imageView2();
    }


    /**
     * Leaving does not stop a session, because start and zuoyou stay set and the elapsed time is
     * recomputed on return. The dialog only informs the user before popping.
     */
    @OnClick(R.id.back)
    public void back() {
        if (starttime.getVisibility() == View.VISIBLE) {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    pop();
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "自动计时将在后台继续为您进行，可以逛逛其它页面再回来哦");
            noticeDialog.okBtnsetText("确定");
        } else {
            pop();
        }
    }

    /**
     * Same behaviour as back. Returning true consumes the back press, so the screen is popped only
     * by the dialog's OK or by the else branch.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (starttime.getVisibility() == View.VISIBLE) {
            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    pop();
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "自动计时将在后台继续为您进行，可以逛逛其它页面再回来哦");
            noticeDialog.okBtnsetText("确定");
        } else {
            pop();
        }
        return true;
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {

    }

    /**
     * On success with a flag in the arguments, this pops and opens CzjlFragment with typeId "1".
     * Without a flag, it posts OnrefreshEvent1("1") and pops. A failed result passes the server
     * message to requestFailure.
     */
    @Override
    public void EbAddSuccess(BaseEntity entity) {
        if (entity.getSuccess() == true) {
            String flag = bundle.getString("flag");
            if (flag != null) {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                pop();
                Bundle bundle = new Bundle();
                bundle.putString("typeId", "1");
                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
            } else {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                EventBus.getDefault().post(new OnrefreshEvent1("1"));
                pop();
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {

    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {

    }

    @Override
    public void requestFailure(String error) {
        super.requestFailure(error);
    }

    @Override
    public void emptyNotice(int type) {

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
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tick when the bound views go away, since mCounter writes into them. The
        // session itself remains in the static start field.
        mHander.removeCallbacks(mCounter);
    }

    /**
     * 秒数转为 00:00:00 格式
     */
    private String formatTime(long i) {
        String retStr = "";
        // Worked values: 3725 gives "01:02:05". The hour field widens past two digits, so 360000
        // gives "100:00:00".
        retStr = String.format("%02d:%02d:%02d", i / 3600, i / 60 % 60, i % 60);
        return retStr;
    }

    /**
     * Increments before displaying, so the first tick right after post shows 00:00:01. It
     * reschedules itself every 1000 ms until removeCallbacks is called. Any zuoyou other than 1
     * writes to timeText2.
     */
    private Runnable mCounter = new Runnable() {
        public void run() {
            mCount++;
            TimeTextview.setText(formatTime(mCount));
            if (zuoyou == 1) {
                timeText1.setText(formatTime(mCount));
            } else {
                timeText2.setText(formatTime(mCount));
            }
            mHander.postDelayed(this, 1000);
        }
    };

    /**
     * Parses a start string and returns the whole seconds between it and now; a start 2 min 5 s
     * ago gives 125.
     */
    public int calLastedTime(String StrTime) {
        int result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(StrTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date curDate = new Date();  //获取当前时间
        // Dividing by 1000 truncates the leftover milliseconds.
        result = (int) ((curDate.getTime() - date.getTime()) / 1000);
        return result;
    }

    /**
     * 时间选择器
     */
    public void getTime(final TextView textView) {
//隐藏键盘
        hideSoftInput();
        // All three calendars are pinned to the same point (year 0, month 0, day 0, 00:00). Only
        // the hour and minute wheels are shown, so the pick acts as a duration rather than a date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();
//时间选择器
        selectedDate.set(0, 0, 0, 0, 0);
        startDate.set(0, 0, 0, 0, 0);
        endDate.set(0, 0, 0, 0, 0);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(DateUtil.formatDate2(date));
                // Read back through the deprecated Date getters. Only button1 uses these values.
                h = date.getHours();
                m = date.getMinutes();
            }
        }).setType(new boolean[]{false, false, false, true, true, false})      //分别对应年月日时分秒，为true显示，false则不显示
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    /**
     * 时间滑轮
     *
     * @param view
     */
    public void getWheelDate(final TextView view) {
//隐藏键盘
        hideSoftInput();
        // The wheel opens at the current moment and is limited to the range from 1 January 1900 to
        // now, so future start times cannot be picked.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1900, 0, 1);

        // 时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                view.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})      //分别对应年月日时分秒，为true显示，false则不显示
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvCustomTime.show();
    }

    @OnClick(R.id.imageView5)
    public void imageView5() {
        // Opens the picker only when the base class's permission check passes. It allows one JPEG
        // or a camera capture saved through the given FileProvider authority, and the result
        // arrives in onActivityResult under REQUEST_CODE_CHOOSE.
        if (requestPermission()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * The compressed photo sent with the save, or null when no photo is attached.
     */
    private File compressFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取图片路径
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> pathList = Matisse.obtainResult(data);
            // An empty selection leaves any earlier photo untouched.
            if (pathList.size() == 0) {
                return;
            }
            Uri path = pathList.get(0);
            try {
                File file = FileUtil.from(_mActivity, path);
                // The picked URI is copied to a file and then compressed. The compressed copy is
                // both shown and uploaded. On IOException the earlier compressFile is kept and
                // only a message is shown.
                compressFile = new Compressor(_mActivity).compressToFile(file);
                Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView6);
                imageView6.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                // Swaps the add icon for the preview and its delete button.
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }

        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // Clears the preview and deletes the compressed file. compressFile is set to null so the
        // next save sends no photo.
        Glide.clear(imageView6);
        if (compressFile != null) {
            compressFile.delete();
        }
        compressFile = null;
        imageView5.setVisibility(View.VISIBLE);
        imageView6.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
