/*
 * Shows a form for one baby's record in one of three modes, taken from the "addOrEdit" int in the
 * fragment arguments: 0 adds a new record, 2 adds another baby under a momId passed in the
 * arguments, and 1 edits a record prefilled from a serialized BabyInfoListEntity. Picker dialogs
 * fill sex and birthday, and a posted PopPassValueEvent fills the service centre. A picked image
 * is compressed and uploaded through BbEditBabyInfoPresenter, and the path it returns is kept in
 * picPath. editDone checks the form, builds a string map for the current mode and hands it to the
 * presenter, and requestSuccess then leaves the screen. The mode flag, options, picPath, momId and
 * id are set by these callbacks and read when the form is submitted.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.BbEditBabyInfoContract;
import hvst.guojianquan.com.event.PopPassValueEvent;
import hvst.guojianquan.com.event.RefreshAddBabyCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.BbEditBabyInfoPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.BbEditBabyInfoRequest;
import hvst.guojianquan.com.request.entity.BabyInfoListEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.widget.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters. BbEditBabyInfoPresenter handles upload and submit and
 * reports back through requestSuccess and picUploadSuccess. AllBrowsePresenter receives one browse
 * request on entry, and its success callbacks here are empty.
 */
public class EditBabyInfoFragment extends BaseFragment implements BbEditBabyInfoContract.View,AllBrowseContract.View {

    /**
     * Passed to Matisse and matched in onActivityResult; results with any other request code are
     * ignored there.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.imageView1)
    CircleImageView header;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText3)
    EditText editText3;
    @BindView(R.id.editText4)
    EditText editText4;
    @BindView(R.id.editText5)
    EditText editText5;
    @BindView(R.id.editText6)
    EditText editText6;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    private BbEditBabyInfoPresenter presenter;
    private AllBrowsePresenter presenter1;
    private ImmersionBar immersionBar;
    /**
     * Cached from getArguments in onCreate; onEnterAnimationEnd reads the mode and entity from it,
     * and editDone reads momId from it.
     */
    private Bundle bundle;
    /**
     * Server path of the uploaded picture. It stays empty until picUploadSuccess runs, so a submit
     * without an upload sends an empty babyImage.
     */
    private String picPath = "";
    /**
     * Mode read from "addOrEdit", or -1 when the key is absent. editDone and requestSuccess branch
     * on it, and -1 matches none of their branches.
     */
    private int flag;
    /**
     * Stays 0 until a sex is picked or loaded in edit mode, and checkEmpty refuses to submit while
     * it is 0.
     */
    private int options;//1男 2女
    /**
     * Filled only in edit mode from the loaded entity, and sent back only by the edit submit.
     */
    private String momId;
    private String id;

    /**
     * The Bundle should carry "addOrEdit", plus "babyInfo" for edit mode or "momId" for
     * add-another mode.
     */
    public static EditBabyInfoFragment newInstance(Bundle bundle) {
        EditBabyInfoFragment fragment = new EditBabyInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the periods
        // while this fragment is resumed.
        MobclickAgent.onPageStart("编辑宝宝信息");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("编辑宝宝信息");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_edit_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_540));
        // Both presenters take this fragment as their view and are created anew each time the view
        // is created.
        presenter = new BbEditBabyInfoPresenter(new BbEditBabyInfoRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this,_mActivity),this);
        // Registered here and unregistered in onDestroyView, so PopPassValueEvent reaches this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, so the keyboard mode that linearLayout3
        // changes is replaced by this setup when the fragment shows again.
        immersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The mode is read here rather than in onCreate, so flag keeps its field default of 0
        // until the enter animation has ended.
        flag = bundle.getInt("addOrEdit", -1);
        if (flag == 1) {
            // Edit mode expects a BabyInfoListEntity under "babyInfo". Its image shows bb_img
            // while it loads and if the load fails.
            BabyInfoListEntity babyInfo = (BabyInfoListEntity) bundle.getSerializable("babyInfo");
            Glide.with(_mActivity)
                    .load(babyInfo.getBabyImage())
                    .asBitmap()
                    .error(R.mipmap.bb_img)
                    .placeholder(R.mipmap.bb_img)
                    .override(200, 200)
                    .centerCrop()
                    .into(header);
            editText1.setText(babyInfo.getMomName());
            editText2.setText(babyInfo.getBabyName());
            editText3.setText(babyInfo.getBabyTlWeek());
            editText4.setText(babyInfo.getBabyHeight());
            editText5.setText(babyInfo.getBabyWeight());
            editText6.setText(babyInfo.getBabyHeadSize());
            textView1.setText(babyInfo.getBabyBirthday());
            textView2.setText(babyInfo.getServiceCenterName());
            // options is parsed from the numeric sex string, so "2" gives 2. The label is set only
            // for "1" or "2"; for any other value textView3 is left as it was.
            options = Integer.parseInt(babyInfo.getBabySex());
            if ("1".equals(babyInfo.getBabySex())) {
                textView3.setText("男");
            } else if ("2".equals(babyInfo.getBabySex())) {
                textView3.setText("女");
            }
            momId = babyInfo.getMomId();
            id = babyInfo.getId();
            // Both branches send the same browse request and differ only in status: 3 in edit mode
            // and 2 otherwise. The success callbacks ignore the reply.
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "");
            map.put("sort", "2");
            map.put("status", "3");
            map.put("version", "1");
            presenter1.BrowseData(map);

        }else{
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "");
            map.put("sort", "2");
            map.put("status", "2");
            map.put("version", "1");
            presenter1.BrowseData(map);
        }
    }

    @OnClick(R.id.imageView1)
    public void uploadPic() {
        // The picker opens only when requestPermission returns true; otherwise the tap does
        // nothing further here.
        if (requestPermission()) {
            // At most one JPEG can be chosen, and camera capture is allowed. Captured photos go
            // through the given FileProvider authority, and the result comes back to
            // onActivityResult under REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen image is copied to a file, compressed, then uploaded. picPath changes only
        // later, in picUploadSuccess. An IOException is logged and reported to the user, and the
        // current picture is kept.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<Uri> selected = Matisse.obtainResult(data);
                // An empty selection returns without processing or uploading anything.
                if (selected.size() == 0) return;
                Uri uri = selected.get(0);
                try {
                    File file = FileUtil.from(_mActivity, uri);
                    Compressor compressor = new Compressor(_mActivity);
                    File newFile = compressor.compressToFile(file);
                    presenter.uploadFile(newFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    requestFailure("图片处理失败，请重试");
                }
            }
        }
    }

    @OnClick(R.id.linearLayout1)
    public void linearLayout1() {
        // The list order fixes the sex codes: getWheelValue maps index 0 to options 1 and index 1
        // to options 2.
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        getWheelValue(list, textView3);
    }

    @OnClick(R.id.linearLayout2)
    public void linearLayout2() {
        // The picker is bounded above by the current time, so a birthday can't be set in the
        // future.
        getWheelDate(textView1);
    }

    @OnClick(R.id.linearLayout3)
    public void linearLayout3() {
        // Sets the keyboard to pan mode before the address fragment opens; onSupportVisible runs
        // the normal setup again when this fragment returns.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // Opening the next fragment is done by posting StartBrotherEvent on the EventBus.
        // textView2 is filled later by onPopPassValueEvent.
        EventBus.getDefault().post(new StartBrotherEvent(ChooseAddressFragment.newInstance()));
    }

    @OnClick(R.id.submitBtn)
    public void editDone() {
        // Every required value must be present before anything is sent. The mother's name and the
        // picture are not checked, so either may be submitted empty.
        if (!checkEmpty()) {
            requestFailure(getString(R.string.msg_543));
            return;
        }

        // 0: add, 2: add another baby for an existing mother, 1: edit
        if (flag == 0 || flag == 2) {
            HashMap<String, String> map = new HashMap<>();
            if(flag == 0){
                // A brand-new record sends an empty momId, while add-another sends the momId taken
                // from the arguments.
                map.put("momId","");
            }else if(flag == 2){
                map.put("momId",bundle.getString("momId"));
            }
            // Only the add maps carry userId and cardNo from SharedUtil; the edit map identifies
            // the record by id and momId instead.
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("momName", editText1.getText().toString());
            map.put("cardNo",SharedUtil.getCardNo(_mActivity));
            map.put("babyName", editText2.getText().toString());
            // options + "" gives "1" or "2"; checkEmpty has already ruled out 0.
            map.put("babySex", options + "");
            map.put("babyBirthday", textView1.getText().toString());
            map.put("babyHeight", editText4.getText().toString());
            map.put("babyWeight", editText5.getText().toString());
            map.put("babyHeadSize", editText6.getText().toString());
            map.put("babyImage", picPath);
            map.put("serviceCenterName", textView2.getText().toString());
            map.put("babyTlWeek", editText3.getText().toString());
            presenter.submitAddInfo(map);
        } else if (flag == 1) {
            HashMap<String, String> map = new HashMap<>();
            map.put("momName", editText1.getText().toString());
            map.put("momId", momId);
            map.put("id", id);
            map.put("babyName", editText2.getText().toString());
            map.put("babySex", options + "");
            map.put("babyBirthday", textView1.getText().toString());
            map.put("babyHeight", editText4.getText().toString());
            map.put("babyWeight", editText5.getText().toString());
            map.put("babyHeadSize", editText6.getText().toString());
            map.put("babyImage", picPath);
            map.put("serviceCenterName", textView2.getText().toString());
            map.put("babyTlWeek", editText3.getText().toString());
            // This field is added on every edit submit, whether or not a picture was uploaded in
            // this session.
            map.put("babyImageUpdate", DateUtil.getNowDate());
            presenter.submitEditInfo(map);
        }
    }

    /**
     * Returns false at the first blank required value. For example, if name and birthday are
     * filled but no sex has been picked, options is 0, the result is false, and editDone shows
     * msg_543.
     */
    private boolean checkEmpty() {
        return !TextUtils.isEmpty(editText2.getText().toString()) &&
                !TextUtils.isEmpty(textView1.getText().toString()) &&
                options != 0 &&
                !TextUtils.isEmpty(editText4.getText().toString()) &&
                !TextUtils.isEmpty(editText5.getText().toString()) &&
                !TextUtils.isEmpty(editText6.getText().toString()) &&
                !TextUtils.isEmpty(textView2.getText().toString()) &&
                !TextUtils.isEmpty(editText3.getText().toString());
    }

    /**
     * Runs on the main thread because it writes to a view. Each PopPassValueEvent received while
     * registered overwrites the service-centre text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopPassValueEvent(PopPassValueEvent popPassValueEvent) {
        textView2.setText(popPassValueEvent.value);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // The toolbar back button and the system back do the same thing: stop the presenter, then
        // pop.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled after the manual pop.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As the view goes away, the soft keyboard is hidden, pan mode is set again, and the
        // EventBus registration made in onCreateView is removed.
        hideSoftInput();
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        // immersionBar stays null if onSupportVisible never ran, which is why it is checked before
        // destroy.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }


    /**
     * These three contract methods only forward to the BaseFragment versions.
     */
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
    public void requestSuccess(BaseEntity baseEntity) {
        // Add mode leaves only when getSuccess is true. Edit and add-another pop and post the
        // refresh event only when getSuccess is true. Otherwise the form stays and the server's
        // message is shown.
        if (flag == 0) {
            // On success, add mode replaces this fragment with NearlyPlanFragment instead of
            // returning to the previous screen.
            if(baseEntity.getSuccess()){
                startWithPop(NearlyPlanFragment.newInstance());
            }
        } else if (flag == 1 || flag == 2) {
            if (baseEntity.getSuccess()) {
                pop();
                // The refresh event is posted right after pop, on each successful edit or
                // add-another submit.
                EventBus.getDefault().post(new RefreshAddBabyCallBackEvent());
            }
        }
        if (!baseEntity.getSuccess()) {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void picUploadSuccess(UploadPicEntity uploadPicEntity) {
        // picPath keeps the relative value returned by the server. The preview prefixes a fixed
        // base for loading, while submits send the relative value.
        picPath = uploadPicEntity.getData();
        Glide.with(_mActivity)
                .load("https://images.example/appinspect/"+picPath)
                .asBitmap()
                .error(R.mipmap.bb_img)
                .placeholder(R.mipmap.bb_img)
                .override(200, 200)
                .centerCrop()
                .into(header);
    }

    /**
     * Only the year, month and day columns are shown, and cyclic columns wrap around. Calendar
     * months are zero-based, so the middle argument 0 selects the first month. The current time is
     * both preselected and the upper bound, and the chosen date is written to textView through
     * DateUtil.formatDate.
     */
    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        Calendar now = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(DateUtil.formatDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .isCyclic(true)
                .setDate(now)
                .setRangDate(startDate,now)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    /**
     * Left empty, so this form shows no empty-data notice.
     */
    @Override
    public void emptyNotice(int flag) {

    }

    /**
     * Only textView3 changes options, to the zero-based index plus one, so picking the second
     * entry gives 2. Any other TextView just receives the chosen string.
     */
    public void getWheelValue(final ArrayList<String> list, final TextView textView) {
        hideSoftInput();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (textView.getId() == R.id.textView3) {
                    options = options1 + 1;
                }
                textView.setText(list.get(options1));
            }
        })
                .setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        // Only one level of options is set, so option2 and options3 in the callback carry no
        // choice.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Both browse callbacks are empty, so the browse request sent on entry has no visible effect
     * on this form.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void BrowseDataSuccess(BaseEntity baseEntity) {

    }
}
