/*
 * Shows a feeding guide: a horizontally scrolling row of week tabs built from server data, above a
 * RecyclerView with the content of one week. onCreate keeps the arguments; onCreateView binds
 * views and creates the presenter; onEnterAnimationEnd asks the presenter for the first page using
 * the "Daystr" and "babyId" arguments, so it depends on both earlier steps. WeiYangZhiNanSuccess
 * builds the tabs, checks the tab for the returned week and fills the list. Checking any tab
 * scrolls the row and asks for that week, and selectWeekDetailsSuccess replaces the list. onResume
 * and onPause open and close the Umeng page record.
 */
package hvst.guojianquan.com.view.main.home.erbao;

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
import hvst.guojianquan.com.adapter.WeiYangZhiNanAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.WeiYangZhiNanContract;
import hvst.guojianquan.com.presenter.WeiYangZhiNanPresenter;
import hvst.guojianquan.com.request.WeiYangZhiNanRequest;
import hvst.guojianquan.com.request.entity.WeiYangZhiNanEntity;

import java.util.List;

/**
 * 喂养指南
 */
public class WeiYangZhiNanFragment extends BaseFragment implements WeiYangZhiNanContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
    private WeiYangZhiNanPresenter presenter;
    /**
     * Holds the label of the last tab built; it is only used inside the loop in initGroup.
     */
    private String channel;
    private RadioGroup myRadioGroup;
    private Bundle bundle;
    private WeiYangZhiNanAdapter adapter;
    private float mCurrentCheckedRadioLeft;//当前被选中的RadioButton距离左侧的距离
    /**
     * Created with no Looper, so it posts to the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("喂养指南");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("喂养指南");
    }


    public WeiYangZhiNanFragment() {
    }

    public static WeiYangZhiNanFragment newInstance(Bundle bundle) {
        WeiYangZhiNanFragment fragment = new WeiYangZhiNanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments given to newInstance; read again when the request is sent and whenever a tab
        // is checked.
        bundle = getArguments();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        String BabyDay = bundle.getString("Daystr");
        String BabyId = bundle.getString("babyId");
        // presenter is assigned in onCreateView, which must already have run.
        presenter.WeiYangZhiNan(bundle.getString("Daystr"), bundle.getString("babyId"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View   view      = inflater.inflate(R.layout.fragment_weiyangzhinan, container, false);
        // unbinder is not declared here, so it is a BaseFragment field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar); //解决状态栏覆盖问题
        titleTv.setText("喂养指南");
        // The request gets this fragment and the activity; the presenter reports back through the
        // WeiYangZhiNanContract.View callbacks below.
        presenter = new WeiYangZhiNanPresenter(new WeiYangZhiNanRequest(this,_mActivity),this);
        initList();
        return view;
    }
 
    private void initList() {
        // Nested scrolling is off and size not fixed so the list can grow with its content.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    private void initGroup(List<WeiYangZhiNanEntity> date){
        myRadioGroup = new RadioGroup(_mActivity);
        myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);//横向布局
        // Each call appends a new RadioGroup to linearLayout1; groups added earlier stay.
        linearLayout1.addView(myRadioGroup);//在HorizontalScrollView中添加RadioGroup
        for (int i = 0; i < date.size(); i++) {
            channel = date.get(i).getWeek();
            RadioButton localRadioButton = new RadioButton(_mActivity);
            // A transparent button drawable hides the radio circle so only the mark_select
            // background shows.
            localRadioButton.setButtonDrawable(android.R.color.transparent);
            localRadioButton .setBackgroundResource(R.drawable.mark_select);
            localRadioButton.setTextColor(getResources().getColorStateList(R.color.diy_title));
            // Every tab is 80dp wide; WeiYangZhiNanSuccess relies on this width when it scrolls to
            // a week.
            localRadioButton.setLayoutParams(new LinearLayout.LayoutParams((int) dp2px(_mActivity, 80),
                    (int) dp2px(_mActivity, 35), Gravity.CENTER));
            //设置字体大小
            localRadioButton.setTextSize(12);
            localRadioButton.setGravity(Gravity.CENTER);//设置文字居中
            localRadioButton.setText(channel);
            // The week id is stored as the tag and read back as a String in the listener, so
            // getWeekId must yield a String or the cast there throws.
            localRadioButton.setTag(date.get(i).getWeekId());
            myRadioGroup.addView(localRadioButton);
        }
        // Fires for user taps and for the programmatic check in WeiYangZhiNanSuccess, so the
        // initial selection also requests that week's details.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                int RadioButtonId = group.getCheckedRadioButtonId();
                // The checked id is looked up through the whole activity's view tree rather than
                // the group.
                RadioButton rb = (RadioButton) _mActivity.findViewById(RadioButtonId);//根据ID获取RadioButton的实例
                String id = (String) rb.getTag();
                mCurrentCheckedRadioLeft = rb.getLeft();//记录当前选中按钮距离左边的距离
                // Example: at density 3.0, 140dp is 420px; a tab whose left is 960px scrolls the
                // row to 540, which keeps about one tab visible to its left.
                int pix = (int) dp2px(_mActivity, 140);
                horizontalScrollView1.smoothScrollTo((int) mCurrentCheckedRadioLeft - pix, 0);//让选项移动到左边一位的位置
                presenter.selectWeekDetails((String) rb.getTag(),bundle.getString("babyId"));
            }
        });
    }
    /**
     * Each call makes a new adapter, so the list shows only the latest data.
     */
    public  void Listset(List<WeiYangZhiNanEntity> data){
        adapter = new WeiYangZhiNanAdapter(_mActivity,data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The ViewBinding class attaches this to the left_tv click.
     */
    @OnClick({R.id.left_tv})
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true consumes the back press after pop().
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
    public void emptyNotice(int flag) {

    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    //将dp转换为px
    public static float dp2px(Context context, float dpVal) {
        return dpVal * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void WeiYangZhiNanSuccess(WeiYangZhiNanEntity data) {
        if (data.getSuccess()) {
            initGroup(data.getData().getList());
            // The current week arrives as text; Integer.valueOf throws NumberFormatException if it
            // is not a whole number.
            int BabyDay=Integer.valueOf(data.getData().getWeekId());
            // With an empty list no tab is checked and no scroll runs, but the list below is still
            // filled.
            if (data.getData().getList().isEmpty()){

            }else {
                int newPix = (int) dp2px(_mActivity, 80);
                // The week id is taken as 1-based: week 3 checks child index 2. This needs the id
                // between 1 and the number of tabs, or getChildAt returns null.
                myRadioGroup.check(myRadioGroup.getChildAt(BabyDay - 1).getId());//选中当前周
                // The scroll waits 5ms so it runs after the current layout work on the main
                // thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each tab is newPix wide, so week N sits about (N - 1) tab widths from
                        // the start; at density 2.0 week 4 is 3 × 160 = 480px plus the last
                        // recorded left.
                        horizontalScrollView1.smoothScrollTo((int) mCurrentCheckedRadioLeft + newPix * (BabyDay - 1), 0);
                    }
                }, 5);
            }

            // The first page uses getFirst(), while tab selections use getList().
            Listset(data.getData().getFirst());
        } else {
            // On an unsuccessful reply the server's message goes to the base class's failure
            // handling.
            requestFailure(data.getMessage());
        }
    }

    @Override
    public void selectWeekDetailsSuccess(WeiYangZhiNanEntity data) {
        if (data.getSuccess()) {
            Listset(data.getData().getList());
        } else {
            requestFailure(data.getMessage());
        }
    }

}
