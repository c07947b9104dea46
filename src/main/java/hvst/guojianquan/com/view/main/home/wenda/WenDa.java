/*
 * Shows a list of departments in a four-column grid. onCreateView binds the views, builds a
 * HotAnswerListPresenter around a HotAnswerListRequest, and sets up the RecyclerView. When the
 * enter animation ends, the presenter requests consultList("1"). Its consultListSuccess callback
 * passes the department list to showOnlineCollectionList, which creates the adapter the first time
 * data arrives.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.ConsultListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.ReMenContract;
import hvst.guojianquan.com.presenter.HotAnswerListPresenter;
import hvst.guojianquan.com.request.HotAnswerListRequest;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;

import java.util.List;

//问答科室
public class WenDa extends BaseFragment implements ReMenContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ConsultListAdapter adapter;
    private int page = 1;

    private ReMenContract.Presenter presenter;

    /**
     * Sets an empty arguments Bundle, so getArguments() is non-null for fragments created through
     * this method.
     */
    public static WenDa newInstance() {
        Bundle args = new Bundle();
        WenDa fragment = new WenDa();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remenkeshi, container, false);
        // Binding must happen before initList(), because initList() uses recyclerView.
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created here, which is before onEnterAnimationEnd calls it.
        presenter = new HotAnswerListPresenter(new HotAnswerListRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.consultList("1");
    }

    private void initList() {
        // Four spans, orientation 1 (vertical), not reversed. Nested scrolling is turned off, so a
        // scrolling parent scrolls the list together with its own content.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 4, 1, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Returns at once if the activity is finishing. The adapter is created and attached only on
     * the first call; later calls leave the existing adapter and its list unchanged.
     */
    public void showOnlineCollectionList(List<ConsultListEntity> list) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new ConsultListAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        }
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
    public void consultListSuccess(ConsultListEntity entity) {
        List<ConsultListEntity> list = entity.getData().getDepartmentList();
        showOnlineCollectionList(list);
    }

    @Override
    public void hotanswerListSuccess(HotAnswerListEntity entity) {

    }

    /**
     * The int is used as a string resource id. getString looks it up and requestFailure shows the
     * text.
     */
    @Override
    public void emptyNotice(int page) {
        requestFailure(getString(page));
    }
}
