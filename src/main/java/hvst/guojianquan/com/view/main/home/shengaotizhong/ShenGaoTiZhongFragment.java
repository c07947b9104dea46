/*
 * Hosts the height curve and weight curve for one baby as two tabs. After the enter animation
 * finishes it asks the presenter for the baby's curve data by the babyId argument;
 * sgtzquxianSuccess then packs the returned entity plus birthday, sex and babyId into one Bundle
 * shared by an SgQuXianFragment and a TzQuXianFragment, and wires them into the ViewPager and
 * title indicator. The toolbar's right text opens ShengZhangFaYuFragment through a
 * StartBrotherEvent to add a record. Back navigation, from the icon or the system key, depends on
 * the static PregnantMotherFragment.tiaozhuanzhuye flag and on the "tiaozhuan" argument.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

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
import hvst.guojianquan.com.contract.SgTzQuXianContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.SgTzQuXianPresenter;
import hvst.guojianquan.com.request.SgTzQuXianRequest;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.erbao.shengzhangfayu.ShengZhangFaYuFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 身高体重主页面（身高曲线，体重曲线）
 */
public class ShenGaoTiZhongFragment extends BaseFragment implements SgTzQuXianContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private SgTzQuXianContract.Presenter presenter;
    /**
     * Arguments read in onCreate; the keys used are babyId, birthday, sex and tiaozhuan.
     */
    private Bundle bundle;
    /**
     * Kept only so onDestroy can release it; it stays null if the fragment was never visible.
     */
    private ImmersionBar immersionBar;

    public static ShenGaoTiZhongFragment newInstance(Bundle bundle) {
        ShenGaoTiZhongFragment fragment = new ShenGaoTiZhongFragment();
        fragment.setArguments(bundle);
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
        View view = inflater.inflate(R.layout.fragment_shengaotizhong, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_483));

        //右上角
        right_tv.setText("添加");
        right_tv.setVisibility(View.VISIBLE);

        // The presenter reports back to this fragment through sgtzquxianSuccess, requestFailure
        // and emptyNotice.
        presenter = new SgTzQuXianPresenter(new SgTzQuXianRequest(this, _mActivity), this);
        return view;
    }

    /**
     * 切换到Fragment动画后执行
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading after the transition rather than in onCreateView keeps the request and the tab
        // setup from running during the enter animation.
        String babyId = bundle.getString("babyId"); //宝宝编号
        presenter.sgtzquxian(babyId);
    }

    /**
     * 添加
     */
    @OnClick(R.id.right_tv)
    public void addlist() {
        // A new local Bundle shadows the field; only babyId and birthday are forwarded, not sex.
        Bundle bundle = new Bundle();
        bundle.putString("babyId", this.bundle.getString("babyId"));
        bundle.putString("birthday", this.bundle.getString("birthday"));
        EventBus.getDefault().post(new StartBrotherEvent(ShengZhangFaYuFragment.newInstance(bundle)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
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
        // The builder is stored so onDestroy can call destroy on the same instance.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onSupportVisible never ran and the field is still null.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
    /**
     * 返回键
     * 若来自首页，点击返回返回首页
     **/
    @OnClick({R.id.back_iv})
    public void back() {
        // Three routes: if the static flag is 1, SgTzListFragment is started fresh; else a
        // "tiaozhuan" argument of "0" pops back to the existing SgTzListFragment; otherwise only
        // this page is popped.
        if (PregnantMotherFragment.tiaozhuanzhuye == 1) {   //判断是不是从首页跳转过来的
            EventBus.getDefault().post(new StartBrotherEvent(SgTzListFragment.newInstance()));
            // Resetting the flag makes later back presses take the argument-based routes instead
            // of starting the list again.
            PregnantMotherFragment.tiaozhuanzhuye=0;
        } else if (bundle.getString("tiaozhuan").equals("0")) {
            // With false, the SgTzListFragment itself stays on the stack and only the pages above
            // it are removed.
            popTo(SgTzListFragment.class, false);
        } else {
            pop();
        }
    }
    /**
     * 手机符返回键
     */
    @Override
    public boolean onBackPressedSupport() {
        // Same routing as back(); the two must be kept in step.
        if (PregnantMotherFragment.tiaozhuanzhuye == 1) {   //判断是不是从首页跳转过来的
            EventBus.getDefault().post(new StartBrotherEvent(SgTzListFragment.newInstance()));
            PregnantMotherFragment.tiaozhuanzhuye=0;
        } else if (bundle.getString("tiaozhuan").equals("0")) {
            popTo(SgTzListFragment.class, false);
        } else {
            pop();
        }
        // Always true, so the host never runs its own back handling on top of this.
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
    public void sgtzquxianSuccess(QuXianTuEntity entity) {
        if (entity.getSuccess()) {
            // Two titles, in the same order as the two fragments added below; tab 0 is the height
            // curve and tab 1 the weight curve.
            String[] comTitle = new String[]{getString(R.string.msg_484), getString(R.string.msg_485)};
            ArrayList<Fragment> fragmentList = new ArrayList<>(comTitle.length);
            // One Bundle instance is given to both child fragments, so each reads the same entity,
            // birthday, sex and babyId.
            Bundle b = new Bundle();
            b.putSerializable("listsgtz", entity);
            b.putString("birthday", bundle.getString("birthday"));   //宝宝生日
            b.putString("sex", bundle.getString("sex"));   //性别
            b.putString("babyId", bundle.getString("babyId"));   //宝宝Id
            SgQuXianFragment sgQuXianFragment = SgQuXianFragment.newInstance(b);
            TzQuXianFragment tzQuXianFragment = TzQuXianFragment.newInstance(b);
            fragmentList.add(sgQuXianFragment);
            fragmentList.add(tzQuXianFragment);

            // The child fragment manager ties both pages to this fragment's lifecycle.
            CommTitleIndicatorFragmentAdapter adapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragmentList, comTitle);
            viewPager.setAdapter(adapter);
            // With exactly two pages, a limit of 1 keeps the page that is not shown alive as well.
            viewPager.setOffscreenPageLimit(1);

            //下划线风格标题指示器
            pageIndicator.setBackgroundResource(R.color.diy_white);
            pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
            pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
            // The indicator starts on tab 0.
            pageIndicator.setViewPager(viewPager, 0);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int resMsg) {
        requestFailure(getString(resMsg));
    }
}
