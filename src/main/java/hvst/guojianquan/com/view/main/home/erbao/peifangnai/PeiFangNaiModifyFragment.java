/*
 * Loads one saved record of type "3", lets the user edit or delete it, and closes after the server
 * confirms. The record id comes from the dataId argument, and the load starts when the enter
 * animation ends. getErBaoDatailsByIdSuccess stores the first returned entry in eny, fills the
 * form and shows any stored photo. button1 sends the edited fields, an optional new compressed
 * photo and a removal flag to EbModify. button2 sends the record id to EbDelete. Both success
 * callbacks post OnrefreshEvent1("3") and pop the fragment.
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

public class PeiFangNaiModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {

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
    private Bundle bundle;

    private AddModifyDeletePresenter presenter;
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Holds only a newly chosen photo. The stored photo is known only through eny's path and never
     * becomes a local file.
     */
    private File compressFile;

    /**
     * Null until getErBaoDatailsByIdSuccess succeeds; button1 and button2 both dereference it, so
     * they do nothing until the load has finished.
     */
    private GetErBaoDatailsByIdEntity eny;

    public static PeiFangNaiModifyFragment newInstance(Bundle bundle) {
        PeiFangNaiModifyFragment fragment = new PeiFangNaiModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("配方奶修改删除");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("配方奶修改删除");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle = getArguments();//获取宝宝id
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout differs from the add screen's layout and also contains button2.
        View view = inflater.inflate(R.layout.fragment_pingweimurumodify, container, false);
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);//设置title

        titleTv.setText("配方奶记录");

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
        // The request starts only after the enter animation ends, so eny stays null until its
        // callback arrives.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        //闹钟记录
        Bundle bundle = new Bundle();
        bundle.putString("flag", "配方奶");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        // Forwards the arguments, which carry dataId, to the list screen.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        if (eny == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The id and babyId come from the loaded record, not from the arguments.
        map.put("id", eny.getDataId());
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", eny.getBabyId());//宝宝id
        map.put("typeId", "3");//记录类型id
        map.put("consumption", editText1.getText().toString());
        map.put("describe", editText2.getText().toString());
        // Example: the record has a stored path and the user taps delete1, so imageView1 is
        // visible and babyPath is "1". If the user then picks a new photo, imageView1 is hidden
        // again and only compressFile is sent. A record whose path is "" never sets the flag.
        if (imageView1.getVisibility() == View.VISIBLE && !eny.getPath().equals("")) {//原有图片已被删除时，发送参数babyPath=1
            map.put("babyPath", "1");
        }

        // compressFile is null unless a new photo was picked, so an unchanged photo sends no file.
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) {
            return;
        }
        // The delete request sends only the record id and ignores the form fields.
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
    public void EbAddSuccess(BaseEntity entity) {

    }

    @Override
    public void EbModifySuccess(final BaseEntity entity) {
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            // Same refresh event and type id as the add screen, so lists reload after an edit.
            EventBus.getDefault().post(new OnrefreshEvent1("3"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {
        // Handled the same way as EbModifySuccess.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("3"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {
        if (entity.getSuccess()) {
            // Only the first entry of the returned list is used.
            eny = entity.getData().getList().get(0);

            // An empty path means the record has no stored photo, so the add-photo button shows
            // instead.
            if (!entity.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                // Loads the stored photo from its path. A failed load shows a different
                // placeholder from the local preview.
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

            // The text fields are filled in both branches, after the photo state is decided.
            textView1.setText(entity.getData().getList().get(0).getRecordDate());
            editText1.setText(entity.getData().getList().get(0).getConsumption());
            editText2.setText(entity.getData().getList().get(0).getDescribe());

        } else {
            // On failure eny stays null, so button1 and button2 stay inactive.
            requestFailure(entity.getMessage());
        }
    }

    /**
     * 获取时间，精确到时分
     *
     * @param tv
     */
    public void getWheelDate(final TextView tv) {
        hideSoftInput();
        //确定时间日期
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);//设置起始时间
        // 时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Replaces the loaded recordDate text, which button1 reads back when saving.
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
            // As on the add screen, a chosen photo returns through onActivityResult under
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

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (selected.size() == 0) {
                return;
            }
            Uri uri = selected.get(0);
            try {
                File actualImage = FileUtil.from(_mActivity, uri);
                //图片压缩
                compressFile = new Compressor(_mActivity).compressToFile(actualImage);
                Glide.with(_mActivity).load(compressFile).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);

                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);

            } catch (IOException e) {
                e.printStackTrace();
                // On failure compressFile and the photo views are unchanged.
                Snackbar.make(getView(), "图片读取失败", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // When the preview is the stored photo, compressFile is null and only the display is
        // cleared. button1 then reports the removal through babyPath.
        Glide.clear(imageView2);
        if (compressFile != null) {
            compressFile.delete();
        }
        compressFile = null;

        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

}
