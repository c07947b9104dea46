/*
 * Shows one question's detail screen with its answers and lets the user add a follow-up. Once the
 * enter animation ends, the presenter is asked for the question header and for page 1 of the
 * answers. The success callbacks fill the header views, store the ids and status that later button
 * handlers need, and feed answer pages into the RecyclerView through SmartRefreshLayout's refresh
 * and load-more. A follow-up holds emoji text plus up to three compressed JPEG pictures kept in
 * files, mirrored by three preview slots. When the "flag" argument is "0" the input area is
 * hidden, and button1 instead asks a second presenter whether a new question may be asked.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MyPushMessageAdapter;
import hvst.guojianquan.com.adapter.WenTiXiangQingAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WenDaJiaoYanContract;
import hvst.guojianquan.com.contract.WenTiXiangQingContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.YiDuEvent;
import hvst.guojianquan.com.presenter.WenDaJiaoYanPresenter;
import hvst.guojianquan.com.presenter.WenTiXiangQingPresenter;
import hvst.guojianquan.com.request.WenDaJiaoYanRequest;
import hvst.guojianquan.com.request.WenTiXiangQingRequest;
import hvst.guojianquan.com.request.entity.WenDaJiaoYanEntity;
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.onlineinquiry.TupianFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WenTiXiangQingFragment extends BaseFragment implements WenTiXiangQingContract.View, WenDaJiaoYanContract.View {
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
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.button1)
    Button button1;
    /**
     * Handles both the question header and the answer pages; its results come back through
     * wentixiangqingSuccess, QuestionAnswerDetailsSuccess and answerSuccess.
     */
    private WenTiXiangQingContract.Presenter presenter;
    private WenTiXiangQingAdapter adapter;
    /**
     * Static, so it is shared by every instance. onSupportVisible points it at this view's box,
     * and onDestroyView clears it only if it still holds this view's box.
     */
    public static EmojiEditText emojiEditText1;
    private Bundle bundle;
    /**
     * Static; rebuilt on each onSupportVisible and released in onDestroy.
     */
    private static ImmersionBar immersionBar;
    /**
     * Compressed pictures for the next follow-up, in slot order: index 0 shows in imageView5, 1 in
     * imageView6 and 2 in imageView7. tupian keeps it at three or fewer, and answerSuccess empties
     * it.
     */
    private List<File> files;
    private EmojiPopup popup;
    private EmojiPopup.Builder emojiBuilder;
    /**
     * Set by wentixiangqingSuccess only for non-empty picture paths, then read by the imageView2
     * to imageView4 click handlers.
     */
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    /**
     * This field and those below are copied from the first header row in wentixiangqingSuccess.
     * Until that reply arrives, button2 returns early on a null proplemId and button1 on a null
     * STATUS.
     */
    private String proplemId;
    private String doctorId;
    private String doctorName;
    /**
     * When it is "1", button1 and the keyboard listener show prompt instead of going ahead.
     */
    private String STATUS;
    private String prompt;
    private WenDaJiaoYanContract.Presenter presenter1;
    private String Department;

    /**
     * The arguments must contain "flag", which onCreateView compares with equals. They are also
     * read for "proplemId", and for "xiaoxi" and "tuiId" when the screen is opened from a push
     * message.
     */
    public static WenTiXiangQingFragment newInstance(Bundle bundle) {
        WenTiXiangQingFragment fragment = new WenTiXiangQingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that onCreateView, the click handlers and the network callbacks can read the
        // arguments later.
        bundle = getArguments();
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wentixiangqing_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("问题详情");
        // Looked up directly instead of through @BindView because the field is static.
        emojiEditText1 = (EmojiEditText) view.findViewById(R.id.emojiEditText1);
        // Each presenter gets a request object built with this view and the activity, and reports
        // back through this class's contract callbacks.
        presenter = new WenTiXiangQingPresenter(new WenTiXiangQingRequest(this, _mActivity), this);
        presenter1 = new WenDaJiaoYanPresenter(new WenDaJiaoYanRequest(this, _mActivity), this);
        // If "flag" is missing, getString returns null and this line throws a
        // NullPointerException.
        if (bundle.getString("flag").equals("0")) {
            linearLayout1.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
        } else {
            linearLayout1.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);
        }
        // The adapter is not created here. The first answers reply creates it in
        // showOnlineCollectionList.
        initList();
        files = new ArrayList<>();
        // The builder is made once. The popup itself is built from it each time toggleKeyboard
        // opens it.
        emojiBuilder = EmojiPopup.Builder.fromRootView(linearLayout1);
        return view;
    }

    /**
     * Page number sent with the next load-more request. QuestionAnswerDetailsSuccess advances it
     * after each reply, and a pull-to-refresh resets it to 1.
     */
    private int page = 1;

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The header request passes "0" and "null" as given, and the answers request always starts
        // at page "1". Because adapter is still null, that first answers reply creates the list.
        presenter.wentixiangqing(bundle.getString("proplemId"), "0", "null");
        presenter.QuestionAnswerDetails(bundle.getString("proplemId"), "1");
    }

    /**
     * Sets up the answers list and the pull-to-refresh and load-more handlers. Fixed size is off
     * because the list grows with every page appended.
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //上拉加载
                String pageSize = Integer.toString(page);
                presenter.QuestionAnswerDetails(bundle.getString("proplemId"), pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                presenter.QuestionAnswerDetails(bundle.getString("proplemId"), "1");
                // Load-more is switched back on because reaching the last page turned it off, and
                // page goes back to 1 so the reply's paging count starts over.
                swipeRefresh.setEnableLoadmore(true);
                page = 1;
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The first reply creates the adapter with the list. Later replies replace the list while a
     * refresh is running or append to it while a load-more is running, and each ends that
     * animation. With an adapter present and neither state active, the reply changes nothing. The
     * method returns at once if the activity is finishing.
     */
    public void showOnlineCollectionList(List<WenTiXiangQingEntity> list) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new WenTiXiangQingAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 当前软键盘切换状态
     */
    public void toggleKeyboard(EmojiEditText editText) {
        // Each tap flips the state: an open popup is dismissed and the icon goes back to the
        // emotion image. Otherwise a new popup is built for the given box, toggled open, and the
        // icon becomes the keyboard image.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            imageView8.setImageResource(R.drawable.ic_emotion);
        } else {
            popup = emojiBuilder.build(editText);
            popup.toggle();
            imageView8.setImageResource(R.drawable.ic_keyboard);
        }
    }

    @OnClick(R.id.imageView8)
    public void addEmoji() {
        toggleKeyboard(emojiEditText1);
    }

    /**
     * The box is rebound every time this screen becomes visible again, and the keyboard listener
     * is set again. When the keyboard hides, the hint is restored. When it shows, a user who is
     * not logged in is sent to reLogin, and a STATUS of "1" shows prompt.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The static field may hold the box of a question screen opened on top of this one.
        emojiEditText1 = (EmojiEditText) getView().findViewById(R.id.emojiEditText1);
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true);
        immersionBar.init();
        immersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (!isPopup) {
                    emojiEditText1.setHint("您可以对医生的回答继续追问");
                } else {
                    if (!SharedUtil.getLoginFlag(_mActivity)) {
                        CheckLoginAndBindCard.reLogin();
                        return;
                    }
                    if ("1".equals(STATUS)) {
                        Snackbar.make(getView(), prompt, Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Sends a follow-up: the map carries the question id, the current user, the escaped text,
     * answerType "0" and the doctor fields from the header, and the picture files go along with
     * it. The box and the files are cleared only when answerSuccess reports success.
     */
    @OnClick(R.id.button2)
    public void button2() {
        if (proplemId == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("proplemId", proplemId);
        map.put("userId", SharedUtil.getID(_mActivity));
        // The text is sent in Unicode-escaped form. The question title and the answer rows decode
        // it back with unicodeToString when shown.
        String answerTitle = StringUnicode.stringToUnicode(emojiEditText1.getText().toString());
        map.put("answerTitle", answerTitle);
        map.put("answerType", "0");
        map.put("doctorId", doctorId);
        map.put("doctorName", doctorName);
        presenter.answer(files, map);
    }

    /**
     * Stops the presenter before leaving. When the screen was opened from a push message ("xiaoxi"
     * present), a YiDuEvent "0" is posted first to mark that message read.
     */
    @OnClick(R.id.title_left_ib)
    public void back() {
        //设置当前推送为已读
        presenter.stop();
        if (bundle.getString("xiaoxi") != null) {
            EventBus.getDefault().post(new YiDuEvent("0"));
            pop();
        } else {
            pop();
        }
    }

    /**
     * Does the same as back(), and returns true so that the system back press is consumed here.
     */
    @Override
    public boolean onBackPressedSupport() {
        //设置当前推送为已读
        presenter.stop();
        if (bundle.getString("xiaoxi") != null) {
            EventBus.getDefault().post(new YiDuEvent("0"));
            pop();
        } else {
            pop();
        }
        return true;
    }

    /**
     * True when three pictures are attached. answerSuccess clears files so this turns false again.
     */
    public boolean stu() {
        if (files.size() >= 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the JPEG picker only when three pictures are not yet attached and requestPermission
     * returns true. The picker's limit is what is left: with one picture attached, maxSelectable
     * is 3 - 1 = 2. The result arrives in onActivityResult under request code 101.
     */
    @OnClick(2131821535)
    public void tupian() {
        if (stu() == true) {
            Snackbar.make(getView(), "最多添加3张图片", Snackbar.LENGTH_LONG).show();
        } else {
            if (requestPermission()) {
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG))
                        .countable(true)
                        .maxSelectable(3 - files.size())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                        .restrictOrientation(-1)
                        .theme(R.style.Matisse_Dracula)
                        .thumbnailScale(1.0f)
                        .imageEngine(new GlideEngine())
                        .forResult(101);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request 101 that carries data is handled. An empty selection
        // returns without touching files.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result.size() == 0) {
                return;
            }
            List<File> comFileList = new ArrayList<>();
            // Each chosen URI is copied to a File and compressed. A picture whose copy or
            // compression throws IOException is skipped, and the rest are still added.
            for (int i = 0; i < result.size(); i++) {
                Uri fileUri = result.get(i);
                try {
                    File file = FileUtil.from(_mActivity, fileUri);
                    File comFile = new Compressor(_mActivity).compressToFile(file);
                    comFileList.add(comFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // New pictures are appended after the ones already attached, and then every slot is
            // redrawn from the full list.
            files.addAll(comFileList);
            photo(files);
        }
    }

    /**
     * Fills the preview slots by list index and hides unused slots for sizes 1 to 3. For an empty
     * list, only the first slot whose drawable is null is hidden. A size above 3 leaves the views
     * as they are.
     */
    public void photo(List<File> list) {
        if (list.size() == 0) {
            if (imageView5.getDrawable() == null) {
                imageView5.setVisibility(View.GONE);
                delete2.setVisibility(View.GONE);
            } else if (imageView6.getDrawable() == null) {
                imageView6.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);
            } else if (imageView7.getDrawable() == null) {
                imageView7.setVisibility(View.GONE);
                delete4.setVisibility(View.GONE);
            }
        } else if (list.size() == 1) {
            Glide.with(this).load(list.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            imageView6.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            Glide.with(_mActivity).load(list.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(list.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView6);
            imageView6.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            imageView7.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
        } else if (list.size() == 3) {
            Glide.with(_mActivity).load(list.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(list.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView6);
            imageView6.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(list.get(2)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView7);
            imageView7.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removing index 0 shifts the remaining pictures down one place, and photo then redraws the
     * slots from files. For example, [a, b, c] becomes [b, c], so slot one shows b, slot two shows
     * c, and slot three is hidden.
     */
    @OnClick(R.id.delete2)
    public void delete2() {
        Glide.clear(imageView5);
        files.remove(0);
        imageView5.setVisibility(View.GONE);
        delete2.setVisibility(View.GONE);
        photo(files);
    }

    @OnClick(R.id.delete3)
    public void delete3() {
        Glide.clear(imageView6);
        // Removing index 1 moves a third picture, if there is one, into the second slot when photo
        // redraws.
        files.remove(1);
        imageView6.setVisibility(View.GONE);
        delete3.setVisibility(View.GONE);
        photo(files);
    }

    @OnClick(R.id.delete4)
    public void delete4() {
        Glide.clear(imageView7);
        files.remove(2);
        imageView7.setVisibility(View.GONE);
        delete4.setVisibility(View.GONE);
        photo(files);
    }

    /**
     * Used when the input area is hidden, meaning flag is "0". With STATUS "1" only prompt is
     * shown. Otherwise the doctor, the user and the department are sent to the check presenter,
     * and the answer arrives in WenDaJiaoYanSuccess.
     */
    @OnClick(R.id.button1)
    public void button1() {
        if (STATUS == null) {
            return;
        }
        if (STATUS.equals("1")) {
            Snackbar.make(getView(), prompt, Snackbar.LENGTH_LONG).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("doctorId", doctorId);
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("department", Department);
            presenter1.WenDaJiaoYan(map);
        }
    }

    /**
     * Opens the question's first picture through a StartBrotherEvent posted on EventBus. imageUrl1
     * stays null if the header had no first path.
     */
    @OnClick(R.id.imageView2)
    public void imageView2() {
        Bundle bundle = new Bundle();
        bundle.putString("tupianUrl", imageUrl1);
        EventBus.getDefault().post(new StartBrotherEvent(TupianFragment.newInstance(bundle)));
    }

    @OnClick(R.id.imageView3)
    public void imageView3() {
        Bundle bundle = new Bundle();
        bundle.putString("tupianUrl", imageUrl2);
        EventBus.getDefault().post(new StartBrotherEvent(TupianFragment.newInstance(bundle)));
    }

    @OnClick(R.id.imageView4)
    public void imageView4() {
        Bundle bundle = new Bundle();
        bundle.putString("tupianUrl", imageUrl3);
        EventBus.getDefault().post(new StartBrotherEvent(TupianFragment.newInstance(bundle)));
    }

    /**
     * The presenter is stopped before it is destroyed. The static immersionBar is released only if
     * onSupportVisible ever set it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts the keyboard mode back to adjust-pan before this view goes away, because
        // onSupportVisible had switched keyboard handling on.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        hideSoftInput();
        // Compared by identity, so a box that belongs to another instance's view is left in place.
        if (emojiEditText1 == getView().findViewById(R.id.emojiEditText1)) {
            emojiEditText1 = null;
        }
    }

    @Override
    public void requestFailure(String failureString) {
        super.requestFailure(failureString);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Three outcomes are possible. Success with type true shows a notice with the point text, and
     * its OK button opens TiWenFragment for this doctor. Success with type false shows the point
     * text through requestFailure. A failed reply shows its message.
     */
    @Override
    public void WenDaJiaoYanSuccess(WenDaJiaoYanEntity response) {
        if (response.getSuccess() == true) {
            if (response.getData().getType() == true) {
                final NoticeDialog noticeDialog = new NoticeDialog();
                noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noticeDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("doctorId", doctorId);
                        EventBus.getDefault().post(new StartBrotherEvent(TiWenFragment.newInstance(bundle)));
                    }
                });
                noticeDialog.showNoticeDialog(_mActivity, "温馨提示", response.getData().getPoint());
                noticeDialog.okBtnsetText("确定");
                return;
            } else {
                requestFailure(response.getData().getPoint());
            }
        } else {
            requestFailure(response.getMessage());
        }
    }

    /**
     * Reads only the first data row. A successful reply also marks the push message list for
     * refresh and updates the status for tuiId when the screen was opened from a push message.
     */
    @Override
    public void wentixiangqingSuccess(WenTiXiangQingEntity response) {
        if (response.getSuccess() == true) {
            if (bundle.getString("xiaoxi") != null) {
                MyPushMessageAdapter.shuaxinxiaoxiye = 1;
                PushMessageFragment.statuTs(bundle.getString("tuiId"));
            }
            proplemId = response.getData().get(0).getProblemId();
            doctorId = response.getData().get(0).getDoctorId();
            doctorName = response.getData().get(0).getDoctorName();
            STATUS = response.getData().get(0).getSTATUS();
            prompt = response.getData().get(0).getPrompt();
            Department = response.getData().get(0).getDepartment();
            Glide.with(_mActivity)
                    .load(response.getData().get(0).getImagePath())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.yishengmorentu)
                    .placeholder(R.mipmap.yishengmorentu)
                    .fallback(R.mipmap.yishengmorentu)
                    .fitCenter()
                    .into(imageView1);
            textView1.setText(response.getData().get(0).getNickName());
            // The title is stored in Unicode-escaped form and decoded here for display.
            textView2.setText(StringUnicode.unicodeToString(response.getData().get(0).getTitle()));
            textView3.setText(response.getData().get(0).getCreate_time());
            textView4.setText(response.getData().get(0).getReadsum() + "人浏览");

            // The whole picture row is hidden only when all three paths are null or empty. Each
            // picture below is then shown or hidden on its own.
            if ((response.getData().get(0).getPath0() == null || response.getData().get(0).getPath0().equals("")) && (response.getData().get(0).getPath1() == null || response.getData().get(0).getPath1().equals("")) && (response.getData().get(0).getPath2() == null || response.getData().get(0).getPath2().equals(""))) {
                linearLayout2.setVisibility(View.GONE);
            } else {
                linearLayout2.setVisibility(View.VISIBLE);
            }

            if (response.getData().get(0).getPath0() == null || response.getData().get(0).getPath0().equals("")) {
                imageView2.setVisibility(View.GONE);
            } else {
                imageUrl1 = response.getData().get(0).getPath0();
                imageView2.setVisibility(View.VISIBLE);
                Glide.with(_mActivity)
                        .load(response.getData().get(0).getPath0())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.yishengmorentu)
                        .placeholder(R.mipmap.yishengmorentu)
                        .fallback(R.mipmap.yishengmorentu)
                        .into(imageView2);
            }
            if (response.getData().get(0).getPath1() == null || response.getData().get(0).getPath1().equals("")) {
                imageView3.setVisibility(View.GONE);
            } else {
                imageUrl2 = response.getData().get(0).getPath1();
                imageView3.setVisibility(View.VISIBLE);
                Glide.with(_mActivity)
                        .load(response.getData().get(0).getPath1())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.yishengmorentu)
                        .placeholder(R.mipmap.yishengmorentu)
                        .fallback(R.mipmap.yishengmorentu)
                        .into(imageView3);
            }
            if (response.getData().get(0).getPath2() == null || response.getData().get(0).getPath2().equals("")) {
                imageView4.setVisibility(View.GONE);
            } else {
                imageUrl3 = response.getData().get(0).getPath2();
                imageView4.setVisibility(View.VISIBLE);
                Glide.with(_mActivity)
                        .load(response.getData().get(0).getPath2())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.yishengmorentu)
                        .placeholder(R.mipmap.yishengmorentu)
                        .fallback(R.mipmap.yishengmorentu)
                        .into(imageView4);
            }
        } else {
            requestFailure(response.getMessage());
        }
    }

    /**
     * A failed reply ends both the refresh and the load-more animations so that the layout does
     * not stay busy, then shows the message.
     */
    @Override
    public void QuestionAnswerDetailsSuccess(WenTiXiangQingEntity response) {
        if (response.getSuccess() == true) {
            // An empty page leaves page and load-more as they are, but it is still passed on to
            // showOnlineCollectionList.
            if (response.getData().size() > 0) {
                // getZs() on the first row is taken as the total answer count, and pages hold 10.
                // With 25 rows, listPage = 3: replies for pages 1 and 2 move page to 2 and 3, and
                // the reply for page 3 disables load-more.
                int totalRow = response.getData().get(0).getZs();
                // A total below 10 fits on one page, so load-more is switched off straight away
                // and page does not move.
                if (totalRow < 10) {
                    swipeRefresh.setEnableLoadmore(false);
                } else {
                    int listPage = (totalRow + 9) / 10;
                    if (page < listPage) {
                        page = page + 1;
                    } else {
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }
            }
            showOnlineCollectionList(response.getData());
        } else {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            requestFailure(response.getMessage());
        }
    }

    /**
     * On success, the dialog is created inside a try block so that a failure while showing it does
     * not skip the reset that follows. The previews are emptied and their drawables set to null so
     * that photo's null checks treat the slots as empty. files is cleared, so stu() turns false
     * and the picker allows three pictures again.
     */
    @Override
    public void answerSuccess(BaseEntity response) {
        if (response.getSuccess() == true) {
            try {
                SweetAlertDialog dialog = new SweetAlertDialog(_mActivity, SweetAlertDialog.NORMAL_TYPE);
                dialog.setContentText("追问成功").show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            emojiEditText1.setText("");
            imageView8.setImageResource(R.drawable.ic_emotion);
            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            imageView5.setImageDrawable(null);
            imageView6.setImageDrawable(null);
            imageView7.setImageDrawable(null);
            delete2.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            files.clear();
        } else {
            requestFailure(response.getMessage());
        }
    }

    /**
     * Turns a string resource id into its text and shows it through the same path as request
     * failures.
     */
    @Override
    public void emptyNotice(int id) {
        requestFailure(getString(id));
    }
}
