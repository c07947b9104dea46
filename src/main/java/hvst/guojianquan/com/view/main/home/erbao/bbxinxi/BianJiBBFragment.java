/*
 * Edits an existing baby record: the arguments bundle pre-fills the avatar, sex, delivery type,
 * birthday and name, wheel pickers and a Matisse image chooser let the user change them, and the
 * save button sends the form values plus an image file to BaoBaoXinXiPresenter.BjBaoBao. The field
 * compressFile links these steps. Choosing and compressing a new photo sets it. Otherwise, saving
 * first downloads the current avatar URL on a worker thread, writes it to external storage and
 * signals the Handler, which rebuilds the form map and submits. A successful save shows a
 * Snackbar, posts OnrefreshEvent on EventBus and pops this fragment.
 */
package hvst.guojianquan.com.view.main.home.erbao.bbxinxi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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
import hvst.guojianquan.com.contract.BaoBaoXinXiContract;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.presenter.BaoBaoXinXiPresenter;
import hvst.guojianquan.com.request.BaoBaoXinXiRequest;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.view.main.home.memorybox.PreviewChildFragment;
import hvst.guojianquan.com.widget.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.greenrobot.eventbus.EventBus;

public class BianJiBBFragment extends BaseFragment implements BaoBaoXinXiContract.View {
    /**
     * Ties the Matisse request started in imageView1 to the check in onActivityResult, so only
     * that chooser's result is handled there.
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
    private Bundle bundle;
    /**
     * Image sent with the save request: the compressed picked photo, or the downloaded current
     * avatar; while it is null, right_tv takes the download path.
     */
    private File compressFile;
    private BaoBaoXinXiPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("编辑宝宝");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("编辑宝宝");
    }

    public static BianJiBBFragment newInstance(Bundle bundle) {
        BianJiBBFragment fragment = new BianJiBBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        // Runs before any download, so the HttpsURLConnection default socket factory is already
        // set up when returnBitMap opens an https avatar URL.
        handleSSLHandshake();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baobaoxinxi, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("编辑宝宝");
        // The presenter reports back through this fragment's View methods, such as BjBaoBaoSuccess
        // and requestFailure.
        presenter = new BaoBaoXinXiPresenter(new BaoBaoXinXiRequest(this, _mActivity), this);
        return view;
    }

    /**
     * Fills the form only after the enter transition finishes. The bundle must hold "sex" and
     * "deliver", or the equals calls throw NullPointerException. Example: sex "0" shows 男, and any
     * other value, such as "1", shows 女.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // If the "file" URL fails to load, Glide shows the personal_head placeholder, and the form
        // stays usable.
        Glide.with(_mActivity).load(bundle.getString("file")).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView1);
        if (bundle.getString("sex").equals("0")) {
            textView1.setText("男");
        } else {
            textView1.setText("女");
        }
        if (bundle.getString("deliver").equals("0")) {
            textView2.setText("顺产");
        } else {
            textView2.setText("剖宫产");
        }
        textView3.setText(bundle.getString("birthday"));
        editText1.setText(bundle.getString("babyName"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * The list order 男 then 女 matches the sex codes 0 and 1 that right_tv derives from the
     * displayed text.
     */
    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        getWheelValue(list, textView1);
    }

    @OnClick(R.id.relativeLayout4)
    public void relativeLayout4() {
        ArrayList<String> list = new ArrayList<>();
        list.add("顺产");
        list.add("剖宫产");
        getWheelValue(list, textView2);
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
    public void AddBaoBaoSuccess(BaseEntity entity) {
    }

    @Override
    public void BjBaoBaoSuccess(BaseEntity entity) {
        // On failure, the server message goes to requestFailure and the fragment stays open so the
        // user can retry.
        if (entity.getSuccess() == true) {
            Snackbar.make(getView(), "保存成功", Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new OnrefreshEvent());
            pop();
        } else requestFailure(entity.getMessage());
    }

    /**
     * Hides the keyboard first so the picker is not covered. It uses only the first picker column:
     * the selected index options1 picks the string written into textView, for example index 1 in
     * the delivery list writes 剖宫产.
     */
    public void getWheelValue(final ArrayList<String> list, final TextView textView) {
        hideSoftInput();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(list.get(options1));
            }
        }).setContentTextSize(20)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Lets the user pick only year, month and day, from 1 January 1900 up to the current moment,
     * starting on today; the chosen date is written through DateUtil.formatDate.
     */
    public void getWheelDate(final TextView textView) {
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate .set(1900, 0,1);
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setDate(selectedDate)
                .setRangDate(startDate,selectedDate)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.imageView1)
    public void imageView1() {
        // Opens the chooser only when requestPermission returns true; otherwise the tap does
        // nothing. It allows one JPEG, taken from the gallery or by camera capture through the
        // named FileProvider.
        if (requestPermission())
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, cancelled picks and null data.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result.size() == 0) return;
            Uri uri = result.get(0);
            File file = null;
            try {
                // Copies the content Uri into a local File, then compresses it. Any IOException
                // keeps the previous compressFile and shows a retry message.
                file = FileUtil.from(_mActivity, uri);
                compressFile = new Compressor(_mActivity).compressToFile(file);
                Glide.with(_mActivity).load(compressFile).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView1);
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(getView(), "头像处理失败，请重新选择", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("birthday", textView3.getText().toString());
        map.put("babyName", editText1.getText().toString());
        if (textView1.getText().toString().equals("男")) map.put("sex", "0");
        else map.put("sex", "1");
        if (textView2.getText().toString().equals("顺产")) map.put("deliver", "0");
        else map.put("deliver", "1");
        map.put("babyId", bundle.getString("babyId"));
        if (compressFile == null) {
            // No new photo picked: download the current one, then submit via the handler
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bm = returnBitMap(bundle.getString("file"));
                        // A null bitmap, from a failed download or an undecodable stream, leaves
                        // compressFile unchanged.
                        if (bm != null) compressFile = saveFile(bm);
                    } catch (IOException e) {
                        // The Handler acts only on message 0. The finally block always sends 0
                        // after this, so submission still happens when saving fails.
                        handler.sendEmptyMessage(1);
                    } finally {
                        handler.sendEmptyMessage(0);
                    }
                }
            }).start();
        } else {
            presenter.BjBaoBao(compressFile, map);
        }
    }

    /**
     * Blocking network read, so it must run off the main thread, as right_tv does. It returns null
     * instead of throwing when connecting, reading or decoding fails; the stream and connection
     * are released in every case.
     */
    public static final Bitmap returnBitMap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) conn.disconnect();
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into a wuli folder on external storage, using a
     * name from PreviewChildFragment.getCharacterAndNumber. It throws IOException when storage is
     * not mounted, so callers treat that like a failed write.
     */
    public static File saveFile(Bitmap bm) throws IOException {
        String sdPath = getSDPath();
        if (sdPath == null) throw new IOException("external storage not mounted");
        String path = sdPath + "/wuli/";
        File dirFile = new File(path);
        File myCaptureFile = null;
        String fileName = PreviewChildFragment.getCharacterAndNumber() + ".jpg";
        if (!dirFile.exists()) {
            // mkdir creates only this last folder level, which is enough because the storage root
            // from getSDPath already exists.
            dirFile.mkdir();
        }
        myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            // Closing in finally releases the file handle even when compress or flush throws.
            bos.close();
        }
        return myCaptureFile;
    }

    /**
     * Returns null instead of a path when the external storage state is anything other than
     * mounted.
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * Replaces the process-wide default SSL socket factory for every later HttpsURLConnection, not
     * just this fragment's downloads. Any exception is ignored, which leaves the previous default
     * in place.
     */
    public static void handleSSLHandshake() {
        try {
            // Default trust managers and hostname verification stay in effect
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. That lets it read the views and call the presenter after the worker thread
     * finishes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Rebuilds the map at message time rather than reusing the one from right_tv, with
                // the same text-to-code rules, so edits made during the download are included.
                final HashMap<String, String> map = new HashMap<>();
                map.put("birthday", textView3.getText().toString());
                map.put("babyName", editText1.getText().toString());
                if (textView1.getText().toString().equals("男")) map.put("sex", "0");
                else map.put("sex", "1");
                if (textView2.getText().toString().equals("顺产")) map.put("deliver", "0");
                else map.put("deliver", "1");
                map.put("babyId", bundle.getString("babyId"));
                // compressFile can still be null here if the download or save failed, and it is
                // passed to the presenter as is.
                presenter.BjBaoBao(compressFile, map);
            }
        }
    };

    @Override
    public void emptyNotice(int type) {
    }

    @OnClick(R.id.relativeLayout5)
    public void relativeLayout5() {
    }
}
