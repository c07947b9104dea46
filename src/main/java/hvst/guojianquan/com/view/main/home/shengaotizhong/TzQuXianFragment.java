/*
 * Draws a baby's weight curve on a TzChartView and shows details for a chosen point. onCreateView
 * takes the serialized QuXianTuEntity and the birthday from the arguments, converts each record
 * into a point entity in test(), then riqi() builds a date x-axis and a fixed 0 to 50 y-axis and
 * hands all three to the chart. Static members let callers without an instance trigger a reload
 * (tzshuaxin) or fill the three info text views (textviewShuaXin); onSupportVisible points them at
 * the visible instance, and onDestroy clears them only if they still belong to it. A reload result
 * arrives in sgtzquxianSuccess, which rebuilds the points and updates the chart while leaving the
 * axes as they were.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.SgTzQuXianContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.SgTzQuXianPresenter;
import hvst.guojianquan.com.request.SgTzQuXianRequest;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 体重曲线
 */
public class TzQuXianFragment extends BaseFragment implements SgTzQuXianContract.View {
    @BindView(R.id.chartview)
    TzChartView chartview;

    /**
     * These static fields hold the arguments, presenter and text views of the instance last
     * created or shown. The static tzshuaxin and textviewShuaXin work through them.
     */
    private static Bundle bundle;
    /**
     * The current curve data, first taken from the arguments and replaced by each successful
     * reload.
     */
    private QuXianTuEntity entity;

    /**
     * x-axis date labels, y-axis tick values and chart points, in that order; riqi fills the first
     * two and test fills the third.
     */
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private List<QuXianTuEntity> cxvalue = new ArrayList<>();
    /**
     * One day in milliseconds, 86,400,000.
     */
    private long dayMins = (long) 1 * 24 * 60 * 60 * 1000;

    private static SgTzQuXianContract.Presenter presenter;
    /**
     * The presenter created by this instance; the static presenter may point to another
     * instance's.
     */
    private SgTzQuXianContract.Presenter ownPresenter;
    private static TextView textView1;
    private static TextView textView2;
    private static TextView textView3;

    public static TzQuXianFragment newInstance(Bundle bundle) {
        TzQuXianFragment fragment = new TzQuXianFragment();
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
        View view = inflater.inflate(R.layout.fragment_tzquxian, container, false);
        unbinder = ButterKnife.bind(this, view);
        //使用软件绘制折线图
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ownPresenter = new SgTzQuXianPresenter(new SgTzQuXianRequest(this, _mActivity), this);
        // Publishing this instance's presenter lets tzshuaxin reach it before onSupportVisible has
        // run.
        presenter = ownPresenter;

        //动态设置textview内容
        textView1 = (TextView) view.findViewById(R.id.textView1);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);

        //接收传递过来的数据
        entity = (QuXianTuEntity) bundle.getSerializable("listsgtz");
        // Dashes become slashes because the birthday string is handed to the Date(String)
        // constructor in riqi.
        String qs = bundle.getString("birthday");
        String birthday = qs.replace("-", "/");

        // test must run first, because riqi passes cxvalue to the chart.
        test();
        riqi(birthday);
        return view;
    }

    //循环遍历 得出相应的数据
    private void test() {
        // Builds one point entity per record, keeping record order.
        List<QuXianTuEntity> ls = new ArrayList<QuXianTuEntity>();
        String qs = bundle.getString("birthday");
        String birthday = qs.replace("-", "/");

        for (int i = 0; i < entity.getData().getList().size(); i++) {
            QuXianTuEntity xianTuEntity = new QuXianTuEntity();
            // The record date is stored with slashes instead of dashes.
            xianTuEntity.setRiqi(entity.getData().getList().get(i).getRecordDate().replace("-", "/"));
            // The record's weight is stored in the shengao field of the point.
            xianTuEntity.setShengao(entity.getData().getList().get(i).getWeight());

            String csRq = null;
            long mSecondeNow = new Date(birthday).getTime(); //起始时间
            // Each pass overwrites csRq, so after the last pass, j = 1, it holds the day before
            // the birthday in yyyy/MM/dd form, the same for every record.
            for (int j = 4; j > 0; j--) {
                String past = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(mSecondeNow - dayMins * j);
                csRq = past;
            }
            xianTuEntity.setSex(bundle.getString("sex"));  //宝宝性别
            xianTuEntity.setCsRq(csRq);  //出生日期

            ls.add(xianTuEntity);
        }

        // The list is replaced, not appended to, so a reload does not duplicate points.
        cxvalue = ls;
    }

    /**
     * Reloads through whichever presenter was last published; the result reaches that presenter's
     * fragment in sgtzquxianSuccess.
     */
    public static void tzshuaxin() {
        presenter.sgtzquxian(bundle.getString("babyId"));
    }

    //设置x轴（出生前4天，出生后0 - 1125天）
    private void riqi(String birthday) {
        // Builds 4 labels for the days before the birthday plus 1125 from the birthday on, 1129 in
        // all; MM/dd has no year, so labels repeat after a year.
        List<String> riqi = new ArrayList<String>();
        for (int i = 4; i > 0; i--) {
            long mSecondeNow = new Date(birthday).getTime() - (long) i * 24 * 60 * 60 * 1000;
            String past = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(mSecondeNow);
            riqi.add(past);
        }
        for (int i = 0; i < 1125; i++) {
            long mSecondeNow = new Date(birthday).getTime() + (long) i * 24 * 60 * 60 * 1000;
            String past = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(mSecondeNow);
            riqi.add(past);
        }

        // Cleared so that a second call does not double the axes.
        xValue.clear();
        yValue.clear();
        for (int i = 0; i < riqi.size(); i++) {
            xValue.add(riqi.get(i).toString());
        }

        //设置y轴（0-50）
        for (int i = 0; i < 50 / 5 + 1; i++) {
            yValue.add(i * 5);
        }

        chartview.setValue(xValue, yValue, cxvalue);
    }

    /**
     * shengao is shown as the weight in kg; birthday is the chosen point's date in yyyy/MM/dd,
     * while the baby's birthday comes from the static bundle.
     */
    public static void textviewShuaXin(float shengao, String birthday) throws ParseException {
        // Cleared when their instance is destroyed, until another instance is shown.
        if (textView1 == null) {
            return;
        }
        QuXianTuTools tools = new QuXianTuTools();
        String qsrq = bundle.getString("birthday");  //出生日期
        // The point's date is switched to dashes, the same form as the birthday read from the
        // bundle, before both are passed to QuXianTuTools.
        String rq = birthday.replace("/", "-");

        String nl = tools.babyAge(qsrq, rq);  //年龄
        //宝宝出生的天数对应的体重范围
        String tzFwts = tools.TzRange(bundle.getString("sex"), tools.sumDay(qsrq, rq));

        //根据字符串 生成日期
        Date xt = new SimpleDateFormat("yyyy/MM/dd").parse(birthday);
        String xtsj = new SimpleDateFormat("MM月dd日").format(xt);

        //时间+宝宝年龄
        textView1.setText(xtsj + " " + nl);
        //生成身高体重
        textView2.setText("宝宝体重" + shengao + "kg");
        //生成体重范围
        textView3.setText("体重范围参考:" + tzFwts);
    }

    /**
     * 体重列表
     */
    @OnClick(R.id.linearLayout1)
    public void BabyList() {
        // The local Bundle shadows the static field, so the static one is named through the class.
        Bundle bundle = new Bundle();
        bundle.putString("babyId", TzQuXianFragment.bundle.getString("babyId"));
        bundle.putString("birthday", TzQuXianFragment.bundle.getString("birthday"));
        bundle.putString("sex", TzQuXianFragment.bundle.getString("sex"));
        EventBus.getDefault().post(new StartBrotherEvent(BaByListFragment.newInstance(bundle)));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Whichever instance becomes visible takes over the static bundle, presenter and text
        // views.
        bundle = getArguments();
        presenter = ownPresenter;
        textView1 = (TextView) getView().findViewById(R.id.textView1);
        textView2 = (TextView) getView().findViewById(R.id.textView2);
        textView3 = (TextView) getView().findViewById(R.id.textView3);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("宝宝成长曲线图");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("宝宝成长曲线图");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran for this instance.
        if (ownPresenter != null) {
            ownPresenter.stop();
            ownPresenter.destroy();
        }
        // Statics are cleared only while they still belong to this instance, so a newer instance's
        // references are left intact.
        if (presenter == ownPresenter) {
            presenter = null;
            textView1 = null;
            textView2 = null;
            textView3 = null;
        }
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
            // Only the points change: the axes built in onCreateView stay, and setCxvalue hands
            // the chart the new list.
            this.entity = entity;
            test();
            chartview.setCxvalue(cxvalue);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int resMsg) {
        requestFailure(getString(resMsg));
    }
}
