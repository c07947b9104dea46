/*
 * Edits or deletes one growth record (date, height, weight, notes and an optional photo), loaded
 * by the id in the fragment arguments once the enter animation ends. The presenter sends the
 * requests and calls back getErBaoDatailsByIdSuccess, EbModifySuccess or EbDeleteSuccess. The
 * first callback fills the form and stores the record in eny, and save and delete do nothing until
 * it is set. A photo picked through Matisse is compressed into compressFile, shown, and uploaded
 * with the save, and delete1 discards it. A successful save or delete posts a refresh event on
 * EventBus and closes the screen.
 */
package hvst.guojianquan.com.view.main.home.erbao.shengzhangfayu;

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
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShengZhangFaYuModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {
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
     * Fragment arguments, read for "dataId" when loading, and for "birthday" and "babyId" when
     * saving.
     */
    private Bundle bundle;
    /**
     * Record returned by the detail request; it stays null until that request succeeds, so the
     * save and delete buttons are ignored before then.
     */
    private GetErBaoDatailsByIdEntity eny;
    private String riqi = null;
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed copy of the newly picked photo, passed to EbModify on save; null when no new
     * photo is chosen or after delete1.
     */
    private File compressFile;

    private AddModifyDeletePresenter presenter;

    public static ShengZhangFaYuModifyFragment newInstance(Bundle args) {
        ShengZhangFaYuModifyFragment fragment = new ShengZhangFaYuModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page name must match the one passed to onPageEnd in onPause so the analytics library
        // pairs the start and end.
        MobclickAgent.onPageStart("生长发育记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("生长发育记录");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shengzhangfayumodify, container, false);
        // Keeps the Unbinder returned by ButterKnife so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        // Pads the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("生长发育记录");
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return view;

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Starts the load only after the enter animation, so eny is filled in asynchronously.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "生长发育");
        // Hands a new NaoZListFragment with flag "生长发育" to whichever subscriber handles
        // StartBrotherEvent, which opens it.
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.button1)
    public void button1() {
        // The record has not loaded yet, so there is no id to save against.
        if (eny == null) {
            return;
        }
        if (!(editText1.getText() != null && !editText1.getText().toString().equals(""))) {
            Snackbar.make(getView(), "请填写宝宝身高", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (!(editText2.getText() != null && !editText2.getText().toString().equals(""))) {
            Snackbar.make(getView(), "请填写宝宝体重", Snackbar.LENGTH_LONG).show();
            return;
        }
        // isNumber is checked first, so parseFloat only runs on text it accepts; for example "150"
        // passes isNumber but is rejected as above 140, and "0.5" is rejected as below 1.
        if (!ShengZhangFaYuFragment.isNumber(editText1.getText().toString()) || Float.parseFloat(editText1.getText().toString()) < 1 || Float.parseFloat(editText1.getText().toString())> 140) {
            Snackbar.make(getView(), "亲，1-3岁的宝宝身高范围不能超出1-140cm喔", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (!ShengZhangFaYuFragment.isNumber(editText2.getText().toString()) || Float.parseFloat(editText2.getText().toString()) < 1 || Float.parseFloat(editText2.getText().toString())> 40) {
            Snackbar.make(getView(), "亲，1-3岁的宝宝体重范围不能超出1-40kg喔", Snackbar.LENGTH_LONG).show();
            return;
        }
        String babybirthday=bundle.getString("birthday");
        HashMap<String, String> params = new HashMap<>();
        // A result of 1 from compareDate is treated as the chosen date falling before the
        // birthday, and the save is refused.
        if(DateUtil.compareDate(textView1.getText().toString(),babybirthday)==1){
            Snackbar.make(getView(), "所选日期不能在宝宝生日之前呦", Snackbar.LENGTH_LONG).show();
            return;
        }
        params.put("id", eny.getDataId());
        params.put("recordDate", textView1.getText().toString());
        params.put("babyId", bundle.getString("babyId"));
        // Sent as "0" for growth records, the same value posted in OnrefreshEvent1 after success.
        params.put("typeId", "0");
        params.put("height", editText1.getText().toString());
        params.put("weight", editText2.getText().toString());
        params.put("describe", editText3.getText().toString());
        // imageView1 is shown only when no picture is displayed, and the loaded path is non-empty
        // only if the record had a picture, so this case means the stored picture was removed with
        // delete1.
        if (imageView1.getVisibility() == View.VISIBLE&&!eny.getPath().equals("")) {
            params.put("babyPath", "1");
        }
        // compressFile may be null, meaning no new photo is uploaded.
        presenter.EbModify(compressFile, params);

    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) {
            return;
        }
        // Deletes by the loaded record's id; the result arrives in EbDeleteSuccess.
        presenter.EbDelete(eny.getDataId());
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

    @Override
    public void emptyNotice(int type) {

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
    public void EbAddSuccess(BaseEntity entity) {

    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            // Notifies subscribers to reload their lists before this screen is popped.
            EventBus.getDefault().post(new OnrefreshEvent1("0"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("0"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {
        if (entity.getSuccess()) {
            // Only the first element of the returned list is used as the record being edited.
            eny = entity.getData().getList().get(0);
            // A non-empty path means the record already has a photo, so it is shown with the
            // delete icon and the add button is hidden.
            if (!entity.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                // Falls back to a default image if the remote photo cannot be loaded.
                Glide.with(_mActivity)
                        .load(entity.getData().getList().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.tiezimorentu)
                        .into(imageView2);
            } else {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }
            textView1.setText(entity.getData().getList().get(0).getRecordDate());
            editText1.setText(entity.getData().getList().get(0).getHeight());
            editText2.setText(entity.getData().getList().get(0).getWeight());
            editText3.setText(entity.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Opens a date-time picker and writes the chosen value, formatted by DateUtil.formatDate1,
     * into the given TextView.
     */
    public void getWheelDate(final TextView textView) {

        // Closes the soft keyboard before the picker opens.
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable date.
        startDate.set(1900, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                textView.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // Opens the picker only when requestPermission returns true.
        if (requestPermission()) {
            // Allows a single JPEG from the gallery or the camera; camera captures go through the
            // app's FileProvider authority, and the result returns to onActivityResult under
            // REQUEST_CODE_CHOOSE.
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
        // Ignores results from other requests and cancelled picks.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<Uri> mSelected;
                mSelected = Matisse.obtainResult(data);
                // An empty selection leaves the current photo state unchanged.
                if (mSelected.size() == 0) {
                    return;
                }
                Uri uri = mSelected.get(0);
                try {
                    // Copies the picked content Uri into a File so Compressor can read it.
                    File actualImageFile = FileUtil.from(_mActivity, uri);
                    compressFile = new Compressor(_mActivity).compressToFile(actualImageFile);
                    Glide.with(_mActivity)
                            .load(compressFile)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.personal_head)
                            .into(imageView2);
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
        // Cancels any pending load into imageView2 and clears the picture it shows.
        Glide.clear(imageView2);
        if (compressFile != null) {
            // Removes the compressed temp file; the reference is cleared below, so a later save
            // uploads no new photo.
            compressFile.delete();
        }
        compressFile = null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
