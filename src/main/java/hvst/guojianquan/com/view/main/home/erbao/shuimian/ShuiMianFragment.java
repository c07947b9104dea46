/*
 * Records one sleep entry for a baby and saves it through AddModifyDeletePresenter as type "5".
 * The entry comes from a running timer or from start and end times picked by hand. Pressing the
 * start image stores the current time in the static Smstart and posts mCounter, which raises
 * mCount once a second. Because Smstart is static, the timer outlives this view, and
 * onSupportVisible rebuilds mCount from it. Ending the timer copies start and end into the manual
 * panel, where button1 turns both texts into seconds with calLastedTime1. It uploads them with any
 * compressed photo picked through Matisse, and a successful save pops the fragment and either
 * opens CzjlFragment or posts a refresh event.
 */
package hvst.guojianquan.com.view.main.home.erbao.shuimian;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
 * Serves as the View of AddModifyDeleteContract; only the add callback does work here, while the
 * modify, delete and details callbacks are empty.
 */
public class ShuiMianFragment extends BaseFragment implements AddModifyDeleteContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.timeText1)
    TextView timeText1;
    @BindView(R.id.frame1)
    FrameLayout frame1;
    @BindView(R.id.TimeTextview)
    TextView TimeTextview;
    @BindView(R.id.imageViewKaiShi1)
    ImageView imageViewKaiShi1;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.right_tv)
    ImageView right_tv;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.delete1)
    ImageView delete1;
    /**
     * Runs on the thread that created it, and drives the once-a-second mCounter chain.
     */
    private Handler mHander = new Handler();
    /**
     * Seconds shown on the running timer; reset to 0 when the timer is ended or cleared in
     * manual-switch.
     */
    private int mCount = 0;
    private int cxCount = 0;
    private String StartRido = null;
    private String EndRido = null;
    private String riqi = null;
    /**
     * The fragment's arguments: babyId is read for the upload and flag decides where EbAddSuccess
     * goes after a save.
     */
    private Bundle bundle;
    private AddModifyDeletePresenter presenter;
    /**
     * Ties the Matisse picker launched in imageView5 to the check in onActivityResult.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed photo sent with the record; null when none is chosen or after delete1, and
     * button1 passes it either way.
     */
    private File compressFile;
    /**
     * Timer start as yyyy-MM-dd HH:mm:ss, or null when no timer runs; being static, it is shared
     * by every instance and kept across leaving and reopening the page.
     */
    public static String Smstart;

    public static ShuiMianFragment newInstance(Bundle bundle) {
        ShuiMianFragment fragment = new ShuiMianFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("睡眠记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("睡眠记录");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shuimian, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("睡眠记录");
        // The presenter reports back through the callbacks below, with this fragment as its view.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The page opens in timer mode once its enter animation has finished.
        imageView2();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        // A non-null Smstart means a timer was started earlier, possibly from another instance, so
        // its display is restored instead of showing the start button.
        if (Smstart != null) {
            starttime.setVisibility(View.VISIBLE);
            starttime.setText("开始时间 " + Smstart);
            //如果再次进入页面且已开始计时，则重新计算当前计时
            mCount = calLastedTime(Smstart);
            // Removing before posting keeps a single tick chain; two chains would add two seconds
            // per second.
            mHander.removeCallbacks(mCounter);
            mHander.post(mCounter);
        } else {
            imageViewKaiShi1.setVisibility(View.VISIBLE);
            frame1.setVisibility(View.GONE);
        }
    }


    //开始时间
    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    //结束时间
    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {
        getWheelDate(textView2);
    }

    /**
     * Timer mode: shows linear1, hides linear2 and swaps the mode icons.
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

    @OnClick(R.id.button2)
    public void button2() {
        // Shown only after JieShu has filled the manual panel; it returns to timer mode.
        imageView2();
    }

    @OnClick(R.id.imageView4)
    public void imageView4() {
        // A visible starttime means a timer is running, so switching to manual asks for
        // confirmation first; otherwise the panels are swapped at once.
        if (starttime.getVisibility() == View.VISIBLE) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    // Confirming discards the timer entirely: Smstart, mCount, the display and the
                    // tick chain are all reset before the manual panel is shown.
                    mCount = 0;
                    Smstart = null;
                    imageViewKaiShi1.setVisibility(View.VISIBLE);
                    frame1.setVisibility(View.GONE);
                    starttime.setVisibility(View.GONE);
                    TimeTextview.setText("00:00:00");
                    imageView1.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView4.setVisibility(View.GONE);
                    linear1.setVisibility(View.GONE);
                    linear2.setVisibility(View.VISIBLE);
                    mHander.removeCallbacks(mCounter);
                    button2.setVisibility(View.GONE);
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
        // The flag tells NaoZListFragment it was opened from this page.
        bundle.putString("flag", "睡眠");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        // Passes this fragment's own arguments on unchanged.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.imageViewKaiShi1)
    public void imageViewKaiShi1() {
        // Posting at once runs the first tick immediately, so with mCount at 0 the display reads
        // 00:00:01 right after the press.
        mHander.post(mCounter);
        starttime.setVisibility(View.VISIBLE);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        // Kept in the static field so onSupportVisible can recompute the elapsed time later.
        Smstart = str;
        starttime.setText("开始时间 " + str);
        imageViewKaiShi1.setVisibility(View.GONE);
        frame1.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.JieShu)
    public void JieShu() {
        if (Smstart == null) {
            Snackbar.make(getView(), "请先开始计时", Snackbar.LENGTH_LONG).show();
        } else {
            // Fills the manual panel from the timer: start is Smstart, end is now.
            textView1.setText(Smstart);
            cxCount = mCount;
            // Example: mCount 150 gives "2分"; 3725 gives 3725/3600 = 1 and (3725/60)%60 = 2, so
            // "1时2分"; anything up to 60 gives "1".
            if (mCount <= 60) {
                editText1.setText("1");
            } else if (mCount > 60 && mCount <= 60 * 60) {
                editText1.setText("" + (mCount / 60) + "分");
            } else {
                editText1.setText("" + (mCount / 60 / 60) + "时" + (mCount / 60) % 60 + "分");
            }
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTime = sdf.format(date);
            textView2.setText(currentTime);
            imageViewKaiShi1.setVisibility(View.VISIBLE);
            frame1.setVisibility(View.GONE);
            starttime.setVisibility(View.GONE);
            TimeTextview.setText("00:00:00");
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.VISIBLE);
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            // Stopping the chain and clearing mCount and Smstart ends the timer, so the next start
            // begins from zero.
            mHander.removeCallbacks(mCounter);
            mCount = 0;
            Smstart = null;
        }
    }

    @OnClick(R.id.button1)
    public void button1() {
        // All values are strings; typeId "5" marks the record as a sleep entry.
        HashMap map = new HashMap<>();
        map.put("startTime", textView1.getText().toString());
        map.put("endTime", textView2.getText().toString());
        map.put("babyId", bundle.getString("babyId"));
        map.put("typeId", "5");
        // calLastedTime1 returns 0 when either text fails to parse, so empty fields fall into this
        // branch and send 60.
        if (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) <= 60) {
            map.put("totalDuration", 60 + "");
        } else {
            // Example: 125 seconds gives 125/60 = 2, plus 1 is 3, times 60 is 180.
            map.put("totalDuration", "" + (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) / 60 + 1) * 60); //按分钟取整后再加一分钟，单位为秒
        }
        map.put("describe", editText2.getText().toString());
        // compressFile may be null when no photo was chosen.
        presenter.EbAdd(compressFile, map);
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void emptyNotice(int ErMode) {
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void EbAddSuccess(BaseEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // A flag in the arguments sends the user on to CzjlFragment after popping; without it
            // the previous page is told to refresh type "5" instead.
            if (bundle.getString("flag") != null) {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                pop();
                // This local bundle shadows the field and carries only typeId.
                Bundle bundle = new Bundle();
                bundle.putString("typeId", "5");
                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
            } else {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                EventBus.getDefault().post(new OnrefreshEvent1("5"));
                pop();
            }
        } else {
            // A response with success false is shown like a request failure.
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void EbModifySuccess(BaseEntity baseEntity) {
    }

    @Override
    public void EbDeleteSuccess(BaseEntity baseEntity) {
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity getErBaoDatailsByIdEntity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tick chain so it does not keep updating TimeTextview after the views are
        // released.
        mHander.removeCallbacks(mCounter);
    }

    /**
     * Each run adds one second, redraws and reschedules itself one second later, until removed
     * from mHander.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            TimeTextview.setText(formatTime(mCount));
            mHander.postDelayed(this, 1000);
        }
    };

    private String formatTime(long seconds) {
        // Example: 3725 seconds gives 3725/3600 = 1, (3725/60)%60 = 2 and 3725%60 = 5, so
        // "01:02:05".
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /**
     * 计算当前时间与开始时间的间隔时间
     *
     * @param startTime 开始时间
     * @return 返回的是秒
     */
    public int calLastedTime(String startTime) {
        // Parses Smstart's format; on a parse failure the method returns 0, so the timer restarts
        // from zero.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowtime = null;
        String baseTime = startTime;
        try {
            nowtime = sdf.parse(baseTime);
            long curtime = new Date().getTime();//当前时间
            // Example: a start 90 seconds ago gives (now - start)/1000 = 90.
            int a = (int) ((curtime - nowtime.getTime()) / 1000);//计算时间差（秒）
            return a;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 计算时间差，开始时间1，结束时间2，返回的是秒
     *
     * @param time1 开始时间
     * @param time2 结束时间
     */
    public int calLastedTime1(String time1, String time2) {
        // Appends seconds to texts set by the picker; DateFormat.parse reads from the start and
        // ignores trailing text, so a value that already has seconds, such as the one JieShu
        // copies from Smstart, still parses.
        String baseTime = time1 + ":00";
        String baseTime1 = time2 + ":00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowtime = null, endtime = null;
        try {
            nowtime = sdf.parse(baseTime);
            endtime = sdf.parse(baseTime1);
            // Example: 22:00 to 23:30 on the same day gives 5400000 ms / 1000 = 5400 seconds; an
            // end before the start gives a negative value.
            int a = (int) ((endtime.getTime() - nowtime.getTime()) / 1000);//计算时间差（秒）
            return a;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void getWheelDate(final TextView textView) {
        // Hides the keyboard so it does not cover the picker.
        hideSoftInput();

        Calendar selectedDate = Calendar.getInstance(); // 选中的日期
        Calendar startDate = Calendar.getInstance();//起始日期
        // Picks are limited to 1900-01-01 through the current moment, so a future time cannot be
        // chosen.
        startDate.set(1900, 0, 1);

        // The picker shows year, month, day, hour and minute but no seconds, cycles its wheels,
        // and writes the chosen time into whichever field was passed in.
        new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(DateUtil.formatDate1(date));
                // The duration is recomputed only when both start and end have text.
                if (!textView1.getText().toString().equals("") && textView1.getText() != null && !textView2.getText().toString().equals("") && textView2.getText() != null) {
                    // Example: 125 seconds gives 125/60 + 1 = 3, so "3分"; exactly 3600 seconds
                    // falls to the hour branch as "1时0分".
                    if (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) <= 60) {
                        editText1.setText("1分");
                    } else if (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) > 60 && calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) < 60 * 60) {
                        int a = calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) / 60 + 1;
                        editText1.setText(a + "分");
                    } else {
                        int b = calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) / 60 / 60;
                        int c = (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) / 60) % 60;
                        editText1.setText("" + b + "时" + c + "分");
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build()
                .show();
    }


    @OnClick(R.id.imageView5)
    public void imageView5() {
        // The picker opens only when requestPermission() returns true.
        if (requestPermission()) {
            // Allows one JPEG, from the gallery or a new photo saved through the app's file
            // provider.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1.0f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of this fragment's Matisse request is handled; a cancelled pick or
        // missing data leaves the current photo unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (selected.size() == 0) {
                return;
            }
            Uri uri = selected.get(0);
            try {
                // The chosen Uri is copied into a file, then compressed, and the compressed copy
                // is what button1 uploads.
                File cropImaseFile = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity).compressToFile(cropImaseFile);
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView6);
                // Swaps the add icon for the preview and shows the delete button.
                imageView6.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // Releases the preview, deletes the compressed file and nulls the field so the next save
        // sends no photo.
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
