/*
 * Screen for writing a new post: the user enters a title and content, can pick or shoot one JPEG,
 * and submits. A chosen image is copied to a file, compressed and uploaded through the presenter;
 * the path the server returns is kept in picPath and later sent as the "smeta" field. The "flag"
 * argument (0 or 1) picks the content hint, the "term" value sent with the post, and the value of
 * the PopPassValueEvent posted after a successful submit. The listing fragment whose flag matches
 * that value shows a confirmation, and this screen then closes itself.
 */
package hvst.guojianquan.com.view.main.circle;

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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PublishTieContract;
import hvst.guojianquan.com.event.PopPassValueEvent;
import hvst.guojianquan.com.presenter.PublishTiePresenter;
import hvst.guojianquan.com.request.PublishTieRequest;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishTieFragment extends BaseFragment implements PublishTieContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.editText1)
    EditText publishTitle;
    @BindView(R.id.editText2)
    EditText publishContent;
    @BindView(R.id.imageView2)
    ImageView pic;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayoutPic;

    //参数 flag：0 对应 term 13，1 对应 term 14
    private Bundle bundle;
    private PublishTiePresenter presenter;
    /**
     * Identifies the picker result in onActivityResult; it must match the code passed to
     * forResult.
     */
    private static int REQUEST_CODE_CHOOSE = 108;
    /**
     * Empty until an upload succeeds, and reset to empty by delPic, so a post without an image
     * sends an empty "smeta".
     */
    private String picPath = "";

    public static PublishTieFragment newInstance(Bundle bundle) {
        PublishTieFragment fragment = new PublishTieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period is counted as one page view.
        MobclickAgent.onPageEnd("发帖");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("发帖");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_publish_tie, container, false);
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_225));
        rightTv.setText(getString(R.string.msg_227));
        rightTv.setTextColor(getResources().getColor(R.color.diy_purple));
        rightTv.setVisibility(View.VISIBLE);

        // A flag other than 0 or 1 leaves the layout's default hint.
        if (bundle.getInt("flag") == 0)
            publishContent.setHint(getString(R.string.msg_589));
        else if (bundle.getInt("flag") == 1)
            publishContent.setHint(getString(R.string.msg_228));
        presenter = new PublishTiePresenter(new PublishTieRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 选择图片
     */
    @OnClick(R.id.imageView1)
    public void photo() {

        // Opens the picker only when requestPermission() returns true; otherwise nothing happens
        // on this click.
        if (requestPermission()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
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

        // Ignores results from other requests, cancelled picks, a null intent and an empty
        // selection.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() == 0) {
                return;
            }

            // maxSelectable(1) means at most one Uri comes back, so only the first one is used.
            Uri selectedImageUri = mSelected.get(0);

            try {
                File file = FileUtil.from(_mActivity, selectedImageUri);
                Compressor compressor = new Compressor(_mActivity);
                File newFile = compressor.compressToFile(file);
                // The compressed copy is uploaded, not the original; picUploadSuccess gets the
                // server's answer.
                presenter.uploadFile(newFile);
            } catch (IOException e) {
                e.printStackTrace();
                // Copy or compression failures are reported through the same message path as
                // request errors, and no upload starts.
                requestFailure("图片处理失败");
            }

        }
    }

    @OnClick(R.id.del)
    public void delPic() {
        picPath = "";
        // Clears the preview so a later upload does not briefly show the removed image.
        pic.setImageResource(0);
        frameLayoutPic.setVisibility(View.GONE);
    }

    @OnClick(R.id.right_tv)
    public void publish() {
        if (checkEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("post_title", publishTitle.getText().toString());
            map.put("post_content", publishContent.getText().toString());
            // picPath is the server path from the last successful upload, or empty if none.
            map.put("smeta", picPath);
            map.put("cardId", SharedUtil.getCardNo(_mActivity));
            // Maps flag 0 to term "13" and flag 1 to term "14"; any other flag sends no term key.
            if (bundle.getInt("flag") == 0)
                map.put("term", "13");
            else if (bundle.getInt("flag") == 1)
                map.put("term", "14");
            presenter.submitEditInfo(map);
        }
    }

    private boolean checkEmpty() {
        boolean flag = false;
        // Checks the title first, so when both fields are empty only the title message is shown.
        if (TextUtils.isEmpty(publishTitle.getText().toString())) {
            requestFailure("请填写标题");
        } else if (TextUtils.isEmpty(publishContent.getText().toString())) {
            requestFailure("请填写内容");
        } else
            flag = true;
        return flag;
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Stops the presenter's pending work before leaving, so callbacks do not reach a closed
        // screen.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true tells the host that this fragment has handled the back press.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop comes before destroy, the same order as when leaving by back.
        presenter.stop();
        presenter.destroy();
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
    public void requestSuccess(BaseEntity entity) {
        // On a failed submit the screen stays open with the entered text.
        if (entity.getSuccess()) {
            // The posted value equals the term sent with the post, which lets the listing fragment
            // with that flag handle and cancel it.
            if (bundle.getInt("flag") == 0)
                EventBus.getDefault().post(new PopPassValueEvent("13"));
            else if (bundle.getInt("flag") == 1)
                EventBus.getDefault().post(new PopPassValueEvent("14"));

            pop();
        }
    }

    @Override
    public void picUploadSuccess(UploadPicEntity entity) {
        // The stored value is a relative path; the host is added only to load the preview.
        picPath = entity.getData();
        Glide.with(_mActivity).load("http://ceshi.app-server.example/" + picPath).asBitmap()
                .error(R.color.diy_main_bg)
                .placeholder(R.color.diy_main_bg)
                .override(200, 200)
                .centerCrop()
                .into(pic);
        // Shows the preview frame that delPic hides.
        frameLayoutPic.setVisibility(View.VISIBLE);
    }
}
