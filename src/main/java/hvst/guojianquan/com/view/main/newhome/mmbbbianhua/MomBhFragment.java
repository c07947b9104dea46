/*
 * Shows the mother's week-by-week changes: once the enter animation ends it asks the presenter for
 * the week list using the "days" and "babyId" arguments, builds a horizontal row of selectable
 * week buttons from the reply, and selects the current week. Each selection scrolls that button
 * into view and requests the week's details, which replace the RecyclerView's adapter. The
 * RadioGroup, presenter and arguments bundle are shared between these callbacks, so the arguments
 * must come through newInstance and the views must be bound in onCreateView before the first reply
 * arrives.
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
import hvst.guojianquan.com.adapter.MomBhAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.MmBabyBhContract;
import hvst.guojianquan.com.presenter.MmBabyBhPresenter;
import hvst.guojianquan.com.request.MmBabyBhRequest;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;

import java.util.List;

public class MomBhFragment extends BaseFragment implements MmBabyBhContract.View {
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
    private MomBhAdapter adapter;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
    private  float mCurrentCheckedRadioLeft;//当前被选中的RadioButton距离左侧的距离
    /**
     * Attaches the bundle as arguments; onCreate reads it back, and onEnterAnimationEnd needs its
     * "days" and "babyId" entries.
     */
    public static MomBhFragment newInstance(Bundle bundle) {
        MomBhFragment fragment = new MomBhFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        /**
         *友盟统计
         */
        super.onResume();
        // The page label opened here is closed with the same label in onPause, so the two strings
        // must stay identical.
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
        // Fills the @BindView fields and the back() click from the inflated layout; the returned
        // binder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("妈妈变化");

        // The presenter reports back through this view's MmBhSuccess and MmBhDetailsSuccess
        // callbacks.
        presenter = new MmBabyBhPresenter(new MmBabyBhRequest(this, _mActivity), this);


        // The list gets its layout manager now; an adapter is attached only later, in Listset.
        initList();


        return view;
    }
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Builds a fresh horizontal RadioGroup with one button per week entry, labelled with getWeek
     * and tagged with getWeekId, and appends it to linearLayout1. The buttons get no explicit id,
     * so RadioGroup assigns generated ids as they are added, and the later
     * check(getChildAt(i).getId()) calls rely on that.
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
            // Height is 35dp converted to pixels, e.g. 105px at density 3; the 40px side padding
            // below is in raw pixels.
            rb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)dp2px(_mActivity,35), Gravity.CENTER));
            rb.setTextSize(15);//设置字体大小
            rb.setGravity(Gravity.CENTER);
            rb.setText(channel);
            rb.setPadding(40,0,40,0);
            rb.setTag(centersEntities.get(i).getWeekId());
            myRadioGroup.addView(rb);

        }

        // Fires for programmatic check() calls as well as taps, which is how the initial selection
        // loads its details.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                int radioButtonId = group.getCheckedRadioButtonId();
                // Finds the checked button through the activity's view tree by its generated id;
                // its tag holds the week id set in initGroup.
                RadioButton rbtn = ( RadioButton ) _mActivity.findViewById(radioButtonId);
                String id=(String)rbtn.getTag();
                mCurrentCheckedRadioLeft = rbtn.getLeft();
                // Scrolls so the button's left edge sits about 145dp from the scroll view's left,
                // e.g. left 900px at density 3 targets 900 - 435 = 465; the scroll view clamps the
                // negative targets of the first buttons to 0.
                int screenWidthHalf = ( int ) dp2px(_mActivity,145);
                horizontalScrollView1.smoothScrollTo(( int ) mCurrentCheckedRadioLeft - screenWidthHalf, 0);//滚动到选中项

                // The reply arrives in MmBhDetailsSuccess.
                presenter.MmBhDetails((String)rbtn.getTag());



            }

        });




    }




    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Starts the week-list request only after the enter animation has finished; its reply goes
        // to MmBhSuccess.
        String days= bundle.getString("days");
        String babyId=bundle.getString("babyId");
        presenter.MmBh(bundle.getString("days"),bundle.getString("babyId"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Replaces whatever adapter the list had with a new one over this week's items.
     */
    public void Listset(List<MmBabyBhEntity>  list){
        adapter = new MomBhAdapter(_mActivity, list);
        recyclerView.setAdapter(adapter);
    }




    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }
    /**
     * Bound to the thread that constructs the fragment; it runs the delayed re-check in
     * MmBhSuccess.
     */
    Handler handler = new Handler();
    @Override
    public void MmBhSuccess(final MmBabyBhEntity entity) {
        if(entity.getSuccess()){
            initGroup(entity.getData().getList());
            //mark进度的选择
            final String weekId=entity.getData().getWeekId();
            // Index of the entry whose weekId matches the current week; if several match the last
            // wins, and if none match it stays 0, e.g. ids [a, b, c] with current b gives 1.
            int id=0;
            for (int i=0; i<entity.getData().getList().size();i++){
                if (entity.getData().getList().get(i).getWeekId().equals(weekId)){
                    id=i;
                }
            }
            // Only a non-empty list has a child to check.
            if (!entity.getData().getList().isEmpty()){
                dp2px(_mActivity,65);
                int position=id;
                // Checking fires the listener at once, which loads that week's details; the
                // re-check 5 ms later notifies again only if the checked id changed in between,
                // since RadioGroup.check ignores the id that is already checked.
                myRadioGroup.check(myRadioGroup.getChildAt(id).getId());
                final int finalPosition = position;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRadioGroup.check(myRadioGroup.getChildAt(finalPosition).getId());
                    }
                },5);



            }
        }else {
            // A reply with success false goes to the base failure handling with its message.
            requestFailure(entity.getMessage());
        }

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
        // Consumes the back press after popping, so the activity does not handle it too.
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
    public void emptyNotice(int status) {

    }


    /**
     * This screen issues only the MmBh and MmBhDetails requests, so the baby-side callbacks of the
     * shared contract have no work.
     */
    @Override
    public void BabyBhSuccess(MmBabyBhEntity entity) {

    }

    @Override
    public void newBabyBhDetailsSuccess(MmBabyBhEntity entity) {

    }

    @Override
    public void BabyBhDetailsSuccess(MmBabyBhEntity entity) {

    }

    @Override
    public void MmBhDetailsSuccess(MmBabyBhEntity entity) {
        // Shows the getFirst() list of a successful detail reply; a failed reply goes to
        // requestFailure instead.
        if(entity.getSuccess()){
            Listset(entity.getData().getFirst());
        }else {
            requestFailure(entity.getMessage());
        }

    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * dp 转 px*/

    public static float dp2px(Context context, float dpValue) {

        // Pixels are dp times the display density, e.g. 35dp at density 2.75 gives 96.25, which
        // callers truncate to int.
        return dpValue * (context.getResources().getDisplayMetrics().density);

    }

}
