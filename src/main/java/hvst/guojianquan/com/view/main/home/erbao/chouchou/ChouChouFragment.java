/*
 * Screen for creating one new record for a baby. The user picks a date and time on a wheel picker,
 * types a description and may attach one JPEG, picked or taken with the camera, which is
 * compressed and previewed; the save button hands these to AddModifyDeletePresenter.EbAdd. The
 * presenter answers through the AddModifyDeleteContract.View callbacks, of which only EbAddSuccess
 * acts here. The arguments Bundle, read in onCreate, supplies "babyId" and an optional "flag" and
 * is reused by the save and list buttons. The compressed picture lives in compressFile between
 * onActivityResult, delete1 and button1, and other screens are opened by posting StartBrotherEvent
 * on EventBus.
 */
package hvst.guojianquan.com.view.main.home.erbao.chouchou;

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
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChouChouFragment extends BaseFragment implements AddModifyDeleteContract.View {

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
     * Arguments captured in onCreate. button1 reads "babyId" from it, EbAddSuccess branches on
     * whether "flag" is present, and ChaKanQbList forwards it unchanged to the list screen.
     */
    private Bundle bundle;
    private AddModifyDeletePresenter presenter;
    private String riqi = null;

    /**
     * Puts args into the fragment arguments rather than a field, so Android hands them back when
     * it recreates the fragment, and onCreate reads them from there.
     */
    public static ChouChouFragment newInstance(Bundle args) {
        ChouChouFragment fragment = new ChouChouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause must stay paired under the same page name so
        // the analytics agent can measure how long the page is shown.
        MobclickAgent.onPageStart("臭臭");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("臭臭");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chouchou, container, false);
        // Must run before titleTv or mToolbar are touched, because the bound fields are null until
        // bind assigns them; the returned unbinder is kept for teardown.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("臭臭记录");
        // A new presenter is built each time the view is created, and its request object is given
        // both this view, for callbacks, and the activity.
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
        Bundle b1 = new Bundle();
        b1.putString("flag", "臭臭");
        // Opening the next screen is left to whoever receives StartBrotherEvent; this fragment
        // only builds the target with flag set.
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(b1)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick({R.id.ChaKanQbList})
    public void ChaKanQbList() {
        // Passes the same arguments, so the list screen receives the same "babyId".
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        // The form is sent as strings. recordDate is whatever textView1 currently shows, and
        // compressFile is null when no picture is attached or it was removed with delete1.
        HashMap<String, String> map = new HashMap<>();
        map.put("recordDate", textView1.getText().toString());
        // getString returns null when the caller did not supply "babyId", and HashMap stores that
        // null value as is.
        map.put("babyId", bundle.getString("babyId"));
        map.put("typeId", "4");
        map.put("describe", editText1.getText().toString());
        presenter.EbAdd(compressFile, map);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the fragment framework the back press is handled, so this screen is
        // popped instead of the default back action.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String messages) {
        super.requestFailure(messages);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void emptyNotice(int flag) {

    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void EbAddSuccess(BaseEntity entity) {
        // On success with a "flag" argument the screen pops and then opens CzjlFragment with
        // typeId "4". Without "flag" it posts OnrefreshEvent1("4") so subscribers can reload, then
        // pops. The Snackbar is made from getView() before pop in both branches.
        if (entity.getSuccess()) {
            if (bundle.getString("flag") != null) {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                pop();
                Bundle b1 = new Bundle();
                b1.putString("typeId", "4");
                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(b1)));
            } else {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                EventBus.getDefault().post(new OnrefreshEvent1("4"));
                pop();
            }
        } else {
            // A server-side failure goes to the base class's requestFailure with the returned
            // message.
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
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {

    }

    /**
     * Hides the keyboard so it does not cover the picker. The range runs from 1 January 1900
     * (Calendar months start at 0) to the current moment, which is also the initial selection. The
     * type flags show year, month, day, hour and minute but no seconds, and the chosen date is
     * written into textView through DateUtil.formatDate1.
     */
    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);//起始年
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.formatDate1(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();

        pvTime.show();
    }

    /**
     * Request code that onActivityResult checks to recognise the picker's result; it must match
     * the value passed to forResult.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Null until a picture has been chosen and compressed; delete1 deletes the file and resets it,
     * and button1 uploads whatever it holds.
     */
    private File compressFile;

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when the base class's requestPermission returns true; otherwise
        // the click does nothing here.
        if (requestPermission()) {
            // Allows a single JPEG, lets the user capture a photo stored through the given
            // FileProvider authority, and delivers the pick to onActivityResult under
            // REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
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
        // Cancelled or unrelated results are ignored, as is an empty pick list, leaving the
        // current picture state unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result.size() == 0) return;
            Uri imgUri = result.get(0);
            try {
                // The Uri is copied to a File, then compressed. compressFile is reassigned only
                // after both steps succeed, so if either throws IOException it keeps its previous
                // value and the views are not changed.
                File file = FileUtil.from(_mActivity, imgUri);

                compressFile = new Compressor(_mActivity)
                        .compressToFile(file);
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                // Once a picture is attached, the preview and delete icon are shown and the add
                // button is hidden; delete1 reverses this.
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
        // Cancels any Glide load into the preview, deletes the compressed file from disk and nulls
        // the reference, so the next save sends no picture.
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
