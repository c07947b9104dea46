/*
 * Shows one stored record so it can be edited or deleted. Once the enter animation ends, it asks
 * the presenter for the record whose id comes in the arguments under "dataId". It then fills the
 * date, the description and the image from the first returned item and keeps that item in eny. The
 * user can pick a new date with a wheel picker, replace the image through Matisse (the compressed
 * result is held in compressFile), remove the image, save or delete. Save and delete go through
 * AddModifyDeletePresenter, and its success callbacks post an OnrefreshEvent1 and pop this screen.
 */
package hvst.guojianquan.com.view.main.home.erbao.fushi;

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

public class FuShiModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.delete1)
    ImageView delete1;
    /**
     * Arguments given to newInstance, read once in onCreate. Its "dataId" loads the record, and
     * ChaKanQbList forwards the whole bundle.
     */
    private Bundle bundle;
    private AddModifyDeletePresenter presenter;
    /**
     * Record set by getErBaoDatailsByIdSuccess. It stays null until that callback succeeds, so
     * button1 and button2 do nothing before then.
     */
    private GetErBaoDatailsByIdEntity eny;
    private String riqi = null;
    /**
     * Request code matched in onActivityResult to recognise the Matisse picker result.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed copy of the newly picked image. It is null when nothing new has been picked or
     * after delete1, and it is passed to EbModify as it stands.
     */
    private File compressFile;

    public static FuShiModifyFragment newInstance(Bundle bundle) {
        FuShiModifyFragment fragment = new FuShiModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("辅食修改删除");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("辅食修改删除");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle = getArguments();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fushimodify, container, false);
        // unbinder is an inherited field. Binding has to happen before the toolbar and title lines
        // below use the views.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("辅食记录");
        // The presenter exists only after the view is created, and both onEnterAnimationEnd and
        // every click handler depend on that order.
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
        // Loading starts only after the enter animation finishes. The result arrives in
        // getErBaoDatailsByIdSuccess or in requestFailure.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // A fresh bundle is built here, so the list screen receives only the flag and none of this
        // screen's arguments.
        Bundle bundle = new Bundle();
        bundle.putString("flag", "辅食");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        // Forwards this screen's own arguments unchanged, "dataId" included.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        if (eny == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", eny.getDataId());
        // The date is sent exactly as textView1 shows it, either as loaded from the record or as
        // formatted by the picker.
        params.put("recordDate", textView1.getText().toString());
        params.put("babyId", eny.getBabyId());
        params.put("typeId", "8");
        params.put("describe", editText1.getText().toString());
        // babyPath "1" is added only when the loaded record had an image and the placeholder is
        // visible again, which happens after delete1. For example, a record loaded with path
        // "a.jpg" and then delete1 tapped sends babyPath "1". A record loaded without an image
        // never sends it.
        if (imageView1.getVisibility() == View.VISIBLE) {
            if (!eny.getPath().equals("")) {
                params.put("babyPath", "1");
            }
        }
        // compressFile is null unless a new image was picked after the last delete1.
        presenter.EbModify(compressFile, params);
    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) {
            return;
        }
        // Deletion uses only the loaded record id, and the edited date, description and image are
        // ignored.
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
    public void emptyNotice(int value) {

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
    public void EbAddSuccess(BaseEntity info) {

    }

    @Override
    public void EbModifySuccess(BaseEntity info) {
        // On success it shows a snackbar (duration 0 is the library's long constant), posts
        // OnrefreshEvent1 with the same "8" sent as typeId, then leaves the screen. Otherwise it
        // passes the server message to requestFailure.
        if (info.getSuccess()) {
            Snackbar.make(getView(), "保存成功", 0).show();
            EventBus.getDefault().post(new OnrefreshEvent1("8"));
            pop();
        } else {
            requestFailure(info.getMessage());
        }

    }

    @Override
    public void EbDeleteSuccess(BaseEntity info) {
        // Same flow as EbModifySuccess, with a different message.
        if (info.getSuccess()) {
            Snackbar.make(getView(), "删除成功", 0).show();
            EventBus.getDefault().post(new OnrefreshEvent1("8"));
            pop();
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity info) {
        if (info.getSuccess()) {
            // Only the first item of the returned list is used.
            eny = info.getData().getList().get(0);
            // A non-empty path means the record has an image. The image loads into imageView2, the
            // placeholder is hidden and delete1 appears. An empty path shows the placeholder
            // instead.
            if (!info.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(info.getData().getList().get(0).getPath())
                        .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.tiezimorentu).into(imageView2);
            } else {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }
            textView1.setText(info.getData().getList().get(0).getRecordDate());
            editText1.setText(info.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(info.getMessage());
        }
    }

    /**
     * 显示时间选择控件
     */
    public void getWheelDate(final TextView tv) {
        // The keyboard is hidden first so it does not cover the picker.
        hideSoftInput();
        //选中时间
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Months are zero-based, so this is 1 January 1900, the earliest selectable date. The
        // latest is the current moment held in selectedDate.
        startDate.set(1900, 0, 1);

        // The wheels show year, month, day, hour and minute but no seconds, and they wrap around.
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only updates the given text view. Nothing is sent until button1 reads it.
                tv.setText(DateUtil.formatDate1(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)// 是否循环滚动
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {//照相
        // The picker opens only when the inherited requestPermission returns true. Otherwise the
        // tap does nothing here.
        if (requestPermission()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))//只显示JPEG图片
                    .countable(true)//有序选择图片
                    .maxSelectable(1)//最大选择数量为1
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.example.app.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { //照相回调
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and a null intent are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && null != data) {
            List<Uri> uri = Matisse.obtainResult(data);
            if (uri.size() == 0) {
                return;
            }
            // maxSelectable(1) allows at most one Uri, so only the first is used.
            Uri file = uri.get(0);
            try {
                File actualImageFile = FileUtil.from(_mActivity, file);//Uri转化为File，
                // If conversion or compression throws, compressFile keeps its earlier value and
                // the views stay as they were.
                compressFile = new Compressor(_mActivity).compressToFile(actualImageFile);
                Glide.with(_mActivity).load(compressFile)
                        .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head).into(imageView2);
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
        // Cancels any pending Glide load into imageView2 so an earlier request cannot draw the
        // removed image again.
        Glide.clear(imageView2);
        if (compressFile != null) {
            // Only the compressed copy is deleted here.
            compressFile.delete();
        }
        compressFile = null;

        // Restores the no-image state. If the loaded record had a path, the next save sends
        // babyPath "1".
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

}
