/*
 * Screen for editing or deleting one existing record, chosen by the "dataId" argument. After the
 * enter animation it asks the presenter for the record's details, fills the date, description and
 * picture into the form, and keeps the record in eny. Save sends EbModify with the id and babyId
 * taken from eny, the edited fields, an optional new compressed picture and a marker for a removed
 * stored picture; delete sends EbDelete. Both success callbacks post OnrefreshEvent1("4") and pop
 * the screen, and both buttons do nothing until eny has been loaded.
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
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChouChouModifyFragment extends BaseFragment implements AddModifyDeleteContract.View {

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

    private Bundle bundle;
    private AddModifyDeletePresenter presenter;
    private String riqi = null;
    /**
     * Holds the first entry of the details response; null until getErBaoDatailsByIdSuccess
     * succeeds, and button1 and button2 return early while it is null.
     */
    private GetErBaoDatailsByIdEntity eny;

    public static ChouChouModifyFragment newInstance(Bundle args) {
        ChouChouModifyFragment fragment = new ChouChouModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause must stay paired under the same page name so
        // the analytics agent can measure how long the page is shown.
        MobclickAgent.onPageStart("臭臭修改删除");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("臭臭修改删除");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chouchoumodify, container, false);
        // Must run before titleTv or mToolbar are touched, because the bound fields are null until
        // bind assigns them.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("臭臭记录");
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
        // The record is requested only after the enter transition ends, which needs a "dataId"
        // argument; the answer arrives in getErBaoDatailsByIdSuccess.
        presenter.getErBaoDatailsById(bundle.getString("dataId"));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        Bundle b1 = new Bundle();
        b1.putString("flag", "臭臭");
        EventBus.getDefault().post(new StartBrotherEvent(NaoZListFragment.newInstance(b1)));
    }

    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {
        getWheelDate(textView1);
    }

    @OnClick({R.id.ChaKanQbList})
    public void ChaKanQbList() {
        // Passes this screen's arguments unchanged to the list screen.
        EventBus.getDefault().post(new StartBrotherEvent(EbQbListFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        if (eny == null) return;
        HashMap<String, String> map = new HashMap<>();
        // id and babyId come from the loaded record rather than from the arguments, so they match
        // what the server returned.
        map.put("id", eny.getDataId());
        map.put("recordDate", textView1.getText().toString());
        map.put("babyId", eny.getBabyId());
        map.put("typeId", "4");
        map.put("describe", editText1.getText().toString());
        // the stored picture was cleared on this screen
        if (imageView1.getVisibility() == View.VISIBLE) {
            if (!eny.getPath().equals(""))
                map.put("babyPath", "1");
        }
        // compressFile is null unless a new picture was picked on this screen.
        presenter.EbModify(compressFile, map);
    }

    @OnClick(R.id.button2)
    public void button2() {
        if (eny == null) return;
        // Deleting needs only the record's id; the result arrives in EbDeleteSuccess.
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

    }

    @Override
    public void EbModifySuccess(BaseEntity entity) {
        // On success it posts OnrefreshEvent1("4") so subscribers can reload, then pops; otherwise
        // the server message goes to requestFailure.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("4"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void EbDeleteSuccess(BaseEntity entity) {
        // Handled like a successful modify: show the message, post OnrefreshEvent1("4") and pop;
        // otherwise the server message goes to requestFailure.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "删除成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent1("4"));
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity entity) {
        if (entity.getSuccess()) {
            // Only the first list entry is used and kept as eny.
            eny = entity.getData().getList().get(0);
            // A non-empty path means a stored picture: it is loaded from that path into the
            // preview, with a fallback image on error, and the add button is hidden. An empty path
            // shows the add button instead. button1 later reads imageView1's visibility to decide
            // on the "babyPath" marker.
            if (!entity.getData().getList().get(0).getPath().equals("")) {
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(entity.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(imageView2);
            } else {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
            }
            // The date and description are copied as returned, so saving without edits sends them
            // back unchanged.
            textView1.setText(entity.getData().getList().get(0).getRecordDate());
            editText1.setText(entity.getData().getList().get(0).getDescribe());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Same picker as on the add screen: it runs from 1 January 1900 to now, opens at now, offers
     * year through minute, and writes DateUtil.formatDate1 output into textView.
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
     * Only a newly picked picture is held here; a stored picture shown from the server never sets
     * it.
     */
    private File compressFile;

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // The picker opens only when the base class's requestPermission returns true; it allows
        // one JPEG, including a camera capture.
        if (requestPermission()) {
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
        // Cancelled or unrelated results are ignored, as is an empty pick list, so the preview and
        // eny-based state stay as they were.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result.size() == 0) return;
            Uri imgUri = result.get(0);
            try {
                File file = FileUtil.from(_mActivity, imgUri);

                // compressFile is reassigned only after copying and compressing both succeed; on
                // IOException the previous picture, stored or new, stays shown.
                compressFile = new Compressor(_mActivity)
                        .compressToFile(file);
                Glide.with(_mActivity)
                        .load(compressFile)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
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
        // Also used to remove a stored picture. In that case compressFile is already null, and
        // only the views change. Making imageView1 visible is what button1 reads as the removal.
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
