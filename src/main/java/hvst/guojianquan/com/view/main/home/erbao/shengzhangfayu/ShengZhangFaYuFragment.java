/*
 * Lets the user enter a baby's height, weight, note, record date and optional photo, checks them,
 * and submits them as a new growth record. The arguments given to newInstance are read in onCreate
 * and supply the birthday, babyId and optional flag used when saving. A date picker fills
 * textView1, and the Matisse picker plus Compressor fill compressFile. button1 then packs
 * everything into a map for AddModifyDeletePresenter.EbAdd. The presenter reports back through the
 * AddModifyDeleteContract.View callbacks, and EbAddSuccess decides where to go after a save.
 * ButterKnife binding in onCreateView must happen before any click handler or bound view field is
 * used.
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
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生长发育
 */
public class ShengZhangFaYuFragment extends BaseFragment implements AddModifyDeleteContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Fragment arguments, captured in onCreate; button1 reads "birthday" and "babyId" from them
     * and EbAddSuccess reads "flag", so onCreate must have run before either.
     */
    private Bundle bundle;

    @BindView(R.id.textView1)
    TextView textView1;
    private String riqi = null;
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
     * Request code passed to Matisse.forResult; onActivityResult ignores results that carry any
     * other code.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    private AddModifyDeletePresenter presenter;
    /**
     * Compressed copy of the chosen photo, or null when no photo was chosen or delete1 removed it;
     * button1 passes it to EbAdd as it stands.
     */
    private File compressFile;

    public static ShengZhangFaYuFragment newInstance(Bundle bundle) {
        ShengZhangFaYuFragment fragment = new ShengZhangFaYuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Paired with onPause so the analytics page span opens and closes under the same page name.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生长发育记录");
    }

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
        View attachToRoot = inflater.inflate(R.layout.fragment_shengzhangfayu, container, false);
        // Binding here fills every @BindView field and wires the @OnClick methods; the returned
        // binder is kept in unbinder for later release.
        unbinder = ButterKnife.bind(this, attachToRoot);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("生长发育记录");
        // This fragment is passed as the contract View, so the outcome of EbAdd arrives in the
        // callbacks below, such as EbAddSuccess and requestFailure.
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return attachToRoot;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, so the light status-bar text is reapplied
        // when the user returns from another screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // A fresh local Bundle, not the field; it carries a "flag" string to the NaoZListFragment
        // opened through a StartBrotherEvent.
        Bundle bundle = new Bundle();
        bundle.putString("flag", "生长发育");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        // The picked date is written into textView1, whose text button1 later sends as recordDate.
        getWheelDate(textView1);
    }

    @OnClick(R.id.button1)
    public void button1() {
        // The empty checks must come before the range checks below, because parseFloat throws on an
        // empty string.
        if (editText1.getText() == null || editText1.getText().toString().equals("")) {
            Snackbar.make(getView(), "请填写宝宝身高", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (editText2.getText() == null || editText2.getText().toString().equals("")) {
            Snackbar.make(getView(), "请填写宝宝体重", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Height must be from 1 to 140 inclusive. For example, "75" passes, while "0" and "141" are
        // rejected.
        if (!isNumber(editText1.getText().toString()) || !(Float.parseFloat(editText1.getText().toString()) >= 1 && Float.parseFloat(editText1.getText().toString()) <= 140)) {
            Snackbar.make(getView(), "亲，1-3岁的宝宝身高范围不能超出1-140cm喔", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Weight must be from 1 to 40 inclusive.
        if (!isNumber(editText2.getText().toString()) || !(Float.parseFloat(editText2.getText().toString()) >= 1 && Float.parseFloat(editText2.getText().toString()) <= 40)) {
            Snackbar.make(getView(), "亲，1-3岁的宝宝体重范围不能超出1-40kg喔", Snackbar.LENGTH_LONG).show();
            return;
        }

        // The birthday comes from the arguments. A compareDate result of 1 against the picked date
        // stops the save with a prompt, and any other result lets the shown date be stored as
        // recordDate.
        String stringExtra = bundle.getString("birthday");
        HashMap<String, String> stringHashMap = new HashMap<>();
        if (DateUtil.compareDate(textView1.getText().toString(), stringExtra) == 1) {
            Snackbar.make(getView(), "所选日期不能在宝宝生日之前呦", Snackbar.LENGTH_LONG).show();
            return;
        } else {
            stringHashMap.put("recordDate", textView1.getText().toString());
        }
        stringHashMap.put("babyId", bundle.getString("babyId"));
        // typeId "0" is sent with every record made here, and EbAddSuccess uses the same "0" in
        // the events it posts.
        stringHashMap.put("typeId", "0");
        stringHashMap.put("height", editText1.getText().toString());
        stringHashMap.put("weight", editText2.getText().toString());
        stringHashMap.put("describe", editText3.getText().toString());
        // compressFile is null when no photo was chosen, so the request may carry no image.
        presenter.EbAdd(compressFile, stringHashMap);
    }

    /** Also used by ShengZhangFaYuModifyFragment. */
    static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Handles the system back press the same way as the toolbar's left button, and returns
        // true so the press is consumed here.
        pop();
        return true;
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {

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
        // A reply whose getSuccess is false is passed to requestFailure with the entity's message,
        // and the screen stays open.
        if (entity.getSuccess()) {
            // When the arguments carry any "flag", this screen closes and a CzjlFragment opens
            // with typeId "0". Without a flag, an OnrefreshEvent1("0") is posted first and then
            // the screen closes.
            if (bundle.getString("flag") != null) {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                pop();
                Bundle bundle=new Bundle();
                bundle.putString("typeId","0");
                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
            } else {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                EventBus.getDefault().post(new OnrefreshEvent1("0"));
                pop();
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {

    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {

    }

    @Override
    public void emptyNotice(int noticeType) {

    }

    //时间加载
    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The range runs from 1 January 1900 (Calendar months start at 0) to the current moment.
        // The current moment is also the initial selection, so no future date can be picked.
        startDate.set(1900, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The text goes through DateUtil.formatDate1, so recordDate has whatever format
                // that method produces.
                textView.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .isCyclic(true)//是否循环滚动
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .build();
        pvTime.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when requestPermission returns true; otherwise the tap does
        // nothing here.
        if (requestPermission()) {
            // Single JPEG selection with camera capture enabled, using the app's file provider for
            // captured photos; the result comes back to onActivityResult under
            // REQUEST_CODE_CHOOSE.
            Matisse.from(ShengZhangFaYuFragment.this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null Intent are ignored, which leaves any
        // earlier photo and compressFile in place.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> onActivityResult = Matisse.obtainResult(data);
            if (onActivityResult.size() == 0)
                return;

            // Only the first URI is used, which matches maxSelectable(1).
            Uri path = onActivityResult.get(0);
            try {
                // If FileUtil.from or the compression throws an IOException, compressFile and the
                // views keep their previous state and a prompt asks for another picture.
                File fileImageThumb = FileUtil.from(_mActivity, path);
                compressFile = new Compressor(_mActivity)
                        .compressToFile(fileImageThumb);
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                // The picker icon is swapped for the preview and the delete button; delete1
                // reverses this swap.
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
        // Cancels any pending Glide load so that a late result cannot repaint the preview after it
        // is hidden.
        Glide.clear(imageView2);
        if (compressFile != null) {
            // The compressed file is removed from disk and the field is set to null, so the next
            // button1 call submits no image.
            compressFile.delete();
        }
        compressFile = null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
