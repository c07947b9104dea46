/*
 * Shows the doctor's recheck suggestion for the logged-in user, fetched through a presenter and
 * request pair built when the view is created. The request is sent once the enter animation
 * finishes. The result comes back through requestSuccess, which fills the suggestion text or a
 * placeholder. A register button opens the order-registration page through an EventBus event.
 * Every back path stops the presenter before popping.
 */
package hvst.guojianquan.com.view.main.home.recheck;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.RecheckSuggestContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.RecheckSuggestPresenter;
import hvst.guojianquan.com.request.RecheckSuggestRequest;
import hvst.guojianquan.com.request.entity.RecheckSuggestEntity;
import hvst.guojianquan.com.view.main.home.order.OrderRegisterFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 复查建议
 */

public class RecheckSuggestFragment extends BaseFragment implements RecheckSuggestContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView doctorSuggest;
    /**
     * Created in onCreateView, so onEnterAnimationEnd, the back handlers and onDestroy all assume
     * the view has been created first.
     */
    private RecheckSuggestPresenter presenter;

    public static RecheckSuggestFragment newInstance(){
        return new RecheckSuggestFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so analytics pairs the
        // start and end of the visit.
        MobclickAgent.onPageStart("复查建议");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("复查建议");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recheck_suggest,container,false);
        // Keeps the ButterKnife binding in the inherited unbinder field so the base class can
        // release it later.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_124));
        // The request is given both this view and the hosting activity, and the presenter gets the
        // request plus this view to call back into.
        presenter = new RecheckSuggestPresenter(new RecheckSuggestRequest(this,_mActivity),this);
        return view;
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Each time the enter animation ends a new request goes out, keyed by the stored user
        // name; the answer arrives in requestSuccess.
        presenter.requestSuggest(SharedUtil.getUserName(_mActivity));
    }
    //挂号
    @OnClick(R.id.button1)
    public void order(){
        Bundle b= new Bundle();
        b.putString("flag","0");
        // This fragment does not start the page itself; whichever subscriber handles
        // StartBrotherEvent does.
        EventBus.getDefault().post(
                new StartBrotherEvent(OrderRegisterFragment.newInstance(b)));

    }

    //返回
    @OnClick(R.id.general_iv_back)
    public void back(){
        // Stops the presenter before leaving so the page no longer acts on a pending response.
        presenter.stop();
        pop();
    }
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back press so default handling does not also run.
        return true;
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
    public void requestSuccess(RecheckSuggestEntity entity) {
        // When getSuccess is false the text is left as it was and nothing else is shown here.
        if(entity.getSuccess()){
            // Null data, or memos that are null or empty, all fall through to the "无" placeholder.
            if(entity.getData() != null && !TextUtils.isEmpty(entity.getData().getMemos())){
                doctorSuggest.setText(entity.getData().getMemos());
            }else{
                doctorSuggest.setText("无");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop comes before destroy, matching the order used on every exit path.
        presenter.stop();
        presenter.destroy();
    }
}
