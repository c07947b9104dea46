/*
 * Shows the replies to a single comment, found by the "plid" argument, in pages of 10, with
 * pull-to-refresh, load-more and a box for writing a reply with emoji. onCreate reads the
 * arguments, onCreateView binds the views and builds the presenter, and onEnterAnimationEnd asks
 * for page 1. musicshuifugengduoSuccess advances the page counter, turns load-more on or off, and
 * passes the items to showOnlineCollectionList, which either replaces or appends them. When a
 * reply is posted successfully, page 1 is reloaded with flag set, so that the next result replaces
 * the list.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import hvst.guojianquan.com.adapter.MusicsHuiFuGengDuoAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MusicsHuiFuGengDuoContract;
import hvst.guojianquan.com.presenter.MusicsHuiFuGengDuoPresenter;
import hvst.guojianquan.com.request.MusicsHuiFuGengDuoRequest;
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.HashMap;
import java.util.List;

public class MusicsHuiFuGengDuoFragment extends BaseFragment implements
        MusicsHuiFuGengDuoContract.View {
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    /**
     * Static, so it is shared by every instance and reachable from other classes. It is set in
     * onCreateView and cleared in onDestroyView.
     */
    public static EmojiEditText emojiEditText1;
    private MusicsHuiFuGengDuoContract.Presenter presenter;
    private MusicsHuiFuGengDuoAdapter adapter;
    /**
     * Counts the pages received since the last reset. It starts at 0, the first result makes it 1,
     * and load-more then asks for page "2".
     */
    private int page;
    private Bundle bundle;
    /**
     * Set to 1 after a reply is posted, so the next list result replaces the items even though no
     * pull-to-refresh is in progress.
     */
    private int flag=0;
    private ImmersionBar immersionBar;
    private EmojiPopup.Builder emojiBuilder;
    private EmojiPopup popup;
    public static MusicsHuiFuGengDuoFragment newInstance(Bundle args) {
        MusicsHuiFuGengDuoFragment fragment = new MusicsHuiFuGengDuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later code reads "plid" and "nickname" from these arguments.
        bundle = getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_musicshuifugengduo, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This field is looked up by hand because ButterKnife cannot bind a static field.
        emojiEditText1 = (EmojiEditText) view.findViewById(R.id.emojiEditText1);


        titleTv.setText(getString(R.string.msg_441));

        presenter = new MusicsHuiFuGengDuoPresenter(new MusicsHuiFuGengDuoRequest(this, _mActivity),this);
        initList();
        // Only the builder is made here; toggleKeyboard builds the popup from it when it is first
        // needed.
        emojiBuilder = EmojiPopup.Builder.fromRootView(linearLayout1);//设置底部表情最外层的布局
        // If "nickname" is missing, getString returns null and string concatenation produces
        // "回复null".
        emojiEditText1.setHint("回复"+bundle.getString("nickname"));

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // Page number and page size are sent as strings: page "1", with 10 items.
        presenter.musicshuifugengduo(bundle.getString("plid"), "1", "10");

    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //初始化沉浸式
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false).keyboardEnable(true);
        immersionBar.init();
        immersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {


            }
        });
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration mDivider = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(mDivider);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received: with page at 1, this requests
                // "2".
                String pageStr = Integer.toString(page + 1);
                presenter.musicshuifugengduo(bundle.getString("plid"), pageStr, "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 means the success handler raises it back to 1 for the first page.
                page = 0;
                presenter.musicshuifugengduo(bundle.getString("plid"), "1", "10");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }
    @OnClick(R.id.textView5)
    public void fasong() {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", SharedUtil.getID(_mActivity));
        map.put("plId", bundle.getString("plid"));
        // The text is converted with StringUnicode before it is sent, and the member id comes from
        // SharedUtil.
        map.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
        presenter.musicshuifu(map);

    }
    @OnClick(R.id.textView1)
    public void addEmoji() {
        toggleKeyboard(emojiEditText1);
    }
    //切换软键盘和表情
    public void toggleKeyboard(EmojiEditText edit) {
        // A popup that is showing gets dismissed and the icon goes back to the emotion image.
        // Otherwise a new popup is built for the edit box, toggled, and the icon becomes the
        // keyboard image.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            imageView1.setImageResource(R.drawable.ic_emotion);
        } else {
            popup = emojiBuilder.build(edit);
            popup.toggle();
            imageView1.setImageResource(R.drawable.ic_keyboard);
        }
    }
    public void showOnlineCollectionList(final List<MusicsGengDuoHuiFuEntity> list) {
        // Results that arrive after the activity has started finishing are ignored.
        if (_mActivity.isFinishing())
            return;
        // The first result creates the adapter. Later results replace the list on refresh or after
        // a post, or are appended while loading more; if none of these holds, the result is not
        // shown.
        if (adapter == null) {
            adapter = new MusicsHuiFuGengDuoAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()||flag==1) {
                flag=0;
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
    @OnClick(R.id.back_iv)
    public void back() {
        // Pending requests are stopped before the fragment is popped.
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

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // When the view is torn down, the window goes back to pan mode for the keyboard, the
        // keyboard is hidden, and the static edit box reference is cleared.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        hideSoftInput();
        emojiEditText1 = null;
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
    public void musicshuifugengduoSuccess(MusicsGengDuoHuiFuEntity entity) {
        if (entity.getSuccess()) {
            // The total is read from the first item, so data must not be empty. Integer division
            // gives the pages after the first, for example (25 - 1) / 10 = 2 and (20 - 1) / 10 = 1.
            int total = (entity.getData().get(0).getTotal() - 1) / 10;
            //处理分页逻辑，当前页小于等于总页数时，则允许上提加载；否则不允许
            page++;
            // With a total of 25, total is 2. After the first page, page is 1 and load-more stays
            // on; after the third page, page is 3, which is more than 2, so load-more is turned
            // off.
            if (page <= total) {

                swipeRefresh.setEnableLoadmore(true);
            } else {

                swipeRefresh.setEnableLoadmore(false);
            }
            showOnlineCollectionList(entity.getData());
        } else {
            // A failed response stops both spinners and leaves page unchanged.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
        }
    }
    @Override
    public void musicshuifuSuccess(MusicsPlEntity entity) {
        if (entity.getSuccess()) {
            // After a reply is posted, the box is cleared and page 1 is requested again; flag=1
            // and page=0 make that result replace the list and count as the first page.
            emojiEditText1.setText("");
            imageView1.setImageResource(R.drawable.ic_emotion);
            presenter.musicshuifugengduo(bundle.getString("plid"), "1", "10");
            flag=1;
            page=0;

        }
    }
    @Override
    public void emptyNotice(int msgId) {
        requestFailure(getString(msgId));
    }

}
