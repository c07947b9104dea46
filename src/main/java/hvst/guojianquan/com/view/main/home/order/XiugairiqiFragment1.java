/*
 * A second date picker. It loads dates by "docId" and "hosId" through requestGxCkOrderDateInfo and
 * shows them with XiugaiRiqiAdapter1. The arguments Bundle is handed into the adapter, and the
 * fragment pops itself when the adapter calls onGb; unlike XiugairiqiFragment, it writes nothing
 * into the Bundle itself. Analytics use the same page name as that picker.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.XiugaiRiqiAdapter1;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.OrderSubmitInfoContract;
import hvst.guojianquan.com.presenter.OrderSubmitInfoPresenter;
import hvst.guojianquan.com.request.OrderSubmitInfoRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;

public class XiugairiqiFragment1 extends BaseFragment implements
        OrderSubmitInfoContract.View , XiugaiRiqiAdapter1.Gb {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView1)
    TextView textView1;
    private Bundle args;
    private OrderSubmitInfoPresenter presenter;
    private XiugaiRiqiAdapter1 adapter;
    /**
     * The Bundle becomes the arguments and is later passed on to the adapter.
     */
    public static XiugairiqiFragment1 newInstance(Bundle b) {
        XiugairiqiFragment1 fragment = new XiugairiqiFragment1();
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Started here and ended in onPause, so only the resumed span is timed.
        MobclickAgent.onPageStart("修改日期");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改日期");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for onEnterAnimationEnd and requestGxCkSuccess, which both dereference it.
        args=getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiugairiqi_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter=new OrderSubmitInfoPresenter(
                new OrderSubmitInfoRequest(this,_mActivity),this);

        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Runs after the enter animation. Its result arrives in requestGxCkSuccess, not
        // requestCkSuccess.
        presenter.requestGxCkOrderDateInfo(args.getString("docId"),args.getString("hosId"));
    }
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);//设置不嵌套滚动
        recyclerView.setHasFixedSize(false);//设置内容多变
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @OnClick({R.id.textView1})
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Handles back by popping; true stops further back handling.
        pop();
        return true;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void requestSuccess(OrderSubmitInfoEntity entity) {

    }

    /**
     * Left empty; the request this fragment makes answers through requestGxCkSuccess.
     */
    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity entity) {


    }

    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity entity) {

        // Results are skipped while the host activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The adapter is created only once, so a repeated result keeps the first list.
        if (adapter == null) {
            // The same arguments Bundle goes to the adapter together with the date list.
            adapter = new XiugaiRiqiAdapter1(_mActivity, entity.getData(),args);
            recyclerView.setAdapter(adapter);
            adapter.setmXXListener(this);
        }
    }

    @Override
    public void jiaoyanSuccess(BaseEntity entity) {


    }

    @Override
    public void onGb() {
        pop();

    }
}
