/*
 * Hosts a two-page pager of circle lists under a titled toolbar, with two text tabs and a floating
 * publish button. Views are bound and the title set in onCreateView, but the pager adapter is
 * attached only once the enter animation ends. Swipes and tab clicks both go through
 * setTabTextState, which moves the pager, records the tab in barPosition and recolors the tabs.
 * The publish button hands barPosition to the publish screen as "flag" through an EventBus event,
 * and page start and end are reported to analytics on resume and pause.
 */
package hvst.guojianquan.com.view.main.circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CirclePagerFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.event.StartBrotherEvent;

import org.greenrobot.eventbus.EventBus;

public class CircleFragment extends BaseFragment {

    /**
     * Index of the last selected tab, 0 until a tab is chosen; it tells the publish screen which
     * list the post belongs to.
     */
    private int barPosition;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Offsets the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.bar_tv2));
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Light status bar text is reapplied each time this fragment becomes visible, since other
        // screens may have changed it.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("圈子");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("圈子");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one; before this callback runs the pager has no pages.
        CirclePagerFragmentAdapter mAdapter = new CirclePagerFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps barPosition and the tab colors in step when the user swipes instead of
                // tapping a tab.
                setTabTextState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.textView1)
    public void tab1() {
        setTabTextState(0);
    }

    @OnClick(R.id.textView2)
    public void tab2() {
        setTabTextState(1);
    }

    @OnClick(R.id.floatingBtn)
    public void publishTie() {
        // When the login and card check fails, nothing is posted from here.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", barPosition);
            // Opening the screen is left to whichever subscriber handles StartBrotherEvent.
            EventBus.getDefault().post(new StartBrotherEvent(PublishTieFragment.newInstance(bundle)));
        }
    }

    private void setTabTextState(int position) {
        viewPager.setCurrentItem(position, true);
        barPosition = position;
        // Both tabs are reset first so that exactly one stays highlighted; for example position 1
        // leaves textView1 in diy_title and turns textView2 diy_purple, while a position other
        // than 0 or 1 leaves both reset.
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        if (position == 0) {
            textView1.setTextColor(getResources().getColor(R.color.diy_purple));
        } else if (position == 1) {
            textView2.setTextColor(getResources().getColor(R.color.diy_purple));
        }
    }
}
