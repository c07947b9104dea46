package hvst.guojianquan.com.view.main.home;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.HomeAdapter;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SetProblemAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.BianJiBBFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.TianJiaBBFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.ChartBean;
import hvst.guojianquan.com.view.main.home.quxiantu.CxBean;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import hvst.guojianquan.com.view.main.home.quxiantu.LineChartView;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawBgType;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawConnectLineType;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawLineType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PregnantMotherFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p>
 * 待产妈妈
 */

public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {

    @BindView(R.id.BbAge1)
    TextView BbAge;
    public static int bblistflag;
    private List<TwoErBaoLineChartEntity> BabyList;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    private KbAdapter adapter4, adapter5;
    private HomePresenter1 presenter;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private HomeAdapter adapter;
    private SetProblemAdapter adapter1;

    @BindView(R.id.meiyougengduo)
    TextView meiyougengduo;
    private String pageNum = "1";
    private AllBrowsePresenter presenter1;
    private PopupWindow popupWindow;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    private MyService.MusicBinder mMyBinder;


    private void KbListadd(ShangPinEntity shangPinEntity) {
        List<ShangPinEntity> list = shangPinEntity.getList();
        KbList(list, recyclerView4);
    }

    private void KbListadd1(ShangPinEntity shangPinEntity) {
        List<ShangPinEntity> list = shangPinEntity.getList();
        KbList1(list, recyclerView5);
    }

    /**
     * The adapter is created only on the first call. Later calls leave the list already shown
     * unchanged. Calls made while the activity is finishing are dropped.
     */
    public void KbList(List<ShangPinEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter4 == null) {
            adapter4 = new KbAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter4);
            adapter4.setmXXListener(this);
        }
    }

    /**
     * This behaves like KbList but keeps a separate adapter, so each of the two lists is bound
     * once.
     */
    public void KbList1(List<ShangPinEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter5 == null) {
            adapter5 = new KbAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter5);
            adapter5.setmXXListener(this);
        }
    }

    /**
     * The adapter is bound once, and later data is ignored.
     */
    public void showHomeList1(List<SetProblemEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter1 == null) {
            adapter1 = new SetProblemAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter1);
        }
    }

    private void showHomeListadd(HomeListEntity homeListEntity) {
        List<HomeListEntity> list = homeListEntity.getList();
        showHomeList(list, recyclerView1);
    }

    /**
     * The first call creates the adapter. After that, a call during pull-to-refresh replaces the
     * list, hides the "no more" text, resets pageNum to "1" and ends the refresh. Any other call
     * appends the entries as the next page.
     */
    public void showHomeList(List<HomeListEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new HomeAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter);

        } else {
            if (swipeRefresh.isRefreshing()) {
                adapter.setList(entityList);
                adapter.notifyDataSetChanged();
                meiyougengduo.setVisibility(View.GONE);
                pageNum = "1";
                swipeRefresh.finishRefresh();
            } else {
                adapter.getList().addAll(entityList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public MyService.MusicBinder getmMyBinder() {
        return mMyBinder;
    }

    @Override
    public void onDianJiClick(String id) {
        // This sends the click on a list item to the presenter with fixed location "3" and type
        // "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", id);
        map.put("locationId", "3");
        map.put("type", "0");
        presenter.ShangPinDj(map);
    }

    private void SetQuxiantu(CxChart qx_chart, TwoErBaoLineChartEntity data, String lable, String lable2) {
        qx_chart.setyLableText(lable);
        qx_chart.setyLableText1(lable2);
        List<String> xLableList = new ArrayList<>();
        // The labels get one extra trailing "0" after the data labels, so the x axis always has
        // one more entry than getxList().
        for (int i = 0; i <= data.getxList().size(); i++) {
            if (i != data.getxList().size()) {
                xLableList.add(data.getxList().get(i));
            } else {
                xLableList.add("0");
            }
        }
        float bestMaxY = 0;
        for (int i = 0; i < data.getyList().size(); i++) {
            if (!data.getyList().get(i).equals("")) {
                bestMaxY = Float.parseFloat(data.getyList().get(i));
                break;
            }
        }
        List<String> yylist = new ArrayList<>();
        // The scan runs only when the first non-empty entry is non-zero. Otherwise the y labels
        // become null, even if later entries are larger. Empty strings are skipped, and any other
        // non-numeric entry makes parseFloat throw.
        if (bestMaxY != 0) {
            for (int i = 0; i < data.getyList().size(); i++) {
                if (!data.getyList().get(i).equals("")) {
                    if (bestMaxY < Float.parseFloat(data.getyList().get(i))) {
                        bestMaxY = Float.parseFloat(data.getyList().get(i));
                    }
                }

            }
            // This rounds the maximum up to a multiple of 5, and the labels then run from 0 to it
            // in five equal steps. For example, a maximum of 23 becomes 25 with labels "0.0",
            // "5.0" … "25.0". Maxima above 495 are left unrounded.
            for (int i = 1; i < 100; i++) {
                if (bestMaxY <= i * 5) {
                    bestMaxY = i * 5;
                    break;
                }
            }
            float j = bestMaxY / 5;
            for (int i = 0; i < 6; i++) {
                yylist.add(j * i + "");

            }
        } else {
            yylist = null;
        }
        float bestMaxZ = 0;
        for (int i = 0; i < data.getzList().size(); i++) {
            if (!data.getzList().get(i).equals("")) {
                bestMaxZ = Float.parseFloat(data.getzList().get(i));
                break;
            }
        }
        List<String> zzlist = new ArrayList<>();
        if (bestMaxZ != 0) {
            for (int i = 0; i < data.getzList().size(); i++) {
                if (!data.getzList().get(i).equals("")) {
                    if (bestMaxZ < Float.parseFloat(data.getzList().get(i))) {
                        bestMaxZ = Float.parseFloat(data.getzList().get(i));
                    }
                }


            }
            for (int i = 1; i < 100; i++) {
                if (bestMaxZ <= i * 5) {
                    bestMaxZ = i * 5;
                    break;
                }
            }
            float k = bestMaxZ / 5;
            // With the minutes label, only the label text is divided by 60, and ZSum keeps the
            // unscaled maximum. For example, a maximum of 300 gives labels "0.0" to "5.0", while
            // ZSum stays 300.
            if (lable2.equals("分钟")) {
                for (int i = 0; i < 6; i++) {
                    zzlist.add(k / 60 * i + "");

                }
            } else {
                for (int i = 0; i < 6; i++) {
                    zzlist.add(k * i + "");

                }
            }

        } else {
            zzlist = null;
        }

        // The chart receives both the rounded axis labels and the raw y and z strings, including
        // empty entries.
        CxBean bean = new CxBean();
        bean.setXdate(xLableList);
        bean.setYdate(yylist);
        bean.setZdate(zzlist);
        bean.setYydate(data.getyList());
        bean.setZzdate(data.getzList());
        bean.setYSum(bestMaxY);
        bean.setZSum(bestMaxZ);
        qx_chart.setData(bean);

    }

    private void SetZheXianTu(LineChartView zhexian_chart, List<HeightandWeightEntity> weightandHeightVolist) {

        zhexian_chart.setDrawBgType(DrawBgType.DrawBitmap);
        zhexian_chart.setShowPicResource(R.mipmap.ebduihuakuang);
        zhexian_chart.setDrawConnectLineType(DrawConnectLineType.DrawDottedLine);
        zhexian_chart.setClickable(true);
        zhexian_chart.setNeedDrawConnectYDataLine(true);
        zhexian_chart.setConnectLineColor(getResources().getColor(R.color.default_color));
        zhexian_chart.setNeedBg(false);
        zhexian_chart.setDrawLineType(DrawLineType.Draw_Line);

        List<String> xlist = new ArrayList<>();
        List<String> xllist = new ArrayList<>();
        // With no data, the x axis shows the five days ending today as "MM.dd", and xllist stays
        // empty.
        if (weightandHeightVolist == null || weightandHeightVolist.size() == 0) {
            // No data: label the x axis with the last 5 days up to today
            for (int i = 4; i >= 0; i--) {
                Calendar now = Calendar.getInstance();
                now.add(Calendar.DATE, -i);
                xlist.add(getDateStr(now.getTime()));
            }
        } else {
            // The first entry's createtime is taken as the latest day. The helpers return
            // newest-first, so reading them from index 4 down to 0 orders the axis oldest to
            // newest, and both helpers must supply five dates.
            List<String> dates = getdateweek(weightandHeightVolist.get(0).getCreatetime());
            for (int i = 4; i >= 0; i--) {
                xlist.add(dates.get(i));
            }
            List<String> dates1 = getdateweek1(weightandHeightVolist.get(0).getCreatetime());

            for (int i = 4; i >= 0; i--) {
                xllist.add(dates1.get(i));
            }
        }
        float max = 0;
        for (int i = 0; i < weightandHeightVolist.size(); i++) {

            if (max < Float.parseFloat(weightandHeightVolist.get(i).getWeight())) {
                max = Float.parseFloat(weightandHeightVolist.get(i).getWeight());
            }
        }
        // The axis top is twice the heaviest weight. For example, a heaviest weight of 12.5 shows
        // "25.0(kg)". An empty list leaves it at 0.
        max = max * 2;
        zhexian_chart.setyLableText(max + "(kg)");

        ChartBean bean = new ChartBean();
        bean.setXXdate(xllist);
        bean.setXdate(xlist);
        bean.setDateList(weightandHeightVolist);
        bean.setYSum(max);
        zhexian_chart.setData(bean);

    }

    /**
     * This formats the date as "MM.dd" and is used for the default five-day axis.
     */
    public static String getDateStr(Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("MM.dd");
        return dataFormat.format(date);
    }

    /**
     * This returns five "MM.dd" strings, from the given yyyy-MM-dd date back four days, with index
     * 0 being the date itself. It stops at the first parse failure, which leaves the list empty.
     */
    public static List<String> getdateweek(String date) {

        List<String> listDate = new ArrayList<String>();
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d1;
        Calendar cd = null;
        for (int i = 0; i < 5; i++) {
            try {
                d1 = sdformat.parse(date); //将str的格式改为date
                cd = Calendar.getInstance();
                cd.setTime(d1);

                cd.add(Calendar.DATE, -i);
                listDate.add(ConverToNormalString(cd.getTime()));

            } catch (ParseException e) {
                e.printStackTrace();
                break;
            }
        }

        return listDate;
    }

    /**
     * This is the same walk back as getdateweek, but each day is kept in full yyyy-MM-dd form.
     */
    public static List<String> getdateweek1(String date) {

        List<String> listDate = new ArrayList<String>();
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d1;
        Calendar cd = null;
        for (int i = 0; i < 5; i++) {
            try {
                d1 = sdformat.parse(date); //将str的格式改为date
                cd = Calendar.getInstance();
                cd.setTime(d1);

                cd.add(Calendar.DATE, -i);
                listDate.add(ConverToNormalString1(cd.getTime()));

            } catch (ParseException e) {
                e.printStackTrace();
                break;
            }
        }

        return listDate;
    }

    public static String ConverToNormalString(Date date) {
        SimpleDateFormat simple = new SimpleDateFormat("MM.dd", java.util.Locale.getDefault());
        String starttime = simple.format(date);
        return starttime;
    }

    public static String ConverToNormalString1(Date date) {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
        String starttime = simple.format(date);
        return starttime;
    }

    @Override
    public void onXzClick(int IntentMsg) {
        // An index equal to the list size is the extra entry past the last baby. It opens the
        // add-baby screen and posts a browse record instead of selecting a baby.
        if (IntentMsg == BabyList.size()) {

            EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "");
            map.put("sort", "10");
            map.put("status", "2");
            map.put("version", "1");
            map.put("versionType", getVersion());
            presenter1.BrowseData(map);

        } else {
            // The selected index is held in a static field, and the baby's details go into static
            // CzjlFragment fields. Other screens therefore see this choice across instances until
            // it is changed.
            bblistflag = IntentMsg;
            BbAge.setText(BabyList.get(bblistflag).getBabyName() + "  " + "" + BabyList.get(bblistflag).getAge());

            presenter.TwoErBaoLineChartById(BabyList.get(bblistflag).getBabyId());

            presenter.updateBabySelect(SharedUtil.getID(_mActivity), BabyList.get(bblistflag).getBabyId());
            CzjlFragment.birthday = BabyList.get(bblistflag).getBirthday();
            CzjlFragment.bbid = BabyList.get(bblistflag).getBabyId();
            CzjlFragment.bbage = BabyList.get(bblistflag).getAge();
            CzjlFragment.path = BabyList.get(bblistflag).getBabyPath();
        }
        // Every selection path restores full background opacity before closing the popup.
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    @Override
    public void onBzClick(int IntentMsg) {

        // The edit screen gets the baby's fields through the Bundle keys below, so those keys must
        // match what BianJiBBFragment reads.
        Bundle bundle = new Bundle();
        bundle.putString("babyId", BabyList.get(IntentMsg).getBabyId());
        bundle.putString("birthday", BabyList.get(IntentMsg).getBirthday());
        bundle.putString("babyName", BabyList.get(IntentMsg).getBabyName());
        bundle.putString("sex", BabyList.get(IntentMsg).getSex());
        bundle.putString("deliver", BabyList.get(IntentMsg).getDeliver());
        bundle.putString("file", BabyList.get(IntentMsg).getBabyPath());
        EventBus.getDefault().post(new StartBrotherEvent(BianJiBBFragment.newInstance(bundle)));
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    @Override
    public void onJtWenZ(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "15");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", id);
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * These results are required by the contracts but not used by this screen.
     */
    @Override
    public void BrowseDataSuccess(BaseEntity entity) {

    }

    @Override
    public void CkJtSuccess(CkJtEntity entity) {

    }

    @Override
    public void JingTuiSuccess1(NewHomeListEntity entity) {

    }

    @Override
    public void wheelPicSuccess(List<HomeBannerEntity> entityList) {

    }

    @Override
    public void selectFirstNoteSuccess(SelectFirstNoteEntity entity) {

    }

    @Override
    public void guanzhuSuccess(BaseEntity entity) {

    }

    @Override
    public void GdJingTuiSuccess(GeXingHuaTuiJianEntity entity) {

    }

    @Override
    public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity entity) {

    }

    @Override
    public void searcherSuccess(UploadPicEntity entity) {

    }


    @Override
    public void emptyNotice(int ty) {

    }
}
