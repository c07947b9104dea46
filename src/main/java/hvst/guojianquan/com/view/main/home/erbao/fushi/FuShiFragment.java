/*
 * Shows a form that saves one record for a baby: a date from a wheel picker, free text and at most
 * one JPEG photo. Tapping the photo slot opens the Matisse picker; onActivityResult copies and
 * compresses the chosen image into compressFile and shows a preview, and delete1 discards it.
 * button1 sends the date, the text, babyId from the fragment arguments and compressFile to
 * AddModifyDeletePresenter.EbAdd. EbAddSuccess then posts a refresh event and closes the page, or
 * shows the server message. Other buttons open NaoZListFragment or EbQbListFragment through a
 * StartBrotherEvent.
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

/**
 * 辅食记录
 */

public class FuShiFragment extends BaseFragment implements AddModifyDeleteContract.View {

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
     * Request code passed to Matisse.forResult and checked in onActivityResult to recognise the
     * picker's result.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * The arguments given to newInstance; button1 reads babyId from them and ChaKanQbList forwards
     * them unchanged.
     */
    private Bundle bundle;

    /**
     * Compressed copy of the chosen photo, or null when none was chosen or delete1 removed it;
     * button1 passes it to EbAdd as it is.
     */
    private File compressFile;
    private AddModifyDeletePresenter presenter;
    private String riqi = null;

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled here after pop, so it is not passed on.
        pop();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the period this
        // page is resumed; both calls use the same page name.
        MobclickAgent.onPageStart("辅食记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("辅食记录");
    }

    /**
     * 使用 newInstance()的方式来构造 Fragment
     */
    public static FuShiFragment newInstance(Bundle bundle) {
        FuShiFragment fragment = new FuShiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fushi, container, false);
        // The Unbinder goes into the inherited unbinder field; the bound view fields are valid
        // only until it is unbound.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("辅食记录");
        // The request gets this fragment and the activity, and the presenter reports results back
        // through the AddModifyDeleteContract.View callbacks below.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied every time the fragment becomes visible, not only once, with light (non-dark)
        // status bar text.
        ImmersionBar.with(this)
                .statusBarDarkFont(false).init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle bundle1 = new Bundle();
        // The flag passes the same label as the page title to the opened list.
        bundle1.putString("flag", "辅食");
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
        final HashMap<String, String> hashMap = new HashMap<>();
        // recordDate is the text as displayed: either what DateUtil.formatDate1 produced from the
        // picker, or the layout's initial text if no date was picked.
        hashMap.put("recordDate", textView1.getText().toString());
        hashMap.put("babyId", bundle.getString("babyId"));
        // typeId 8 matches the value posted in OnrefreshEvent1 after a successful save.
        hashMap.put("typeId", "8");
        hashMap.put("describe", editText1.getText().toString());
        presenter.EbAdd(compressFile, hashMap);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Left empty: this page only adds records, so the detail, modify, delete and empty callbacks
     * of the shared contract do nothing.
     */
    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity getErBaoDatailsByIdEntity) {

    }

    @Override
    public void EbAddSuccess(BaseEntity baseEntity) {
        // On success the snackbar is shown, listeners are told to refresh type 8, and then pop
        // closes the page. On failure the server message goes to requestFailure and the page stays
        // open.
        if (baseEntity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("8"));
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

    @Override
    public void emptyNotice(int i) {

    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);

    }

    public void getWheelDate(TextView textView) {
        //时间选择器
        hideSoftInput();
        // The selectable range runs from 1 January 1900 (Calendar months start at 0) to the moment
        // the picker opens, and the wheels start at that same moment.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written straight into the given TextView, which button1 later
                // reads.
                String s = DateUtil.formatDate1(date);
                textView.setText(s);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)

                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when the inherited requestPermission returns true; otherwise the
        // tap does nothing here.
        if (requestPermission()) {
            // Limits the choice to one JPEG and allows taking a new photo, whose file is shared
            // through the named FileProvider authority.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))// 选择 mime 的类型
                    .countable(true) //是否显示序号
                    .maxSelectable(1) //设置最大选择数量
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横竖屏
                    .theme(R.style.Matisse_Dracula)//设置主题
                    .thumbnailScale(1.0f)//图片缩略比
                    .imageEngine(new GlideEngine())//图片加载引擎
                    .forResult(REQUEST_CODE_CHOOSE); //请求码
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, cancelled picks and a missing Intent are all ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> selectImages = Matisse.obtainResult(data);//返回选择的图片的集合(URI)
            if (selectImages.size() == 0) {
                return;
            }
            // Only the first URI is used, which matches maxSelectable(1).
            Uri uri = selectImages.get(0);
            try {
                // The URI is first copied to a local File, then the compressed copy replaces
                // compressFile; if either step throws, compressFile keeps its previous value and a
                // snackbar asks for another pick.
                File file = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity)
                        .compressToFile(file);
                // The preview is shown in imageView2, with personal_head as the fallback image if
                // loading fails.
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                // Swaps the add button for the preview and the delete button; delete1 reverses
                // these three changes.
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
        // Cancels any pending Glide load first, so a late load cannot put the removed image back
        // into imageView2.
        Glide.clear(imageView2);
        if (compressFile != null) {
            // Deletes the compressed copy from storage, and the field is then cleared, so a later
            // button1 sends no file.
            compressFile.delete();
        }
        compressFile = null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }



}
