/*
 * Shows a fixed start-instructions page. It sets the toolbar title from a string resource, fits
 * the toolbar under the status bar, and uses a light status bar font while the page is visible,
 * unlike the dark font of the other pages. Umeng page tracking starts in onResume and ends in
 * onPause under the same name. Both the toolbar back button and the system back key pop the
 * fragment.
 */
package hvst.guojianquan.com.view.main.home.shutaidong;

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

/**
 * Description: 启动说明
 *
 */
public class QiDongShuoMingFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public static QiDongShuoMingFragment newInstance() {
        QiDongShuoMingFragment fragment = new QiDongShuoMingFragment();
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("启动说明"); // 页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("启动说明"); // 页面名称
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qidongshuoming, container, false);
        unbinder = ButterKnife.bind(this, view);
        //沉浸作用--装载
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_471));
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after popping, so the host does not handle it a
        // second time.
        pop();
        return true;
    }
}
