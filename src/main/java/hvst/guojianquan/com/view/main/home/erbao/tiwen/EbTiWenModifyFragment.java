/*
 * Screen for editing or deleting one existing body-temperature entry. After the enter animation
 * ends, it requests the entry by the "dataId" argument. getErBaoDatailsByIdSuccess then fills the
 * date, temperature, note and picture views from the first list item and keeps that item in eny.
 * button1 sends the edited values with the entry's id and babyId through EbModify, and button2
 * sends the id through EbDelete. Both success callbacks post OnrefreshEvent1 with "6" and close
 * the screen. Picture picking, compression, removal and the date picker follow the same steps as
 * the add screen.
 */
package hvst.guojianquan.com.view.main.home.erbao.tiwen;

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

//体温修改
public class EbTiWenModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    private AddModifyDeletePresenter presenter;

    /**
     * Passed to Matisse and checked in onActivityResult, so other activity results are ignored.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    private String riqi = null;
    /**
     * Fragment arguments. Only "dataId" is read for loading; babyId for saving comes from eny.
     * ChaKanQbList forwards the whole bundle.
     */
    private Bundle bundle;
    /**
     * First entry of the details response. It is null until that response arrives, and button1 and
     * button2 read it, so they do nothing until the load has finished.
     */
    private GetErBaoDatailsByIdEntity eny;
    /**
     * Compressed copy of a newly picked photo, or null when none was picked on this screen. A
     * picture loaded from the server lives only in imageView2 and in eny's path, never here.
     */
    private File compressFile;

    public static EbTiWenModifyFragment newInstance(Bundle bundle) {
        EbTiWenModifyFragment fragment = new EbTiWenModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page name must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("体温修改删除");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体温修改删除");
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebtiwenmodify, container, false);
        // Binding must come before mToolbar and titleTv are used on the next lines.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("体温记录");
        // Results from loading, modifying and deleting all return through the
        // AddModifyDeleteContract.View callbacks below.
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
        // Loading starts only after the enter animation has finished. The answer arrives in
        // getErBaoDatailsByIdSuccess.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // This new local bundle shadows the field, so NaoZListFragment receives only flag "体温".
        Bundle bundle = new Bundle();
        bundle.putString("flag", "体温");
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
        // Both id and babyId come from eny, so there is nothing to send without it.
        if (eny == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Values are sent as shown and not validated; empty inputs become empty strings.
        map.put("id", eny.getDataId());
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", eny.getBabyId());
        map.put("typeId", "6");
        map.put("temperature", editText1.getText().toString());
        map.put("describe", editText2.getText().toString());
        //原有图片已被删除
        if (imageView1.getVisibility() == View.VISIBLE && !eny.getPath().equals("")) {
            // Added only when the record had a server picture and the add target is visible again,
            // which happens after delete1. Example: the loaded path is "a.jpg", the user taps
            // delete1 and saves without a new picture, so the map carries babyPath "1" and
            // compressFile is null. If a new picture was picked, imageView1 is hidden and the flag
            // is left out.
            map.put("babyPath", "1");
        }
        // compressFile is null unless a new picture was picked, so an unchanged picture goes out
        // with no file.
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) {
            return;
        }
        // Deletes by the loaded entry's id, with no confirmation step here.
        presenter.EbDelete(eny.getDataId());
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled once pop has run.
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
    public void emptyNotice(int jiazai) {

    }

    /**
     * This screen never calls EbAdd, so the callback is empty.
     */
    @Override
    public void EbAddSuccess(BaseEntity eny) {

    }

    @Override
    public void EbModifySuccess(BaseEntity eny) {
        // On success, the same refresh event as the add screen is posted with "6" and the screen
        // closes. On failure, it stays open with the entered values.
        if (eny.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("6"));
            pop();
        } else {
            requestFailure(eny.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity eny) {
        // Same handling as EbModifySuccess, with a different success message.
        if (eny.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("6"));
            pop();
        } else {
            requestFailure(eny.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity eny) {
        // The parameter shadows the field eny. this.eny gets only the first list item, and the
        // rest of the method reads that same item again from the response.
        if (eny.getSuccess()) {
            this.eny = eny.getData().getList().get(0);

            // A non-empty path puts the screen into the preview state with the server picture,
            // using tiezimorentu if loading fails. An empty path shows the add target. button1
            // later checks this same path to decide on babyPath.
            if (!eny.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(eny.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(imageView2);
            } else {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }

            // The loaded values fill the editable views, so saving without changes sends them back
            // unchanged.
            textView1.setText(eny.getData().getList().get(0).getRecordDate());
            editText1.setText(eny.getData().getList().get(0).getTemperature());
            editText2.setText(eny.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(eny.getMessage());
        }
    }

    /**
     * Wheel picker for year through minute, from 1 January 1900 to the current moment. The
     * confirmed date is written into textView by DateUtil.formatDate1, and button1 sends it as
     * recordDate.
     */
    public void getWheelDate(final TextView textView) {
        //隐藏软键盘
        hideSoftInput();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        //系统时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar的月份是从0-11,要设置10月,则要setDate(9)
        startDate.set(1900, 0, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.formatDate1(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)//是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY);
        pvTime.build().show();

    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when requestPermission returns true.
        if (requestPermission()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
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
        // Other request codes, cancelled picks and null data leave the current picture as it is.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() == 0) {
                return;
            }
            Uri uri = mSelected.get(0);
            try {
                File oldPhotoFile = FileUtil.from(_mActivity, uri);
                // Replaces compressFile with the new compressed copy. Since imageView1 becomes
                // hidden, button1 will not add babyPath.
                compressFile = new Compressor(_mActivity).compressToFile(oldPhotoFile);
                Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView2);

                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                // compressToFile threw before the assignment, so compressFile and the views stay
                // as they were.
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }
    }


    @OnClick(R.id.delete1)
    public void delete1() {
        // Serves both a newly picked picture and the loaded server picture. In the second case
        // compressFile is already null and only the views change, and button1 reads that
        // visibility as removal of the original.
        Glide.clear(imageView2);
        if (compressFile != null) {
            compressFile.delete();
        }
        compressFile = null;

        // Back to the add state. button1 checks the visibility of imageView1.
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

}
