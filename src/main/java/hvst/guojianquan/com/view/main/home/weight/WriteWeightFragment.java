/*
 * Lets the user pick a weight on a horizontal scale of 500 ticks and submit it. onCreateView
 * builds the ticks, marking every fifth as a whole number, and a scroll listener runs each time
 * scrolling stops: it centers the middle visible tick and writes that tick's value (position times
 * 0.2) into weightEdit, which the user may also type into. submitWeight checks that text against
 * two patterns and adds the argument bundle's fields, the stored card number and today's date. It
 * hands the map to presenter1, and requestSuccess then shows a notice and pops.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.WriteWeightAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WriteWeightContract;
import hvst.guojianquan.com.presenter.WriteWeightPresenter;
import hvst.guojianquan.com.request.WriteWeightRequest;
import hvst.guojianquan.com.request.entity.WriteWeightEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.UtilScalePx;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class WriteWeightFragment extends BaseFragment implements WriteWeightContract.View {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.editText1)
    EditText weightEdit;
    /**
     * False while the view exists and true from onDestroyView on, so a scroll that settles during
     * teardown returns before touching released views.
     */
    private boolean isStop;
    

    private WriteWeightPresenter presenter1;
    private Bundle bundle;

    public static WriteWeightFragment newInstance(Bundle args) {
        WriteWeightFragment fragment = new WriteWeightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("体重管理录入体重");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理录入体重");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read by submitWeight; when newInstance got no arguments this is null and last_menstrual
        // and user_id are left out of the request.
        bundle = getArguments();


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_weight_write, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        isStop = false;
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_189));
        presenter1 = new WriteWeightPresenter(new WriteWeightRequest(this, _mActivity),this);

        List<WriteWeightEntity> list=new ArrayList<>();
        // Position i stands for i * 0.2, so 500 ticks cover 0.0 to 99.8, and every fifth position
        // lands on a whole number, e.g. 250 is 50.0.
        for (int i = 0;i < 500 ;i++){
            WriteWeightEntity entity=new WriteWeightEntity();
            if (i%5 == 0){
                //整数
                entity.setItemType(1);
            }else {
                entity.setItemType(0);
            }
            list.add(i,entity);
        }

        final LinearLayoutManager layoutManager=new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL,
                false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        WriteWeightAdapter adapter=new WriteWeightAdapter(_mActivity,list);
        recyclerview.setAdapter(adapter);
        // Starts the scale moving toward position 259 (51.8); when that scroll settles, the
        // listener below snaps to the centered tick and fills in its value.
        recyclerview.smoothScrollToPosition(259);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so snapping runs once per stop rather than
                // on every scrolled frame.
                if (newState == 0) {
                    if (isStop){
                        return;
                    }
                    int firstPos=layoutManager.findFirstVisibleItemPosition();
                    int lastPos=layoutManager.findLastVisibleItemPosition();
                    // Midpoint of the visible range, e.g. first 240 and last 262 give 11 + 240 =
                    // 251, shown as 50.2; the smoothScrollBy in moveToMiddle ends in another idle
                    // stop, which recomputes the midpoint once centered.
                    int middle=(lastPos-firstPos)/2+firstPos;
                    moveToMiddle(recyclerView.findViewHolderForLayoutPosition(middle).itemView);
                    if (weightEdit != null){
                        weightEdit.setText(numFormat(middle * 0.2 + ""));
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        return inflate;
    }

    /**
     * Scrolls by the gap between targetView's left edge and where that edge would sit if the view
     * were centered on the screen width, e.g. width 1080, item 40, left 600 give 600 - (540 - 20)
     * = 80 pixels to the right; a negative result scrolls left.
     */
    public void moveToMiddle(View targetView) {
        //RecyclerView中target的长度
        int w = targetView.getWidth();
        //屏幕宽度
        int width = UtilScalePx.screenWidth(_mActivity);
        //target距离左侧的距离
        int left = targetView.getLeft();
        //中心点距离
        int dst = left - (width/2 - w/2);
        recyclerview.smoothScrollBy(dst, 0);
    }

    /**
     * Rounds to one decimal to remove floating noise from middle * 0.2, e.g. 51.60000000000001
     * becomes 51.6; with no required integer digit, values below 1 print as .2 and the like.
     */
    public String numFormat(String num){
        DecimalFormat fnum = new DecimalFormat("###.0");
        double f = Double.parseDouble(num);
        return fnum.format(f);
    }

    /**
     * Full-input match of either a number with a non-zero first digit and a point (51.8, 60.) or
     * one starting with 0. and followed by digits.
     */
    public final String REGEX_POSITIVE_FLOAT = "^[1-9]\\d*\\.\\d*|" +
            "0\\.\\d*[0-9]\\d*$";//正浮点数
    public static final String REGEX_POSITIVE_INTEGER = "^[0-9]\\d*$";//正整数
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
    }

    @OnClick(R.id.btn_submit)
    public void submitWeight(){
        // Ignores the tap without a message unless the text passes one of the patterns, so 51.8
        // and 60 are sent but -1 is not.
        if (TextUtils.isEmpty(weightEdit.getText().toString()) || !(isMatch(REGEX_POSITIVE_FLOAT,weightEdit.getText()) ||
                isMatch(REGEX_POSITIVE_INTEGER,weightEdit.getText()) )){
            return;
        }

        final HashMap<String,String> params=new HashMap<>();
        params.put("weight",weightEdit.getText().toString());
        if (bundle != null) {
            params.put("last_menstrual",bundle.getString("lastMenstrual"));
            params.put("user_id",bundle.getString("userId"));
        }
        params.put("cardId", SharedUtil.getCardNo(_mActivity));
        params.put("selectDate", DateUtil.getNowDate());
        presenter1.submitInfo(params);

    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerview != null) {
            // Set before stopScroll because stopping can report the idle state, which would
            // otherwise run the snap logic during teardown.
            isStop = true;
            recyclerview.stopScroll();
            recyclerview.clearOnChildAttachStateChangeListeners();
        }
    }

    @OnClick({R.id.left_tv})
    public void back(){
        presenter1.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Stops presenter1 before popping, the same as the toolbar button; returning true consumes
        // the back press.
        presenter1.stop();
        pop();
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter1.stop();
        presenter1.destroy();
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

    @Override
    public void requestSuccess(BaseEntity entity) {
        // Only a successful entity gives feedback and leaves the screen; otherwise nothing happens
        // here.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), R.string.msg_523,Snackbar.LENGTH_LONG).show();
            pop();
        }
    }


    /**
     * 判断 input 是否非空且完整匹配正则 str
     */
    public  boolean isMatch(String str, CharSequence input){
        if(input == null || input.length() <= 0){
            return  false;
        }

        return Pattern.matches(str,input);

    }
}
