/*
 * Shows a post's detail page with its paged comment list, and lets the user like the post, write a
 * top-level comment, reply to a comment or open a comment's full reply thread. Loading is a chain
 * through the presenter: onEnterAnimationEnd asks for comment page 1, commentSuccess keeps the
 * page in list2 and then asks for the post detail, and xiangqingSuccess passes both to
 * showOnlineCollectionList, which fills or updates the adapter. Like, comment and reply successes
 * set flag and restart that chain. Most state is static so the static entry points can reach the
 * page shown last, and onSupportVisible writes this instance's values back into it.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.content.Context;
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

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.XiangQingAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.XiangQingContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.YiDuEvent;
import hvst.guojianquan.com.presenter.XiangQingPresenter;
import hvst.guojianquan.com.request.XiangQingRequest;
import hvst.guojianquan.com.request.entity.CommentEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XiangQingFragment extends BaseFragment implements XiangQingContract.View {

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.imageView1)
    ImageView imageView1;

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;

    /**
     * Read by the static methods and by every callback here. It holds the presenter of whichever
     * instance last ran onCreateView or onSupportVisible.
     */
    private static XiangQingContract.Presenter presenter;

    /**
     * This instance's own presenter, so it can be put back into the static one and be stopped and
     * destroyed by the page that made it.
     */
    private XiangQingContract.Presenter ownPresenter;

    private XiangQingAdapter adapter;

    /**
     * Starts at 1 and is set to 0 whenever a pull-to-refresh, comment or reply reload begins.
     */
    public static int pinglunshuaxin = 1;

    /**
     * Set to 1 after a like, comment or reply succeeds. The next showOnlineCollectionList then
     * replaces the adapter's list even though no pull-to-refresh is running, and clears it.
     */
    private static int flag = 0;

    /**
     * After each delivery this points at the adapter's full list, so the positions that huifu,
     * huifugengduo and fasong receive match the rows on screen.
     */
    private static List<CommentEntity> list2;

    public static EmojiEditText emojiEditText1;

    private static String userid;

    private static String hfname;

    /**
     * 0 means the send button posts a top-level comment and 1 means it replies. huifu sets it to
     * 1; a hidden keyboard or a successful reply sets it back to 0.
     */
    private static int pinglunflag;

    /**
     * Index into list2 of the comment chosen by huifu, read by fasong in reply mode.
     */
    private static int Xposition;

    private ImmersionBar immersionBar;

    public XiangQingFragment() {
        // Required empty public constructor
    }

    /**
     * Detail data of the page shown last; the menu and report ids for sending come from its first
     * invitation.
     */
    private static XiangQingEntity entity1;

    private XiangQingEntity ownEntity;

    /**
     * Count of non-empty comment pages received since the last reset. Load-more requests page + 1.
     */
    private int page;

    /**
     * Arguments of the page shown last. The keys read are "id", "xiaoxi" and "tuiId".
     */
    private static Bundle bundle;

    public static XiangQingFragment newInstance(Bundle bundle) {
        XiangQingFragment fragment = new XiangQingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    /**
     * Root view of the page shown last; huifu takes its Context to reach the input method service.
     */
    private static View view;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_xiangqing, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Kept in a static field so the static huifu can focus it and set its hint.
        emojiEditText1 = (EmojiEditText) view.findViewById(R.id.emojiEditText1);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Each view creation makes a new presenter and stores it in both the static and the
        // instance field.
        presenter = ownPresenter = new XiangQingPresenter(new XiangQingRequest(this, _mActivity), this);

        titleTv.setText(getString(R.string.msg_438));

        userid = SharedUtil.getID(_mActivity);

        hfname = SharedUtil.getName(_mActivity);

        // The builder is rooted at linearLayout1; toggleKeyboard builds each popup from it.
        emojiBuilder = EmojiPopup.Builder.fromRootView(linearLayout1);

        initList();

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for the enter animation to end and asks for page 1 with 10 per
        // page. commentSuccess then goes on to request the detail.
        String id =bundle.getString("id");
        presenter.comment(id, "1", "10");
    }


    /**
     * The caller passes whether the user is logged in. If true, a like is sent for this post's id
     * with the stored user id; if false, the user is sent to log in.
     */
    public static void dianzan(boolean flag) {
        if (flag) {
            presenter.dianzan(bundle.getString("id"), userid);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A detail page opened over this one has put its own in the statics; this page takes its
        // own back.
        presenter = ownPresenter;
        bundle = getArguments();
        view = getView();
        emojiEditText1 = (EmojiEditText) view.findViewById(R.id.emojiEditText1);
        entity1 = ownEntity;
        // The adapter is null until the first list arrives, and list2 keeps its value until then.
        if (adapter != null) {
            list2 = adapter.getList();
        }
        // When the keyboard hides, the page goes back to top-level mode and the default hint, so a
        // reply target chosen by huifu lasts only while the keyboard is open. Showing the keyboard
        // while logged out prompts a login.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true);
        immersionBar.init();
        immersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (!isPopup) {
                    pinglunflag = 0;
                    emojiEditText1.setHint("\u56de\u590d\u697c\u4e3b");
                } else {
                    if (!SharedUtil.getLoginFlag(_mActivity)) {
                        CheckLoginAndBindCard.reLogin();
                    }
                }
            }
        });
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the page after the one reached so far, 10 per page.
                presenter.comment(bundle.getString("id"), Integer.toString(page + 1), "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 0 before asking for page 1 means the increment in
                // commentSuccess leaves it at 1.
                page = 0;
                presenter.comment(bundle.getString("id"), "1", "10");
                pinglunshuaxin = 0;
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The static methods use the statics of the page shown last, set by onCreate, onCreateView
     * and onSupportVisible.
     */
    public static void huifu(int position) {
        emojiEditText1.setHint("\u56de\u590d" + list2.get(position).getGrxx());
        emojiEditText1.setFocusable(true);
        emojiEditText1.setFocusableInTouchMode(true);
        emojiEditText1.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The flag 2 is InputMethodManager.SHOW_FORCED.
        inputManager.showSoftInput(emojiEditText1, 2);
        // Reply mode is set here; fasong reads it together with Xposition.
        pinglunflag = 1;
        Xposition = position;
    }

    /**
     * Builds the arguments for the reply thread page from list2 at position and from the post's
     * first invitation, then posts a StartBrotherEvent for its EventBus subscriber to open it.
     * list2 and entity1 must already be loaded and position must be in range.
     */
    public static void huifugengduo(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("nickname", list2.get(position).getGrxx());
        bundle.putString("commentId", list2.get(position).getCommentId());
        bundle.putString("comment", list2.get(position).getContent());
        bundle.putString("menuId", entity1.getInvitation().get(0).getMenu_id());
        bundle.putString("reportId", entity1.getInvitation().get(0).getReportId());
        bundle.putString("hfname", hfname);
        bundle.putString("userId", userid);
        EventBus.getDefault().post(new StartBrotherEvent(HuiFuGengDuoFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void fasong() {
        // The login check comes first. The content is passed through StringUnicode.stringToUnicode
        // before sending.
        if (SharedUtil.getLoginFlag(_mActivity)) {
            // pinglunflag 0 posts a top-level comment. 1 replies to list2 at Xposition, set by
            // huifu. Both paths skip empty text.
            if (pinglunflag == 0) {
                HashMap<String, String> map = new HashMap<String, String>();
                if (!TextUtils.isEmpty(emojiEditText1.getText())) {
                    map.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
                    map.put("menuId", entity1.getInvitation().get(0).getMenu_id());
                    map.put("reportId", entity1.getInvitation().get(0).getReportId());
                    map.put("userId", SharedUtil.getID(_mActivity));
                    presenter.pinglun(map);
                }
            } else {
                HashMap<String, String> map = new HashMap<String, String>();
                if (!TextUtils.isEmpty(emojiEditText1.getText())) {
                    // A reply also sends the target comment's id and its text, taken from list2 at
                    // Xposition.
                    map.put("commentId", list2.get(Xposition).getCommentId());
                    map.put("comment", list2.get(Xposition).getContent());
                    map.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
                    map.put("menuId", entity1.getInvitation().get(0).getMenu_id());
                    map.put("reportId", entity1.getInvitation().get(0).getReportId());
                    map.put("hfname", SharedUtil.getName(_mActivity));
                    map.put("userId", SharedUtil.getID(_mActivity));
                    presenter.huifu(map);
                }
            }
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    private EmojiPopup.Builder emojiBuilder;

    private EmojiPopup popup;

    /**
     * If the emoji popup is showing, it is dismissed and the icon goes back to the emotion image.
     * Otherwise a new popup is built on msgTxt, toggled, and the icon changes to the keyboard
     * image.
     */
    public void toggleKeyboard(EmojiEditText msgTxt) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            imageView1.setImageResource(R.drawable.ic_emotion);
        } else {
            popup = emojiBuilder.build(msgTxt);
            popup.toggle();
            imageView1.setImageResource(R.drawable.ic_keyboard);
        }
    }

    @OnClick(R.id.imageView1)
    public void addEmoji() {
        toggleKeyboard(emojiEditText1);
    }

    /**
     * commentSuccess calls this for an empty page. It puts a one-item placeholder in list2, so
     * xiangqingSuccess still has a list to show; when no adapter exists yet, that item becomes its
     * content.
     */
    public void testShowOnlineCollectionList() {
        List<CommentEntity> list = new ArrayList<>();
        CommentEntity entity = new CommentEntity();
        entity.setGrxx("chenxi");
        list.add(entity);
        list2 = list;
    }

    /**
     * Nothing happens once the activity is finishing. The first delivery creates the adapter.
     * Later a refresh or flag 1 replaces the list and a load-more appends the new page; if neither
     * is under way the adapter is left alone. For example, two pages of 10 leave 20 rows, and
     * list2 then refers to all 20.
     */
    public void showOnlineCollectionList(List<CommentEntity> list, XiangQingEntity entity) {
        if (_mActivity.isFinishing()) {
            return;
        }

        if (adapter == null) {
            adapter = new XiangQingAdapter(_mActivity, list, entity);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing() || flag == 1) {
                swipeRefresh.finishRefresh();
                adapter.setList(list, entity);
                adapter.notifyDataSetChanged();
                flag = 0;
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        list2 = adapter.getList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop comes before destroy, as in back and onBackPressedSupport. The page below may already
        // have put its own presenter back in the static one.
        ownPresenter.stop();
        ownPresenter.destroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the view goes away, the window's soft input mode is set back to pan.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        hideSoftInput();
    }

    @OnClick(R.id.back_iv)
    public void back() {
        // When the page came from a message ("xiaoxi" equals "xiaoxi"), a YiDuEvent("0") is posted
        // before popping. Both branches pop.
        presenter.stop();
        if (bundle.getString("xiaoxi").equals("xiaoxi")) {
            EventBus.getDefault().post(new YiDuEvent("0"));
            pop();
        } else {
            pop();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        if (bundle.getString("xiaoxi").equals("xiaoxi")) {
            EventBus.getDefault().post(new YiDuEvent("0"));
            pop();
        } else {
            pop();
        }
        // Returning true consumes the back press here.
        return true;
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // The layout is touched only while swipeRefresh is bound. Ending both the refresh and the
        // load-more stops whichever spinner is running.
        if (swipeRefresh != null) {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
        }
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
    public void xiangqingSuccess(XiangQingEntity entity) {
        // A successful reply with no invitations is treated as a failure. Otherwise the detail is
        // stored in both the static and the instance field before the list is shown.
        if (entity.getSuccess()) {
            if (entity.getData().getInvitation().size() == 0) {
                requestFailure(entity.getMessage());
            } else {
                entity1 = ownEntity = entity.getData();
                showOnlineCollectionList(list2, entity1);
            }

            // When the page came from a push message, the push item is updated with "tuiId" on any
            // successful reply, even one with no invitations.
            if (bundle.getString("xiaoxi").equals("xiaoxi")) {
                PushMessageFragment.statuTs(bundle.getString("tuiId"));
            }
        }
    }

    @Override
    public void commentSuccess(CommentEntity entity) {
        if (entity.getSuccess()) {
            // With an empty page, load-more is turned off. The detail is still requested below, so
            // the list is drawn only after the detail arrives.
            if (entity.getData().size() == 0) {
                testShowOnlineCollectionList();
                swipeRefresh.setEnableLoadmore(false);
            } else {
                list2 = entity.getData();

                // Rounded up: plcount 25 gives count 3 and 10 gives 1. Page starts at 0 and goes
                // up on every non-empty result, so loads 1 and 2 keep load-more on (1 and 2 are
                // below 3), and load 3 turns it off.
                int count = (entity.getData().get(0).getPlcount() + 9) / 10;

                // page only goes up for non-empty pages.
                page++;

                if (page < count) {
                    swipeRefresh.setEnableLoadmore(true);
                } else {
                    swipeRefresh.setEnableLoadmore(false);
                }
            }
            presenter.xiangqing(bundle.getString("id"));
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void dianzanSuccess(DianZanEntity entity) {
        if (entity.getSuccess()) {
            // A like does not reload the comments. flag 1 makes the detail reload redraw the
            // current list2 with the new detail.
            flag = 1;
            presenter.xiangqing(bundle.getString("id"));
        } else {
            Snackbar.make(getView(), entity.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void pinglunSuccess(PingLunEntity entity) {
        if (entity.getSuccess()) {
            // After a comment, page is reset and page 1 reloaded so the new comment shows. The
            // input text is cleared and the icon reset.
            flag = 1;
            page = 0;
            presenter.comment(bundle.getString("id"), "1", "10");
            pinglunshuaxin = 0;
            emojiEditText1.setText("");
            imageView1.setImageResource(R.drawable.ic_emotion);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void huifuSuccess(PingLunEntity entity) {
        if (entity.getSuccess()) {
            flag = 1;
            page = 0;
            presenter.comment(bundle.getString("id"), "1", "10");
            pinglunshuaxin = 0;
            // A successful reply also ends reply mode and restores the default hint.
            pinglunflag = 0;
            emojiEditText1.setHint("\u56de\u590d\u697c\u4e3b");
            emojiEditText1.setText("");
            imageView1.setImageResource(R.drawable.ic_emotion);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int errorResource) {
        // The resource id is turned into a message and handled like any other failure.
        requestFailure(getString(errorResource));
    }
}
