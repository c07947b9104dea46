/*
 * Screen for adding a free-form record to a baby's log. The user picks a date and time into
 * textView1, types a description, and may attach one JPEG that is compressed and previewed.
 * button1 sends these through AddModifyDeletePresenter as an add with typeId 9. EbAddSuccess,
 * called back through the AddModifyDeleteContract.View interface, then posts a refresh event for
 * that type and closes the screen. compressFile is the state shared between picking, deleting and
 * saving the picture, and other buttons open sibling screens by posting StartBrotherEvent on
 * EventBus.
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

public class SuiYiJiFragment extends BaseFragment implements AddModifyDeleteContract.View {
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
     * Created in onCreateView with this fragment as its view; button1 relies on it being set.
     */
    private AddModifyDeletePresenter presenter;
    /**
     * Arguments from newInstance; button1 reads babyId and ChaKanQbList forwards the whole bundle,
     * so both expect the arguments to be set.
     */
    private Bundle bundle;
    private String riqi = null;
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed picture to upload; it is null until a picture is chosen and again after delete1,
     * and in that case button1 passes null to EbAdd.
     */
    private File compressFile;

    public static SuiYiJiFragment newInstance(Bundle args) {
        SuiYiJiFragment fragment = new SuiYiJiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same name string, so each visible period counts as one page
        // view; onPause must stay in step with this.
        MobclickAgent.onPageStart("随意记");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("随意记");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_suiyiji, container, false);
        // Binding must come before the lines below, which use mToolbar and titleTv; the returned
        // unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("随意记");

        // The request is given this fragment and the hosting activity, and the presenter reports
        // back through the contract callbacks below.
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
        Bundle mBundle = new Bundle();
        // The flag tells NaoZListFragment which record type it is opened for, using the same name
        // as this page's title.
        mBundle.putString("flag","随意记");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(mBundle)));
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
        HashMap<String, String> map = new HashMap<>();
        // recordDate is the text the picker wrote, or whatever textView1 shows if no date was
        // picked; typeId 9 must match the value posted in OnrefreshEvent1 on success.
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", bundle.getString("babyId"));
        map.put("typeId", "9");
        map.put("describe", editText1.getText().toString());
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
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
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
        // A response with success false goes to requestFailure with the server message, and the
        // screen stays open.
        if (baseEntity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            // The refresh event carries the same type id as the add request, so listeners can
            // reload just that list before this screen is popped.
            EventBus.getDefault().post(new OnrefreshEvent1("9"));
            pop();
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void EbModifySuccess(BaseEntity baseEntity) {

    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity getErBaoDatailsByIdEntity) {

    }

    @Override
    public void emptyNotice(int page) {

    }


    public void getWheelDate(final TextView KS_TV) {
        // The keyboard is hidden first so it does not cover the wheel picker.
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this is 1 January 1900; with selectedDate as the
        // upper bound, only times from then up to now can be chosen, and the wheel opens on now.
        startDate.set(1900, 0, 1);
        // setType shows the year, month, day, hour and minute wheels and hides seconds; the chosen
        // Date is formatted by DateUtil.formatDate1 into the given TextView.
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                KS_TV.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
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
        // The gallery opens only when requestPermission returns true; otherwise this tap does
        // nothing.
        if(requestPermission()) {
            // maxSelectable(1) and the capture option mean onActivityResult gets at most one JPEG,
            // either from the gallery or from the camera, stored through the given file provider
            // authority.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true) // true:选中后显示数字;false:选中后显示对号
                    .maxSelectable(1) // 可选的最大数
                    .capture(true) //是否提供拍照功能
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))// 存储到哪里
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
        // Results for other request codes, cancelled picks and missing data are ignored; an empty
        // selection list also returns early.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() == 0) return;
            Uri uri = mSelected.get(0);
            try {
                // The Uri is turned into a File and then compressed; if either step throws,
                // compressFile keeps its previous value and a Snackbar reports the failure.
                File file = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity).compressToFile(file);
                Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView2);
                // Showing the preview and delete button while hiding the add image switches the
                // area to its picked state; delete1 reverses these three settings.
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.delete1)
    public void delete1() {
        // Glide.clear cancels any pending load into the preview before the compressed file is
        // deleted from disk and the field is reset, so a later save sends no picture.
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
