/*
 * Shows a height curve: it turns the record list passed in the arguments, or later returned by the
 * presenter, into chart entries, builds day labels around the birthday and a fixed height scale,
 * and hands them to SgChartView. Static fields let shuaxin and textviewShuaXin, called without an
 * instance, refresh data through the presenter and fill the three text views. onCreateView and
 * onSupportVisible point those fields at the current instance, and onDestroy releases them.
 * Tapping linearLayout1 opens BaByListFragment through an EventBus StartBrotherEvent.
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

public class SgQuXianFragment extends BaseFragment implements SgTzQuXianContract.View{

    /**
     * presenter, bundle and the three text views are static. shuaxin and textviewShuaXin therefore
     * act on whichever instance last ran onCreate/onCreateView or was shown, and fail before any
     * instance has.
     */
    private static SgTzQuXianContract.Presenter presenter;
    /**
     * This instance's presenter, kept so onSupportVisible can make it the static one again and
     * onDestroy can stop it.
     */
    private SgTzQuXianContract.Presenter ownPresenter;

    List<String> xValue = new ArrayList<>();
    List<Integer> yValue = new ArrayList<>();
    private static Bundle bundle;

    private QuXianTuEntity entity2;
    private static TextView textView1,textView2,textView3;

    List<QuXianTuEntity> cxvalue = new ArrayList<>();

    /**
     * Milliseconds per day; the int product 86,400,000 fits in an int, and it is widened to long
     * so dayMins * 1124 does not overflow.
     */
    private long dayMins = 1000 * 60 * 60 * 24;
    /**
     * The arguments must hold "listsgtz", "birthday", "sex" and "babyId", all read without null
     * checks.
     */
    public static SgQuXianFragment newInstance(Bundle bundle) {
        SgQuXianFragment fragment = new SgQuXianFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.chartview)
    SgChartView chartview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sgquxian, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setLayerType (View.LAYER_TYPE_SOFTWARE,null);
        presenter = new SgTzQuXianPresenter(new SgTzQuXianRequest(this, _mActivity), this);
        ownPresenter = presenter;

        textView1 = (TextView)view.findViewById(R.id.textView1);
        textView2 = (TextView)view.findViewById(R.id.textView2);
        textView3 = (TextView)view.findViewById(R.id.textView3);

        // test() reads entity2.getData().getList(), so this entry must be present; test() must
        // also run before riqi, which passes cxvalue to the chart.
        entity2 = (QuXianTuEntity) bundle.getSerializable("listsgtz");

        // Dashes become slashes before the value is handed to new Date(String).
        String date=bundle.getString("birthday").replace("-","/");
        test();
        riqi(date);
        return view;
    }

    /**
     * Requests fresh data for the stored babyId through the static presenter; the reply reaches
     * sgtzquxianSuccess on the fragment that created that presenter.
     */
    public static void shuaxin(){
        presenter.sgtzquxian(bundle.getString("babyId"));
    }

    /**
     * Copies each record's date, with slashes, and its height into a new entry. The inner loop
     * overwrites riqi on each pass, so only j = 1 survives: csRq is the day before the birthday in
     * yyyy/MM/dd form.
     */
    private void test() {
        List<QuXianTuEntity> list = new ArrayList<>();
        String date=bundle.getString("birthday").replace("-","/");
        for(int i=0;i<entity2.getData().getList().size();i++){
            QuXianTuEntity entity = new QuXianTuEntity();
            entity.setRiqi(entity2.getData().getList().get(i).getRecordDate().replace("-","/"));
            entity.setShengao(entity2.getData().getList().get(i).getHeight());
            String riqi = null;
            for(int j=4;j>0;j--){
                long m = (new Date(date).getTime())-(dayMins*j);
                riqi = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(m);
            }

            entity.setCsRq(riqi);
            entity.setBabyId(date);
            entity.setSex(bundle.getString("sex"));
            list.add(entity);
        }
        cxvalue = list;

    }

    /**
     * Builds 4 + 1125 = 1129 MM/dd labels starting 4 days before the birthday, so the fifth label
     * is the birthday itself, plus 11 Y values 0, 17, ..., 170, then hands both lists and cxvalue
     * to the chart.
     */
    private void riqi(String date) {
        //加减日期
        List<String> list = new ArrayList<>();
        for(int i=4;i>0;i--){
            long m = (new Date(date).getTime())-(dayMins*i);
            list.add(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(m));
        }
        for (int i=0;i<1125;i++){
            long m = (new Date(date).getTime())+(dayMins*i);
            list.add(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(m));
        }

        //给X轴的值赋值
        xValue.clear();
        yValue.clear();
        for(int i=0;i<list.size();i++){
            xValue.add(list.get(i).toString());
        }
        //得到Y轴数组
        for(int i = 0;i<11;i++){
            yValue.add((i)*17);
        }
        chartview.setValue(xValue ,yValue , cxvalue);
    }

    /**
     * Fills the three text views for a chosen height f in cm and a date replace in yyyy/MM/dd
     * form; the chosen date goes to QuXianTuTools with dashes, and a replace that does not parse
     * throws ParseException.
     */
    public static void textviewShuaXin(float f,String replace) throws ParseException {
        // Cleared when their instance is destroyed, until another instance is shown.
        if (textView1 == null) {
            return;
        }
        QuXianTuTools tools = new QuXianTuTools();

        //出生日期
        String str =bundle.getString("birthday");
        String dateString=replace.replace("/","-");
        //月龄
        String dayAge = tools.babyAge(str,dateString);
        //参考区间
        String sumDay = tools.SgRange(bundle.getString("sex"), tools.sumDay(str,dateString));

        //所选日期
        Date date=new SimpleDateFormat("yyyy/MM/dd").parse(replace);
        String month=new SimpleDateFormat("MM月dd日").format(date);

        textView1.setText(month+" "+dayAge);
        textView2.setText("宝宝身高"+f+"cm");
        textView3.setText("身高范围参考:"+sumDay);
    }

    /**
     * The local bundle shadows the static field, hence the SgQuXianFragment.bundle qualifier when
     * copying babyId, birthday and sex for the list screen.
     */
    @OnClick(R.id.linearLayout1)
    public void BabyList() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId",SgQuXianFragment.bundle.getString("babyId"));
        bundle.putString("birthday", SgQuXianFragment.bundle.getString("birthday"));
        bundle.putString("sex", SgQuXianFragment.bundle.getString("sex"));
        EventBus.getDefault().post(new StartBrotherEvent(BaByListFragment.newInstance(bundle)));
    }

    /**
     * Re-points the static bundle, presenter and text views at this fragment each time it becomes
     * visible, so static calls act on the visible instance.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        bundle = getArguments();
        presenter = ownPresenter;
        textView1 = (TextView)getView().findViewById(R.id.textView1);
        textView2 = (TextView)getView().findViewById(R.id.textView2);
        textView3 = (TextView)getView().findViewById(R.id.textView3);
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
        if (ownPresenter != null) {
            ownPresenter.stop();
            ownPresenter.destroy();
        }
        // Statics are cleared only if they still belong to this instance, so a newer instance's
        // presenter and views survive; the static bundle is left as it is.
        if (presenter == ownPresenter) {
            presenter = null;
            textView1 = null;
            textView2 = null;
            textView3 = null;
        }
    }

//------------------------------------------------SgTzQuXianContract--------------------------------------------------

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
    public void sgtzquxianSuccess(QuXianTuEntity quXianTuEntity) {
        if (quXianTuEntity.getSuccess()){
            entity2 = quXianTuEntity;
            test();
            chartview.setCxvalue(cxvalue);
        }else {
            requestFailure(quXianTuEntity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int emptyId) {
        requestFailure(getString(emptyId));
    }
}
