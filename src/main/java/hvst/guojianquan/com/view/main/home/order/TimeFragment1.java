/*
 * Shows the visit times of one doctor, loaded once the page's enter animation ends. onCreate
 * caches the arguments Bundle. onCreateView picks the money and department values from fallback
 * keys and builds a TimePresenter. onEnterAnimationEnd asks the presenter for visits by docId,
 * time and hosId. On success, the chosen values are written back into the same Bundle and the list
 * goes to TimeAdapter1, which also gets that Bundle and can close the page through onGb. The back
 * button, system back and onDestroy each stop the presenter.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.TimeAdapter1;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.TimeContract;
import hvst.guojianquan.com.presenter.TimePresenter;
import hvst.guojianquan.com.request.TimeRequest;
import hvst.guojianquan.com.request.entity.TimeEntity;

import java.util.List;

public class TimeFragment1 extends BaseFragment implements
        TimeContract.View ,TimeAdapter1.Gb{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TimeAdapter1 adapter;
    private TimePresenter presenter;
    private Bundle args;
    private String Money;
    private String DEPT_NAME;

    /**
     * The Bundle is kept as the fragment's arguments and is later both read and written by this
     * fragment, so a caller holding the same Bundle sees those writes.
     */
    public static TimeFragment1 newInstance(Bundle b) {
        TimeFragment1 fragment = new TimeFragment1();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once; onCreateView, onEnterAnimationEnd and the success callback all dereference
        // it, so the fragment has to be created through newInstance with a non-null Bundle.
        args=getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request takes this fragment and the host activity, and the presenter also gets this
        // fragment as the view that receives callbacks such as getNewDoctorVisitSuccess.
        presenter=new TimePresenter(
                new TimeRequest(this,_mActivity),this);

        // A non-empty "firstMoney" wins, otherwise "orderMoney" is taken as is, even if null. For
        // example, firstMoney="" and orderMoney="200" gives Money="200".
        if(args.getString("firstMoney")!=null&&!args.getString("firstMoney").equals("")){
            Money=args.getString("firstMoney");
        }else {
            Money=args.getString("orderMoney");
        }
        // The same fallback applies to the department: a non-empty "DEPT_NAME", else "dept".
        if(args.getString("DEPT_NAME")!=null&&!args.getString("DEPT_NAME").equals("")) {
            DEPT_NAME=args.getString("DEPT_NAME");
        }else {
            DEPT_NAME=args.getString("dept");
        }

        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading starts only after the enter animation ends; each id is read straight from the
        // arguments and is null if the key is absent.
        presenter.getNewDoctorVisit(args.getString("docId"),args.getString("time"),args.getString("hosId"));
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Reapplied every time the page becomes visible again, so the transparent bar with light
        // icons returns after another page changed it.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init();
    }

    @OnClick({R.id.back_iv})
    public void back() {

        // The presenter is stopped before the page is popped; onDestroy stops it again and then
        // destroys it.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled here, so the default back handling does
        // not run as well.
        return true;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);//设置不嵌套滚动
        recyclerView.setHasFixedSize(false);//设置内容多变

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
    public void getNewDoctorVisitSuccess(TimeEntity entity) {
        // Stores the resolved values under the plain keys of the Bundle the adapter receives. For
        // example, firstMoney "150" leaves orderMoney "150" in the Bundle.
        args.putString("orderMoney",Money);
        args.putString("dept",DEPT_NAME);
        Listset(entity.getData());


    }

    /**
     * Returns early when the host activity is finishing. The adapter is built only on the first
     * call; a later call with a new list changes nothing, because the adapter is then non-null.
     */
    public void Listset(List<TimeEntity> list){
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new TimeAdapter1(_mActivity, list,Money,args);
            recyclerView.setAdapter(adapter);
            adapter.setmXXListener(this);
        }

    }

    @Override
    public void onGb() {
        pop();
    }
}
