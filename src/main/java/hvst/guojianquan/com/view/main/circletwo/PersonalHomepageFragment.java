/*
 * Shows one user's homepage, with a header and a paged, pull-to-refresh list of that user's posts.
 * The header holds the avatar, nickname, counts, follow icon and title badges. The shown user's ID
 * comes from the "userId" argument and the viewer's ID from SharedUtil, and each presenter call
 * gets both. The header and the first page load when the enter animation ends, pull-to-refresh
 * repeats both requests, and load-more asks for the page number kept in page. Replies arrive in
 * clickHeadImageSuccess and selectSendNoteSuccess; the header reply also sets concernUser and
 * type, which the follow button sends, and a successful follow reloads the header. Taps on the
 * follow and fan counts open a list fragment by posting a StartBrotherEvent to EventBus.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.PersonalHomepageAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PersonalHomepageContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.PersonalHomepagePresenter;
import hvst.guojianquan.com.request.PersonalHomepageRequest;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.PersonalHomepageEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalHomepageFragment extends BaseFragment implements PersonalHomepageContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.textView15)
    TextView textView15;
    /**
     * Arguments captured in onCreate; its "userId" names the profile shown and is read again for
     * every request and navigation.
     */
    private Bundle bundle;

    private PersonalHomepageAdapter adapter;
    private PersonalHomepagePresenter presenter;
    /**
     * Next page to ask for on load-more: it starts at 1, grows by one after each successful
     * post-list reply and is set back to 1 on refresh.
     */
    private int page = 1;
    /**
     * Page count derived from the total in the last post-list reply; it decides whether load-more
     * stays enabled.
     */
    private int totalPages;
    private ImmersionBar immersionBar;
    /**
     * Follow action sent by the follow button; null until a header reply sets it, and left
     * unchanged when the reported type is neither "0" nor "1".
     */
    private String type = null;
    /**
     * ID of the shown user as reported by the header reply; null until the first reply arrives.
     */
    private String concernUser = null;

    public static PersonalHomepageFragment newInstance(Bundle bundle) {
        PersonalHomepageFragment fragment = new PersonalHomepageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for later; every request and navigation below reads "userId" from it, so callers
        // of newInstance are expected to put that key in the bundle.
        bundle = getArguments();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personalhomepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new PersonalHomepagePresenter(new PersonalHomepageRequest(this, _mActivity), this);
        setStatusBarFullTransparent();//状态栏为透明
        initList();
        return view;
    }

    /**
     * Loading waits until the enter transition has finished; both requests pass the shown user's
     * ID first and the viewer's ID second, and the post list starts at page "1" with 10 items.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        //用户的发帖数和粉丝
        presenter.clickHeadImage(bundle.getString("userId"),SharedUtil.getID(_mActivity));

        //用户的发帖
        presenter.selectSendNote("1", "10",bundle.getString("userId"),SharedUtil.getID(_mActivity));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //状态栏为浅色文字
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false);
        immersionBar.init();
    }

    /**
     * 状态栏透明处理
     */
    protected void setStatusBarFullTransparent() {
        // From API 21 the translucent flag is cleared, the layout is extended under the bar with
        // the fullscreen and stable flags, and the bar color is set to transparent. API 19 and 20
        // only get the translucent flag, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = _mActivity.getWindow();
            // 清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            // The window must draw system bar backgrounds, with the translucent flag cleared, for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            //状态栏半透明
            _mActivity.getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page already points past the last page loaded, so this asks for the next one;
                // after the first reply it is 2.
                String str = Integer.toString(page);
                presenter.selectSendNote(str, "10",bundle.getString("userId"),SharedUtil.getID(_mActivity));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.clickHeadImage(bundle.getString("userId"),SharedUtil.getID(_mActivity));
                presenter.selectSendNote("1", "10",bundle.getString("userId"),SharedUtil.getID(_mActivity));
                // Reset after the requests are sent; the refresh reply's increment then moves it
                // to 2.
                page = 1;
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * 显示用户的发帖列表
     *
     * @param items
     */
    public void showOnlineCollectionList(List<CircleTwoEntity> items) {
        // Replies may come back after the activity has started finishing; the list is then left
        // alone.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first reply creates the adapter. Later replies are applied only while a refresh or
        // load-more is in progress: a refresh replaces the list and a load-more appends to it, and
        // each also stops its indicator. A reply that arrives while neither is active is dropped.
        if (adapter == null) {
            adapter = new PersonalHomepageAdapter(_mActivity, items);
            recyclerView.setAdapter(adapter);
        } else {
            // 根据条件设置该list的adapter中
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(items);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                // Appends in place to the list the adapter returns, then notifies so the new rows
                // are drawn.
                adapter.getList().addAll(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 关注按钮
     */
    @OnClick(R.id.button1)
    public void guanzhu() {
        //关注或取消关注
        presenter.guanzhu(concernUser,SharedUtil.getID(_mActivity),type);
    }

    /**
     * 关注点击事件
     */
    @OnClick(R.id.textView9)
    public void guanzhuLs() {
        // Opens the follow list for the shown user by posting a StartBrotherEvent to EventBus
        // rather than starting the fragment directly; the title travels as the "title" argument.
        Bundle bundle1 = new Bundle();
        bundle1.putString("title","关注");
        bundle1.putString("userId",bundle.getString("userId"));
        EventBus.getDefault().post(new StartBrotherEvent(GFFListFragment.newInstance(bundle1)));
    }

    /**
     * 发帖数点击事件
     */
    @OnClick(R.id.textView8)
    public void fatieLs() {

    }

    /**
     * 粉丝点击事件
     */
    @OnClick(R.id.textView10)
    public void fensiLs() {
        // Same as the follow list but with the fans title; GFFListFragment receives the same
        // "userId".
        Bundle bundle1 = new Bundle();
        bundle1.putString("title","粉丝");
        bundle1.putString("userId",bundle.getString("userId"));
        EventBus.getDefault().post(new StartBrotherEvent(GFFListFragment.newInstance(bundle1)));
    }

    /**
     * Reorders its arguments to match the button's call (followed ID, viewer ID, type): concernId
     * goes first and ZC last.
     */
    public void guanzhu(String ZC,String UserId,String concernId){
        presenter.guanzhu(concernId,UserId,ZC);
    }

    //点击进入个人圈子
    public static void  Grquanzi(String s,String userId){
        // Static, so it can be called without an instance; s becomes the "menuId" argument of the
        // circle page.
        Bundle bundle0 = new Bundle();
        bundle0.putString("menuId",s);
        bundle0.putString("userId",userId);
        EventBus.getDefault().post(new StartBrotherEvent(CricleMainFragment.newInstance(bundle0)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped and destroyed only when the fragment itself is destroyed, not
        // when its view is.
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    /**
     * 销毁视图以及各种分配的资源
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        hideSoftInput();
    }

    @OnClick(R.id.fanhui)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled here, after the presenter is stopped and
        // the fragment popped.
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    /**
     * 显示对话框
     */
    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * 销毁对话框
     */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }


    @Override
    public void clickHeadImageSuccess(PersonalHomepageEntity entity) {
        if (entity.getSuccess()) {
            // The header uses only the first entry of the returned list.
            PersonalHomepageEntity success = entity.getData().getList().get(0);
            Glide.with(_mActivity).load(success.getUserPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView1);
            textView1.setText(success.getNICKNAME());
            textView9.setText(success.getGuanzhu());
            textView7.setText(success.getFensi());
            textView5.setText(success.getFatei());
            // The type value picks the follow icon: "2" hides it, "1" shows one image, and any
            // other value shows another.
            if(success.getType().equals("2")){
                imageView3.setVisibility(View.GONE);
            }else if(success.getType().equals("1")){
                imageView3.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(R.mipmap.gerenyguanzhu).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView3);
            }else {
                imageView3.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(R.mipmap.gerenguanzhu).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView3);
            }
            String darenName = success.getDarenName();
            // No title: the nickname gets the default title color and every badge is hidden; the
            // three tag views are INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            if(darenName==null || darenName.equals("")){
                textView1.setTextColor(_mActivity.getResources().getColor(R.color.diy_title));
                imageView2.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                textView15.setVisibility(View.GONE);
                textView2.setVisibility(View.INVISIBLE);
                textView3.setVisibility(View.INVISIBLE);
                textView4.setVisibility(View.INVISIBLE);
            }else{
                textView1.setTextColor(_mActivity.getResources().getColor(R.color.diy_red));
                imageView2.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.GONE);
                // The last character is dropped before splitting, so "A,B," becomes "A,B" and
                // yields two tags; a one-character value becomes empty and lands in the single-tag
                // branch with empty text.
                String s = darenName.substring(0, darenName.length() - 1);
                if(s.contains(",")){
                    // split drops trailing empty parts, so s = "A," yields one tag; at most three
                    // parts are shown and any beyond the third are ignored.
                    String[] s1 = s.split(",");
                    if(s1.length==1){
                        textView15.setVisibility(View.GONE);
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText(s1[0]);
                        textView3.setVisibility(View.INVISIBLE);
                        textView4.setVisibility(View.INVISIBLE);
                    }else if(s1.length==2){
                        textView15.setVisibility(View.GONE);
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText(s1[0]);
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(s1[1]);
                        textView4.setVisibility(View.INVISIBLE);
                    }else {
                        textView15.setVisibility(View.GONE);
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText(s1[0]);
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(s1[1]);
                        textView4.setVisibility(View.VISIBLE);
                        textView4.setText(s1[2]);
                    }

                }else{
                    //单个管理员
                    if(s.equals("管理员")){
                        imageView7.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.GONE);
                        textView15.setVisibility(View.VISIBLE);
                        textView15.setText(s);
                        textView2.setVisibility(View.INVISIBLE);
                        textView3.setVisibility(View.INVISIBLE);
                        textView4.setVisibility(View.INVISIBLE);
                    }else {
                        //单个圈子达人
                        textView15.setVisibility(View.GONE);
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText(s);
                        textView3.setVisibility(View.INVISIBLE);
                        textView4.setVisibility(View.INVISIBLE);
                    }

                }
            }
            // Both fields feed the follow button: the reported type is flipped, so "0" sends "1"
            // and "1" sends "0"; for any other value the previous type is kept.
            concernUser = success.getID();
            if(success.getType().equals("0")){
                type="1";
            }else if(success.getType().equals("1")){
                type="0";
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void selectSendNoteSuccess(CircleTwoEntity entity) {
        if (entity.getSuccess()) {
            showOnlineCollectionList(entity.getData().getList());
            int zs = entity.getData().getZs();
            // 每页10条，不足一页也算一页
            totalPages = (zs + 9) / 10;
            // page is advanced before the check, so it names the next page to fetch. With 3 pages,
            // page is 2 after the first reply and load-more stays on; after the third reply page
            // is 4 and load-more is turned off.
            page = page + 1;
            if (page <= totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void guanzhuSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            // Reloads only the header, so the follow icon, the counts and the next follow action
            // in type reflect the new state.
            presenter.clickHeadImage(bundle.getString("userId"),SharedUtil.getID(_mActivity));
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int messageId) {
        // Turns the string resource ID into text and reports it like any other failure.
        requestFailure(getString(messageId));
    }


}
