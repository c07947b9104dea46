/*
 * Shows a week-by-week strip of tabs and, under it, a list of entries for the chosen week. After
 * the enter animation, the fragment asks the presenter for the week list, using the "days" and
 * "babyId" arguments. BabyBhSuccess builds one radio button per week and checks the current week
 * after layout. Each check scrolls the strip and asks the presenter for that week's details.
 * newBabyBhDetailsSuccess then fills the RecyclerView. onCreateView must run first, because it
 * binds the views and creates the presenter that the later callbacks use.
 */
package hvst.guojianquan.com.view.main.newhome.mmbbbianhua;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.YqBabyBhAdapter;
import hvst.guojianquan.com.adapter.YrBabyBhAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.MmBabyBhContract;
import hvst.guojianquan.com.presenter.MmBabyBhPresenter;
import hvst.guojianquan.com.request.MmBabyBhRequest;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;

import java.util.List;

/*
 * 宝宝变化
 */
public class YrBabyBhFragment extends BaseFragment implements MmBabyBhContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private String channel;
    private YqBabyBhAdapter adapter;
    private MmBabyBhPresenter presenter;
    private YrBabyBhAdapter adapter1;

    /**
     * Holds the checked button's left edge in pixels, relative to the radio group, and is used
     * only to work out the scroll target.
     */
    private float mCurrentCheckedRadioLeft = 0;// 当前被选中的RadioButton距离左侧的距离
    private RadioGroup myRadioGroup;  // 顶部导航条

    Handler handler = new Handler();

    public static YrBabyBhFragment newInstance(Bundle bundle) {
        YrBabyBhFragment fragment = new YrBabyBhFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕期宝宝变化");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("孕期宝宝变化");
    }


    private Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onEnterAnimationEnd reads "days" and "babyId" from this bundle, so the fragment must be
        // built through newInstance with a non-null bundle.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weiyangzhinan, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("宝宝变化");

        // The presenter is created here, after binding, because onEnterAnimationEnd and every
        // checked-change callback call into it.
        presenter = new MmBabyBhPresenter(new MmBabyBhRequest(this, _mActivity), this);
        initList();
        return view;
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }


    /**
     * Adds a new horizontal group to linearLayout1 on each call. Each button's tag carries its
     * week id, which the listener later passes to the presenter.
     */
    private void initGroup(final List<MmBabyBhEntity> list) {
        myRadioGroup = new RadioGroup(_mActivity);
        myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
        linearLayout1.addView(myRadioGroup);
        for (int i = 0; i < list.size(); i++) {
            channel = list.get(i).getWeek();
            final RadioButton radioButton = new RadioButton(_mActivity);
            // A transparent button drawable hides the radio circle, so each week shows only as
            // styled text on the mark_select background.
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.mark_select);
            radioButton.setTextColor(getResources().getColorStateList(R.color.diy_title));
            // The height is 35 dp converted to pixels, for example 70 px at density 2.0.
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) dp2px(_mActivity, 35), 17.0F));
            radioButton.setTextSize(15);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setPadding(40, 0, 40, 0);

            radioButton.setText(channel);
            // The tag must be a String, because the checked-change listener casts it back with
            // (String).
            radioButton.setTag(list.get(i).getWeekId());

            myRadioGroup.addView(radioButton);

        }


        // This fires on every check, including the one posted from BabyBhSuccess, so the current
        // week's details load without a tap.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                // The button is found by id through the whole activity. This works because
                // RadioGroup gives a generated id to each child added without one.
                RadioButton rb = (RadioButton) _mActivity.findViewById(radioButtonId);
                String tag = (String) rb.getTag();
                mCurrentCheckedRadioLeft = rb.getLeft();// 获取当前被选中的RadioButton距离左侧的距离
                int i = (int) dp2px(_mActivity, 145);
                // The strip scrolls so the checked button sits about 145 dp from its left edge.
                // For example, with left = 500 px at density 2.0, the target is 500 - 290 = 210.
                horizontalScrollView1.smoothScrollTo((int) mCurrentCheckedRadioLeft - i, 0);


                presenter.newBabyBhDetails((String) rb.getTag());
            }
        });


    }


    /**
     * Multiplies dp by the screen density without rounding, for example 145 dp at density 3.0
     * gives 435.0. Callers truncate the result with an int cast.
     */
    public static float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        bundle.getString("days");
        bundle.getString("babyId");
        // Loading starts only once the enter transition has ended. Missing arguments arrive here
        // as null and are passed on unchanged.
        presenter.BabyBh(bundle.getString("days"), bundle.getString("babyId"));
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void emptyNotice(int statusCode) {

    }


    @Override
    public void MmBhSuccess(MmBabyBhEntity MmBabyBhEntity) {

    }

    @Override
    public void MmBhDetailsSuccess(MmBabyBhEntity MmBabyBhEntity) {

    }

    @Override
    public void BabyBhSuccess(final MmBabyBhEntity mmBabyBhEntity) {

        // When the success flag is false, the message goes to requestFailure and no tabs are
        // built.
        if (mmBabyBhEntity.getSuccess()) {
            initGroup(mmBabyBhEntity.getData().getList());

            String weekId = mmBabyBhEntity.getData().getWeekId();
            int position = 0;
            // If several entries match weekId, the last matching index wins. If none match,
            // position stays 0 and the first week is checked.
            for (int i = 0; i < mmBabyBhEntity.getData().getList().size(); i++) {
                if (mmBabyBhEntity.getData().getList().get(i).getWeekId().equals(weekId)) {
                    position = i;
                }
            }

            if (!mmBabyBhEntity.getData().getList().isEmpty()) {
                int px = (int) dp2px(_mActivity, 65);
                // 延迟选中当前周
                final int checkedIndex = position;
                // Posting defers the check until the buttons just added are attached.
                // getChildAt(checkedIndex) is in range because position comes from the non-empty
                // list's indices.
                myRadioGroup.post(new Runnable() {
                    @Override
                    public void run() {
                        int checkViewId = myRadioGroup.getChildAt(checkedIndex).getId();
                        myRadioGroup.check(checkViewId);
                    }
                });


            }


        } else {
            requestFailure(mmBabyBhEntity.getMessage());
        }
    }

    @Override
    public void BabyBhDetailsSuccess(MmBabyBhEntity mmBabyBhEntity) {

    }

    /**
     * 宝宝变化
     */
    @Override
    public void newBabyBhDetailsSuccess(MmBabyBhEntity mmBabyBhEntity) {

        if (mmBabyBhEntity.getSuccess()) {
            // The entity list from getFirst becomes the data for a new list adapter.
            Listset(mmBabyBhEntity.getData().getFirst());
        } else {
            requestFailure(mmBabyBhEntity.getMessage());
        }
    }

    //宝宝变化
    public void Listset(List<MmBabyBhEntity> list) {
        // Each call replaces the adapter, so switching weeks discards the previous week's rows.
        adapter1 = new YrBabyBhAdapter(_mActivity, list);
        recyclerView.setAdapter(adapter1);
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


    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    /**
     * Returns true so the back press counts as handled after pop() leaves this screen, the same as
     * tapping left_tv.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending query so its reply does not reach this screen's released views.
        presenter.destroy();
    }

}
