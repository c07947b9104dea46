/*
 * Records one bottle-feeding entry: a time picked on a wheel goes into textView1, two text fields
 * are typed in, and one optional JPEG photo is chosen, compressed and previewed. button1 packs
 * these into a map with the babyId from the arguments and hands it, with the compressed photo, to
 * the presenter's EbAdd. The presenter reports back through EbAddSuccess, which either opens
 * CzjlFragment or posts a refresh event, then pops. compressFile is shared state: onActivityResult
 * sets it, delete1 clears it and button1 reads it. Other screens are opened by posting
 * StartBrotherEvent on EventBus rather than starting them here.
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

public class PwMrFragment extends BaseFragment implements AddModifyDeleteContract.View{

    /**
     * Created in onCreateView, so the click handlers that use it depend on the view having been
     * built first.
     */
    private AddModifyDeletePresenter presenter;
    private String riqi=null;
    /**
     * Compressed copy of the chosen photo, or null when no photo is attached; in that case button1
     * passes null to EbAdd.
     */
    private File compressFile;
    /**
     * Argument bundle captured in onCreate. It supplies babyId and flag, and ChaKanQbList forwards
     * it unchanged to the list screen.
     */
    private Bundle bundle;
    public static PwMrFragment newInstance(Bundle args) {
        PwMrFragment fragment = new PwMrFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Matched in onActivityResult so that only the Matisse picker's result is handled.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.delete1)
    ImageView delete1;

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same page name so the analytics library can pair them; onPause
        // closes what onResume opens.
        MobclickAgent.onPageStart("瓶喂母乳");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("瓶喂母乳");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle=getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pingweimuru, container, false);
        // Views must be bound before any @BindView field is used; the returned unbinder is stored
        // in the inherited field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("瓶喂母乳");
        // Results come back to this fragment through the contract's View callbacks below.
        presenter=new AddModifyDeletePresenter(new AddModifyDeleteRequest(this,_mActivity),this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied each time the fragment becomes visible, because another screen may have
        // changed the status-bar font.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.right_tv)
    public void right_tv(){
        // A local bundle that shadows the field; the flag tells the alarm list which record type
        // it serves.
        Bundle bundle=new Bundle();
        bundle.putString("flag","瓶喂母乳");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2(){
        getWheelDate(textView1);
    }

    @OnClick(R.id.ChaKanQbList)
    public void ChaKanQbList(){
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1(){
        HashMap<String, String> map = new HashMap<>();
        // Sends the raw text of textView1, which is a DateUtil.formatDate1 string only after a
        // time has been picked.
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", bundle.getString("babyId"));
        // Constant type "2" marks this record kind; EbAddSuccess reuses it for the follow-up
        // screen and the refresh event.
        map.put("typeId","2");
        map.put("consumption", editText1.getText().toString());
        map.put("describe", editText2.getText().toString());
        presenter.EbAdd(compressFile,map);
    }

    @OnClick(R.id.left_tv)
    public void back(){
        pop();
    }

    /**
     * Returning true consumes the back press after popping.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
    @Override
    public void requestFailure(String paramString) {
        super.requestFailure(paramString);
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
    public void emptyNotice(int flag) {

    }
    @Override
    public void EbAddSuccess(BaseEntity entity) {
        // An unsuccessful response is routed to requestFailure with the server's message.
        if(entity.getSuccess()){
            // Whether the arguments carry a flag decides between opening the records screen and
            // just refreshing the previous one.
            if(bundle.getString("flag")!=null){
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                pop();
                // Shadows the field bundle; it carries only the typeId for CzjlFragment.
                Bundle bundle=new Bundle();
                bundle.putString("typeId","2");
                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
            }else {
                Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
                // Listeners receive type "2" so they can reload that record type before this
                // screen pops.
                EventBus.getDefault().post(new OnrefreshEvent1("2"));
                pop();
            }
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {

    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {

    }

    /**
     * Shows a wheel that starts at the current time and is limited to the range from 1 January
     * 1900 to now. The chosen date is formatted into the given TextView.
     */
    public void getWheelDate(final TextView textView) {
        // Hides the keyboard so it does not cover the picker.
        hideSoftInput();
        Calendar calendar1 = Calendar.getInstance();

        final Calendar calendar2 = Calendar.getInstance();
        // Months are zero-based, so (1900, 0, 1) is 1 January 1900.
        calendar2.set(1900, 0, 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.formatDate1(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(true)
                .setDate(calendar1)
                .setRangDate(calendar2, calendar1)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {

    }

    @OnClick(R.id.imageView1)
    public void imageView1(){
        // requestPermission is inherited; the picker opens only when it returns true.
        if(requestPermission()){
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)//true:选中后显示数字;false:选中后显示对号
                    .maxSelectable(1)//可选的最大数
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
        // Ignores other request codes, cancelled picks and missing data.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> selected = Matisse.obtainResult(data);
            // An empty selection leaves any existing photo and preview unchanged.
            if (selected.size()==0){
                return;
            }
            Uri uri = selected.get(0);
            try {
                // The content Uri is copied to a File, and Compressor writes a smaller copy that
                // becomes the photo to upload.
                File file= FileUtil.from(_mActivity,uri);
                compressFile = new Compressor(_mActivity)
                        .compressToFile(file);
                // Decoded as a bitmap with full disk caching; if loading fails, personal_head is
                // shown instead.
                Glide.with(_mActivity).load(compressFile).asBitmap().
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        error(R.mipmap.personal_head).into(imageView2);
                // Shows the preview and the delete button and hides the add button; delete1
                // reverses this.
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
    public void delete1(){
        // Cancels the Glide load before the file it reads is deleted.
        Glide.clear(imageView2);
        if(compressFile!=null){
            compressFile.delete();
        }
        // Nulled so that a later save sends no photo.
        compressFile=null;
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        delete1.setVisibility(View.GONE);
    }

}
