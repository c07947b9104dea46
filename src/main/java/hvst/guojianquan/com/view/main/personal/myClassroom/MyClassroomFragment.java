/*
 * Hosts the classroom screen: a toolbar titled from a string resource over a three-tab ViewPager.
 * The tabs hold ReservationClass, Classroom and HistoryClass, in that order, each with a title
 * string. A title indicator styles and follows the pager. Page analytics are started in onResume
 * and ended in onPause under the same name. Both the toolbar back button and the system back press
 * pop this fragment.
 */
package hvst.guojianquan.com.view.main.personal.myClassroom;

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

import java.util.ArrayList;

public class MyClassroomFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;




    public static MyClassroomFragment newInstance() {
        Bundle args = new Bundle();
        MyClassroomFragment fragment = new MyClassroomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_classroom, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Adjusts the toolbar for the immersive status bar so the title is not drawn underneath
        // it.
        ImmersionBar.setTitleBar(getActivity(),mToolbar);
        titleTv.setText(getString(R.string.msg_302));
        // Titles are matched to fragments by position, so this array and fragmentList must keep
        // the same order and length (three each).
        String[] title = {getString(R.string.msg_311), getString(R.string.msg_312), getString(R.string.msg_313)};
        ArrayList<Fragment> fragmentList = new ArrayList<>(title.length);
        fragmentList.add(ReservationClass.newInstance());
        fragmentList.add(Classroom.newInstance());
        fragmentList.add(HistoryClass.newInstance());
        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment.
        CommTitleIndicatorFragmentAdapter adapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(),fragmentList,title);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every tab alive from any position, so swiping
        // between tabs does not destroy them.
        viewPager.setOffscreenPageLimit(2);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        //设置字体颜色
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        //设置底部指示条颜色
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        // Binds the indicator only after the pager has its adapter, and selects index 0, the
        // reservation tab.
        pageIndicator.setViewPager(viewPager,0);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 在Activity或者Fragment的onResume函数中使用onPageStart(String page)进行打点
         * 注意：此方法需与onPageEnd在同一个Activity或Fragment中成对调用。
         */
        MobclickAgent.onPageEnd("孕教课堂");
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 在Activity或者Fragment的onResume函数中使用onPageStart(String page)进行打点
         * 注意：此方法需与onPageEnd在同一个Activity或Fragment中成对调用。
         */
        MobclickAgent.onPageStart("孕教课堂");


    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplies dark status bar text each time this fragment becomes visible, since another
        // screen may have changed it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.back)
    public void back(){
        pop();
    }




    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled here, after this fragment has been
        // popped.
        pop();
        return true;
    }
}
