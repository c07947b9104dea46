/*
 * Builds the "add baby" screen, where the user enters a baby's name, sex, delivery type, birth
 * date and an optional photo, then submits them. Sex and delivery type come from a single-column
 * wheel, and the birth date comes from a date wheel bounded by 1 Jan 1900 and today. A picked JPEG
 * is resolved to a file, compressed, kept in compressFile and shown in the round image. The right
 * toolbar button gathers the fields into a string map, adds the mother id from shared storage and
 * passes the map and the photo file to the presenter. The presenter answers through
 * AddBaoBaoSuccess, which either closes the screen after posting a refresh event or hands the
 * server message to requestFailure.
 */
package hvst.guojianquan.com.view.main.home.erbao.bbxinxi;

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
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.BaoBaoXinXiContract;
import hvst.guojianquan.com.event.OnrefreshEvent2;
import hvst.guojianquan.com.presenter.BaoBaoXinXiPresenter;
import hvst.guojianquan.com.request.BaoBaoXinXiRequest;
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

public class TianJiaBBFragment extends BaseFragment implements BaoBaoXinXiContract.View {

    /**
     * Tags the photo-picker launch so onActivityResult can tell that result apart from any other.
     */
    private static int REQUEST_CODE_CHOOSE = 101;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.imageView1)
    CircleImageView imageView1;

    /**
     * Created in onCreateView with a request object holding this fragment and the host activity,
     * so it must not be used before the view exists; its results come back through the View
     * callbacks below.
     */
    private BaoBaoXinXiPresenter presenter;

    //宝宝头像
    private File compressFile;

    public static TianJiaBBFragment newInstance() {
        return new TianJiaBBFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, so the start and end
        // calls pair up.
        MobclickAgent.onPageStart("添加宝宝"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加宝宝");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baobaoxinxi, container, false);
        // Fills every @BindView field and wires the @OnClick handlers; the returned unbinder is
        // kept in the base-class field.
        unbinder = ButterKnife.bind(this, view);
        // Offsets the toolbar for the immersive status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        titleTv.setText("添加宝宝");

        presenter = new BaoBaoXinXiPresenter(new BaoBaoXinXiRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs on every return to visibility, so light status-bar text is restored even after
        // another screen changed it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {
        // The wheel reports an index into this list, and right_tv later compares the shown text
        // with "男" exactly, so the labels must stay identical in both places.
        final ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");

        getWheelValue(list, textView1);
    }

    @OnClick(R.id.relativeLayout4)
    public void relativeLayout4() {
        // right_tv sends "0" only for the exact text "顺产"; renaming an entry here changes what is
        // submitted.
        final ArrayList<String> list = new ArrayList<>();
        list.add("顺产");
        list.add("剖宫产");

        getWheelValue(list, textView2);
    }

    @OnClick(R.id.relativeLayout5)
    public void relativeLayout5() {
        getWheelDate(textView3);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    /**
     * Returning true consumes the back press, so only this fragment is popped.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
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
    public void AddBaoBaoSuccess(BaseEntity requestResult) {
        // On a failed result the screen stays open with the entered data, so the user can submit
        // again.
        if (requestResult.getSuccess()){
            Snackbar.make(getView(), "宝宝添加成功", Snackbar.LENGTH_SHORT).show();

            // Posted before pop so that any subscriber can reload its data with the new baby.
            EventBus.getDefault().post(new OnrefreshEvent2());

            pop();
        }else {
            requestFailure(requestResult.getMessage());
        }
    }

    @Override
    public void BjBaoBaoSuccess(BaseEntity requestResult) {

    }

    @Override
    public void emptyNotice(int nullNoticeLayoutId) {

    }

    /**
     * 滚轮的单选回调 list 集合  textView 接收回调的数据
     */
    public void getWheelValue(final ArrayList<String> list, final TextView textView) {
        // Hides the keyboard first so it does not cover the wheel.
        super.hideSoftInput();

        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                // options1 is the row picked in the only column and indexes the same list given to
                // setPicker; options2 and options3 are unused.
                textView.setText(tx);
            }
        })
                .setContentTextSize(20)//设置滚轮文字大小
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .build();

        // A single list gives a one-column picker.
        pvOptions.setPicker(list);//单级选择器
        pvOptions.show();
    }

    /**
     * 日期滚轮，选中的日期写入 textView
     */
    public void getWheelDate(final TextView textView) {
        super.hideSoftInput();

        // The current time is both the initial position and the upper bound, so a future birth
        // date cannot be picked; startDate gives the lower bound, where month 0 is January, so the
        // range starts at 1 Jan 1900.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This formatted text is sent unchanged as "birthday" by right_tv.
                textView.setText(DateUtil.formatDate(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCyclic(true)//是否支持循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .build();

        pvTime.show();
    }

    /**
     * 宝宝头像
     */
    @OnClick(R.id.imageView1)
    public void imageView1() {
        // When requestPermission returns false, this tap does nothing.
        if (requestPermission()){
            // Allows one JPEG, either from the gallery or taken with the camera, with captures
            // stored through the given file provider authority.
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

        // data is null when the picker is cancelled, and the request code keeps results from other
        // launches out.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            // 选中的原图
            List<Uri> mSelected = Matisse.obtainResult(data);
            // An empty selection leaves any earlier photo in compressFile untouched.
            if (mSelected.size() == 0) return;

            Uri uri = mSelected.get(0);
            try {
                // Resolves the content Uri to a File that the compressor can read.
                File file = FileUtil.from(_mActivity, uri);

                // 将 File 压缩
                compressFile = new Compressor(_mActivity).compressToFile(file);

                // Shows the compressed file rather than the original, falling back to
                // personal_head if loading fails.
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)   // 缓存所有的图像设置
                        .error(R.mipmap.personal_head)
                        .into(imageView1);
            } catch (IOException e) {
                e.printStackTrace();
                // getView is null once the view is gone, and Snackbar needs a view to attach to.
                if (getView() != null) {
                    Snackbar.make(getView(), "头像处理失败，请重新选择", Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick(R.id.right_tv)
    public void right_tv(){
        // Every value goes to the presenter as a string.
        HashMap<String,String> map = new HashMap<>();
        map.put("birthday",textView3.getText().toString());
        map.put("babyName",editText1.getText().toString());
        // Only the exact text "男" gives "0"; "女" or an untouched blank label gives "1".
        if (textView1.getText().toString().equals("男")){
            map.put("sex","0");
        }else {
            map.put("sex","1");
        }
        // Same rule: "顺产" gives "0", and anything else, including nothing chosen, gives "1".
        if (textView2.getText().toString().equals("顺产")){
            map.put("deliver","0");
        }else {
            map.put("deliver","1");
        }
        map.put("momId", SharedUtil.getID(_mActivity));


        // compressFile is still null here if no photo was picked or processed.
        presenter.AddBaoBao(compressFile,map);
    }
}
