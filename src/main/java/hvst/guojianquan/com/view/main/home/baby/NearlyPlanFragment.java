/*
 * Shows the signed-in user's babies as a horizontal row of round avatars and, for the selected
 * baby, a header and a list of upcoming vaccinations. After the enter animation the presenter
 * fetches the baby list, and babyListSuccess builds the avatar row and selects the first baby.
 * Each selection goes through refreshBabyInfo, which caches the baby's fields and asks the
 * presenter for that baby's plan, delivered to babyPlanSuccess. The cached fields and the selected
 * index feed the click handlers that open the edit, add, map and vaccine-book screens through
 * StartBrotherEvent. A RefreshAddBabyCallBackEvent clears the row and reloads everything from the
 * start.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.BabyNearlyPlanAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.BbNearlyPlanContract;
import hvst.guojianquan.com.event.RefreshAddBabyCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.BbNearlyBabyInfoPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.BbNearlyBabyInfoRequest;
import hvst.guojianquan.com.request.entity.BabyInfoListEntity;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;
import hvst.guojianquan.com.util.UtilScalePx;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearlyPlanFragment extends BaseFragment implements BbNearlyPlanContract.View,AllBrowseContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imageView2)
    ImageView imageView2;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollLinearLayout)
    LinearLayout scrollLinearLayout;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Serves the baby-list and per-baby plan requests; it is stopped on back, and stopped then
     * destroyed in onDestroy.
     */
    private BbNearlyBabyInfoPresenter presenter;
    /**
     * Last baby list received; null until babyListSuccess runs, and each avatar's index in
     * scrollLinearLayout matches its index here.
     */
    private List<BabyInfoListEntity> list;
    /**
     * Index of the selected avatar in list and in scrollLinearLayout; edit uses it to pick the
     * baby, and the click handler uses it to find the avatar to shrink.
     */
    private int position;

    /**
     * These four values are copied from the selected baby by refreshBabyInfo and passed on by
     * addBaby, viewMap and textView8; they stay null until a baby is selected.
     */
    private String babyId;
    private String momId;
    private String babyBirthday;
    private String serviceCenterName;


    /**
     * Sends the browse record built in textView8; its success callbacks do nothing here.
     */
    private AllBrowsePresenter presenter1;



    public static NearlyPlanFragment newInstance() {
        return new NearlyPlanFragment();
    }

    /**
     * The page start here pairs with the page end in onPause, so the analytics tool counts time
     * spent on this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("近期接种计划");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("近期接种计划");
    }

    /**
     * Order matters: ButterKnife must bind the views before initList uses recyclerView and
     * swipeRefresh. Both presenters are built here so onEnterAnimationEnd and the click handlers
     * can use them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_nearly_plan, container, false);
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        initList();

        presenter = new BbNearlyBabyInfoPresenter(new BbNearlyBabyInfoRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);


        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so these two calls must stay paired.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Loading starts only after the enter animation ends; the list result arrives in
     * babyListSuccess.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.getNearlyBabyList(SharedUtil.getUserName(_mActivity));
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // Pull-to-refresh and load-more are both off, so reloading happens only through the
        // refresh event.
        swipeRefresh.setEnableLoadmore(false);
        swipeRefresh.setEnableRefresh(false);
    }

    /**
     * EventBus allows cancelEventDelivery only from a POSTING handler, which is why this mode is
     * used; cancelling stops subscribers of lower priority from getting the same event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshAddBabyCallBackEvent(RefreshAddBabyCallBackEvent event) {
        // Position goes back to 0 and the old avatars are removed because babyListSuccess adds one
        // avatar per baby and selects index 0; without this the row would hold both the old and
        // the new avatars.
        position = 0;
        scrollLinearLayout.removeAllViews();
        presenter.getNearlyBabyList(SharedUtil.getUserName(_mActivity));
        EventBus.getDefault().cancelEventDelivery(event);
    }

    /**
     * Does nothing while no babies are loaded; otherwise opens the edit screen with mode 1 and the
     * selected baby.
     */
    @OnClick(R.id.imageView2)
    public void edit() {
        if (list != null && list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("addOrEdit", 1);
            bundle.putSerializable("babyInfo", list.get(position));
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
        }
    }

    /**
     * Opens the same screen with mode 2 and the cached mother id, so a new baby is added under
     * her.
     */
    @OnClick(R.id.textView1)
    public void addBaby() {
        Bundle bundle = new Bundle();
        bundle.putInt("addOrEdit", 2);
        bundle.putString("momId", momId);
        EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
    }

    @OnClick(R.id.textView8)
    public void viewMap() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceCenterName", serviceCenterName);
        EventBus.getDefault().post(new StartBrotherEvent(AddressConfirmFragment.newInstance(bundle)));
    }

    /**
     * Opens the vaccine book for the selected baby, then sends a browse record whose fields come
     * from stored user data and the app version.
     */
    @OnClick(R.id.textView10)
    public void textView8() {
        Bundle bundle = new Bundle();
        bundle.putString("babyBirthday", babyBirthday);
        bundle.putString("babyId", babyId);
        bundle.putString("serviceCenterName", serviceCenterName);
        EventBus.getDefault().post(new StartBrotherEvent(VaccineBookFragment.newInstance(bundle)));

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "2");
        map.put("status", "4");
        map.put("version", "1");
        // Falls back to the fixed text from getVersion when the package cannot be read.
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.back_btn)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Returning true tells the fragment host the back press is handled, so only this pop runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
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

    /**
     * Builds one avatar per baby in scrollLinearLayout; the first is shown large and selected, the
     * rest small. With no babies nothing is added. The new list is stored before the check, so a
     * null or empty result also leaves edit with nothing to open.
     */
    @Override
    public void babyListSuccess(final List<BabyInfoListEntity> list) {
        this.list = list;
        if (list != null && list.size() > 0) {
            final Animation animation = AnimationUtils.loadAnimation(_mActivity, R.anim.enlarge);
            animation.setFillAfter(true);
            final Animation animation1 = AnimationUtils.loadAnimation(_mActivity, R.anim.narrow);
            animation1.setFillAfter(true);

            // Sizes: 60dp for an unselected avatar, 80dp for the selected one, and 10dp between
            // avatars.
            final int overSize = UtilScalePx.dp2px(_mActivity, 60);
            final int margin = UtilScalePx.dp2px(_mActivity, 10);
            final int dp2px = UtilScalePx.dp2px(_mActivity, 80);
            for (int i = 0; i < list.size(); i++) {
                final CircleImageView circleImageView = new CircleImageView(_mActivity);
                final int finalI = i;
                final int finalDp2px1 = dp2px;
                // On click the tapped avatar grows to 80dp with the enlarge animation, and the one
                // at the old position shrinks to 60dp with the narrow animation. Clicking the
                // already selected avatar only enlarges it again. Both layouts skip the right
                // margin on the last avatar.
                circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshBabyInfo(finalI, list);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(finalDp2px1, finalDp2px1);
                        if (finalI != list.size() - 1)
                            params.rightMargin = margin;
                        v.setLayoutParams(params);
                        v.startAnimation(animation);

                        if (position != finalI) {
                            CircleImageView i1 = (CircleImageView) scrollLinearLayout.getChildAt(position);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(overSize, overSize);
                            if (position != list.size() - 1)
                                params2.rightMargin = margin;
                            i1.setLayoutParams(params2);
                            i1.startAnimation(animation1);
                        }
                        // Updated last, so the lines above still see the previously selected
                        // index.
                        position = finalI;
                    }
                });


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(overSize, overSize);
                if (i != list.size() - 1)
                    params.rightMargin = margin;
                // Index 0 is selected on load, so its info and plan are requested right away,
                // matching position being 0.
                if (i == 0) {
                    params.width = dp2px;
                    params.height = dp2px;
                    circleImageView.startAnimation(animation);
                    refreshBabyInfo(i, list);
                } else {
                    params.width = overSize;
                    params.height = overSize;
                }


                scrollLinearLayout.addView(circleImageView, params);
                // Images are decoded at 200 by 200 pixels and centre-cropped; the fallback image
                // shows while loading and on error.
                Glide.with(_mActivity)
                        .load(list.get(i).getBabyImage())
                        .asBitmap()
                        .error(R.mipmap.jzjh_img)
                        .placeholder(R.mipmap.jzjh_img)
                        .override(200, 200)
                        .centerCrop()
                        .into(circleImageView);

                // Widens the scroll view for the first three avatars only. For example, i=0 gives
                // 80dp, i=1 gives 80+60+10=150dp, and i=2 gives 80+120+20=220dp. With more babies
                // the width stays 220dp and the rest scroll into view.
                if (i < 3) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = dp2px + (i) * overSize + (i) * margin;
                    scrollView.setLayoutParams(layoutParams);
                }

            }
        }
    }


    /**
     * Fills the upcoming list and the header for the baby last requested by refreshBabyInfo. A
     * null entity leaves the screen as it was, and a null recent list keeps the old adapter.
     */
    @Override
    public void babyPlanSuccess(BabyNearlyPlanEntity entity) {
        if (entity != null) {
            if (entity.getRecentList() != null)
                showList(entity.getRecentList());

            textView5.setText(entity.getMonth());
            textView6.setText("接种疫苗：" + entity.getNextName());
            textView7.setText(entity.getAfterV() + "天");
        }
    }

    @Override
    public void emptyNotice(int i) {

    }

    /**
     * Replaces the adapter on each call rather than updating the old one.
     */
    public void showList(List<BabyNearlyPlanEntity> list) {
        recyclerView.setAdapter(new BabyNearlyPlanAdapter(_mActivity, list));
    }

    /**
     * Starts the plan request first, then shows the baby's name, week text and service center and
     * caches the values the click handlers pass on; i must be a valid index in list.
     */
    public void refreshBabyInfo(int i, List<BabyInfoListEntity> list) {
        presenter.getNearlyBabyPlan(list.get(i).getId());
        textView2.setText(list.get(i).getBabyName());
        textView3.setText(list.get(i).getBabyTlWeek());
        textView4.setText(list.get(i).getServiceCenterName());



        babyId = list.get(i).getId();
        momId = list.get(i).getMomId();
        babyBirthday = list.get(i).getBabyBirthday();
        serviceCenterName = list.get(i).getServiceCenterName();
    }


    @Override
    public void AllBrowseSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void BrowseDataSuccess(BaseEntity baseEntity) {

    }

    /**
     * Returns the app's version name from the package manager, or a fixed text when the lookup
     * throws.
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
}
