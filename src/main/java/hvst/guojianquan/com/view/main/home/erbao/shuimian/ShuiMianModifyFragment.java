/*
 * Shows one stored sleep record for editing and lets the user change its start and end times, note
 * and photo, then save or delete it. When the enter animation ends, the presenter fetches the
 * record by the "dataId" argument. The success callback keeps the first list item in eny and fills
 * the views from it. The time rows open a wheel picker that writes into textView1 and textView2.
 * The photo slot opens Matisse, and the compressed pick is stored in compressFile, which button1
 * sends with a field map to presenter.EbModify. A successful save or delete posts
 * OnrefreshEvent1("5") on EventBus and pops the fragment; both actions do nothing until eny has
 * loaded.
 */
package hvst.guojianquan.com.view.main.home.erbao.shuimian;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.Button;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShuiMianModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    ImageView right_tv;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    private String riqi = null;
    private AddModifyDeletePresenter presenter;
    /**
     * This stays null until getErBaoDatailsByIdSuccess succeeds. button1 and button2 return early
     * while it is null, so taps made before loading finishes are ignored.
     */
    private GetErBaoDatailsByIdEntity eny;
    public static String start;

    /**
     * The bundle is stored as fragment arguments and is read back in onCreate. It must carry
     * "dataId"; ChaKanQbList1 also forwards it unchanged.
     */
    public static ShuiMianModifyFragment newInstance(Bundle bundle) {
        ShuiMianModifyFragment fragment = new ShuiMianModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private Bundle bundle;
    @Override
    public void onResume() {
        super.onResume();
        // The page-start call is paired with the page-end call in onPause under the same name, so
        // the analytics tool can time each visit.
        MobclickAgent.onPageStart("睡眠记录"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd ("睡眠记录");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shuimianmodify, container, false);
        // Binding has to happen before titleTv or mToolbar are touched below, since they are null
        // until then.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("睡眠记录");
        // A new presenter is built for each view creation. Its results come back through the
        // AddModifyDeleteContract.View callbacks further down.
        presenter=new AddModifyDeletePresenter(new AddModifyDeleteRequest(this,_mActivity),this);

        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading is deferred until the enter transition finishes. A missing "dataId" passes null
        // to the presenter.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on each visibility change, since another screen may have changed the status
        // bar. keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {
        getWheelDate(textView2);
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "睡眠");
        // The new fragment is not started here; it is posted as a StartBrotherEvent, and whichever
        // EventBus subscriber handles that event starts it.
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(2131821440)
    public void ChaKanQbList1() {
        // Passes this fragment's own arguments, including "dataId", on to the list screen.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        if (eny == null) {
            return;
        }
        // Start and end times are sent exactly as displayed. typeId "5" matches the
        // OnrefreshEvent1 value posted after a successful save or delete.
        HashMap map = new HashMap<>();
        map.put("id", eny.getDataId());
        map.put("startTime", textView1.getText().toString());
        map.put("endTime", textView2.getText().toString());
        map.put("babyId", eny.getBabyId());
        map.put("typeId", "5");
        // Any gap of 60 seconds or less, including a negative one from an end before the start,
        // sends "1". A longer gap becomes (seconds / 60 + 1) * 60; for example, 5430 s gives 90 +
        // 1 = 91 minutes, which is sent as 5460.
        if (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) <= 60) {
            map.put("totalDuration", "1");
        } else {
            map.put("totalDuration", (calLastedTime1(textView1.getText().toString(), textView2.getText().toString()) / 60 + 1) * 60 + "");
        }
        map.put("describe", editText2.getText().toString());
        // The add slot becomes visible again, after a record that had a stored path, only through
        // delete1. In that case the flag babyPath "1" is sent.
        if (imageView5.getVisibility() == View.VISIBLE && !eny.getPath().equals("")) {
            map.put("babyPath", "1");
        }
        // compressFile is null unless a new photo was picked and not deleted.
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {//删除睡眠记录
        if (eny == null) {
            return;
        }
        // Deletes by the loaded record's id; the outcome arrives in EbDeleteSuccess.
        presenter.EbDelete(eny.getDataId());
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {//手机返回键
        pop();
        // Returning true tells the back-press handling that the event was consumed after the pop.
        return true;
    }


    @Override
    public void requestFailure(String error) {
        super.requestFailure(error);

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
    public void EbAddSuccess(BaseEntity eny) {

    }

    @Override
    public void EbDeleteSuccess(BaseEntity eny) {
        // On success, the confirmation is shown on this fragment's view before the pop; on
        // failure, the server message goes to the shared requestFailure handling and the screen
        // stays open.
        if (eny.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_SHORT).show();
            EventBus.getDefault().post(new OnrefreshEvent1("5"));
            pop();
        } else {
            requestFailure(eny.getMessage());
        }
    }

    @Override
    public void EbModifySuccess(BaseEntity eny) {
        if (eny.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_SHORT).show();
            EventBus.getDefault().post(new OnrefreshEvent1("5"));
            pop();
        } else {
            requestFailure(eny.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity eny) {
        if (eny.getSuccess()) {
            // Only the first list element is used; an empty list would throw here.
            this.eny = eny.getData().getList().get(0);
            // A non-empty stored path shows the image with its delete button; otherwise the empty
            // add slot is shown. If the image fails to load, a placeholder drawable is displayed
            // instead.
            if (!eny.getData().getList().get(0).getPath().equals("")) {
                imageView6.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(eny.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(imageView6);
            } else {
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }
            textView1.setText(eny.getData().getList().get(0).getStartTime());
            textView2.setText(eny.getData().getList().get(0).getEndTime());
            // The duration is in seconds and must parse as an int. For example, 45 shows 1分, 3600
            // shows 60分, and 5460 shows 1时31分 (5460/3600 = 1 hour, and 91 % 60 = 31 minutes).
            int duration = Integer.parseInt(eny.getData().getList().get(0).getTotalDuration());
            if (duration <= 60) {
                editText1.setText("1分");
            } else if (duration > 60 && duration <= 3600) {
                editText1.setText((duration / 60) + "分");
            } else {
                editText1.setText((duration / 60 / 60 + "时" + duration / 60 % 60 + "分"));
            }

            editText2.setText(eny.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(eny.getMessage());
        }
    }

    @Override
    public void emptyNotice(int type) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    //日期时间选择器
    public void getWheelDate(final TextView textView) {
        // The keyboard is hidden first so it does not cover the picker.
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is January 1. The range ends at now, which keeps
        // future times out of the picker.
        startDate.set(1900, 0, 1);
        // The type flags show year, month, day, hour and minute but no seconds, matching
        // calLastedTime1, which appends ":00". isCyclic makes each wheel wrap around.
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // calLastedTime1 later parses this text after appending ":00", so it has to come
                // out as yyyy-MM-dd HH:mm.
                textView.setText(DateUtil.formatDate1(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isCyclic(true).setDate(selectedDate).setRangDate(startDate, selectedDate).setSubmitColor(Color.GRAY).setCancelColor(Color.GRAY).build();
        pvTime.show();
    }

    /**
     * This code links forResult below to the check in onActivityResult.
     */
    private static int REQUEST_CODE_CHOOSE = 101;

    @OnClick(R.id.imageView5)
    public void imageView5() {
        // The picker opens only when requestPermission returns true; otherwise the tap does
        // nothing.
        if (requestPermission()) {
            // Allows one JPEG from the gallery or from the camera. Camera files are shared through
            // the quoted file-provider authority, which has to match the app's manifest.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(-1)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1.0f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() == 0) {
                return;
            }
            Uri image = mSelected.get(0);
            try {
                // The picked Uri is copied to a file and compressed. If either step throws,
                // compressFile keeps its earlier value and the views stay unchanged.
                File uncompressFile= FileUtil.from(_mActivity, image);
                compressFile=new Compressor(_mActivity).compressToFile(uncompressFile);
                Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView6);
                imageView6.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(getView(), "图片处理失败，请重新选择", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The compressed photo waiting to be uploaded. It is null until a pick succeeds, and delete1
     * resets it.
     */
    private File compressFile;
    @OnClick(R.id.delete1)
    public void delete1() {//删除添加到这条睡眠记录中的图片
        // Clearing the Glide target cancels any pending load, so an image still in flight cannot
        // reappear after removal.
        Glide.clear(imageView6);
        if(compressFile!=null){
            // Only the local compressed copy is deleted. Removal of the stored photo is signalled
            // by button1 through babyPath.
            compressFile.delete();
        }
        compressFile=null;
        imageView5.setVisibility(View.VISIBLE);
        imageView6.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

    /**
     * Returns the end time minus the start time in whole seconds. The ":00" is appended because
     * the picker text has no seconds. For example, a start at 22:30 and an end at 06:15 the next
     * day gives 27900; if the end comes before the start, the result is negative.
     */
    public int calLastedTime1(String startTime, String endTime) {//开始和结束时间数差
        startTime = startTime + ":00";
        endTime = endTime + ":00";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(startTime);
            endDate = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            endDate = null;
        }
        return (int) ((endDate.getTime() - startDate.getTime()) / 1000);//差值单位为秒
    }
}
