/*
 * Shows one medication record for editing. Once the enter animation ends, it asks the presenter
 * for the record named by the "dataId" argument. getErBaoDatailsByIdSuccess then fills the date,
 * the three text fields and the picture from the first list entry, and keeps that entry in eny.
 * The user can pick a date and time, replace or remove the picture, and then save or delete; both
 * actions go through the same presenter and do nothing until eny is loaded. On a successful save
 * or delete the fragment posts a refresh event with type "7" and pops itself, while compressFile
 * holds a newly picked picture until it is sent or removed.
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

public class YongYaoModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {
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
    /**
     * Arguments given to newInstance; read for "dataId" when the detail request is made, and
     * passed unchanged to the list screen.
     */
    private Bundle bundle;
    private String riqi = null;
    private AddModifyDeletePresenter presenter;
    /**
     * Record loaded from the server; null until the detail request succeeds, and button1 and
     * button2 return early while it is null.
     */
    private GetErBaoDatailsByIdEntity eny;
    /**
     * Request code that onActivityResult matches to recognise the picture picker's result.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed copy of the picture picked in onActivityResult; null when nothing new was picked
     * or after delete1, in which case the save sends no new file.
     */
    private File compressFile;
    /**
     * Every place that changes the picture views sets all three together: either this placeholder
     * alone, or imageView2 as the preview plus delete1.
     */
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.delete1)
    ImageView delete1;

    public static YongYaoModifyFragment newInstance(Bundle bundle) {
        YongYaoModifyFragment fragment = new YongYaoModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing pairs this onPageStart with the onPageEnd in onPause, using the same
        // page name string.
        MobclickAgent.onPageStart("用药指南修改删除");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用药指南修改删除");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yongyaomodify, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("用药记录");
        // The presenter reports back through the contract callbacks below, so it must exist before
        // any button can trigger a request.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The detail request waits until the enter animation has finished, and the arguments must
        // contain "dataId".
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // Opens the reminder list with a fixed flag string by posting a StartBrotherEvent on
        // EventBus, so whichever subscriber handles that event starts the fragment.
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
        // Forwards this fragment's own arguments to the list screen unchanged.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        if (eny == null) return;
        // Builds the modify request from the form: id and babyId come from the loaded record,
        // typeId is fixed at "7" (the same value used in the refresh events), and compressFile,
        // possibly null, travels as the new picture.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", eny.getDataId());
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", eny.getBabyId());
        map.put("typeId", "7");
        map.put("drugsName", editText1.getText().toString());
        map.put("pharmacy", editText2.getText().toString());
        map.put("describe", editText3.getText().toString());
        // The existing picture was removed by the user
        if (imageView1.getVisibility() == View.VISIBLE && !eny.getPath().equals("")) {
            map.put("babyPath", "1");
        }
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) return;
        // Delete is requested by the record's id alone.
        presenter.EbDelete(eny.getDataId());
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returns true so the back press counts as handled after popping.
        return true;
    }

    /**
     * This screen only modifies and deletes, so the add callback does nothing.
     */
    @Override
    public void EbAddSuccess(BaseEntity baseEntity) {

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
    public void emptyNotice(int count) {

    }

    @Override
    public void EbModifySuccess(BaseEntity baseEntity) {
        // On success it shows a message, posts refresh "7" so list screens can reload, and pops;
        // otherwise the server's message goes to requestFailure.
        if (baseEntity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("7"));
            pop();
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity json) {
        if (json.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("7"));
            pop();
        } else {
            requestFailure(json.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // Only the first list entry is used, so a successful response must carry at least one
            // entry, and its path must be non-null for the comparison below.
            eny = baseEntity.getData().getList().get(0);
            // An empty path shows the placeholder; any other path is loaded into the preview, with
            // a default image if loading fails.
            if (!baseEntity.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity)
                        .load(baseEntity.getData().getList().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.tiezimorentu)
                        .into(imageView2);
            } else {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }
            // The form fields are filled after the picture branch, whatever the picture state.
            textView1.setText(baseEntity.getData().getList().get(0).getRecordDate());
            editText1.setText(baseEntity.getData().getList().get(0).getDrugsName());
            editText2.setText(baseEntity.getData().getList().get(0).getPharmacy());
            editText3.setText(baseEntity.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    public void getWheelDate(TextView tv) {
        // Hides the keyboard first so it does not cover the picker.
        hideSoftInput();
        Calendar mCalendar;
        Calendar mtime1;
        mCalendar = Calendar.getInstance();
        mtime1 = Calendar.getInstance();
        // Calendar months start at 0, so this lower bound is 1 January 1900; the upper bound and
        // the starting value are the current moment.
        mtime1.set(1900, 0, 1);
        // 时间选择器
        TimePickerView mTimePicker = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).
                isCyclic(true).setDate(mCalendar).setRangDate(mtime1, mCalendar)
                .setSubmitColor(Color.GRAY).setCancelColor(Color.GRAY).build();
        mTimePicker.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when requestPermission returns true; camera captures go through
        // the named FileProvider authority, which must match the one declared in the app manifest.
        if (requestPermission()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))// 仅显示JPEG图片
                    .countable(true)// 有序选择图片
                    .maxSelectable(1)// 最大选择数量为1
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 界面选择
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1)// 缩略图的比例
                    .imageEngine(new GlideEngine())// 使用的图片加载引擎
                    .forResult(REQUEST_CODE_CHOOSE); // 设置作为标记的请求码
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for REQUEST_CODE_CHOOSE that carries data; an empty
        // selection returns without changing anything.
        if ((requestCode == REQUEST_CODE_CHOOSE) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);
            if (mSelected.size() == 0) return;
            Uri uri = mSelected.get(0);
            File file;
            try {
                // The Uri is turned into a File, compressed, and the compressed file becomes both
                // compressFile and the preview image.
                file = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity).compressToFile(file);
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

    @OnClick(R.id.delete1)
    public void delete1() {
        // Clears the preview and deletes the compressed file from disk if one exists; the server's
        // picture is untouched here, but if the record had one, the next save sends babyPath "1".
        Glide.clear(imageView2);
        if(compressFile != null) compressFile.delete();
        compressFile = null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
