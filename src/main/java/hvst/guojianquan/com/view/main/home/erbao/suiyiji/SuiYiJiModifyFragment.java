/*
 * Shows one stored free-note record for editing. After the enter animation it asks the presenter
 * for the record whose id arrives in the "dataId" argument, fills the date, text and image views
 * from the first returned entry and keeps that entry in eny. The user can pick a new date on a
 * wheel picker, replace or remove the picture through Matisse, then save or delete; both go
 * through the presenter, whose success callbacks post a refresh event and close the page. The
 * image state is held in the visibility of imageView1, imageView2 and delete1 plus compressFile,
 * and button1 reads that state back when it builds the request.
 */
package hvst.guojianquan.com.view.main.home.erbao.suiyiji;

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

public class SuiYiJiModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {
    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    private AddModifyDeletePresenter presenter;
    /**
     * The fragment arguments; they are expected to carry "dataId" and are passed unchanged to the
     * list page opened by ChaKanQbList.
     */
    private Bundle bundle;
    /**
     * First entry of the loaded details; null until loading succeeds, which is why button1 and
     * button2 do nothing before then.
     */
    private GetErBaoDatailsByIdEntity eny;
    private String riqi = null;
    /**
     * Tags the Matisse picker result so onActivityResult can recognise it.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed copy of a newly picked image; null when nothing new was picked or after delete1,
     * in which case EbModify receives null.
     */
    private File compressFile;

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

    public static SuiYiJiModifyFragment newInstance(Bundle bundle) {
        SuiYiJiModifyFragment fragment = new SuiYiJiModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name goes to onPageEnd in onPause, so the two calls pair up.
        MobclickAgent.onPageStart("随意记修改删除"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("随意记修改删除");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suiyijimodify, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);//解决状态栏和布局重叠问题
        titleTv.setText("随意记记录");
        // The request gets both this fragment and the activity; presenter results come back
        // through the View callbacks below.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void emptyNotice(int isEmpty) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //页面可见时状态栏使用浅色字体
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading waits until the enter transition ends and assumes the arguments hold "dataId".
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("flag", "随意记");
        // The new fragment is started through an EventBus event that carries it, with flag "随意记"
        // in its arguments.
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle1)));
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
        // eny stays null until getErBaoDatailsByIdSuccess has stored a record.
        if (eny == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", eny.getDataId());
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", eny.getBabyId());
        // Type "9" is fixed for this page and is the same value posted in OnrefreshEvent1 after a
        // save or delete.
        map.put("typeId", "9");
        map.put("describe", editText1.getText().toString());
        // On load a stored path hides imageView1, so a visible imageView1 with a non-empty stored
        // path means delete1 removed the existing picture. Example: path "a.jpg", delete tapped,
        // nothing new picked → babyPath "1" and compressFile null. Picking a new image hides
        // imageView1 again, so the flag is then not sent.
        if (imageView1.getVisibility() == View.VISIBLE && !eny.getPath().equals("")) {
            map.put("babyPath", "1");
        }
        // compressFile is null when the picture was not replaced.
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) return;
        presenter.EbDelete(eny.getDataId());
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the default handling does not also run.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String maessage) {
        super.requestFailure(maessage);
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
        // When getSuccess is false, the server message goes to requestFailure and the page stays
        // open.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            // Posted before pop so subscribers hear about the change.
            EventBus.getDefault().post(new OnrefreshEvent1("9"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("9"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {
        if (entity.getSuccess()) {
            // Only the first list entry is used.
            eny = entity.getData().getList().get(0);

            // An empty path means no stored picture: imageView1, the picker trigger, shows instead
            // of the preview and delete button.
            if (!entity.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                // A failed load shows the tiezimorentu image.
                Glide.with(_mActivity).load(entity.getData().getList().get(0).getPath())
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
            editText1.setText(entity.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    public void getWheelDate(final TextView textView) {
        // Hides the keyboard so it does not cover the picker.
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900; with selectedDate as
        // the end, the range runs up to the current moment.
        startDate.set(1900, 0, 1);
        //时间选择器
        TimePickerView pvCustomLunar = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date goes into the given TextView, and button1 sends that text as
                // recordDate.
                textView.setText(DateUtil.formatDate1(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .isCyclic(true)//是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .build();
        pvCustomLunar.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when requestPermission() returns true; otherwise the tap does
        // nothing.
        if (requestPermission()) {
            // Allows a single JPEG, with camera capture stored under the given FileProvider
            // authority; the result comes back in onActivityResult under REQUEST_CODE_CHOOSE.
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

        // Cancelled picks, other request codes and null data are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (selected.size() == 0) return;
            Uri aa = selected.get(0);
            try {
                // The Uri is turned into a File and compressed; the compressed file, not the
                // original, is what button1 passes to EbModify.
                File file = FileUtil.from(_mActivity, aa);
                compressFile = new Compressor(_mActivity).compressToFile(file);
                Glide.with(_mActivity).load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                // Same view state as a record loaded with a stored picture, so button1 will not
                // send babyPath.
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                // On failure the previous preview and compressFile are left as they were.
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }

    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // Cancels any pending Glide load into imageView2 so a late load cannot show the image
        // again.
        Glide.clear(imageView2);
        if (compressFile != null) {
            // Only the local compressed copy is removed here.
            compressFile.delete();
        }
        // With compressFile null, the next save sends no new file.
        compressFile = null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
