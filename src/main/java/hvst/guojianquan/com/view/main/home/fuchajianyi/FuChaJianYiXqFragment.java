/*
 * Shows one recheck advice. The week and the key points come in the arguments and are displayed at
 * once, while the advice text is fetched afterwards. Views are found by hand in onCreateView,
 * where the presenter is also built. The request goes out only after the enter animation ends,
 * keyed by the stored card number and the raw week. The presenter answers through
 * fuchajianyixqSuccess or requestFailure, and back stops it before the fragment is popped.
 */
package hvst.guojianquan.com.view.main.home.fuchajianyi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.FuChaJianYiXqContract;
import hvst.guojianquan.com.presenter.FuChaJianYiXqPresenter;
import hvst.guojianquan.com.request.FuChaJianYiXqRequest;
import hvst.guojianquan.com.request.entity.FuChaJianYiXqEntity;

/**
 * Description: 复查建议详情. The arguments carry "YunZhou" and "ZhongDian" as shown on the
 * recheck page and the raw week "AYunZhou" that the detail request is keyed by.
 */
public class FuChaJianYiXqFragment extends BaseFragment implements FuChaJianYiXqContract.View {

    private Toolbar mToolbar;
    private TextView titleTv;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;

    private FuChaJianYiXqContract.Presenter presenter;
    /**
     * Read from getArguments in onCreate. onCreateView and onEnterAnimationEnd use it without a
     * null check, so the fragment must be created with arguments.
     */
    private Bundle bundle;

    public static FuChaJianYiXqFragment newInstance(Bundle args) {
        FuChaJianYiXqFragment fragment = new FuChaJianYiXqFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fu_cha_jian_yi_xq, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        textView1 = (TextView) view.findViewById(R.id.textView1);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        // A click on left_tv follows the same path as the system back key.
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("复查建议");
        // These two values are shown as passed in, and only textView3 waits for the network reply.
        textView1.setText(bundle.getString("YunZhou"));
        textView2.setText(bundle.getString("ZhongDian"));
        // The presenter is built here, before onEnterAnimationEnd uses it to send the request.
        presenter = new FuChaJianYiXqPresenter(new FuChaJianYiXqRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The card number is read from SharedUtil at this point, so the request uses whatever card
        // is stored when the animation ends.
        presenter.fuchajianyixq(SharedUtil.getCardNo(_mActivity), bundle.getString("AYunZhou"));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("复查建议详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("复查建议详情");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Stops the presenter, then pops the fragment. Both the left_tv click and the back key end up
     * here.
     */
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the key as handled, so back() alone closes the page.
        back();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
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
    public void fuchajianyixqSuccess(FuChaJianYiXqEntity entity) {
        // Memos are shown only from a successful reply that has data. Anything else goes to
        // requestFailure with the server's message.
        if (entity.getSuccess() && entity.getData() != null) {
            textView3.setText(entity.getData().getMemos());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int code) {
        // Turns a string resource id into text for requestFailure.
        requestFailure(getString(code));
    }
}
