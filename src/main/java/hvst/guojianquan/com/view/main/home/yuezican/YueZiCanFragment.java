/*
 * Shows a single cover image that opens the meal guide in a browser fragment. Each time the image
 * is tapped, the public static tiaoyeview is set to 1 before startBrowserFragment opens the
 * guide's web page under the same title. onResume and onPause report page start and end to
 * MobclickAgent under one page name. The status bar is hidden whenever the fragment becomes
 * visible, and back simply pops it.
 */
package hvst.guojianquan.com.view.main.home.yuezican;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * 月子餐打开宝典
 */
public class YueZiCanFragment extends BaseFragment {

    public static YueZiCanFragment newInstance() {
        return new YueZiCanFragment();
    }
    /**
     * Shared across all instances. It is set to 1 in open, and nothing in this class reads or
     * resets it.
     */
    public static int tiaoyeview;
    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause, so the analytics start and end events pair
        // up.
        MobclickAgent.onPageStart("月子餐宝典");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("月子餐宝典");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_yuezican_open, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the status bar is hidden and the navigation bar
        // is made transparent.
        ImmersionBar.with(this).transparentNavigationBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @OnClick(R.id.imageView1)
    public void open(){
        tiaoyeview = 1;
        startBrowserFragment(1, "https://portal.example/appinspect/MoonMeal/moonMealList", "月子餐宝典","0");
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
