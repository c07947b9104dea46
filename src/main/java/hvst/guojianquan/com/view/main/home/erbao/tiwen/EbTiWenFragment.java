/*
 * Screen for creating one body-temperature entry for a baby. The user sets a date and time with a
 * wheel picker into textView1, types a temperature and a note, and can attach one JPEG that is
 * compressed into compressFile and previewed in imageView2. button1 packs these values and the
 * babyId from the fragment arguments into a string map, then hands the map and the file to the
 * presenter. The presenter answers through EbAddSuccess, which on success posts OnrefreshEvent1
 * with "6" and closes the screen. Other screens are opened by posting StartBrotherEvent on the
 * EventBus.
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

//体温
public class EbTiWenFragment extends BaseFragment implements AddModifyDeleteContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * imageView1 is the add-picture tap target, imageView2 the preview and delete1 the remove
     * icon. After onActivityResult succeeds or delete1 runs, imageView1 and imageView2 are never
     * visible together.
     */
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

    /**
     * Created in onCreateView with this fragment as the view, so results arrive through the
     * AddModifyDeleteContract.View callbacks below.
     */
    private AddModifyDeletePresenter presenter;

    /**
     * Passed to Matisse and checked in onActivityResult, so other activity results are ignored.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    private String riqi = null;
    /**
     * Fragment arguments, kept from onCreate. button1 reads "babyId" from them, and ChaKanQbList
     * forwards them unchanged.
     */
    private Bundle bundle;
    /**
     * Compressed copy of the picked photo, or null when none is attached. It is set in
     * onActivityResult, deleted and cleared in delete1, and sent by button1.
     */
    private File compressFile;

    public static EbTiWenFragment newInstance(Bundle bundle) {
        EbTiWenFragment fragment = new EbTiWenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page name must match the one passed to onPageEnd in onPause so the analytics page
        // session is closed.
        MobclickAgent.onPageStart("体温");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体温");
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebtiwen, container, false);
        // Binding must come before mToolbar and titleTv are used on the next lines, because they
        // are null until then.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("体温记录");
        presenter = new AddModifyDeletePresenter(new AddModifyDeleteRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the screen becomes visible, so light status bar text is restored after
        // any other screen changes it.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        // This new local bundle shadows the field, so NaoZListFragment receives only flag "体温" and
        // not babyId.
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
        // Forwards the arguments this screen received, babyId included.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        // Nothing is validated here: empty fields go out as empty strings, and compressFile is
        // null when no picture is attached. typeId "6" is the same value posted in OnrefreshEvent1
        // on success.
        HashMap<String, String> map = new HashMap<>();
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", bundle.getString("babyId"));
        map.put("typeId", "6");
        map.put("temperature", editText1.getText().toString());
        map.put("describe", editText2.getText().toString());
        presenter.EbAdd(compressFile, map);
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

    @Override
    public void EbAddSuccess(BaseEntity eny) {
        // On failure the server message goes to requestFailure and the screen stays open with the
        // entered values.
        if (eny.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("6"));
            pop();
        } else {
            requestFailure(eny.getMessage());
        }
    }

    /**
     * Only EbAdd is called from this screen, so the delete, modify and details callbacks do
     * nothing.
     */
    @Override
    public void EbDeleteSuccess(BaseEntity eny) {
    }

    @Override
    public void EbModifySuccess(BaseEntity eny) {
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity eny) {
    }

    /**
     * Opens a wheel picker for year, month, day, hour and minute, with seconds hidden. It starts
     * at the current moment and is limited to the span from 1 January 1900 to now, so a future
     * time cannot be chosen. A new picker is built on each tap.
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
        // The listener captures textView, so the parameter is final. On confirm,
        // DateUtil.formatDate1 writes the chosen date into it.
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
        // The picker opens only when requestPermission returns true. Otherwise the tap does
        // nothing here.
        if (requestPermission()) {
            // Allows one JPEG, either picked from the gallery or taken with the camera. Captured
            // photos are stored through the named FileProvider authority, which must match the
            // provider declared for the app.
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
        // Other request codes, cancelled picks and null data are ignored and leave the current
        // picture as it is.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Guards against an empty result. With maxSelectable(1), only the first Uri is used.
            if (mSelected.size() == 0) {
                return;
            }
            Uri uri = mSelected.get(0);
            try {
                File oldPhotoFile = FileUtil.from(_mActivity, uri);
                // The Uri is first turned into a File and then compressed. Only the compressed
                // file is kept, shown and sent.
                compressFile = new Compressor(_mActivity).compressToFile(oldPhotoFile);
                Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView2);

                // Switches to the preview state: the preview and the delete icon are shown, and
                // the add target is hidden.
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败,请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }
    }


    @OnClick(R.id.delete1)
    public void delete1() {
        // Clearing Glide first cancels any pending load into imageView2, so that load cannot
        // repaint the removed picture.
        Glide.clear(imageView2);
        if (compressFile != null) {
            compressFile.delete();
        }
        // Null afterwards, so button1 sends no file.
        compressFile = null;

        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }
}
