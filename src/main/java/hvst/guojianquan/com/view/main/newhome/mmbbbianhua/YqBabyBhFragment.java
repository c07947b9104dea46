/*
 * Shows the baby's changes week by week: after the enter animation it requests the week list with
 * the "days" and "babyId" arguments, turns the reply into a horizontal row of week buttons and
 * selects the current week a few milliseconds later. Each selection scrolls the button into view
 * and requests that week's details with the "type" argument. The details reply is shown by an
 * adapter chosen from that same "type". The arguments bundle, RadioGroup and presenter are shared
 * by these callbacks, so "type" must be present whenever a week is selected.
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

public class YqBabyBhFragment extends BaseFragment implements MmBabyBhContract.View {
    private Bundle bundle;
    private RadioGroup myRadioGroup;
    private String channel;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private MmBabyBhPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private YqBabyBhAdapter adapter;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
    private  float mCurrentCheckedRadioLeft;//当前被选中的RadioButton距离左侧的距离
    /**
     * The bundle must carry "days" and "babyId" for the list request, and "type" for detail
     * requests and the adapter choice.
     */
    public static YqBabyBhFragment newInstance(Bundle bundle) {
        YqBabyBhFragment fragment = new YqBabyBhFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        /**
         *友盟统计
         */
        super.onResume();
        // Uses the same analytics label as the mother screen; onPause closes it with the identical
        // string.
        MobclickAgent.onPageStart("孕期宝宝变化");
    }
    @Override
    public void onPause() {
        /**
         *友盟统计
         */
        super.onPause();
        MobclickAgent.onPageEnd("孕期宝宝变化");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weiyangzhinan, container, false);
        // Binding fills the view fields and wires the back button; the binder is kept in the
        // inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("宝宝变化");

        // Results come back through BabyBhSuccess and BabyBhDetailsSuccess.
        presenter = new MmBabyBhPresenter(new MmBabyBhRequest(this, _mActivity), this);


        initList();


        return view;
    }
    private void initList() {
        // Sets the layout manager only; Listset attaches an adapter once details arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Adds a new horizontal RadioGroup to linearLayout1 holding one button per entry, with getWeek
     * as text and getWeekId as tag. RadioGroup gives each added button a generated id, which
     * BabyBhSuccess later reads through getChildAt(i).getId().
     */
    private void initGroup(final List<MmBabyBhEntity> centersEntities) {
        myRadioGroup=new RadioGroup(_mActivity);
        ViewGroup.LayoutParams param=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        myRadioGroup.setLayoutParams(param);
        myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout1.addView(myRadioGroup);

        for (int i = 0; i < centersEntities.size(); i++) {
            channel=centersEntities.get(i).getWeek();
            RadioButton rb = new RadioButton(_mActivity);
            rb.setButtonDrawable(android.R.color.transparent);//隐藏圆点
            rb.setBackgroundResource(R.drawable.mark_select);//设置背景选择器
            rb.setTextColor(getResources().getColorStateList(R.color.diy_title));//设置字体颜色选择器
            // 35dp tall in pixels, e.g. 70px at density 2; the side padding below is 40 raw
            // pixels.
            rb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)dp2px(_mActivity,35), Gravity.CENTER));
            rb.setTextSize(15);//设置字体大小
            rb.setGravity(Gravity.CENTER);
            rb.setPadding(40,0,40,0);
            rb.setText(channel);
            rb.setTag(centersEntities.get(i).getWeekId());
            myRadioGroup.addView(rb);




        }

        // Runs on the delayed programmatic check as well as on taps, so the current week's details
        // load without user input.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                int radioButtonId = group.getCheckedRadioButtonId();
                // Looks the button up by its generated id in the activity's views; its tag is the
                // week id.
                RadioButton rbtn = ( RadioButton ) _mActivity.findViewById(radioButtonId);
                String id=(String)rbtn.getTag();
                mCurrentCheckedRadioLeft = rbtn.getLeft();
                // Aims the scroll so the button's left edge lands about 145dp in, e.g. left 600px
                // at density 2 gives 600 - 290 = 310; the scroll view clamps targets below 0.
                int screenWidthHalf = ( int ) dp2px(_mActivity,145);
                horizontalScrollView1.smoothScrollTo(( int ) mCurrentCheckedRadioLeft - screenWidthHalf, 0);//滚动到选中项
                // The type argument is forwarded with the week id; the reply reaches
                // BabyBhDetailsSuccess.
                presenter.BabyBhDetails((String)rbtn.getTag(),bundle.getString("type"));

            }

        });




    }




    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        String days= bundle.getString("days");
        String babyId=bundle.getString("babyId");
        // The list request starts once the enter animation is over; BabyBhSuccess receives the
        // reply.
        presenter.BabyBh(bundle.getString("days"),bundle.getString("babyId"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }
    /**
     * Adapter used when type is "0"; the YqBabyBhAdapter field covers every other type.
     */
    private YrBabyBhAdapter adapter1;
    public void Listset(List<MmBabyBhEntity>  list){
        // A missing "type" argument makes equals throw here, so the bundle must include it.
        if (bundle.getString("type").equals("0")){
            adapter1 = new YrBabyBhAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter1);
        }else {
            adapter = new YqBabyBhAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        }

    }


    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }
    /**
     * Tied to the constructing thread; it posts the deferred week selection.
     */
    Handler handler = new Handler();
    @Override
    public void BabyBhSuccess(final MmBabyBhEntity entity) {
        if(entity.getSuccess()){
            initGroup(entity.getData().getList());

            final String weekId=entity.getData().getWeekId();
            int id=0;
            // Finds the index whose weekId equals the current week, keeping the last match and
            // falling back to 0, e.g. ids [w1, w2, w3] with current w3 gives 2.
            for (int i=0; i<entity.getData().getList().size();i++){
                if (entity.getData().getList().get(i).getWeekId().equals(weekId)){
                    id=i;
                }
            }
            // An empty list builds no buttons, so there is nothing to select.
            if (!entity.getData().getList().isEmpty()){
                dp2px(_mActivity,65);
                int position=id;
                final int finalPosition = position;
                // Unlike the mother screen, the selection happens only in this 5 ms delayed post,
                // after the new buttons have been added; the check fires the listener, which loads
                // the details.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRadioGroup.check(myRadioGroup.getChildAt(finalPosition).getId());
                    }
                },5);


            }
        }else {
            // Failed replies go to requestFailure with their message.
            requestFailure(entity.getMessage());
        }

    }

    @Override
    public void BabyBhDetailsSuccess(MmBabyBhEntity entity) {
        if(entity.getSuccess()){
            // Shows the getFirst() list of a successful detail reply through Listset.
            Listset(entity.getData().getFirst());
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int status) {

    }

    @Override
    public void newBabyBhDetailsSuccess(MmBabyBhEntity entity) {

    }

    /**
     * These are the mother-side callbacks; this screen sends only BabyBh and BabyBhDetails, so
     * they stay empty.
     */
    @Override
    public void MmBhDetailsSuccess(MmBabyBhEntity entity) {

    }

    @Override
    public void MmBhSuccess(MmBabyBhEntity entity) {

    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }



    @Override
    public boolean onBackPressedSupport() {
        // Returns true after popping, so the back press is not passed on.
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending query so its reply does not reach this screen's released views.
        presenter.destroy();
    }
    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }
    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }
    /**
     * dp 转 px*/

    public static float dp2px(Context context, float dpValue) {

        // Scales dp by the display density, e.g. 145dp at density 3 gives 435px.
        return dpValue * (context.getResources().getDisplayMetrics().density);

    }

}
