/*
 * Shows a list of ReMenHuiDaEntity items and lets the user page through more of them. onCreateView
 * binds the views and builds the presenter, onEnterAnimationEnd asks it for the first batch, and
 * the gengduo button asks for the page held in page. Both success callbacks feed
 * showOnlineCollectionList, which creates the adapter once and appends every later batch to it.
 * page and flag are paging state shared between the button and remenhuidalistSuccess. The back
 * button, the system back key and onDestroy each stop the presenter.
 */
package hvst.guojianquan.com.view.main.home.wenda;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.ReMenHuiDaAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.ReMenHuiDaContract;
import hvst.guojianquan.com.presenter.ReMenHuiDaPresenter;
import hvst.guojianquan.com.request.ReMenHuiDaRequest;
import hvst.guojianquan.com.request.entity.ReMenHuiDaEntity;

import java.util.List;

/**
 * 作用：热门回答--提交成功
 */

public class TiJiaoCgFragment extends BaseFragment implements ReMenHuiDaContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ReMenHuiDaAdapter adapter;
    private ReMenHuiDaContract.Presenter presenter;

    /**
     * Page number sent by the next gengduo click; starts at 1 and is only advanced by
     * remenhuidalistSuccess when a reply is accepted.
     */
    private int page = 1;// 当前给接口最新的页数




    public static TiJiaoCgFragment newInstance() {
        return new TiJiaoCgFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tijiaocg, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("提交详情");
        presenter = new ReMenHuiDaPresenter(new ReMenHuiDaRequest(this, _mActivity), this);

        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // The first load waits until the enter animation has finished, so the list fills only
        // after the transition.
        presenter.remenhuida();

    }

    /**
     * Cleared once a total under 10 has been shown, so every later paging reply in that case only
     * gets the no-more message.
     */
    private boolean flag = true;

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // Turns off the list's own nested scrolling so it scrolls together with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        //视图是否会改变大小
        recyclerView.setHasFixedSize(false);
    }

    public void showOnlineCollectionList(List<ReMenHuiDaEntity> list) {
        // Drops results that arrive while the activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first batch creates the adapter; later batches are appended to the adapter's list
        // and the whole list is redrawn, so the initial load and paged results pile up in one
        // list.
        if (adapter == null) {
            adapter = new ReMenHuiDaAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.getList().addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this) //必须调用方法
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();  //必须调用方法
    }

    @OnClick(R.id.gengduo)
    public void gengduo() {

        // The page goes out as a string; page itself is not changed here but in
        // remenhuidalistSuccess.
        String s = Integer.toString(page);

        presenter.remenhuidalist(s);

    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Stops pending requests before popping; returning true reports the back press as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // The presenter is stopped before it is destroyed.
        presenter.destroy();
    }

    @Override
    public void remenhuidaSuccess(ReMenHuiDaEntity response) {
        if (response.getSuccess()) {
            showOnlineCollectionList(response.getData());
        } else {
            requestFailure(response.getMessage());
        }
    }

    @Override
    public void remenhuidalistSuccess(ReMenHuiDaEntity response) {
        if (response.getSuccess()) {

            if (response.getData().size() > 0) {
                // zs is read from the first item and used as the total record count.
                int zs = response.getData().get(0).getZs();

                // Example: zs = 6 shows this batch once and clears flag, so the next click gets
                // the no-more message.
                if (zs < 10 && flag == true) {
                    showOnlineCollectionList(response.getData());
                    flag = false;
                } else if (flag == true) {

                    // Example with zs = 25: sy = 2, so clicks sending pages 1 and 2 are shown
                    // (page becomes 2, then 3) and the click sending page 3 gets the no-more
                    // message.
                    int sy = zs / 10;
                    if (page <= sy) {
                        page++;
                        showOnlineCollectionList(response.getData());
                    } else {
                        Snackbar.make(getView(), "没有更多了", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(getView(), "没有更多了", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(getView(), "没有更多了", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            requestFailure(response.getMessage());
        }
    }

    /**
     * Left empty, so this screen shows no progress indicator and ignores empty notices.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void emptyNotice(int emptyNotice) {

    }

    @Override
    public void requestFailure(String message) {
        // Snackbar needs an attached view, so the message is dropped once the view is gone.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
