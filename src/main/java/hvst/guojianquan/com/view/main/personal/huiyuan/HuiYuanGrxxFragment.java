/*
 * Shows one member's personal details for the "cardNo" argument as nine labelled text lines.
 * Unlike the list screens it builds its own view: onCreateView inflates the layout, binds the
 * fields, fits the toolbar under the status bar, sets the title and creates the presenter. The
 * request runs from onEnterAnimationEnd, and GrxxSuccess either fills the labels or hands the
 * server message to requestFailure. The left_tv click and the system back key both go through
 * back(), which stops the presenter before popping. onDestroy stops and then destroys it.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import hvst.guojianquan.com.contract.GrxxContract;
import hvst.guojianquan.com.presenter.GrxxPresenter;
import hvst.guojianquan.com.request.GrxxRequest;
import hvst.guojianquan.com.request.entity.GrxxEntity;

/**
 * Member details for the card number passed as "cardNo".
 */
public class HuiYuanGrxxFragment extends BaseFragment implements GrxxContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;

    /**
     * Created in onCreateView and used by onEnterAnimationEnd, back and onDestroy, so all three
     * rely on the view having been created first.
     */
    private GrxxContract.Presenter presenter;

    public static HuiYuanGrxxFragment newInstance(Bundle args) {
        HuiYuanGrxxFragment fragment = new HuiYuanGrxxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_hui_yuan_grxx, container, false);
        // The binder goes into the inherited unbinder field, so the bound views must not be used
        // before this line runs.
        unbinder = ButterKnife.bind(this, view);
        // Pads or places mToolbar so the title bar sits below the status bar instead of under it.
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        titleTv.setText("个人信息");
        // Built here rather than in a constructor because the request needs _mActivity, which is
        // available once the fragment is attached.
        presenter = new GrxxPresenter(new GrxxRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.Grxx(args.getString("cardNo"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the MobclickAgent page that onResume opened; both calls must use the same page
        // name for the pair to match.
        MobclickAgent.onPageEnd("会员个人信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("会员个人信息");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied on every onSupportVisible, so the dark status bar font is set again each time
        // this screen comes back to the front.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Reached from both the left_tv click and onBackPressedSupport, so either route stops the
        // presenter before the fragment is popped.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true marks the back key as handled here, since back() has already popped the
        // fragment.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // stop() runs here even if back() already called it, then destroy() follows; the order is
        // stop first, destroy second.
        presenter.destroy();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void emptyNotice(int code) {
        // The code is a string resource id; its text is shown through the same failure path as a
        // server error.
        requestFailure(getString(code));
    }

    @Override
    public void GrxxSuccess(GrxxEntity grxxEntity) {
        if (grxxEntity.getSuccess()) {
            // On success the details sit in a nested GrxxEntity returned by getData, not in the
            // reply object itself.
            GrxxEntity data = grxxEntity.getData();
            textView1.setText("姓名：" + data.getXM());
            textView2.setText("性别：" + data.getXB());
            // NL and NLDW are concatenated with no separator between them after the label.
            textView3.setText("年龄：" + data.getNL() + data.getNLDW());
            textView4.setText("手机号：" + data.getDH());
            textView5.setText("身份证：" + data.getSFZH());
            textView6.setText("民族：" + data.getNATIONNAME());
            textView7.setText("受教育程度：" + data.getSR());
            textView8.setText("现住地址：" + data.getXZZ());
            textView9.setText("户籍地址：" + data.getHJDZ());
        } else {
            requestFailure(grxxEntity.getMessage());
        }
    }
}
