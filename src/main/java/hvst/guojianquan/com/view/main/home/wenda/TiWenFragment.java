/*
 * Screen for composing a question tied to the "doctorId" in the arguments. After the enter
 * animation the presenter is asked for that record, and qutiwenSuccess shows its picture, name,
 * department and getPositional text. The user types text with a 1000-character counter, switches
 * the kai/guan toggle that sets flag, and adds up to three JPEG images through Matisse;
 * onActivityResult compresses them into files, and photo mirrors files into three image slots with
 * delete buttons. button1 sends files plus a field map to the presenter, and tiwenSuccess closes
 * the screen and posts an event carrying a TiJiaoCgFragment.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import hvst.guojianquan.com.request.entity.PhotoEntity;
import hvst.guojianquan.com.request.entity.QuTiWenEntity;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.widget.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用：热门--提问
 */

public class TiWenFragment extends BaseFragment implements TiWenContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.imageView1)
    CircleImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;


    @BindView(R.id.kai)
    ImageView kai;

    @BindView(R.id.guan)
    ImageView guan;

    @BindView(R.id.editText1)
    EditText editText1;

    @BindView(R.id.tv)
    TextView tv;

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


    /**
     * Request code passed to Matisse and matched in onActivityResult.
     */
    private static int REQUEST_CODE_CHOOSE = 101;

    /**
     * Compressed images in slot order: index 0, 1 and 2 feed imageView3, imageView4 and
     * imageView5; created in onCreateView.
     */
    private List<File> files;
    /**
     * Arguments given to newInstance; must be non-null and hold "doctorId", which
     * onEnterAnimationEnd and button1 read.
     */
    private Bundle bundle;

    private TiWenContract.Presenter presenter;
    private ImmersionBar immersionBar;
    /**
     * Set and cleared only by editTextDetailChange.
     */
    private boolean isMaxCount;

    /**
     * Sent as the "secret" field: "0" at start and after kai is tapped, "1" after guan is tapped.
     */
    private String flag = "0";


    public static TiWenFragment newInstance(Bundle bundle) {

        TiWenFragment fragment = new TiWenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_putquestions, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("提问");
        presenter = new TiWenPresenter(new TiWenRequest(this, _mActivity), this);
        files = new ArrayList<>();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.qutiwen(bundle.getString("doctorId"));

    }

    @OnTextChanged(value = R.id.editText1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        int len = editable.length();
        // The counter shows the current length over 1000, e.g. 37 characters gives "37/1000".
        tv.setText(len + "/1000");

        // Reaching 999 sets isMaxCount and the next character, reaching 1000, clears it; deleting
        // back down to 999 sets it again.
        if (len == 999) {
            isMaxCount = true;
        }
        if (len == 1000 && isMaxCount) {
            isMaxCount = false;
        }

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Kept in a field so onDestroyView can release it; keyboardEnable asks ImmersionBar to
        // adjust the layout for the soft keyboard.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true);
        immersionBar.init();

    }

    @OnClick(R.id.kai)
    public void kai() {
        // kai and guan act as one toggle: tapping either hides it, shows the other and sets flag.
        kai.setVisibility(View.GONE);
        guan.setVisibility(View.VISIBLE);

        flag = "0";

    }

    @OnClick(R.id.guan)
    public void guan() {
        kai.setVisibility(View.VISIBLE);
        guan.setVisibility(View.GONE);

        flag = "1";

    }

    @OnClick(R.id.button1)
    public void button1() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();

        String string = bundle.getString("doctorId");


        // Nothing is sent for empty text; text of only spaces still passes TextUtils.isEmpty.
        if (!TextUtils.isEmpty(editText1.getText().toString())) {

            stringStringHashMap.put("doctorId", string);
            // userId comes from SharedUtil and title is the typed text after
            // StringUnicode.stringToUnicode; the images travel separately as files.
            stringStringHashMap.put("userId", SharedUtil.getID(_mActivity));
            String s = editText1.getText().toString();
            String s1 = StringUnicode.stringToUnicode(s);
            stringStringHashMap.put("title", s1);
            stringStringHashMap.put("secret", flag);

            // files is passed as it stands, holding zero to three compressed images.
            presenter.tiwen(files, stringStringHashMap);
        } else {
            Snackbar.make(getView(), "请填写追问", Snackbar.LENGTH_SHORT).show();
        }

    }


    @OnClick(R.id.tjtp)
    public void tjtp() {

        // The limit is checked by the size of files: a hidden slot keeps its old drawable.
        if (files.size() >= 3) {

            Snackbar.make(getView(), "最多添加3张图片", Snackbar.LENGTH_SHORT).show();
        } else {
            // The picker is opened only when requestPermission returns true.
            boolean b = requestPermission();
            if (b) {

                // maxSelectable caps the pick at the free slots, e.g. one file already held allows
                // two more; camera capture is on and its photo is stored through the given
                // FileProvider authority.
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG))
                        .countable(true)
                        .maxSelectable(3 - files.size())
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

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores other request codes, cancelled picks and null data.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList.size() == 0) {
                return;
            }

            List<File> fileList = new ArrayList<>();

            for (int i = 0; i < uriList.size(); i++) {
                Uri uri = uriList.get(i);


                // Each Uri is copied to a file and then compressed; an IOException skips only that
                // image, so fewer files than were picked may be added.
                try {
                    File actualImage = FileUtil.from(_mActivity, uri);
                    File compressToFile = new Compressor(_mActivity).compressToFile(actualImage);// 压缩图片

                    fileList.add(compressToFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            files.addAll(fileList);

            // All slots are redrawn from files, not only the new images.
            photo(files);

        }
    }

    public void photo(List<File> files) {

        // Each size branch from 0 to 3 shows the first files.size() slots and hides the rest;
        // loads are capped at 200x200 and a failed load shows personal_head.
        if (files.size() == 0) {

            imageView3.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);

            imageView4.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);

            imageView5.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
        } else if (files.size() == 1) {

            Glide.with(_mActivity).load(files.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head)
                    .fitCenter().override(200, 200).into(imageView3);

            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);

            imageView4.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);

            imageView5.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
        } else if (files.size() == 2) {

            Glide.with(_mActivity).load(files.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head)
                    .fitCenter().override(200, 200).into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);

            Glide.with(_mActivity).load(files.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head)
                    .fitCenter().override(200, 200).into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);

            imageView5.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
        } else if (files.size() == 3) {

            Glide.with(_mActivity).load(files.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head)
                    .fitCenter().override(200, 200).into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);

            Glide.with(_mActivity).load(files.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head)
                    .fitCenter().override(200, 200).into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);

            Glide.with(_mActivity).load(files.get(2)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head)
                    .fitCenter().override(200, 200).into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
        } else {

            Snackbar.make(getView(), "最多添加3张图片", Snackbar.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.delete3)
    public void delete3() {
        // Clearing the Glide target cancels its load before the slot is reused.
        Glide.clear(imageView3);
        // Later files shift down, so deleting slot 3 from [a, b, c] leaves [b, c] shown in slots 3
        // and 4.
        files.remove(0);

        photo(files);
    }

    @OnClick(R.id.delete4)
    public void delete4() {
        // delete4 is visible only after photo has shown at least two files, so index 1 exists;
        // delete5 likewise needs three.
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
    public void tiwenSuccess(PhotoEntity response) {

        if (response.getSuccess()) {
            // On success this screen is popped, then a StartBrotherEvent holding a new
            // TiJiaoCgFragment is posted on the default EventBus for its subscribers to start.
            pop();
            EventBus.getDefault().post(new StartBrotherEvent(TiJiaoCgFragment.newInstance()));

            // The picked images are dropped only after the submit succeeded.
            files.clear();
        } else {
            requestFailure(response.getMessage());
        }
    }

    @Override
    public void qutiwenSuccess(QuTiWenEntity response) {

        if (response.getSuccess()) {

            // Only the first data item is read; yishengmorentu covers loading, a failed load and a
            // null path.
            Glide.with(_mActivity).load(response.getData().get(0).getImagePath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu)
                    .placeholder(R.mipmap.yishengmorentu).fallback(R.mipmap.yishengmorentu).fitCenter().into(imageView1);

            textView1.setText(response.getData().get(0).getDoctorName());
            textView2.setText(response.getData().get(0).getDepartment());
            textView3.setText(response.getData().get(0).getPositional());
        } else {
            requestFailure(response.getMessage());
        }
    }

    @Override
    public void emptyNotice(int emptyNotice) {
        // The resource id is turned into its string and shown like a failure message.
        requestFailure(getString(emptyNotice));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // immersionBar is still null if onSupportVisible never ran.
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
        // Stops pending requests before popping; returning true reports the back press as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // The presenter is stopped before it is destroyed.
        presenter.destroy();
    }
}
