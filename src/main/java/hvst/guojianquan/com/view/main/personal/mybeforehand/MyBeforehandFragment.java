/*
 * Hosts the my-reservations screen: a toolbar with a title, and a view pager that holds the
 * review-project list and the historical-reservation list under a titled page indicator. The two
 * titles and the two child fragments are built in matching order, with the first title for
 * Inspectionproject and the second for HistoricalReservation. Page start and end are reported to
 * analytics on resume and pause. Each time the fragment becomes visible it sets dark status bar
 * text. It also offers a back button and a customer-service call dialog.
 */
package hvst.guojianquan.com.view.main.personal.mybeforehand;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.util.PhoneUtil;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.ArrayList;

public class MyBeforehandFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textView1)
    TextView ttv1;
    @BindView(R.id.textView2)
    TextView ttv2;

    /**
     * Rebuilt in every onSupportVisible and released in onDestroy; null until the fragment first
     * becomes visible.
     */
    private ImmersionBar immersionBar;

    /**
     * The arguments bundle is empty because the screen takes no input.
     */
    public static MyBeforehandFragment newInstance() {

        Bundle args = new Bundle();
        MyBeforehandFragment fragment = new MyBeforehandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle newBundle) {
        super.onNewBundle(newBundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_buforehand, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_301));//我的预约
        String[] titles = {
                getString(R.string.msg_309),
                getString(R.string.msg_310),
        };
        // Child order must follow titles: index 0 is the review projects and index 1 the
        // reservation history.
        ArrayList<Fragment> list = new ArrayList<>(titles.length);
        list.add(Inspectionproject.newInstance());//评审项目
        list.add(HistoricalReservation.newInstance());//历史预约
        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), list, titles));
        // With two pages, a limit of one keeps both children alive once the pager is laid out, so
        // switching tabs does not recreate either list.
        viewPager.setOffscreenPageLimit(1) ;
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        // Binds the indicator to the pager and opens on the first tab, the review projects.
        pageIndicator.setViewPager(viewPager, 0);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageStart and onPageEnd use the same page name, so the two strings must change
        // together.
        MobclickAgent.onPageEnd("我的预约");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的预约");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied again each time the fragment becomes visible, so the dark status bar text comes
        // back after another screen changes it.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
    }

    @OnClick(2131820601)
    public void back() {
        pop();
    }


    @OnClick(2131820634)
    public void bohao() {
        // The dialog opens only when requestPermission returns true, and the number is dialled
        // only after the user taps the dialog's OK button, which is relabelled after showing.
        if (requestPermission()) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before dialling, so it is closed when the call
                    // screen takes over.
                    noticeDialog.dismiss();
                    PhoneUtil.call("55500000",_mActivity);
                }
            });
            noticeDialog.showNoticeDialog(_mActivity,"客服电话","55500000");
            noticeDialog.okBtnsetText("呼叫");
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // Back is always consumed here and pops this fragment, the same as the toolbar back click.
        pop();
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();  //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
    }
}
