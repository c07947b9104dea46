/*
 * Shows a form for adding one record of type "3" for a baby, then submits it through the presenter
 * and closes itself when the save succeeds. The arguments bundle supplies babyId, the date picker
 * fills textView1, and the two EditTexts give consumption and describe. An optional photo is
 * picked with Matisse, compressed into compressFile and previewed in imageView2. button1 sends the
 * fields and that file to AddModifyDeletePresenter.EbAdd. The result comes back through
 * EbAddSuccess, which posts OnrefreshEvent1("3") so other screens reload, then pops this fragment.
 */
package hvst.guojianquan.com.view.main.home.erbao.peifangnai;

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

public class PeiFangNaiFragment extends BaseFragment implements AddModifyDeleteContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;//日期
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.imageView1)
    ImageView imageView1;//照片
    @BindView(R.id.imageView2)
    ImageView imageView2;//照片
    @BindView(R.id.delete1)
    ImageView delete1;//照片


    private String riqi = null;
    /**
     * Arguments passed to newInstance. babyId is read from here in button1, and the whole bundle
     * is forwarded to EbQbListFragment.
     */
    private Bundle bundle;

    private AddModifyDeletePresenter presenter;
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed copy of the picked photo. It is null until onActivityResult succeeds and becomes
     * null again after delete1. It is handed to EbAdd as is, so a null value submits the record
     * with no photo.
     */
    private File compressFile;

    public static PeiFangNaiFragment newInstance(Bundle bundle) {
        PeiFangNaiFragment fragment = new PeiFangNaiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("配方奶");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("配方奶");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView, so bundle is set before any bound click handler can
        // read it.
        bundle = getArguments();//获取宝宝id
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pingweimuru, container, false);
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);//设置title

        titleTv.setText("配方奶");

        // The request gets both this fragment and the activity. Results come back through the
        // AddModifyDeleteContract.View methods below, for example EbAddSuccess.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        //闹钟记录
        Bundle bundle = new Bundle();
        // A local Bundle that shadows the field. The alarm list gets only this flag, not babyId.
        bundle.putString("flag", "配方奶");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        // Forwards the same arguments, so the list sees the same babyId.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        HashMap<String, String> map = new HashMap<>();
        // Sends whatever textView1 shows: the DateUtil.formatDate1 output if the picker was used,
        // otherwise the text the layout starts with.
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", bundle.getString("babyId"));//宝宝id
        // This type id matches the "3" posted in OnrefreshEvent1 by EbAddSuccess, so the refresh
        // targets this record type.
        map.put("typeId", "3");//记录类型id
        map.put("consumption", editText1.getText().toString());
        map.put("describe", editText2.getText().toString());

        // compressFile may be null at this point; see the field comment.
        presenter.EbAdd(compressFile, map);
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
    public void emptyNotice(int type) {

    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {

    }

    @Override
    public void EbAddSuccess(final BaseEntity entity) {
        if (entity.getSuccess()) {
            // The Snackbar is created from getView() before pop() removes the fragment.
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();

            EventBus.getDefault().post(new OnrefreshEvent1("3"));

            pop();
        } else {
            // The server's message is shown through the BaseFragment failure path, and the form
            // stays open for a retry.
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {

    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {

    }

    /**
     * 获取时间，精确到时分
     *
     * @param tv
     */
    public void getWheelDate(final TextView tv) {
        // Hides the keyboard first, in case an EditText still has focus when the picker opens.
        hideSoftInput();
        //确定时间日期
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 1900, keeping the current time of day.
        // The picker shows year through minute with seconds hidden, and it starts on now. It is
        // limited to the range 1900-01-01 to now, so a future date cannot be chosen.
        startDate.set(1900, 0, 1);//设置起始时间
        // 时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the display text changes. button1 later reads this text back as recordDate.
                tv.setText(DateUtil.formatDate1(date));
            }

        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)//是否循环滚动
                .setDate(selectedDate)//设置选中时间
                .setRangDate(startDate, selectedDate)//时间定格范围
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .build();//创建

        timePickerView.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // 运行时权限
        if (requestPermission()) {
            // Nothing opens if requestPermission() returns false. The picker allows one JPEG and
            // can also take a camera shot saved through the FileProvider authority. Its result
            // comes back to onActivityResult under REQUEST_CODE_CHOOSE.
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

        // Ignores other request codes, a cancelled picker and a missing Intent.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> selected = Matisse.obtainResult(data);
            // An empty selection leaves the current photo and layout unchanged.
            if (selected.size() == 0) {
                return;
            }
            Uri uri = selected.get(0);
            try {
                // Turns the content Uri into a File, then writes a compressed copy. That copy is
                // what is uploaded and previewed.
                File actualImage = FileUtil.from(_mActivity, uri);
                //图片压缩
                compressFile = new Compressor(_mActivity).compressToFile(actualImage);
                Glide.with(_mActivity).load(compressFile).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);

                // imageView1 is the add-photo button and is hidden while a preview shows. delete1
                // reverses these three visibility changes.
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);

            } catch (IOException e) {
                // If either step throws, compressFile keeps its earlier value and the layout is
                // unchanged. Only a Snackbar reports the problem.
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // Cancels any pending load into imageView2 before it is hidden.
        Glide.clear(imageView2);
        if (compressFile != null) {
            // Deletes only the compressed copy. The photo the user picked is left in place.
            compressFile.delete();
        }
        compressFile = null;

        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

}
