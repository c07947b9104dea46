/*
 * Shows the avatar URL and nickname passed in the fragment arguments, and lets the user change
 * either one. Tapping the avatar row opens a picker for a single JPEG (gallery or camera). The
 * chosen image is copied to a file, compressed and uploaded through the presenter.
 * picUploadSuccess then reloads the avatar and posts a TouXiangEvent. Tapping the nickname row
 * opens NicknameFragment through a StartBrotherEvent. The NiChengEvent that NicknameFragment posts
 * back reaches onNiChengEvent, which works only while this fragment is registered, from
 * onCreateView to onDestroyView.
 */
package hvst.guojianquan.com.view.main.personal.mymodify;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PersonalContract;
import hvst.guojianquan.com.event.NiChengEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.TouXiangEvent;
import hvst.guojianquan.com.presenter.PersonalPresenter;
import hvst.guojianquan.com.request.PersonalRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.widget.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:个人信息 修改昵称 头像
 */

public class MymodifyFragment extends BaseFragment implements PersonalContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imageView1)
    CircleImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;

    /**
     * Created fresh in each onCreateView; it sends the upload and is stopped on back and destroyed
     * in onDestroy.
     */
    private PersonalContract.Presenter presenter;
    /**
     * Ties the picker's forResult call in pictureupload to the requestCode check in
     * onActivityResult; the two must stay equal.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Arguments captured in onCreate; expected to hold the "TouXiangUrl" and "NickName" strings
     * read in onCreateView and NicknameModification.
     */
    private Bundle bundle;

    public MymodifyFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle becomes the fragment arguments, so onCreate can read it back even after the
     * system recreates the fragment.
     */
    public static MymodifyFragment newInstance(Bundle bundle) {
        MymodifyFragment Fragment = new MymodifyFragment();
        Fragment.setArguments(bundle);
        return Fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_modify, container, false);

        // Binding must come before any bound view (titleTv, imageView1, textView1, mToolbar) is
        // used below.
        unbinder = ButterKnife.bind(this, rootView);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // This fragment serves both the request and the presenter, so results come back through
        // the PersonalContract.View callbacks such as picUploadSuccess.
        presenter = new PersonalPresenter(new PersonalRequest(this, _mActivity), this);
        // EventBus rejects registering the same subscriber twice, so each registration here is
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        titleTv.setText(getString(R.string.msg_420));
        // The image is decoded at 200x200 and center-cropped; personal_head is shown if the load
        // fails.
        Glide.with(_mActivity)
                .load(bundle.getString("TouXiangUrl"))
                .asBitmap()
                .error(R.mipmap.personal_head)
                .override(200, 200)
                .centerCrop()
                .into(imageView1);
        textView1.setText(bundle.getString("NickName"));//设置昵称
        return rootView;
    }

    /*修改昵称*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNiChengEvent(NiChengEvent event) {
        // Runs on the main thread because it updates a view; the value is the text
        // NicknameFragment just saved.
        textView1.setText(event.value);
    }

    @Override
    public void picUploadSuccess(UploadPicEntity entity) {
        // An empty or null URL leaves the current avatar in place and posts no event.
        if(!TextUtils.isEmpty(entity.getData())){
            Glide.with(_mActivity)
                    .load(entity.getData())
                    .asBitmap()
                    .error(R.mipmap.personal_head)
                    .override(200, 200)
                    .centerCrop()
                    .into(imageView1);
            // Passes the new avatar URL to any other subscriber of TouXiangEvent.
            EventBus.getDefault().post(new TouXiangEvent(entity.getData()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onDestroy stops onNiChengEvent from reaching textView1
        // after its view is gone.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period of this page is timed.
        MobclickAgent.onPageEnd("修改昵称头像");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改昵称头像");
    }


    //设置状态栏深色字体
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.LinearLayout1)
    public void pictureupload(){
        // The picker opens only when the base class's requestPermission returns true; otherwise
        // the tap does nothing here.
        if(requestPermission()){
            // One JPEG at most, with camera capture enabled, saved through the given file-provider
            // authority; the result comes back to onActivityResult.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true,"hvst.guojianquan.com.fileProvider"))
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
        // A cancelled picker, a different request code or a null intent is ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // An empty selection returns without uploading.
            if (mSelected.size() == 0) {
                return;
            }
            Uri uri = mSelected.get(0);
            try {
                // The URI is copied to a file and compressed before upload. An IOException is logged
                // and reported through requestFailure, and nothing is uploaded.
                File oldFile = FileUtil.from(_mActivity, uri);
                File newFile = new Compressor(_mActivity).compressToFile(oldFile);
                // The upload is tagged with the user name that SharedUtil has stored.
                presenter.uploadFile(newFile, SharedUtil.getUserName(_mActivity));
            } catch (IOException e) {
                e.printStackTrace();
                requestFailure("图片处理失败");
            }
        }
    }

    @OnClick(R.id.TableRow3)
    public void NicknameModification(){
        Bundle bundle1 = new Bundle();
        bundle1.putString("NickName", bundle.getString("NickName"));
        // The new fragment is not started here; StartBrotherEvent hands it to whichever subscriber
        // starts it.
        EventBus.getDefault().post(new StartBrotherEvent(NicknameFragment.newInstance(bundle1)));
    }

    @OnClick(R.id.left_iv)
    public void back() {
        // The toolbar back button and system back share this stop-then-pop order.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so it is not passed on.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed. ImmersionBar is destroyed here because
        // onSupportVisible initialises it for this fragment.
        presenter.stop();
        presenter.destroy();
        ImmersionBar.with(this).destroy();
    }

    /**
     * Callbacks of the shared PersonalContract.View that this screen does not use are left empty.
     */
    @Override
    public void AppBannerSuccess(AppBannerEntity appBannerEntity) {

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity qieZhuangTaiEntity) {

    }

    @Override
    public void MomAndBabyListSuccess(MomAndBabyListEntity momAndBabyListEntity) {

    }

    @Override
    public void NicknameModificationSuccess(NicknameModificationEntity nicknameModificationEntity) {

    }

    @Override
    public void ShangchengSuccess(ShangChengEntity shangChengEntity) {

    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity shangPinDjEntity) {

    }

    @Override
    public void getpersonalSuccess(PersonalEntity personalEntity) {

    }

    @Override
    public void numSuccess(NumEntity numEntity) {

    }

    @Override
    public void huiyuanSuccess(HuiyuanEntity huiyuanEntity) {

    }

    @Override
    public void requestFailure(String v) {
        super.requestFailure(v);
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
    public void emptyNotice(int id) {
        // Resolves the string resource and shows it the same way as a request failure.
        requestFailure(getString(id));
    }
}
