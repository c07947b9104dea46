/*
 * Fragment that fetches a history record set for the stored card number once its enter animation
 * ends, and shows it as a list under three tabs. The presenter hands the response to
 * cjhistorySuccess. There, each of three sub-lists is tagged by setHosId with "ly", "jk" or "gx"
 * and appended to listcxLY, listcxJK or listcxGX. Tapping textView1, textView2 or textView3
 * recolours the tabs and passes the matching list to cjHistoryListset, which builds a fresh
 * CjHistoryAdapter. The presenter is stopped when leaving by either back path, and is stopped and
 * destroyed with the fragment.
 */
package hvst.guojianquan.com.view.main.personal.history;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CjHistoryAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CjHistoryContract;
import hvst.guojianquan.com.presenter.CjHistoryPresenter;
import hvst.guojianquan.com.request.CjHistoryRequest;
import hvst.guojianquan.com.request.entity.CjHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class CjHistoryFragment extends BaseFragment implements CjHistoryContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created in onCreateView, so cjhistory, back, onBackPressedSupport and onDestroy all rely on
     * the view having been created first.
     */
    private CjHistoryContract.Presenter presenter;

    @BindView(R.id.textView1)
    TextView textView1;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.textView3)
    TextView textView3;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Per-tab backing lists, filled only by cjhistorySuccess; each starts empty, so a tab tapped
     * before a response arrives shows an empty list.
     */
    List<CjHistoryEntity> listcxLY = new ArrayList<>();
    List<CjHistoryEntity> listcxJK = new ArrayList<>();
    List<CjHistoryEntity> listcxGX = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads from it.
     */
    public static CjHistoryFragment newInstance() {
        Bundle args = new Bundle();
        CjHistoryFragment fragment = new CjHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cjhistory, container, false);
        // unbinder is inherited from BaseFragment; binding must happen before titleTv, mToolbar
        // and initList touch the views.
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_308));

        // The request gets both this view and the activity; the presenter reports back through the
        // CjHistoryContract.View methods below.
        presenter = new CjHistoryPresenter(new CjHistoryRequest(this, _mActivity), this);

        initList();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产检历史记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("产检历史记录");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The fetch starts here, after the enter animation has ended, not in onCreateView.
        cjhistory();
    }

    private void cjhistory(){
        // The card number is read from SharedUtil with the activity at the time of the call.
        presenter.cjhistory(SharedUtil.getCardNo(_mActivity));
    }
    /**
     * Sets up the list and the refresh layout; refresh and load-more are disabled at the end, so
     * the listener below only runs if they are enabled again.
     */
    private void initList(){
        //设置 全部加载完成
        swipeRefresh.finishRefresh(false);
        swipeRefresh.finishLoadmore(false);
        // 设置默认 朝向
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setHasFixedSize(false);

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both callbacks end the gesture after 2000 ms in a failed state, since no reload
                // is attached to them.
                refreshlayout.finishLoadmore(2000,false);//传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000,false);//传入false表示刷新失败
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
        swipeRefresh.setEnableLoadmore(false);
        swipeRefresh.setEnableRefresh(false);

    }

    /**
     * Shows the given list by building a new adapter on every call, so switching tabs replaces the
     * adapter rather than updating it. Returns early while the activity is finishing, and closes
     * any running load-more or refresh animation first.
     */
    public void cjHistoryListset(List<CjHistoryEntity> dataCjlist){

        if(this._mActivity.isFinishing())
        {
            return;
        }
        //设置 全部加载完成
        if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }

        // 设置适配器
        recyclerView.setAdapter(new CjHistoryAdapter(_mActivity, dataCjlist));

    }

    /**
     * Tab handler: the tapped tab gets diy_blue1, the other two get diy_date, then its list is
     * shown. JingKai and GaoXin do the same for textView2 with listcxJK and textView3 with
     * listcxGX.
     */
    @OnClick(R.id.textView1)
    public void LvYuan(){
        textView1.setTextColor(this.getResources().getColor(R.color.diy_blue1));
        textView2.setTextColor(this.getResources().getColor(R.color.diy_date));
        textView3.setTextColor(this.getResources().getColor(R.color.diy_date));
        cjHistoryListset(listcxLY);
    }
    @OnClick(R.id.textView2)
    public void JingKai(){
        textView1.setTextColor(this.getResources().getColor(R.color.diy_date));
        textView2.setTextColor(this.getResources().getColor(R.color.diy_blue1));
        textView3.setTextColor(this.getResources().getColor(R.color.diy_date));
        cjHistoryListset(listcxJK);
    }
    @OnClick(R.id.textView3)
    public void GaoXin(){
        textView1.setTextColor(this.getResources().getColor(R.color.diy_date));
        textView2.setTextColor(this.getResources().getColor(R.color.diy_date));
        textView3.setTextColor(this.getResources().getColor(R.color.diy_blue1));
        cjHistoryListset(listcxGX);
    }

    /**
     * Stops the presenter before popping; onBackPressedSupport does the same and returns true so
     * the back event counts as handled.
     */
    @OnClick(R.id.left_tv)
    public void back() {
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
        // stop runs here as well, even if a back path already called it, and then destroy.
        presenter.stop();
        presenter.destroy();
    }

    /* BaseView */
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void emptyNotice(int type) {
        // type is used as a string resource id; its text is shown through requestFailure.
        requestFailure(getString(type));
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /* CjHistoryContract.View */
    @Override
    public void cjhistorySuccess(CjHistoryEntity dataCjhistory) {
        // Each of the three optional sub-lists is read through
        // getData().getX().getRegists().getRegist(). A null or empty one is skipped; the others
        // are tagged and appended. The first tab is then selected only when listcxLY is non-empty,
        // otherwise no adapter is set until a tab is tapped. For example, a response with 0 "ly"
        // items and 3 "jk" items leaves the list blank until textView2 is tapped.
        if (dataCjhistory.getSuccess()) {

            if(dataCjhistory.getData().getLishilist()!=null){
                List<CjHistoryEntity> dataCxList = dataCjhistory.getData().getLishilist().getRegists().getRegist();
                if(dataCxList != null && dataCxList.size()>0){
                    listcxLY.addAll(setHosId(dataCxList,"ly"));
                }
            }
            if(dataCjhistory.getData().getLishilistjk()!=null){
                List<CjHistoryEntity> dataCxList = dataCjhistory.getData().getLishilistjk().getRegists().getRegist();
                if(dataCxList != null && dataCxList.size()>0){
                    listcxJK.addAll(setHosId(dataCxList,"jk"));
                }
            }
            if(dataCjhistory.getData().getLishilistgx() != null){
                List<CjHistoryEntity> dataCxList = dataCjhistory.getData().getLishilistgx().getRegists().getRegist();
                if(dataCxList != null && dataCxList.size() >0){
                    listcxGX.addAll(setHosId(dataCxList,"gx"));
                }
            }

            if(listcxLY.size()>0){
                LvYuan();
            }
        } else {
            requestFailure(dataCjhistory.getMessage());
        }
    }

    /**
     * Writes hosId onto every entry in place and returns the same list, so the caller's entities
     * are changed too; an empty list comes back untouched.
     */
    public List<CjHistoryEntity> setHosId(List<CjHistoryEntity> list, String hosId){
        for(int i=0;i<list.size();i++){
            list.get(i).setHosId(hosId);
        }
        return list;
    }
}
