/*
 * Lets the user fill in one record with a date and time, drug name, pharmacy and description,
 * optionally attach one JPEG photo, and submit it. The arguments from newInstance supply babyId
 * and are passed on unchanged to the list screen, while taps reach the handler methods through
 * ButterKnife bindings. button1 hands the compressed photo and a field map with typeId "7" to
 * AddModifyDeletePresenter. On success the screen shows a message, posts a refresh event carrying
 * "7", and pops itself. The photo is picked with Matisse, compressed in onActivityResult,
 * previewed in imageView2, and discarded by delete1.
 */
package hvst.guojianquan.com.view.main.home.erbao.yongyao;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YongYaoFragment extends BaseFragment implements AddModifyDeleteContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText3)
    EditText editText3;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.delete1)
    ImageView delete1;

    /**
     * Arguments captured in onCreate; button1 reads "babyId" from them and ChaKanQbList forwards
     * the whole bundle.
     */
    private Bundle bundle;
    private String riqi = null;

    /**
     * args is expected to hold the babyId that button1 sends with the record.
     */
    public static YongYaoFragment newInstance(Bundle args) {
        YongYaoFragment fragment = new YongYaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause ends it under the same label, and the two
        // labels must match for the visit to be paired.
        MobclickAgent.onPageStart("用药指南");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用药指南");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here so the click handlers can use the arguments after the view is created.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yongyao, container, false);
        // Fills the @BindView fields and attaches the @OnClick handlers; no bound field may be
        // touched before this line.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("用药记录");
        // The presenter is rebuilt on each view creation, and this fragment serves both as the
        // request's callback and as the presenter's view.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity),this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied again each time the fragment becomes visible, so light status bar icons are
        // restored after another screen has changed them.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // This local bundle shadows the field; the alarm list screen receives only "flag", not
        // babyId.
        Bundle bundle = new Bundle();
        bundle.putString("flag", "用药指南");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        // recordDate is whatever textView1 shows, which is set by the date picker. Empty edit
        // texts are sent as empty strings, and compressFile is null when no photo is attached.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recordDate", textView1.getText().toString());
        hashMap.put("babyId", bundle.getString("babyId"));
        hashMap.put("typeId", "7");
        hashMap.put("drugsName", editText1.getText().toString());
        hashMap.put("pharmacy", editText2.getText().toString());
        hashMap.put("describe", editText3.getText().toString());

        // The outcome comes back through EbAddSuccess, or through requestFailure on an error.
        presenter.EbAdd(compressFile,hashMap);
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
     * The screen only adds records, so the detail, modify and delete callbacks are left empty.
     */
    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity getErBaoDatailsByIdEntity) {

    }

    @Override
    public void requestFailure(String errmessage) {
        super.requestFailure(errmessage);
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
    public void EbAddSuccess(BaseEntity baseEntity) {
        // A reply with success false is shown through the same failure path as a request error,
        // and the screen stays open.
        if (baseEntity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            // The "7" matches the typeId sent in button1, which tells listening screens which kind
            // of record changed.
            EventBus.getDefault().post(new OnrefreshEvent1("7"));
            pop();
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void EbModifySuccess(BaseEntity baseEntity) {

    }

    @Override
    public void EbDeleteSuccess(BaseEntity baseEntity) {

    }


    /**
     * Hides the keyboard so it does not cover the picker. Calendar months start at 0, so set(1900,
     * 0, 1) is 1 January 1900, and the range runs from there to the current moment, which is also
     * the initial selection, so no future date can be picked. The type flags show year, month,
     * day, hour and minute and hide seconds; the chosen date is written to textView as
     * DateUtil.formatDate1 formats it.
     */
    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();// 当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate).setSubmitColor(Color.GRAY).setCancelColor(Color.GRAY).build()// 起始终止年月日设定
                .show();
    }


    private AddModifyDeletePresenter presenter;
    /**
     * Identifies the Matisse result when it returns to onActivityResult.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Photo to upload: null until one is picked and compressed, set again by each later pick, and
     * reset to null by delete1.
     */
    private File compressFile;
    @OnClick(R.id.imageView1)
    public void imageView1() {

        // The picker opens only when requestPermission returns true; otherwise this tap does
        // nothing further here.
        if (requestPermission()) {
            // Allows only JPEG and a single selection; camera capture is enabled, with the
            // captured file shared through the given FileProvider authority.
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
        // Results from other requests, and cancelled picks, are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<Uri> uris = Matisse.obtainResult(data);
                // An empty selection leaves the current photo and views as they are.
                if (uris.size() == 0) {
                    return;
                }
                Uri uri = uris.get(0);
                try {
                    // The picked content Uri is turned into a File, which Compressor then shrinks
                    // into the file that button1 uploads.
                    File file = FileUtil.from(_mActivity, uri);

                    //压缩路径
                    compressFile = new Compressor(_mActivity).compressToFile(file);
                    // Loads the compressed file into the preview and shows the personal_head image
                    // if loading fails.
                    Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView2);
                    // Swaps the add button for the preview and the delete button; delete1 swaps
                    // them back.
                    imageView2.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.GONE);
                    delete1.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {

        // Cancels any pending load into the preview before its file is deleted.
        Glide.clear(imageView2);

        // Guards the case where no photo was attached; the field is nulled either way, so button1
        // then uploads without one.
        if (compressFile != null) {
            compressFile.delete();
        }
        compressFile = null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
