/*
 * Menu screen that opens one of five class schedule categories. Each click handler puts one fixed
 * flag string into a new Bundle and posts a StartBrotherEvent carrying a new
 * ClassScheduleCardFragment, so whichever handler receives that event performs the navigation.
 * Back and system back both pop this fragment.
 */
package hvst.guojianquan.com.view.main.home.college;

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
import hvst.guojianquan.com.event.StartBrotherEvent;

import org.greenrobot.eventbus.EventBus;

public class CollegeChoiceFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Takes no arguments, unlike the card fragment it opens.
     */
    public static CollegeChoiceFragment newInstance() {
        return new CollegeChoiceFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程预约选择学院");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程预约选择学院");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_choice, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_370));
        return view;
    }

    /**
     * A dark status bar font is re-applied each time the fragment becomes visible, because the
     * status bar setting is global to the window.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The five handlers differ only in the flag value put under the key "flag"; changing a value
     * changes what the opened ClassScheduleCardFragment receives.
     */
    @OnClick(R.id.ly)
    public void ClassScheduleLy() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "ly");
        EventBus.getDefault().post(new StartBrotherEvent(ClassScheduleCardFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jk)
    public void ClassScheduleJk() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "jk");
        EventBus.getDefault().post(new StartBrotherEvent(ClassScheduleCardFragment.newInstance(bundle)));
    }

    @OnClick(R.id.gx)
    public void ClassScheduleGx() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "gx");
        EventBus.getDefault().post(new StartBrotherEvent(ClassScheduleCardFragment.newInstance(bundle)));
    }

    /**
     * This button, with the id my, sends "jkmy"; button ids and flag values do not match one to
     * one.
     */
    @OnClick(R.id.my)
    public void ClassScheduleMy() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "jkmy");
        EventBus.getDefault().post(new StartBrotherEvent(ClassScheduleCardFragment.newInstance(bundle)));
    }

    @OnClick(R.id.gxmy)
    public void ClassScheduleGxMy() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "gxmy");
        EventBus.getDefault().post(new StartBrotherEvent(ClassScheduleCardFragment.newInstance(bundle)));
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    /**
     * Returns true after popping so the back press goes no further.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

}
