/*
 * Lets the user edit or delete one saved record, found by the "dataId" argument. After the enter
 * animation, the presenter fetches the record, and getErBaoDatailsByIdSuccess fills the date,
 * consumption and description fields and shows either the stored image or the add-image
 * placeholder. The user may pick a new JPEG, which onActivityResult compresses into compressFile
 * and previews, or clear the image with delete1. button1 sends the edited fields and compressFile
 * to EbModify, and button2 sends the record id to EbDelete. Both success callbacks show a
 * Snackbar, post OnrefreshEvent1("2") and pop this fragment.
 */
package hvst.guojianquan.com.view.main.home.erbao.pwmr;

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

public class PwMrModifyFragment extends BaseFragment implements AddModifyDeleteContract.View{

    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.delete1)
    ImageView delete1;

    private String riqi = null;
    /**
     * First record from the last successful load; it stays null until then, and button1 and
     * button2 do nothing while it is null.
     */
    private GetErBaoDatailsByIdEntity eny;
    /**
     * Arguments captured in onCreate: read for "dataId" and passed unchanged to EbQbListFragment.
     */
    private Bundle bundle;
    /**
     * Built in onCreateView with this fragment as both request owner and view, so every result
     * arrives through the callbacks below.
     */
    private AddModifyDeletePresenter presenter;

    /**
     * The arguments must carry a "dataId" string, which onEnterAnimationEnd reads to load the
     * record.
     */
    public static PwMrModifyFragment newInstance(Bundle args) {
        PwMrModifyFragment fragment = new PwMrModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens analytics page timing under the same name that onPause closes, so the two strings
        // have to stay identical.
        MobclickAgent.onPageStart("瓶喂母乳修改删除");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("瓶喂母乳修改删除");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pingweimurumodify, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("瓶喂母乳记录");
        // Created after ButterKnife binding, so the callbacks it triggers can touch bound views.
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
        // The fetch starts only once the enter animation has finished, and its result lands in
        // getErBaoDatailsByIdSuccess.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // A new Bundle rather than the field, so the opened NaoZListFragment receives only the
        // "flag" entry.
        Bundle bundle = new Bundle();
        bundle.putString("flag", "瓶喂母乳");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() { //时间
        getWheelDate(textView1);

    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList() {
        // Forwards this fragment's own arguments, "dataId" included, to the list fragment.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {//修改
        if (eny == null) {
            return;
        }
        // Builds the form map that EbModify sends; the values are taken from the widgets as they
        // are now, not from eny.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", eny.getDataId());//二爆id
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", eny.getBabyId());//宝宝id
        // Fixed type value; the same "2" is posted in OnrefreshEvent1 after a save or delete.
        map.put("typeId", "2");
        map.put("consumption", editText1.getText().toString());
        map.put("describe", editText2.getText().toString());
        // "babyPath" = "1" is added only when the placeholder is showing and the loaded record had
        // a path. For example: the record had an image, the user tapped delete1 and picked
        // nothing, so imageView1 is visible and getPath() is non-empty.
        if (imageView1.getVisibility() == View.VISIBLE) {
            if (!eny.getPath().equals("")) { //不为空   改变图片
                map.put("babyPath","1");
            }
        }
        // compressFile is null when no new picture was chosen or the choice was removed with
        // delete1.
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {//删除
        if (eny == null) {
            return;
        }
        // Deletion needs only the record id; no confirmation step comes before the request.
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
    public void emptyNotice(int i) {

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

    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {//修改
        // On failure the server message goes to requestFailure and the fragment stays open.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_SHORT).show();
            EventBus.getDefault().post(new OnrefreshEvent1("2"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {//删除
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_SHORT).show();
            EventBus.getDefault().post(new OnrefreshEvent1("2"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {
        if (entity.getSuccess()) {
            // Only the first list entry is used, and it is kept for the later modify and delete
            // calls.
            eny = entity.getData().getList().get(0);
            // A non-empty path shows the remote image with the delete icon. An empty path shows
            // the add-image placeholder instead.
            if (!entity.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);//删除
                Glide.with(_mActivity)
                        .load(entity.getData().getList().get(0).getPath())
                        .asBitmap()//强制Glide返回一个Bitmap对象
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.tiezimorentu)
                        .into(imageView2);
            } else {//没有图片
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);//删除
            }
            textView1.setText(entity.getData().getList().get(0).getRecordDate());
            editText1.setText(entity.getData().getList().get(0).getConsumption());
            editText2.setText(entity.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Opens a wheel picker for year, month, day, hour and minute (seconds off), ranging from 1
     * January 1900 to now and starting at now. The chosen date is written into textView through
     * DateUtil.formatDate1.
     */
    public void getWheelDate(final TextView textView) {
        // Hides the keyboard first so it does not cover the picker.
        hideSoftInput();
        Calendar nowTime = Calendar.getInstance(); //当前时间
        Calendar minTime = Calendar.getInstance(); //最早可选时间 1900年1月1日
        // minTime holds the earliest selectable time. Calendar months start at 0, so (1900, 0, 1)
        // is 1 January 1900.
        minTime.set(1900, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isCyclic(true)
                .setDate(nowTime).setRangDate(minTime, nowTime)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY).build();
        pvTime.show();
    }

    //图片
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Compressed copy of the picked image, handed to EbModify as it is; null until a pick succeeds
     * and again after delete1.
     */
    private File compressFile;

    //选择图片
    @OnClick(R.id.imageView1)
    public void imageView1() {
        // Opens the picker only when requestPermission() returns true. It allows one JPEG, from
        // the gallery or the camera, with captures saved through the given file provider
        // authority.
        if (requestPermission()) {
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
        // Handles only the picker's request code with an OK result and non-null data; any other
        // result leaves the current image untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> tempFile = Matisse.obtainResult(data);
            if (tempFile.size() == 0) {
                return;
            }
            Uri uri = tempFile.get(0);
            try {
                // Copies the Uri content into a File, then compresses it. If either step throws
                // IOException, compressFile keeps its previous value.
                final File file = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity).compressToFile(file);
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()//强制Glide返回一个Bitmap对象
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                // Switches to the picture state: the preview and delete icon are shown and the
                // placeholder is hidden, which also keeps "babyPath" out of the next modify map.
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                requestFailure("图片处理失败");
            }
        }

    }

    @OnClick(R.id.delete1)
    public void delete1() {//删除
        // Cancels any pending Glide load into imageView2 so a late result cannot bring the image
        // back. It then deletes the compressed file from disk and returns to the placeholder
        // state.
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
