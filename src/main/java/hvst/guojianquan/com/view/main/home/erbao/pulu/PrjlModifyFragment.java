/*
 * Loads one record by id, shows it for editing, and sends the edited date, side, duration, mode,
 * note and photo, or a delete, through AddModifyDeletePresenter. onCreate keeps the arguments.
 * onEnterAnimationEnd passes their "dataId" to the presenter. getErBaoDatailsByIdSuccess stores
 * the first returned item in eny and fills the views and sumtime from it. The two picker dialogs
 * and the photo chooser update the TextViews, pickedHours/pickedMinutes and compressFile, and
 * button1 reads all of these to build the request map. After a successful save or delete an
 * OnrefreshEvent1 is posted and the fragment pops itself.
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
import android.widget.ImageView;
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
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view: the presenter reports results back through
 * getErBaoDatailsByIdSuccess, EbModifySuccess and EbDeleteSuccess, each carrying the server's
 * success flag and message.
 */
public class PrjlModifyFragment extends BaseFragment implements AddModifyDeleteContract.View{
    /**
     * Holds the fragment arguments. Its "dataId" selects the record to load, and ChaKanQbList1
     * forwards the whole bundle unchanged.
     */
    private Bundle bundle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    ImageView right_tv;
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Holds the side string set by the radioButton1/radioButton2 listeners. button1 compares it
     * with "左侧" to choose between the left and right duration keys.
     */
    private String  StartRido=null;
    /**
     * Holds the side string set by the radioButton3/radioButton4 listeners.
     */
    private String  EndRido=null;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.jiluleixing)
    TextView jiluleixing;
    @BindView(R.id.jilumoshi)
    TextView jilumoshi;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText4)
    EditText editText4;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.addTime)
    TextView addTime;

    private AddModifyDeletePresenter presenter;
    private String riqi = null;
    /**
     * Holds the compressed copy of the photo picked in onActivityResult and is sent with EbModify.
     * It is null when no new photo was chosen or after delete1.
     */
    private File compressFile;
    /**
     * onActivityResult matches this code to recognise the result of the Matisse chooser started in
     * imageView5().
     */
    private static int REQUEST_CODE_CHOOSE = 0x65;
    public static PrjlModifyFragment newInstance(Bundle bundle) {
        PrjlModifyFragment fragment = new PrjlModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPause so the analytics start and end events pair up.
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
        // The arguments are read once here and used later by onEnterAnimationEnd and
        // ChaKanQbList1.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purujilumodify, container, false);
        unbinder = ButterKnife.bind(this, view);

        //初始化
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("哺乳记录");
        // The presenter is created before any click can reach button1 or button2, and before
        // onEnterAnimationEnd asks it to load.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        // Each listener acts only when its button becomes checked, so the field holds the side of
        // whichever button in its pair was checked last.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true)
                StartRido="左侧";
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true)
                StartRido="右侧";
            }
        });
        radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true)
                EndRido="左侧";
            }
        });
        radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true)
                EndRido="右侧";
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading starts only after the enter animation. Until the callback succeeds, eny stays
        // null and the save and delete handlers return without doing anything.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied every time the fragment becomes visible, so the status bar font and keyboard
        // handling are restored after returning from another fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle bundle = new Bundle();
        // Builds a fresh bundle that carries only this flag, unlike ChaKanQbList1, which forwards
        // this fragment's own arguments.
        bundle.putString("flag", "哺乳");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ChaKanQbList1)
    public void ChaKanQbList1() {
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout7)
    public void relativeLayout7() {
        getTime(addTime);
    }

    @OnClick(R.id.button1)
    public void button1() {
        // eny is set only by a successful details load, so a save tapped before that point is
        // ignored.
        if (eny == null) {
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        // id and babyId come from the loaded record. startTime is whatever textView1 shows: either
        // the server's recordDate or a date picked in getWheelDate.
        map.put("id",eny.getDataId());
        map.put("startTime",textView1.getText().toString());
        map.put("babyId",eny.getBabyId());
        map.put("typeId","1");
        // Mirrors the mapping used on load: "手动" is sent as "1", any other text as "0". Control
        // "0" was shown as "自动".
        if (jilumoshi.getText().toString().equals("手动"))
        {
            map.put("control","1");
        }
        else
        {
            map.put("control","0");
        }
        // Converts the picked duration to seconds, for example 1 h 30 min gives 3600 + 1800 =
        // 5400. If both values are 0, sumtime keeps the total loaded from the record.
        if (pickedHours!=0||pickedMinutes!=0)
        {
            sumtime = (pickedHours * 60 * 60) + (pickedMinutes * 60);
        }
        // The chosen start side decides whether leftDuration or rightDuration is sent, and the
        // other side's key is left out. totalDuration always equals sumtime.
        if (StartRido.equals("左侧"))
        {
            map.put("leftDuration",sumtime+"");
            map.put("totalDuration",sumtime+"");
        }
        else
        {
            map.put("rightDuration",sumtime+"");
            map.put("totalDuration",sumtime+"");
        }
        map.put("describe",editText4.getText().toString());
        // imageView5 can be visible for a record with a non-empty path only after delete1 has
        // removed the shown photo. In that case babyPath "1" is added to the request.
        if (imageView5.getVisibility()==View.VISIBLE&&!eny.getPath().equals(""))
        {
            map.put("babyPath",1+"");
        }
        // compressFile is null unless a new photo was picked and compressed after the last
        // delete1.
        presenter.EbModify(compressFile,map);

    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) {
            return;
        }
        // Deletes by the loaded record's dataId. The outcome arrives in EbDeleteSuccess.
        presenter.EbDelete(eny.getDataId());
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press once the fragment has popped itself.
        pop();
        return true;
    }

    @Override
    public void emptyNotice(int index) {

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
    public void EbAddSuccess(BaseEntity entity) {

    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {
        // On success, OnrefreshEvent1("1") is posted before popping so that subscribers can
        // reload. On failure, the server message goes to requestFailure.
        if (entity.getSuccess() == true) {

            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("1"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {
        if (entity.getSuccess() == true) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("1"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }



    /**
     * The first item of the loaded details list. It stays null until getErBaoDatailsByIdSuccess
     * succeeds.
     */
    private GetErBaoDatailsByIdEntity eny;
    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {
        if (entity.getSuccess() == true) {
            // Only the first element is read, so the returned list must hold at least one item.
            eny=entity.getData().getList().get(0);
            // A non-empty path shows the stored photo in imageView6 along with delete1. An empty
            // path shows imageView5, whose click opens the photo chooser.
            if (!entity.getData().getList().get(0).getPath().equals(""))
            {
                imageView6.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(entity.getData().getList().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.tiezimorentu)//失败后默认的图片
                        .into(imageView6);
            }
            else
            {
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }


            //设置日期
            textView1.setText(entity.getData().getList().get(0).getRecordDate());
            // Only a non-null, empty leftDuration checks radioButton2 and radioButton4. Any other
            // value, including null, checks radioButton1 and radioButton3. Checking a button fires
            // its listener, which sets StartRido and EndRido.
            if (entity.getData().getList().get(0).getLeftDuration()!=null&&entity.getData().getList().get(0).getLeftDuration().equals(""))
            {
                radioButton2.setChecked(true);
                radioButton4.setChecked(true);
            }
            else
            {
                radioButton1.setChecked(true);
                radioButton3.setChecked(true);
            }
            jiluleixing.setText("哺乳");

            // Control "0" is shown as "自动" and any other value as "手动". button1 maps these labels
            // back to "0" and "1".
            if (entity.getData().getList().get(0).getControl().equals("0"))
            {
                jilumoshi.setText("自动");
            }
            else
            {
                jilumoshi.setText("手动");
            }

            editText1.setText(entity.getData().getList().get(0).getLeftDuration());
            editText2.setText(entity.getData().getList().get(0).getRightDuration());
            // totalDuration must be an integer string of seconds. For example, 45 gives "1分", 150
            // gives 150/60 = "2分", and 3725 gives 3725/3600 = 1 hour and 3725/60%60 = 2 minutes,
            // shown as "1时2分".
            int totalDuration=Integer.parseInt(entity.getData().getList().get(0).getTotalDuration());
            if (totalDuration<=60)
            {
                addTime.setText("1分");
            }
            else if (totalDuration>60&&totalDuration<=3600)
            {
                addTime.setText(totalDuration/60+"分");
            }
            else
            {
                addTime.setText(totalDuration/60/60+"时"+totalDuration/60%60+"分");
            }
            // Seeds sumtime so that saving without picking a new duration sends the same total
            // back.
            sumtime=Integer.parseInt(entity.getData().getList().get(0).getTotalDuration());
            editText4.setText(entity.getData().getList().get(0).getDescribe());

        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    //时间选择器
    public void getWheelDate(final TextView textView) {

        // Closes the keyboard before the dialog opens. The picked date-time is written into the
        // given TextView with formatDate1, and button1 later sends that text as startTime.
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();//本地时间 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January. The range runs from 1900-01-01 to now, so future dates cannot be
        // chosen.
        startDate.set(1900, 00, 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(DateUtil.formatDate1(date));
            }

        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate,selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();

        pvTime.show();
    }


    @OnClick(R.id.imageView5)
    public void imageView5() {
        // The chooser opens only when requestPermission returns true. It allows a single JPEG,
        // permits camera capture through the fileProvider authority, and delivers its result to
        // onActivityResult.
        if (requestPermission()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, other request codes and null data are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() == 0) {
                return;
            }
            Uri uri = mSelected.get(0);
            try {
                // The picked Uri is copied to a file and then compressed. compressFile is replaced
                // only if both steps succeed.
                File file1 = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity).compressToFile(file1);
                Glide.with(_mActivity).load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)//失败后默认的图片
                        .into(imageView6);
                imageView6.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                // After an IOException, the earlier compressFile and the image views stay as they
                // were.
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // Cancels any Glide load into imageView6 and deletes the local compressed file. Setting
        // compressFile to null means EbModify gets no file; removing a photo already on the server
        // is signalled through babyPath in button1.
        Glide.clear(imageView6);
        if (compressFile != null)
            compressFile.delete();
        compressFile = null;
        imageView5.setVisibility(View.VISIBLE);
        imageView6.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

    public static int zuoyou;
    public static String start;
    /**
     * Total duration in seconds. It is seeded from the loaded record and replaced in button1 when
     * a duration has been picked.
     */
    private int sumtime;

    //时间选择器
    private int pickedHours = 0;
    /**
     * Set by the getTime picker and 0 until a duration is picked. When both are 0, button1 keeps
     * sumtime.
     */
    private int pickedMinutes = 0;
    public void getTime(final TextView textView) {

        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();//本地时间 系统当前时间
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The start, end and initial calendars are all set to the same fields, so the range covers
        // one fixed date. setType shows only the hour and minute wheels.
        startDate.set(0,0,0,0,0);
        endDate.set(0,0,0,0,0);
        selectedDate.set(0,0,0,0,0);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted text is shown in the given TextView. The hours and minutes are
                // kept for button1, so 1:30 becomes 5400 seconds.
                textView.setText(DateUtil.formatDate2(date));

                pickedHours = date.getHours();
                pickedMinutes = date.getMinutes();
            }

        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();

        pvTime.show();
    }
}
