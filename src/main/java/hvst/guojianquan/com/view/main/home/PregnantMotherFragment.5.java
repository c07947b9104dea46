package hvst.guojianquan.com.view.main.home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.view.main.home.baikezhinan.BanLiZhiNanFragment;
import hvst.guojianquan.com.view.main.home.baikezhinan.YiYuanBaiKeFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.TianJiaBBFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.widget.CircleImageView;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen for the pregnant-mother identity. It serves as the view for both the home presenter
 * and the browse-record presenter, and handles callbacks from several list adapters.
 */
public class PregnantMotherFragment extends BaseFragment implements
        HomeContract1.View, AllBrowseContract.View
        , KbAdapter.DianJi
        , SpinnerItemAdapter.XuanZhong
        , SpinnerItemAdapter.BianJi
        ,JingTuiAdapter.JtWenZ
{
    /**
     * Used here only to request weight-management data for the bound card.
     */
    private HomePresenter1 presenter;
    /**
     * Receives every browse record sent from this screen: AllBrowse for records keyed by
     * mainType/type1, and BrowseData for records keyed by type/sort/status.
     */
    private AllBrowsePresenter presenter1;
    @BindView(R.id.bar_chart_view)
    CxChart bar_chart_view;
    @BindView(R.id.Wdp3)
    CircleImageView Wdp3;
    /**
     * Doctor ids opened by the Wdd1/Wdd2/Wdd3 and Wdp3 clicks. As fields they start as null, and a
     * null value passes into both the Bundle and the HashMap without error.
     */
    private String doctorId1, doctorId2, doctorId3;
    @BindView(R.id.ChImage)
    ImageView ChImage;
    @BindView(R.id.ChImage1)
    ImageView ChImage1;
    @BindView(R.id.Chttv1)
    TextView Chttv1;
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;

    /**
     * Returns the installed versionName, sent as "versionType" in every browse record. Any lookup
     * failure is caught and a fixed fallback label is returned instead, so callers always get a
     * string and a record is still sent.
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
    /**
     * Opens the hospital encyclopedia, then logs a view with type1 "17". Every key is sent even
     * when empty, so the record always has the same fields.
     */
    @OnClick(R.id.YiYuanBaiKe)
    public void YiYuanBaiKe() {
        EventBus.getDefault().post(new StartBrotherEvent(YiYuanBaiKeFragment.newInstance()));
        //浏览记录：医院百科
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "17");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * Same record shape as YiYuanBaiKe, but with type1 "18" for the handling guide.
     */
    @OnClick(R.id.BanLiZhiNan)
    public void BanLiZhiNan() {

        EventBus.getDefault().post(new StartBrotherEvent(BanLiZhiNanFragment.newInstance()));
        //浏览记录：办理指南
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "18");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * The weight-management request is made only when the user is logged in and has a bound card.
     * The browse record below is sent either way.
     */
    @OnClick(R.id.tizhongguanliGd)
    public void tizhongguanliGd() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
        //浏览记录：体重管理
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "25");
        map.put("detailType", "2");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }
    /**
     * Second entry point to weight management; it sends the same request and record as
     * tizhongguanliGd.
     */
    @OnClick(R.id.tizhongguanliGd1)
    public void tizhongguanliGd1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
        //浏览记录：体重管理
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "25");
        map.put("detailType", "2");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }


    /**
     * Unlike tizhongguanliGd, a chart click only requests data and sends no browse record.
     */
    @OnClick(R.id.chart_view)
    public void chart_view() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
    }

    @OnClick(R.id.chart_view1)
    public void chart_view1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
    }

    /**
     * Opens growth records with typeId "1" and logs them through BrowseData with sort "6" and an
     * empty type.
     */
    @OnClick(R.id.chengzhangjiluGd)
    public void chengzhangjiluGd() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "6");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }
    /**
     * Duplicate entry point to growth records; the request and record are identical to
     * chengzhangjiluGd.
     */
    @OnClick(R.id.chengzhangjiluGd1)
    public void chengzhangjiluGd1() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "6");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * The growth-record image sends the same navigation and record as chengzhangjiluGd.
     */
    @OnClick(R.id.ChImage)
    public void ChImage() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "6");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * Same navigation and record as ChImage.
     */
    @OnClick(R.id.ChImage1)
    public void ChImage1() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "6");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * The chart's current label in Chttv1 picks both the typeId handed to CzjlFragment and the
     * "type" in the browse record, so the label strings here must match the text set on Chttv1
     * exactly. If no label matches, the bundle gets no typeId and no record is sent, but
     * navigation at the end still happens.
     */
    @OnClick(R.id.bar_chart_view)
    public void bar_chart_view() {
        Bundle bundle = new Bundle();
        if (Chttv1.getText().toString().equals("生长发育近期图表")) {
            bundle.putString("typeId", "0");
            //浏览记录：生长发育近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "0");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("哺乳近期图表")) {
            bundle.putString("typeId", "1");
            //浏览记录：哺乳近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "1");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("瓶喂母乳近期图表")) {
            bundle.putString("typeId", "2");
            //浏览记录：瓶喂母乳近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "2");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("配方奶近期图表")) {
            bundle.putString("typeId", "3");
            //浏览记录：配方奶近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "3");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("臭臭近期图表")) {
            bundle.putString("typeId", "4");
            //浏览记录：臭臭近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "4");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("睡眠近期图表")) {
            bundle.putString("typeId", "5");
            //浏览记录：睡眠近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "5");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("辅食近期图表")) {
            // The supplementary-food chart uses "8" for both typeId and type, not the next number
            // after "5"; keep both values in step if either changes.
            bundle.putString("typeId", "8");
            //浏览记录：辅食近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "8");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        }
        // Navigation is posted once, after the branches, so it happens for every label including
        // unmatched ones.
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
    }

    /**
     * Opens the same growth-records screen as chengzhangjiluGd, but the record uses sort "7"
     * instead of "6", so floating-button opens can be counted apart from the others.
     */
    @OnClick(R.id.floatingBtn)
    public void floatingBtn() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        // This is the only value that differs from the other growth-record clicks.
        map.put("sort", "7");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * Opens the add-baby screen. Its record is the only one here with status "2"; all other
     * BrowseData records send "1".
     */
    @OnClick(R.id.AddBaoBao)
    public void AddBaoBao() {
        EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
        //浏览记录：添加宝宝
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "10");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }
    /**
     * Opens the first doctor's page and logs type1 "16" with detailType "1", passing doctorId1
     * both to the screen and to the record.
     */
    @OnClick(R.id.Wdd1)
    public void Wdd1() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId1);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId1);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }
    /**
     * Same as Wdd1, but for doctorId2.
     */
    @OnClick(R.id.Wdd2)
    public void Wdd2() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId2);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId2);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }
    /**
     * Same as Wdd1, but for doctorId3.
     */
    @OnClick(R.id.Wdd3)
    public void Wdd3() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId3);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId3);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }
    /**
     * The avatar also uses doctorId3, so it opens the same doctor page and sends the same record
     * as Wdd3.
     */
    @OnClick(R.id.Wdp3)
    public void Wdp3() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId3);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId3);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

}
