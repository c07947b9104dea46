/*
 * Shows the signed-in user's review projects in one unpaged list. onCreateView builds the
 * presenter over a request object, and onEnterAnimationEnd asks it for the user's projects.
 * inspectionprojectSuccess either shows the returned list or passes the server message to
 * requestFailure. Each successful answer attaches a new adapter, so the shown list is replaced,
 * not merged.
 */
package hvst.guojianquan.com.view.main.personal.mybeforehand;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.InspectionAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.InspectionprojectContract;
import hvst.guojianquan.com.presenter.InspectionprojectPresenter;
import hvst.guojianquan.com.request.InspectionprojectRequest;
import hvst.guojianquan.com.request.entity.InspectionEntity;

import java.util.List;

/**
 * 描述：评审项目
 */

public class Inspectionproject extends BaseFragment implements InspectionprojectContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Assigned in onCreateView; onEnterAnimationEnd relies on it being set by then.
     */
    private InspectionprojectContract.Presenter presenter;

    public static Inspectionproject newInstance() {

        Bundle args = new Bundle();

        Inspectionproject fragment = new Inspectionproject();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle newBundle) {
        super.onNewBundle(newBundle);
    }


    /**
     * 界面创建
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.presenter = new InspectionprojectPresenter(new InspectionprojectRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Only the user name is sent, with no page argument, so the whole list arrives in one
        // response each time the enter animation ends.
        presenter.inspectionproject(SharedUtil.getUserName(_mActivity));
    }

    /**
     * There is no refresh layout here, so apart from the layout manager and divider the list needs
     * no listener setup.
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration divider = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(divider);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * A new adapter is built around the given list and attached on every call, replacing whatever
     * adapter the view held before.
     */
    public void showOnlineCollectionList(List<InspectionEntity> list) {
            InspectionAdapter adapter = new InspectionAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
    }

    /**
     * 请求失败
     *
     * @param reason 失败原因
     */
    @Override
    public void requestFailure(String reason) {
        super.requestFailure(reason);
    }

    /**
     * 显示进度框
     */
    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * 隐藏进度框
     */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void inspectionprojectSuccess(InspectionEntity entity) {
        // A successful answer's list goes to the adapter as returned; a failed one surfaces
        // entity.getMessage() through requestFailure.
        if (entity.getSuccess()){
               showOnlineCollectionList(entity.getData().getList());
        }else{
            requestFailure(entity.getMessage());
        }
    }

    /**
     * 空数据提示
     * @param resId
     */
    @Override
    public void emptyNotice(int resId) {
        // Turns the string resource into text and shows it through the failure path.
        requestFailure(getString(resId));
    }


}
