/*
 * Runs the 建档 page as a fragment. It inflates frag_jian_dang_m, fits the toolbar under the status
 * bar, sets the title, and reports page start and end to Umeng analytics on resume and pause.
 * imageView1 hands JianDangFragment to the host through an EventBus StartBrotherEvent. Both back
 * and the system back key pop this page.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.event.StartBrotherEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 建档: opened by the booking centre when the phone has no patient file yet; imageView1 leads to
 * the file form.
 */
public class JianDangMFragment extends BaseFragment {

    TextView titleTv;
    Toolbar mToolbar;

    public static JianDangMFragment newInstance() {
        return new JianDangMFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jian_dang_m, container, false);
        // Keeps the returned Unbinder in the inherited unbinder field, so the bound views can be
        // released when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("建档");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("建档");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("建档");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar icons are set again each time the page becomes visible, including on
        // return from a page it started.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void imageView1() {
        // Opening is left to whichever subscriber handles StartBrotherEvent; if none is
        // registered, EventBus delivers nothing and no page opens.
        EventBus.getDefault().post(new StartBrotherEvent(JianDangFragment.newInstance()));
    }

    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as consumed, so the host does not act on it again
        // after this page pops.
        return true;
    }
}
