/*
 * Shows the replies under one comment, ten per page, in its own pull-to-refresh layout, with an
 * emoji text box for posting a reply. The comment id, the hint nickname and the reply request's
 * fields come from the fragment arguments. The static Lshuifu2 points the box at one particular
 * reply by storing that reply's user id and type and setting Lspinglunflag to 1; hiding the
 * keyboard or a successful post points it back at the comment itself. After a post, page 1 is
 * reloaded and flag makes that response replace the list.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import hvst.guojianquan.com.adapter.HuiFuGengDuoAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.HuiFuGengDuoContract;
import hvst.guojianquan.com.presenter.HuiFuGengDuoPresenter;
import hvst.guojianquan.com.request.HuiFuGengDuoRequest;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;

import java.util.HashMap;
import java.util.List;

public class HuiFuGengDuoFragment extends BaseFragment implements HuiFuGengDuoContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    /**
     * Static so that Lshuifu2 can set its hint and focus. Each onCreateView reassigns it, and
     * onDestroy sets it to null.
     */
    public static EmojiEditText emojiEditText1;
    private static HuiFuGengDuoContract.Presenter presenter;

    private HuiFuGengDuoAdapter adapter;
    /**
     * Count of successful page responses since the last reset to 0; onLoadmore requests page + 1.
     */
    private int page;


    private Bundle bundle;


    /**
     * Set to 1 after a reply is posted, so the reload that follows replaces the list even though
     * no refresh gesture is running; that reload sets it back to 0.
     */
    private int flag = 0;

    private List<HuiFuEntity> list;


    private EmojiPopup.Builder emojiBuilder;
    private EmojiPopup popup;
    private ImmersionBar immersionBar;
    /**
     * Root view kept for Lshuifu2, which gets the input method service from its context.
     */
    private static View view;
    /**
     * When 0, a send replies to the comment itself using the arguments' hfuserId and hftype. When
     * 1, it replies to the reply picked in Lshuifu2, using LshfuserId and Lshftype.
     */
    private static int Lspinglunflag;
    public static String Lshftype;
    public static String LshfuserId;

    public static HuiFuGengDuoFragment newInstance(Bundle bundle) {
        HuiFuGengDuoFragment fragment = new HuiFuGengDuoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_huifugengduo, container, false);

        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Assigned with findViewById because ButterKnife does not bind static fields.
        emojiEditText1 = (EmojiEditText) view.findViewById(R.id.emojiEditText1);

        titleTv.setText(getString(R.string.msg_441));

        presenter = new HuiFuGengDuoPresenter(new HuiFuGengDuoRequest(this, _mActivity), this);
        initList();

        // The emoji panel builder is rooted at linearLayout1; a popup is made from it only when
        // toggled.
        emojiBuilder = EmojiPopup.Builder.fromRootView(linearLayout1);//创建Emoji表情面板
        emojiEditText1.setHint(bundle.getString("nickname"));

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Asks for the first page of ten replies. page is still 0 here, so this response brings it
        // to 1.
        presenter.huifugengduo(bundle.getString("commentId"), "1", "10");
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Set up again on every show with keyboard handling on. Its listener drops a pending
        // reply-to-reply when the keyboard closes: the flag returns to 0 and the hint goes back to
        // the arguments' nickname.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true);
        immersionBar.init();

        immersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (!isPopup) {
                    Lspinglunflag = 0;
                    emojiEditText1.setHint(bundle.getString("nickname"));
                }
            }
        });
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);


        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the page after those counted so far: with page at 2, page 3 is
                // requested.
                String s = Integer.toString(page + 1);
                presenter.huifugengduo(bundle.getString("commentId"), s, "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so that the refresh response brings page back to 1.
                page = 0;
                presenter.huifugengduo(bundle.getString("commentId"), "1", "10");
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));


    }

    /**
     * Needs a live view, since it uses the static edit box and root view that onDestroy sets to
     * null. It sets the hint to 回复 plus the nickname, focuses the box and forces the soft keyboard
     * up. It then stores the target user id and type for the next send.
     */
    public static void Lshuifu2(String nickName, String userId, String type) {
        String content = "回复" + nickName;
        emojiEditText1.setHint(content);
        emojiEditText1.setFocusable(true);
        emojiEditText1.setFocusableInTouchMode(true);
        emojiEditText1.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(emojiEditText1, InputMethodManager.SHOW_FORCED);

        Lspinglunflag = 1;
        LshfuserId = userId;
        Lshftype = type;

    }


    @OnClick(R.id.btn_send)
    public void fasong() {
        // Both branches send the same fields from the arguments and the current text, passed
        // through StringUnicode.stringToUnicode. Only hfuserId and hftype differ: they come from
        // the arguments or from what Lshuifu2 stored.
        if (Lspinglunflag == 0) {
            //回复评论本身

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("commentId", bundle.getString("commentId"));
            hashMap.put("comment", bundle.getString("comment"));
            hashMap.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
            hashMap.put("menuId", bundle.getString("menuId"));
            hashMap.put("reportId", bundle.getString("reportId"));
            hashMap.put("hfuserId", bundle.getString("hfuserId"));
            hashMap.put("userId", SharedUtil.getID(_mActivity));
            hashMap.put("hftype", bundle.getString("hftype"));

            presenter.huifu(hashMap);

        } else {
            //评论回复
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("commentId", bundle.getString("commentId"));
            hashMap.put("comment", bundle.getString("comment"));
            hashMap.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
            hashMap.put("menuId", bundle.getString("menuId"));
            hashMap.put("reportId", bundle.getString("reportId"));
            hashMap.put("hfuserId", LshfuserId);
            hashMap.put("userId", SharedUtil.getID(_mActivity));
            hashMap.put("hftype", Lshftype);

            presenter.huifu(hashMap);
        }

    }

    @OnClick(R.id.imageView1)
    public void addEmoji() {
        toggleKeyboard(emojiEditText1);
    }

    /**
     * 切换键盘和Emoji表情面板
     *
     * @param emojiEditText
     */
    public void toggleKeyboard(EmojiEditText emojiEditText) {
        // A new popup is built for the edit box each time the panel opens. The icon shows what the
        // next tap will bring up: the keyboard while the panel is open, emoji otherwise.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            imageView1.setImageResource(R.drawable.ic_emotion);

        } else {
            popup = emojiBuilder.build(emojiEditText);
            popup.toggle();
            imageView1.setImageResource(R.drawable.ic_keyboard);
        }
    }

    public void showOnlineCollectionList(List<HuiFuEntity> response) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new HuiFuGengDuoAdapter(_mActivity, response);
            recyclerView.setAdapter(adapter);
        } else {

            // The list is replaced when a refresh is running or after a post, and appended to when
            // a load-more is running. A response that meets neither case leaves the list as it is.
            if (swipeRefresh.isRefreshing() || flag == 1) {
                swipeRefresh.finishRefresh();
                flag = 0;
                adapter.setList(response);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(response);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @OnClick(R.id.title_back)
    public void back() {

        // The presenter is stopped before the page is popped. The system back does the same and
        // returns true, so the press goes no further.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // The static view references are cleared here, so Lshuifu2 cannot be used until a new view
        // is created.
        emojiEditText1 = null;
        view = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As the view goes away, puts the keyboard mode back to adjust-pan and hides the keyboard.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();

        hideSoftInput();
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // Guarded because swipeRefresh is null until onCreateView binds it.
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
    public void huifugengduoSuccess(HuiFuEntity model) {
        if (model.getSuccess()) {

            // Rounded up: 25 replies gives 3 pages and 10 gives 1.
            int totalPages = (model.getData().getZs() + 9) / 10;
            // page advances on every successful response, including refreshes and the reload after
            // posting; onLoadmore asks for the page after its current value.
            page++;
            // Worked example with 25 replies: after the first page, page is 1 and load-more is on.
            // After the third page it is 3 and load-more turns off.
            if (page < totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }

            showOnlineCollectionList(model.getData().getSelectReplylist());

            list = model.getData().getSelectReplylist();

        } else {
            // An unsuccessful response only stops both indicators; the list and page stay as they
            // were.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
        }
    }

    @Override
    public void huifuSuccess(PingLunEntity model) {
        if (model.getSuccess()) {
            // After a post, this clears the box, restores the emoji icon and resets page to 0,
            // then reloads page 1. It also points the box back at the comment itself, clearing the
            // stored reply target.
            emojiEditText1.setText("");
            imageView1.setImageResource(R.drawable.ic_emotion);
            page = 0;
            presenter.huifugengduo(bundle.getString("commentId"), "1", "10");
            flag = 1;
            Lspinglunflag = 0;
            emojiEditText1.setHint(bundle.getString("nickname"));
            LshfuserId = null;
            Lshftype = null;
        }
    }


    @Override
    public void emptyNotice(int strId) {
        // An empty result stops both indicators through requestFailure.
        requestFailure(getString(strId));
    }

}
