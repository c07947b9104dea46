/*
 * Screen for entering one weight reading on a chosen date. A horizontal scale of 500 items, each
 * worth 0.2, snaps its middle visible item to the screen centre when scrolling stops and writes
 * that item's value into the weight field. Tapping the date opens a year-month-day picker bounded
 * by the "startTime" and "endTime" arguments. Submit checks the entered text, then sends weight,
 * tzglId, date and version through AddWriteWeightPresenter; on success its callback posts a
 * refresh event, pops this screen and opens HistoryRecordListFragment. The argument bundle must
 * contain "selectTime".
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.WriteWeightAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AddWriteWeightContract;
import hvst.guojianquan.com.event.RefreshTz1Event;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AddWriteWeightPresenter;
import hvst.guojianquan.com.request.AddWriteWeightRequest;
import hvst.guojianquan.com.request.entity.WriteWeightEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.UtilScalePx;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LuRuWeightFragment extends BaseFragment implements AddWriteWeightContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.editText1)
    EditText weightEdit;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.timeText)
    TextView timeText;

    /**
     * Argument bundle, used by onCreateView, the date picker, submit and both navigations to the
     * history list.
     */
    private Bundle bundle;
    private AddWriteWeightPresenter presenter;
    /**
     * Set in onDestroyView so that scroll-idle callbacks arriving after teardown neither snap the
     * scale nor write to the field.
     */
    private boolean isStop;
    /**
     * Accepts whole digit strings such as "52"; the first character class includes 0, so "0" and
     * "052" also match.
     */
    public static final String REGEX_POSITIVE_INTEGER = "^[0-9]\\d*$"; //正整数
    /**
     * Accepts decimals such as "51.8" or "0.5"; together with the integer pattern it decides
     * whether submit proceeds.
     */
    public final String REGEX_POSITIVE_FLOAT = "^[1-9]\\d*\\.\\d*|0\\.\\d*[0-9]\\d*$";//正小数

    public static LuRuWeightFragment newInstance(Bundle bundle) {
        LuRuWeightFragment instance = new LuRuWeightFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause ends it under the same page name.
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
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View mView =  inflater.inflate(R.layout.fragment_weight_addwrite, container, false);
        unbinder = ButterKnife.bind(this,mView);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_189));
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("历史记录");
        // The bundle must be non-null here, and the first date shown is its "selectTime" value.
        timeText.setText(bundle.getString("selectTime"));
        // A new presenter is built each time the view is created, with this fragment as its
        // callback view.
        presenter = new AddWriteWeightPresenter(new AddWriteWeightRequest(this,_mActivity),this);
        List<WriteWeightEntity> list = new ArrayList<>();
        // Fills 500 scale items: positions 0, 5, 10 and so on get item type 1 and all others get
        // type 0, leaving the adapter to draw each type. At 0.2 per item the scale spans 0 to
        // 99.8.
        for (int i = 0; i < 500; i++) {
            WriteWeightEntity entity = new WriteWeightEntity();
            if (i%5 == 0){
                entity.setItemType(1);
            }else{
                entity.setItemType(0);
            }
            list.add(i, entity);
        }
        // The scale runs horizontally, and the scroll listener below captures layoutManager to
        // read the visible range.
        LinearLayoutManager layoutManager= new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(new WriteWeightAdapter(_mActivity,list));
        // Scrolls toward item 259, which is 259 × 0.2 = 51.8; the weight field is filled only once
        // scrolling comes to rest.
        recyclerview.smoothScrollToPosition(259);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int
                    newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Ignores the idle event that stopScroll in onDestroyView can trigger.
                        if (isStop){
                            return;
                        }
                        int first = layoutManager.findFirstVisibleItemPosition();
                        int last = layoutManager.findLastVisibleItemPosition();
                        // The middle of the visible range picks the value; for example, first 250
                        // and last 260 give mid 255, so the field shows 51.0.
                        int mid = (last - first) / 2 + first;
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(mid);
                        // Scrolls by the distance needed to bring the middle item to the screen
                        // centre.
                        moveToMiddle(viewHolder.itemView);
                        if (weightEdit!=null) {
                            // The product is turned into a string and reparsed by numFormat, which
                            // trims floating-point noise to one decimal.
                            weightEdit.setText(numFormat(mid * 0.2 +""));
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
        return mView;
    }

    /**
     * Scroll distance is the item's left edge minus the left edge it would have if centred on the
     * screen, e.g. screen 1080, item width 40, left 600: 600 − (540 − 20) = 80 px to the right.
     */
    public void moveToMiddle(View v1) {
        int width = v1.getWidth();
        int screenWidth = UtilScalePx.screenWidth(_mActivity);
        int childLeft = v1.getLeft() - (screenWidth /2 - width/2);
        recyclerview.smoothScrollBy(childLeft, 0);
    }

    /**
     * The pattern "###.0" always keeps exactly one fraction digit, so "51.00000000000001" becomes
     * "51.0"; text that is not a number throws NumberFormatException.
     */
    public String numFormat(String num){
        DecimalFormat df = new DecimalFormat("###.0");//格式化小数
        num = df.format(Double.parseDouble(num));//返回的是String类型的
        return num;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applies dark status-bar icons every time the fragment becomes visible again.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.timeText)
    public void timeText(){
        getWheelDate(timeText);
    }


    @OnClick(R.id.submitBtn)
    public void submitWeight(){
        // Empty text returns silently, and so does text matching neither pattern, such as "abc" or
        // "-3"; "51.8" and "52" both pass.
        if (TextUtils.isEmpty(weightEdit.getText().toString()) || !(isMatch(REGEX_POSITIVE_FLOAT,weightEdit.getText())
        || isMatch(REGEX_POSITIVE_INTEGER,weightEdit.getText()))
        ) {
            return;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("weight",weightEdit.getText().toString());
        if (bundle!=null) {
            // tzglId is sent only when arguments exist.
            params.put("tzglId",bundle.getString("tzglId"));
        }
        // The date is whatever timeText shows: either the initial "selectTime" or the picker's
        // formatted choice.
        params.put("date",timeText.getText().toString());
        //版本 默认1
        params.put("version","1");
        // versionType is the app's versionName, or the fixed fallback text when the lookup fails.
        params.put("versionType",getVersion());
        presenter.submitInfo(params);
    }

    @OnClick(R.id.right_tv)
    public void right_tv(){
        Bundle bundle2 = new Bundle();
        bundle2.putString("tzglId",this.bundle.getString("tzglId"));
        // Posts a StartBrotherEvent carrying a new history list fragment for the same tzglId.
        EventBus.getDefault().post(new StartBrotherEvent(HistoryRecordListFragment.newInstance(bundle2)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerview != null) {
            // isStop is set before stopScroll, so the idle state that stopScroll reports is
            // ignored by the listener.
            isStop = true;
            recyclerview.stopScroll();
            recyclerview.clearOnChildAttachStateChangeListeners();
        }
    }

    @OnClick(R.id.left_tv)
    public void back(){
        // Stops the presenter before leaving; the system back press below does the same.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back press after this fragment has popped itself.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped, then destroyed, when the fragment itself is destroyed.
        presenter.stop();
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

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void submitInfoSuccess(BaseEntity entity) {
        // On success, confirms with a Snackbar, posts RefreshTz1Event, pops this screen and then
        // opens the history list for the same tzglId; otherwise the entity's message goes to
        // requestFailure.
        if (entity.getSuccess()) {
            // The Snackbar is made from getView() before pop() runs.
            Snackbar.make(getView(),R.string.msg_523,Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().post(new RefreshTz1Event());
            pop();
            Bundle bundle2 = new Bundle();
            bundle2.putString("tzglId",this.bundle.getString("tzglId"));
            EventBus.getDefault().post(new StartBrotherEvent(HistoryRecordListFragment.newInstance(bundle2)));
        }else{
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Null or empty input returns false before Pattern.matches, which must match the whole input.
     */
    public boolean isMatch(String regex, CharSequence input) {
        return input != null
                && input.length() > 0
                && Pattern.matches(regex, input);
    }

    /**
     * 选择记录日期
     */
    public void getWheelDate(final TextView textView) {
        // Hides the keyboard so the picker is not covered by it.
        hideSoftInput();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted date becomes the "date" parameter on the next submit.
                textView.setText(DateUtil.formatDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)
                .setDate(StrToCalendar(bundle.getString("selectTime")))
                .setRangDate(StrToCalendar(bundle.getString("startTime")),StrToCalendar(bundle.getString("endTime")))
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY).build();
        pvTime.show();
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar set to local midnight of that day; a parse
     * failure is only printed.
     */
    private Calendar StrToCalendar(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * @return the local version name
     */
    public String getVersion() {
        // Reads this package's versionName; any exception returns a fixed fallback string instead.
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
