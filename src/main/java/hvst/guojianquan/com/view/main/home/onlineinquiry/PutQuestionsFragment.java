/*
 * Screen for writing a question to a doctor, or a follow-up to an earlier one, with up to three
 * attached JPEG images. The "cx" argument read in onCreate sets the mode in onCreateView: "0"
 * fills the doctor card from a FindDoctorEntity, "2" fills it from a HotIssuesEntity, and any
 * other value hides the card and shows button1 for a follow-up. Images chosen through Matisse are
 * compressed into the shared files list, which photo() mirrors into three thumbnail slots and the
 * delete handlers shrink again. tijiao and Zwtijiao send the text and that list through the
 * TiWenContract.Presenter, whose result comes back through tiwenSuccess. The presenter is stopped
 * on back and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.TiWenContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.TiWenPresenter;
import hvst.guojianquan.com.request.TiWenRequest;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.request.entity.PhotoEntity;
import hvst.guojianquan.com.request.entity.QuTiWenEntity;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the TiWenContract.View, so the presenter reports progress, failures and the submit
 * result back through the overridden callbacks below.
 */
public class PutQuestionsFragment extends BaseFragment implements TiWenContract.View {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are valid only after that
     * call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.imageView1)
    CircleImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.expandText)
    ExpandableTextView expandText;
    /**
     * Three thumbnail slots, each with its delete button. imageView3, imageView4 and imageView5
     * show files at index 0, 1 and 2.
     */
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.delete5)
    ImageView delete5;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.button1)
    Button button1;
    /**
     * ttv1, view1 to view3 and frameLayout1 are hidden in follow-up mode.
     */
    @BindView(R.id.ttv1)
    TextView ttv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    private ImmersionBar immersionBar;
    /**
     * Arguments captured in onCreate. onCreateView and both submit handlers read "cx" from it, and
     * Zwtijiao also reads "doctorId" and "parentId", so it must be non-null with "cx" set.
     */
    private Bundle bundle;
    /**
     * Doctor record for mode "0", read from the "data" key; it is set only in that mode.
     */
    private FindDoctorEntity data;
    /**
     * Doctor record for mode "2", read from the "dataRm" key; it is set only in that mode.
     */
    private HotIssuesEntity dataRm;
    private TiWenContract.Presenter presenter;
    /**
     * Compressed image files to attach, in display order. tjtp's checks keep the list at three
     * entries or fewer.
     */
    private List<File> files;
    /**
     * Request code that ties the Matisse result in onActivityResult to the picker launched by
     * tjtp.
     */
    private static int REQUEST_CODE_CHOOSE = 101;

    /**
     * Attaches the caller's bundle as the fragment arguments, so it is restored with the fragment
     * and reaches onCreate through getArguments.
     */
    public static PutQuestionsFragment newInstance(Bundle bundle) {

        PutQuestionsFragment fragment = new PutQuestionsFragment();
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
        View view = inflater.inflate(R.layout.fragment_putquestions, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Shifts the toolbar clear of the status bar, to match the immersive bar set up in
        // onSupportVisible.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // The presenter and the file list are created once per view, so each new view starts with
        // no attachments.
        presenter = new TiWenPresenter(new TiWenRequest(this, _mActivity), this);
        files = new ArrayList<>();
        String cx = bundle.getString("cx");
        // "0" and "2" both show the submit action in right_tv and a doctor card, but they read
        // different entity types with different getters.
        if (bundle.getString("cx").equals("0")) {
            titleTv.setText("问医生");
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText("提交");
            data = (FindDoctorEntity) bundle.getSerializable("data");
            textView1.setText(data.getNAME());
            textView2.setText(data.getDEPARTMENT_NAME());
            textView3.setText(data.getBUSINESS_NAME());
            textView4.setText(data.getHOSPITAL_NAME());
            textView5.setText("问诊量 " + data.getCounts());
            expandText.setText(data.getRemark());
            // The avatar is decoded at 200x200 and falls back to personal_head if the load fails.
            Glide.with(_mActivity).load(data.getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView1);
        } else if(bundle.getString("cx").equals("2")) {
            titleTv.setText("问医生");
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText("提交");
            dataRm = (HotIssuesEntity) bundle.getSerializable("dataRm");
            textView1.setText(dataRm.getName());
            textView2.setText(dataRm.getDepartmentName());
            textView3.setText(dataRm.getBusinessName());
            textView4.setText(dataRm.getHospitalName());
            textView5.setText("问诊量 " + dataRm.getCounts());
            expandText.setText(dataRm.getRemark());
            Glide.with(_mActivity).load(dataRm.getImagePath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView1);
        }else{
            titleTv.setText("追问");
            frameLayout1.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            ttv1.setVisibility(View.GONE);
            expandText.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
        }




        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar is set up again each time the fragment becomes visible. keyboardEnable
        // asks the bar library to handle the soft keyboard while editText1 is being typed in.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true);
        immersionBar.init();
    }

    @OnClick(R.id.right_tv)
    public void tijiao() {
        HashMap<String, String> params = new HashMap<>();
        String doctorId = bundle.getString("cx").equals("2") ? dataRm.getDoctorId() : data.getID();
        String parentId = "";
        String problemContent = editText1.getText().toString();
        String createBy = SharedUtil.getID(_mActivity);
        if (!TextUtils.isEmpty(problemContent)){
            params.put("doctorId", doctorId);
            params.put("parentId", parentId);
            params.put("problemContent", problemContent);
            params.put("createBy", createBy);
            // files is passed as is, so every image still attached goes with the text; when
            // nothing is attached the list is empty.
            presenter.tiwen(files, params);
        }else {
            Snackbar.make(getView(), "请填写问题", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button1)
    public void Zwtijiao() {
        HashMap<String, String> params = new HashMap<>();
        String doctorId = bundle.getString("doctorId");
        String parentId = bundle.getString("parentId");
        String problemContent = editText1.getText().toString();
        String createBy = SharedUtil.getID(_mActivity);
        if (!TextUtils.isEmpty(problemContent)){
            params.put("doctorId", doctorId);
            params.put("parentId", parentId);
            params.put("problemContent", problemContent);
            params.put("createBy", createBy);
            presenter.tiwen(files, params);
        }else {
            Snackbar.make(getView(), "请填写追问", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.imageView2)
    public void tjtp() {


        if (files.size() >= 3) {
            Snackbar.make(getView(), "最多添加3张图片", Snackbar.LENGTH_LONG).show();
        } else {
            if (requestPermission()) {
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG))  //设置只显示图片格式
                        .countable(true)  //显示选定的数字
                        .maxSelectable(3 - files.size())    //设置选择个数
                        .capture(true) //是否显示拍摄图片
                        .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .theme(R.style.Matisse_Dracula)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for REQUEST_CODE_CHOOSE is handled; a cancel or another request
        // code leaves files untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) { //选择图片回调
            if (data != null) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() == 0) {  //没有图片直接推出

                } else {
                    // Results are collected in a temporary list first, so files grows only by the
                    // images that converted.
                    List<File> file1 = new ArrayList<>();
                    // FileUtil copies each Uri to a File, which is then compressed. A Uri whose
                    // copy or compression throws IOException is skipped, so fewer files than were
                    // picked can be added.
                    for (int i = 0; i < uris.size(); i++) {
                        Uri Uri = uris.get(i);
                        File file = null;
                        try {
                            file = FileUtil.from(_mActivity, Uri);
                            file1.add(new Compressor(_mActivity).compressToFile(file));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    files.addAll(file1);
                    // photo() redraws all three slots from the whole list, not only the new
                    // images.
                    photo(files);
                }
            }
        }
    }

    /**
     * Redraws the slots from the list size. Each slot below the size shows its file and the rest
     * are hidden; for example, two files show imageView3 and imageView4 and hide imageView5. A
     * list longer than three changes no slot and only shows the limit message.
     */
    public void photo(List<File> aFiles) {
        if (aFiles.size() == 0) {
            imageView3.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            imageView5.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
        } else if (aFiles.size() == 1) {
            Glide.with(_mActivity).load(aFiles.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            imageView5.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
        } else if (aFiles.size() == 2) {
            Glide.with(_mActivity).load(aFiles.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(aFiles.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            imageView5.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
        } else if (aFiles.size() == 3) {
            Glide.with(_mActivity).load(aFiles.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(aFiles.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(aFiles.get(2)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().override(200, 200).into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
        } else {
            Snackbar.make(getView(), "最多添加3张图片", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.delete3)
    public void delete3() {
        Glide.clear(imageView3);
        files.remove(0);
        photo(files);
    }

    @OnClick(R.id.delete4)
    public void delete4() {
        Glide.clear(imageView4);
        files.remove(1);
        photo(files);
    }

    @OnClick(R.id.delete5)
    public void delete5() {
        Glide.clear(imageView5);
        files.remove(2);
        photo(files);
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
    public void tiwenSuccess(PhotoEntity photoEntity) {
        if (photoEntity.getSuccess()){
            EventBus.getDefault().post(new StartBrotherEvent(TiJiaoSuccessFragment.newInstance()));
            files.clear();
        }else{
            requestFailure(photoEntity.getMessage());
        }
    }

    @Override
    public void qutiwenSuccess(QuTiWenEntity quTiWenEntity) {

    }

    @Override
    public void emptyNotice(int rid) {
        requestFailure(getString(rid));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }



}
