/*
 * Shows one circle post's detail and comment list, and lets the user like it, favorite it, comment
 * with up to three pictures, or reply to a comment. Loading runs as a chain: a comments page
 * request, then on success the post detail request, then on success the ad request, and only the
 * ad success renders list2 with entity1 into the adapter. Later actions start that chain again at
 * the comments or detail step with flag set to 1 so the shown rows are replaced, and several also
 * report the action through the browse presenter. Static methods and fields let the list adapter
 * reach the latest instance's presenter, arguments and input box, so they need onCreate and
 * onCreateView to have run first.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import hvst.guojianquan.com.adapter.XiangQingAdapter2;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.XiangQingContract2;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.YiDuEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.XiangQingPresenter2;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.XiangQingRequest2;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CommentNewEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.QuanZiGuangGaoEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity2;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.view.main.circlenew.HuiFuGengDuoFragment;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XiangQingTwoFragment extends BaseFragment implements XiangQingContract2.View, AllBrowseContract.View, XiangQingAdapter2.lunbo {
    /**
     * Banner entries kept from AppBannerSuccess, shared statically across instances.
     */
    public static List<AppBannerEntity> list3;


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    private int page = 1;
    /**
     * Type sent by the last shouchang call; shouchangSuccess reads it to pick which favorite
     * detailType to report.
     */
    public static String cxtype;
    /**
     * Reply target set by huifu2 and sent by fasong in reply mode; huifuSuccess sets it back to
     * null.
     */
    public static String Cxhftype;
    public static String CxhfuserId;
    /**
     * Rows handed to showOnlineCollectionList when guanggaoSuccess ends the load chain; filled by
     * commentnewSuccess, or copied from listcx1 before a like or favorite redraw.
     */
    private List<CommentNewEntity> list2;
    public static String QzaddPhone;
    public static String QzadvertPath;
    /**
     * Index into listcx1 of the comment being replied to, set by huifu2 and read by fasong.
     */
    private static int Xposition;
    /**
     * Set to 1 by actions that need a full redraw; showOnlineCollectionList then replaces the
     * adapter rows even without a pull-to-refresh and sets it back to 0.
     */
    private static int flag;
    /**
     * Current user's name read in onCreateView and passed to the reply-list screen.
     */
    private static String hfname;
    public static String QzaccessPath;
    /**
     * Set to 0 whenever the first comment page is requested again.
     */
    public static int pinglunshuaxin = 1;
    private static ImmersionBar immersionBar;
    /**
     * Static so the static entry points used by the adapter can send requests; it holds the
     * presenter of the instance whose onCreateView ran last.
     */
    private static XiangQingContract2.Presenter presenter;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Static so huifu2 and the keyboard listener can change the hint and focus without an
     * instance.
     */
    public static EmojiEditText emojiEditText1;
    public static ImageView tupian_button;
    private EmojiPopup.Builder emojiBuilder;
    private EmojiPopup popup;
    private XiangQingAdapter2 adapter;
    /**
     * 0 means the send button posts a new comment with pictures; 1 means it posts a reply to the
     * comment at Xposition.
     */
    private static int pinglunflag;//判断你是评论还是回复
    /**
     * Root view kept statically so huifu2 can reach a Context for the input method service.
     */
    private static View view;
    /**
     * Arguments of the latest instance; keys read here are id, menuId, xiaoxi and tuiId.
     */
    private static Bundle bundle;
    /**
     * Comment rows the adapter shows, used by position for replies and for opening the reply list.
     */
    private static List<CommentNewEntity> listcx1;
    private static String userid;
    /**
     * Post detail from the last successful detail response; its first invitation supplies menuId
     * and reportId for comments and replies.
     */
    private static XiangQingEntity2 entity1;
    private AllBrowsePresenter presenter1;
    /**
     * Compressed pictures chosen for the next comment, at most three, shown in order in
     * imageView2, imageView3 and imageView4.
     */
    private List<File> files;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;

    /**
     * Creates the fragment with the caller's arguments; onCreate later copies them into the static
     * bundle.
     */
    public static XiangQingTwoFragment newInstance(Bundle bundle) {
        XiangQingTwoFragment xiangQingTwoFragment = new XiangQingTwoFragment();
        xiangQingTwoFragment.setArguments(bundle);
        return xiangQingTwoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored statically so static methods and later callbacks can read the post id.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_xiangqingtwo, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The input box and picture button are looked up by hand because they are static fields,
        // which ButterKnife does not bind.
        emojiEditText1 = view.findViewById(R.id.emojiEditText1);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The presenters need the view to exist since their responses update bound widgets.
        presenter = new XiangQingPresenter2(new XiangQingRequest2(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);
        tupian_button = view.findViewById(R.id.tupian_button);
        titleTv.setText(getString(R.string.msg_438));
        userid = SharedUtil.getID(_mActivity);
        hfname = SharedUtil.getName(_mActivity);
        emojiBuilder = EmojiPopup.Builder.fromRootView(linearLayout1);
        files = new ArrayList<>();
        initList();
        // listcx1 is static and may still hold rows from an earlier instance, so it is emptied
        // before this screen fills it.
        if (listcx1 != null) {
            listcx1.clear();
        }
        return view;

    }

    /**
     * Used when the comments response is empty: list2 becomes a one-entry list whose only set
     * value is grxx, which the render step later hands to the adapter.
     */
    public void testShowOnlineCollectionList() {
        List<CommentNewEntity> list = new ArrayList<>();
        CommentNewEntity bean = new CommentNewEntity();
        bean.setGrxx("chenxi");
        list.add(bean);
        list2 = list;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Runs once the enter animation ends: the banner request and the first comments page start
        // here, and the comments success then drives the rest of the load chain.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("locationId", "5");
        map2.put("menuId", bundle.getString("menuId"));
        presenter.AppBanner(map2);
        presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), "1", "10");
    }

    /**
     * The boolean parameter shadows the static flag field; true sends the like request for this
     * post, false sends the user to log in.
     */
    public static void dianzan2(boolean flag) {
        if (flag) {
            presenter.dianzan(bundle.getString("id"), userid);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    /**
     * Likes one comment; pldianzanSuccess then reloads page 1.
     */
    public static void pldianzhan(String commentId) {
        presenter.pldianzan(commentId, userid);
    }

    /**
     * Asks for weight management info; weightManagerInfoSuccess picks the next screen from the
     * answer.
     */
    public static void GgTz(String type) {
        presenter.requestWeightManagerInfo(type);

    }

    public static void shouchang(boolean flag, String type, String articleId) {

        if (flag) {
            // Saved before the request so shouchangSuccess knows which action was taken.
            cxtype = type;
            presenter.shouchang("1", userid, type, articleId);
        } else {
            CheckLoginAndBindCard.reLogin();
        }

    }

    /**
     * Each time the fragment becomes visible, the status bar and keyboard handling are set up
     * again and one view of this post is reported.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true);
        immersionBar.init();
        immersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean KeyboardShow, int keyboardHeight) {
                // When the keyboard closes, the input goes back to plain comment mode, so a reply
                // set up by huifu2 only lasts while the keyboard stays open.
                if (!KeyboardShow) {
                    pinglunflag = 0;
                    emojiEditText1.setHint("回复楼主");
                    tupian_button.setVisibility(View.VISIBLE);
                } else {
                    // Opening the keyboard while logged out brings up the login prompt instead of
                    // blocking input.
                    if (!SharedUtil.getLoginFlag(_mActivity)) {
                        CheckLoginAndBindCard.reLogin();
                    }
                }
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "2");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type2", "4");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("articleId", bundle.getString("id"));
        map.put("mendId", "");
        map.put("version", "1");
        // Filled by getVersion, which gives a fixed text instead when the version can't be read.
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * Sets up the comment list and the pull-to-refresh and load-more handlers.
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // Nested scrolling is off so the list scrolls together with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page is set back to 1 and the cached rows are cleared before page 1 is
                // requested; commentnewSuccess then moves page to 2.
                page = 1;
                if (list2 != null) {
                    list2.clear();
                }
                if (listcx1 != null) {
                    listcx1.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), "1", "10");
                pinglunshuaxin = 0;
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page already holds the next page to fetch, because commentnewSuccess raised it
                // after the last load. Example: after page 1 arrives page is 2, so load-more asks
                // for page "2".
                String page2 = Integer.toString(page);
                presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), page2, "10");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));


    }

    /**
     * Sends a follow request; guanzhu2Success then reloads the first page.
     */
    public static void guanzhu2(String type, String userId, String targetId) {
        presenter.guanzhu2(targetId, userId, type);
    }

    /**
     * Puts the input into reply mode for the comment at position: the picture button is hidden
     * because replies send no pictures, the hint names the target, and the soft keyboard is forced
     * open.
     */
    public static void huifu2(String name, int position, String userId, String Type) {
        tupian_button.setVisibility(View.GONE);
        String Chongxinoriginalhint = "回复" + name;
        emojiEditText1.setHint(Chongxinoriginalhint);
        emojiEditText1.setFocusable(true);
        emojiEditText1.setFocusableInTouchMode(true);
        emojiEditText1.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(emojiEditText1, InputMethodManager.SHOW_FORCED);
        pinglunflag = 1;
        Xposition = position;
        CxhfuserId = userId;
        Cxhftype = Type;
    }

    /**
     * Opens the reply list for the comment at position, reading listcx1 and entity1, so it works
     * only after the load chain has rendered once.
     */
    public static void huifugengduo2(int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString("nickname", listcx1.get(position).getGrxx());
        mBundle.putString("commentId", listcx1.get(position).getCommentId());
        mBundle.putString("comment", listcx1.get(position).getContent());
        // menuId and reportId come from the first invitation of the post detail.
        mBundle.putString("menuId", entity1.getInvitation().get(0).getMenu_id());
        mBundle.putString("reportId", entity1.getInvitation().get(0).getReportId());
        mBundle.putString("hfname", hfname);
        mBundle.putString("userId", userid);
        mBundle.putString("hfuserId", listcx1.get(position).getHfuserId());
        mBundle.putString("hftype", "0");
        EventBus.getDefault().post(new StartBrotherEvent(HuiFuGengDuoFragment.newInstance(mBundle)));
    }

    /**
     * True only when three pictures are held. pinglunSuccess clears files, so the limit resets
     * after posting.
     */
    public boolean stu() {
        return files.size() >= 3;
    }


    @OnClick(R.id.tupian_button)
    public void tupian() {
        // With three pictures already held a message is shown and the picker is not opened.
        if (stu()) {
            Snackbar.make(getView(), "最多添加3张图片", Snackbar.LENGTH_LONG).show();
            return;
        }
        // requestPermission comes from the base fragment; the picker opens only when it returns
        // true.
        if (requestPermission()) {

            // Picks JPEG images with camera capture allowed, capped so the total stays at three.
            // Example: with one picture held, up to two more can be chosen. The result comes back
            // to onActivityResult with request code 101.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(3 - files.size())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "hvst.guojianquan.com.fileProvider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(1f)
                    .imageEngine(new GlideEngine())
                    .forResult(101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 101 with data is handled; cancelling leaves files
        // unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && null != data) {
            List<Uri> dataList = Matisse.obtainResult(data);
            if (dataList.size() == 0) {
                return;
            }
            List<File> compressedFiles = new ArrayList<>();
            // Each chosen image is copied to a file and compressed; an image that throws
            // IOException is skipped and the others are still added.
            for (int i = 0; i < dataList.size(); i++) {
                Uri uri = dataList.get(i);
                try {
                    File file = FileUtil.from(_mActivity, uri);
                    File compressedFile = new Compressor(_mActivity).compressToFile(file);
                    compressedFiles.add(compressedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            files.addAll(compressedFiles);
            // Redraws every slot from the whole list, not only the newly added pictures.
            photo(files);


        }


    }

    /**
     * Maps the list onto three slots: file 0 to imageView2, file 1 to imageView3, file 2 to
     * imageView4, each with its delete button. A list of 1 to 3 files fills that many slots and
     * hides the rest; a list over 3 changes nothing.
     */
    public void photo(List<File> files) {
        if (files.size() == 0) {
            // With an empty list only the first slot whose drawable is null is hidden, checked
            // from imageView2 to imageView4.
            if (imageView2.getDrawable() == null) {

                imageView2.setVisibility(View.GONE);
                delete2.setVisibility(View.GONE);
            } else if (imageView3.getDrawable() == null) {

                imageView3.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);
            } else if (imageView4.getDrawable() == null) {
                imageView4.setVisibility(View.GONE);
                delete4.setVisibility(View.GONE);
            }

        } else if (files.size() == 1) {
            Glide.with(this).load(files.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);

        } else if (files.size() == 2) {
            Glide.with(_mActivity).load(files.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
        } else if (files.size() == 3) {
            Glide.with(_mActivity).load(files.get(0)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).fitCenter().into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the first picture; photo then shifts the rest left. Example: files a, b, c becomes
     * b, c, shown in imageView2 and imageView3 with imageView4 hidden.
     */
    @OnClick(R.id.delete2)
    public void delete2() {
        Glide.clear(imageView2);
        files.remove(0);
        imageView2.setVisibility(View.GONE);
        delete2.setVisibility(View.GONE);
        photo(files);
    }

    /**
     * Removes the second picture; its button is only shown when at least two files are held.
     */
    @OnClick(R.id.delete3)
    public void delete3() {
        Glide.clear(imageView3);
        files.remove(1);
        imageView3.setVisibility(View.GONE);
        delete3.setVisibility(View.GONE);
        photo(files);
    }

    /**
     * Removes the third picture; its button is only shown when three files are held.
     */
    @OnClick(R.id.delete4)
    public void delete4() {
        Glide.clear(imageView4);
        files.remove(2);
        imageView4.setVisibility(View.GONE);
        delete4.setVisibility(View.GONE);
        photo(files);
    }

    @OnClick(R.id.fasong)
    public void fasong() {
        // Sending needs a login; a logged-out user gets the login prompt and nothing is sent.
        if (!SharedUtil.getLoginFlag(_mActivity)) {
            CheckLoginAndBindCard.reLogin();
            return;
        }

        // Comment mode sends the text plus the held pictures, and only when the text is not empty;
        // reply mode sends a reply to the comment at Xposition.
        if (pinglunflag == 0) {
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(emojiEditText1.getText())) {
                // The text is converted with StringUnicode.stringToUnicode before being sent, both
                // here and in the reply branch.
                map.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
                map.put("menuId", entity1.getInvitation().get(0).getMenu_id());
                map.put("reportId", entity1.getInvitation().get(0).getReportId());
                map.put("userId", SharedUtil.getID(_mActivity));
                presenter.pinglun(files, map);
            }
        } else {
            HashMap<String, String> map = new HashMap<>();
            // The reply carries the target comment's id and content taken from listcx1 at the
            // index saved by huifu2.
            map.put("commentId", listcx1.get(Xposition).getCommentId());
            map.put("comment", listcx1.get(Xposition).getContent());
            map.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
            map.put("menuId", entity1.getInvitation().get(0).getMenu_id());
            map.put("reportId", entity1.getInvitation().get(0).getReportId());
            map.put("hfuserId", CxhfuserId);
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("hftype", Cxhftype);
            presenter.huifu(map);
        }
    }

    /**
     * Opens or closes the emoji panel for the given box; a new popup is built each time it opens,
     * and the button icon switches to match the panel's state.
     */
    public void toggleKeyboard(EmojiEditText emojiEditText) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();

            imageView1.setImageResource(R.drawable.ic_emotion);
        } else {
            popup = emojiBuilder.build(emojiEditText);
            popup.toggle();

            imageView1.setImageResource(R.drawable.ic_keyboard);
        }
    }

    @OnClick(R.id.imageView1)
    public void addEmoji() {
        toggleKeyboard(emojiEditText1);

    }

    /**
     * Last step of the load chain. Responses that arrive while the activity is finishing are
     * dropped.
     */
    public void showOnlineCollectionList(List<CommentNewEntity> list, XiangQingEntity2 entity) {
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first render builds the adapter from the given list and registers this fragment as
        // its carousel listener.
        if (adapter == null) {//第一次加载
            listcx1 = list;
            adapter = new XiangQingAdapter2(_mActivity, list, entity);
            recyclerView.setAdapter(adapter);
            adapter.setMlunbo(this);
        } else {
            // A pull-to-refresh or a pending redraw with flag 1 replaces all rows and stops the
            // refresh animation.
            if (swipeRefresh.isRefreshing() || flag == 1) {
                swipeRefresh.finishRefresh();
                adapter.setList(list, entity);
                adapter.notifyDataSetChanged();
                flag = 0;
            }
            // A load-more appends the new page to the adapter's rows.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
            // listcx1 is taken from the adapter after setList or addAll, so it follows the rows
            // the adapter holds.
            listcx1 = adapter.getList();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The presenter is stopped and destroyed with the fragment so no later response reaches
        // this screen.
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // The static ad fields are reset so they do not carry over to a later instance.
        QzaccessPath = null;
        QzadvertPath = null;
        QzaddPhone = null;

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Restores pan mode for the soft keyboard, since onSupportVisible turned on keyboard
        // handling for this screen.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        hideSoftInput();
    }

    @OnClick(R.id.back_img)
    public void back() {
        // Pending requests are stopped before leaving. When opened from a message with xiaoxi set
        // to "xiaoxi", a YiDuEvent with "0" is posted before popping.
        presenter.stop();
        if (bundle.getString("xiaoxi") != null) {
            if (bundle.getString("xiaoxi").equals("xiaoxi")) {
                EventBus.getDefault().post(new YiDuEvent("0"));
                pop();
            } else {
                pop();
            }
        } else {
            pop();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Same steps as the back button; returning true means the activity does no other back
        // handling.
        presenter.stop();
        if (bundle.getString("xiaoxi") != null) {
            if (bundle.getString("xiaoxi").equals("xiaoxi")) {
                EventBus.getDefault().post(new YiDuEvent("0"));
                pop();
            } else {
                pop();
            }
        } else {
            pop();
        }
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
    public void xiangqing2Success(XiangQingEntity2 entity) {


        // A failed response does nothing here, so the chain stops and nothing is rendered.
        if (entity.getSuccess()) {
            // An empty invitation list shows the server message and keeps the previous entity1;
            // the ad request below is then skipped, so the list is not redrawn.
            if (entity.getData().getInvitation().size() == 0) {
                requestFailure(entity.getMessage());
            } else {
                entity1 = entity.getData();
            }
            if (bundle.getString("xiaoxi") != null) {
                if (bundle.getString("xiaoxi").equals("xiaoxi")) {
                    // When opened from a push message, the message id in tuiId is passed to
                    // PushMessageFragment.statuTs.
                    PushMessageFragment.statuTs(bundle.getString("tuiId"));
                }
            }
            if (entity.getData().getInvitation().size() != 0) {
                // The ad request uses the post's menu id, and its success renders the list.
                presenter.guanggao(entity.getData().getInvitation().get(0).getMenu_id());
            }
        }

    }

    @Override
    public void commentnewSuccess(CommentNewEntity entity) {
        if (entity.getSuccess()) {

            // An empty page turns load-more off and leaves page unchanged.
            if (entity.getData().size() == 0) {
                testShowOnlineCollectionList();
                swipeRefresh.setEnableLoadmore(false);
            } else {
                list2 = entity.getData();
                // Paging rule: page is the number the next load-more will send. Each non-empty
                // response adds one, and load-more stays on while page <= pageCount, the number of
                // pages of ten needed for zs. Example: zs = 25 gives pageCount 3. After page 1
                // loads, page = 2 and 2 <= 3 keeps it on. After page 3 loads, page = 4 and it turns
                // off. zs is read from the first entry of each response.
                int pageCount = (entity.getData().get(0).getZs() + 9) / 10;
                page++;
                if (page <= pageCount) {
                    swipeRefresh.setEnableLoadmore(true);
                } else {
                    swipeRefresh.setEnableLoadmore(false);
                }
            }
            // The detail is fetched after every successful comments response, empty or not, so the
            // chain always goes on to render.
            presenter.xiangqing2(bundle.getString("id"), SharedUtil.getID(_mActivity));
        }
    }

    @Override
    public void dianzanSuccess(DianZanEntity entity) {
        if (entity.getSuccess()) {
            // flag 1 makes the list redraw after the detail chain finishes. The comments
            // themselves are not fetched again; the rows already shown are kept.
            if (listcx1 != null) {
                list2 = new ArrayList<>(listcx1);
            }
            flag = 1;
            presenter.xiangqing2(bundle.getString("id"), SharedUtil.getID(_mActivity));

            // After the detail refresh starts, the like is reported with detailType 4;
            // AllBrowseSuccess does nothing with the answer.
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "2");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type2", "4");//浏览咨询
            map.put("detailType", "4");//点赞
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("articleId", bundle.getString("id"));
            map.put("mendId", "");
            map.put("version", "1");
            presenter1.AllBrowse(map);
        } else {
            // The server message is shown on failure and the list is not refreshed.
            Snackbar.make(getView(), entity.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void shouchangSuccess(DianZanEntity entity) {
        if (entity.getSuccess()) {
            // Same steps as after a like: rows kept, flag set, detail fetched again.
            if (listcx1 != null) {
                list2 = new ArrayList<>(listcx1);
            }
            flag = 1;
            presenter.xiangqing2(bundle.getString("id"), SharedUtil.getID(_mActivity));
            // cxtype "0" reports detailType 8 and any other value reports 7; cxtype must have been
            // set by shouchang.
            if (cxtype.equals("0")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "4");//浏览咨询
                map.put("detailType", "8");//取消收藏
                map.put("localtionId", "");
                map.put("lbType", "");
                map.put("articleId", bundle.getString("id"));
                map.put("mendId", "");
                map.put("version", "1");
                presenter1.AllBrowse(map);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "4");//浏览咨询
                map.put("detailType", "7");//收藏
                map.put("localtionId", "");
                map.put("lbType", "");
                map.put("articleId", bundle.getString("id"));
                map.put("mendId", "");
                map.put("version", "1");
                presenter1.AllBrowse(map);
            }
        } else {
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(getView(), entity.getMessage(), 0).show();
        }
    }

    @Override
    public void pinglunSuccess(PingLunEntity entity) {

        if (entity.getSuccess()) {
            // A new comment reloads page 1 with flag 1 so the rows are replaced, then the input,
            // the three picture slots and files are cleared, which also lifts the three-picture
            // limit.
            page = 1;
            flag = 1;
            presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), "1", "10");
            pinglunshuaxin = 0;
            emojiEditText1.setText("");
            imageView1.setImageResource(R.drawable.ic_emotion);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);
            imageView2.setImageDrawable(null);
            imageView3.setImageDrawable(null);
            imageView4.setImageDrawable(null);
            delete2.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            files.clear();
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "2");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type2", "4");//浏览咨询
            // The comment is reported with detailType 5.
            map.put("detailType", "5");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("articleId", bundle.getString("id"));
            map.put("mendId", "");
            map.put("version", "1");
            presenter1.AllBrowse(map);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void huifuSuccess(PingLunEntity entity) {
        if (entity.getSuccess()) {
            page = 1;
            flag = 1;
            // Reloads page 1 with flag 1 so the new reply shows up in place of the old rows.
            presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), "1", "10");
            pinglunshuaxin = 0;
            emojiEditText1.setText("");
            // The reply target is cleared after a reply, and the input goes back to a plain
            // comment.
            CxhfuserId = null;
            Cxhftype = null;
            pinglunflag = 0;
            emojiEditText1.setHint("回复楼主");
            tupian_button.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.drawable.ic_emotion);
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "2");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type2", "4");//浏览咨询
            // The reply is reported with detailType 6.
            map.put("detailType", "6");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("articleId", bundle.getString("id"));
            map.put("mendId", "");
            map.put("version", "1");
            presenter1.AllBrowse(map);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void guanggaoSuccess(QuanZiGuangGaoEntity entity) {
        if (entity.getSuccess()) {

            // The ad path, phone and access path are kept in static fields before the list is
            // rendered.
            QzadvertPath = entity.getData().getAdvertPath();
            QzaddPhone = entity.getData().getAddPhone();
            QzaccessPath = entity.getData().getAccessPath();
            // Renders the rows from the comments step with the detail from the detail step.
            showOnlineCollectionList(list2, entity1);

        } else {
            requestFailure(entity.getMessage());
        }
    }


    @Override
    public void pldianzanSuccess(DianZanEntity entity) {

        if (entity.getSuccess()) {
            // A comment like reloads page 1 with flag 1 so the rows are replaced, without a browse
            // report.
            page = 1;
            flag = 1;
            pinglunshuaxin = 0;
            presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), "1", "10");

        } else {
            Snackbar.make(getView(), entity.getMessage(), 0).show();
        }
    }

    @Override
    public void guanzhu2Success(BaseEntity entity) {
        if (entity.getSuccess()) {
            // A follow reloads page 1 with flag 1 so the rows are replaced; pinglunshuaxin is left
            // as it is here.
            page = 1;
            flag = 1;
            presenter.commentnew(bundle.getString("id"), SharedUtil.getID(_mActivity), "1", "10");
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void guanggaoLbSuccess(List<QuanZiGgEntity> entity) {

    }

    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity entity) {
        // "error" in the other field opens the personal info form, and any other value, null
        // included, opens the weight estimate.
        if ("error".equals(entity.getOther())) {
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        // Only stores the banner list; nothing on this screen redraws from it.
        list3 = entity.getData().getList();
    }


    @Override
    public void emptyNotice(int e) {
        // The code is a string resource id, turned into text before being shown as a failure.
        requestFailure(getString(e));
    }

    @Override
    public void AllBrowseSuccess(BaseEntity entity) {
    }

    @Override
    public void BrowseDataSuccess(BaseEntity entity) {

    }

    /**
     * Called by the adapter through setMlunbo; reports a carousel view at location "5" with the
     * given carousel type.
     */
    @Override
    public void onlunbo(String lbtype, String extra) {

        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "2");
        map.put("userId", SharedUtil.getID(_mActivity));//用户ID
        map.put("type2", "2");//轮播展示
        map.put("detailType", "");
        map.put("localtionId", "5");//圈子位置
        map.put("lbType", lbtype);//轮播类型

        map.put("doctorId", "");//专家id
        map.put("articleId", "");
        map.put("version", "1");//版本号
        presenter1.AllBrowse(map);

    }

    /**
     * Reads the app's versionName; any exception is printed and a fixed fallback text is returned
     * instead.
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;//获取版本号
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "找不到版本号";
    }
}
