package hvst.guojianquan.com.view.main.newhome;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.RadioStationAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.WeiYangZhiNanFragment;
import hvst.guojianquan.com.view.main.home.erbao.chouchou.ChouChouFragment;
import hvst.guojianquan.com.view.main.home.erbao.pulu.PrjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.pwmr.PwMrFragment;
import hvst.guojianquan.com.view.main.home.erbao.shengzhangfayu.ShengZhangFaYuFragment;
import hvst.guojianquan.com.view.main.home.erbao.shuimian.ShuiMianFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.radiostation.GengDuodtFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen for the baby stage. Each click handler opens a screen, usually by posting a
 * StartBrotherEvent, and then reports the tap through a presenter. AllBrowse maps carry mainType
 * and type4, BrowseData maps carry type, sort and status, and ShangPinDj maps carry blockId and
 * locationId.
 */
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {

    /**
     * These values are read only when a click happens. Any field not yet assigned is still null,
     * and that null goes straight into the Bundle or request map.
     */
    private String days,babyId,cxblockId1,cxblockId2,cxblockId3,cxLocationId1,ckurl1,ckurl2,ckurl3,babyFood,accessPath,accessPath1,ckqburl,ylckurl1,ylckurl2,ylckurl3,ckqburl1,birthday;
    /**
     * presenter handles the baby check and the item-click reports (ShangPinDj). presenter1 handles
     * the browse reports (AllBrowse, BrowseData).
     */
    private HomePresenter1 presenter;
    private AllBrowsePresenter presenter1;

    /**
     * Each bound field shares its name with a click method below. Java keeps fields and methods
     * apart, so both resolve.
     */
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    @BindView(R.id.jchdimg2)
    ImageView jchdimg2;
    @BindView(R.id.jchdimg3)
    ImageView jchdimg3;
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
    @BindView(R.id.jchdimg22)
    ImageView jchdimg22;
    @BindView(R.id.jchdimg33)
    ImageView jchdimg33;
    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;

    /**
     * The page opens before the report is built, so a failed report does not stop navigation.
     */
    @OnClick(R.id.KanDongBCaoDan)
    public void KanDongBCaoDan(){
        startBrowserFragment(1, "https://app.example/appinspect/bform/bformList", "B超单解读", "0");
        // This map is rebuilt from scratch on every tap, so SharedUtil is read again each time and
        // a changed user ID or baby age is picked up.
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        // type4 tells apart which tool was tapped; mainType stays "4" across all of these. Reusing
        // a type4 value merges two tools into one record.
        map.put("type4","15");
        // Keys that do not apply are sent as empty strings rather than left out, so every
        // AllBrowse request carries the same set of keys.
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        // version is a fixed "1", while versionType comes from getVersion() on each call.
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    @OnClick(R.id.BaoBaoShuiGuoTu)
    public void BaoBaoShuiGuoTu(){
        EventBus.getDefault().post(new StartBrotherEvent(BaoBaoShuiGuoTuFragment.newInstance()));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","16");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * No screen is opened here. The only step besides reporting is asking the presenter whether a
     * baby has been added, keyed by user name rather than user ID.
     */
    @OnClick(R.id.babyVaccine)
    public void babyVaccine(){
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","17");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    /**
     * This is a second button for the same action. It sends the same type4 "17", so taps on either
     * button are recorded as one tool.
     */
    @OnClick(R.id.babyVaccine1)
    public void babyVaccine1(){
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","17");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.BaoBaoFuShi)
    public void BaoBaoFuShi(){
        startBrowserFragment(1, "https://app.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","18");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    @OnClick(R.id.YueZiCanBaoDian)
    public void YueZiCanBaoDian(){
        EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","19");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * This button and GengDuoGongJu1 only navigate and send no report.
     */
    @OnClick(R.id.GengDuoGongJu)
    public void GengDuoGongJu(){
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.GengDuoGongJu1)
    public void GengDuoGongJu1(){
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.YunYu60Miao)
    public void YunYu60Miao(){
        EventBus.getDefault().post(new StartBrotherEvent(GengDuodtFragment.newInstance()));
        // These are static fields, so the values are shared by every instance and stay set after
        // this fragment is gone. They are assigned after the event is posted.
        RadioStationAdapter.flitem = 0;
        PregnantMotherFragment.cxflagtiaoye = 1;
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","20");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.QzGengDuo)
    public void QzGengDuo(){
        EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
    }

    /**
     * This handler uses BrowseData instead of AllBrowse, with type left empty and sort "6". The
     * typeId "1" goes only to the opened screen.
     */
    @OnClick(R.id.GengDuoCzjl)
    public void GengDuoCzjl(){
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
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
     * PuRu, PwMr, ChouChou, ShuiMian and ShenGaoTiZhong share one pattern. Each passes babyId with
     * flag "0" to its screen and reports with sort "1" and status "2". Only type differs: 1, 2, 4,
     * 5 and 0 in that order.
     */
    @OnClick(R.id.PuRu)
    public void PuRu() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(PrjlFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "1");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.PwMr)
    public void PwMr() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(PwMrFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "2");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.ChouChou)
    public void ChouChou() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(ChouChouFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "4");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.ShuiMian)
    public void ShuiMian() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(ShuiMianFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "5");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * This is the only record screen that also receives birthday.
     */
    @OnClick(R.id.ShenGaoTiZhong)
    public void ShenGaoTiZhong() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("birthday", birthday);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(ShengZhangFaYuFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "0");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * Here the report is sent before navigating, and it is the only AllBrowse call that adds
     * changeDate4, taken from days. The Bundle key "Daystr" carries babyFood, not days.
     */
    @OnClick(R.id.ImageWeiYang)
    public void ImageWeiYang() {
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","8");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        map.put("changeDate4", days);
        presenter1.AllBrowse(map);
        Bundle bundle = new Bundle();
        bundle.putString("Daystr", babyFood);
        bundle.putString("babyId", babyId);
        EventBus.getDefault().post(new StartBrotherEvent(WeiYangZhiNanFragment.newInstance(bundle)));
    }

    /**
     * Banner taps set both localtionId "10" and lbType "27", unlike the other AllBrowse calls that
     * leave them empty. Ggimage1 sends the identical record, so the two banners cannot be told
     * apart in reports.
     */
    @OnClick(R.id.Ggimage)
    public void Ggimage(){
        Bundle bundle = new Bundle();
        bundle.putString("url",accessPath);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","21");
        map.put("detailType","");
        // The key is spelled localtionId in AllBrowse maps and locationId in ShangPinDj maps. Each
        // map is passed on by key, so a renamed key no longer matches.
        map.put("localtionId","10");
        map.put("lbType","27");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.Ggimage1)
    public void Ggimage1(){
        Bundle bundle = new Bundle();
        bundle.putString("url",accessPath1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","21");
        map.put("detailType","");
        map.put("localtionId","10");
        map.put("lbType","27");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * jchdimg1 to jchdimg3 differ only in URL and blockId. All three send the same cxLocationId1
     * and type "0", which marks a single-item tap.
     */
    @OnClick(R.id.jchdimg1)
    public void jchdimg1(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId",cxblockId1);
        map.put("locationId",cxLocationId1);
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdimg2)
    public void jchdimg2(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId",cxblockId2);
        map.put("locationId",cxLocationId1);
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdimg3)
    public void jchdimg3(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId",cxblockId3);
        map.put("locationId",cxLocationId1);
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    /**
     * The second row of items, jchdimg11 to jchdimg33, and its "all" button only open the page and
     * are never reported.
     */
    @OnClick(R.id.jchdimg11)
    public void jchdimg11(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ylckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg22)
    public void jchdimg22(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ylckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg33)
    public void jchdimg33(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ylckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    /**
     * For the whole-list button, blockId is empty and type is "1", which separates it from
     * single-item taps with the same location.
     */
    @OnClick(R.id.jchdquanbu)
    public void jchdquanbu(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId","");
        map.put("locationId",cxLocationId1);
        map.put("type", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdquanbu1)
    public void jchdquanbu1(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

}
