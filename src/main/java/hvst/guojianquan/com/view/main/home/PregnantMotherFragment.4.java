package hvst.guojianquan.com.view.main.home;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.RadioStationAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.jingtui.JingTuiGengDuoFragment;
import hvst.guojianquan.com.view.main.home.radiostation.GengDuodtFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.widget.CircleImageView;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen section for the pregnant-mother view. Each tap opens a page by posting a
 * StartBrotherEvent on the default EventBus, and most taps also send a statistics record through
 * presenter (ShangPinDj) or presenter1 (AllBrowse).
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {
    @BindView(R.id.Wdp1)
    CircleImageView Wdp1;
    @BindView(R.id.Wdp2)
    CircleImageView Wdp2;
    @BindView(R.id.dianjigengduo)
    ImageView dianjigengduo;
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    @BindView(R.id.jchdimg2)
    ImageView jchdimg2;
    @BindView(R.id.jchdimg3)
    ImageView jchdimg3;
    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
    @BindView(R.id.jchdimg22)
    ImageView jchdimg22;
    @BindView(R.id.jchdimg33)
    ImageView jchdimg33;
    @BindView(R.id.play1)
    ImageView play1;
    @BindView(R.id.play2)
    ImageView play2;
    @BindView(R.id.play3)
    ImageView play3;
    @BindView(R.id.suspend1)
    ImageView suspend1;
    @BindView(R.id.suspend2)
    ImageView suspend2;
    @BindView(R.id.suspend3)
    ImageView suspend3;
    @BindView(R.id.ttvMusics1)
    TextView ttvMusics1;
    @BindView(R.id.ttvMusics2)
    TextView ttvMusics2;
    @BindView(R.id.ttvMusics3)
    TextView ttvMusics3;
    private HomePresenter1 presenter;
    private AllBrowsePresenter presenter1;
    private String pageNum = "1";
    private String accessPath;
    private String accessPath1;
    private String ckurl1;
    private String blockId1;
    private String cxLocationId1;
    private String ckurl2;
    private String cxblockId2;
    private String ckurl3;
    private String cxblockId3;
    private String xlyurl1;
    private String xlyurl2;
    private String xlyurl3;
    private String blockId2;
    private String blockId3;
    private String ylxlyurl1;
    private String ylblockId1;
    private String ylxlyurl2;
    private String ylblockId2;
    private String ylxlyurl3;
    private String ylblockId3;
    private String xlyqburl;
    private String xlyqburl1;
    private String kbqburl;
    private String kbqburl1;
    private String cxblockId1;
    private String ckqburl;
    private String ckqburl1;
    private String ylckurl1;
    private String ylckurl2;
    private String ylckurl3;
    private String doctorId1;
    private String doctorId2;
    private MyService.MusicBinder mMyBinder;
    private String MusicsId1;
    private String MusicsId2;
    private String MusicsId3;
    private String MusicsName1;
    private String MusicsName2;
    private String MusicsName3;
    private String MusicsImg1;
    private String MusicsImg2;
    private String MusicsImg3;
    private String MusicsUrl1;
    private String MusicsUrl2;
    private String MusicsUrl3;
    private String channelId1;
    private String channelId2;
    private String channelId3;
    /**
     * Public and static, so it is a single value shared by every instance of this fragment.
     */
    public static int cxflagtiaoye;

    @OnClick(R.id.Gdgj_line)
    public void GengDuoGongJu1() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.JT_ChaKan_GengDuo)
    public void JtChaKanGengDuo() {
        EventBus.getDefault().post(new StartBrotherEvent(JingTuiGengDuoFragment.newInstance()));
        // The AllBrowse record always carries the full key set, with an empty string wherever a
        // key does not apply. Here its key is spelled "localtionId", while the ShangPinDj maps
        // below use "locationId"; keep each spelling as written.
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "15");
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


    @OnClick(R.id.llayt1)
    public void llayt1() {
        // Playback toggle for row 1, open only when the bind-card status is exactly "1"; any other
        // value, including empty, goes to bindCard() instead. mMyBinder and MusicsId1 must be set
        // before a tap, since both are dereferenced with no null check.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            // The play icon being visible means row 1 is not shown as playing. Every branch resets
            // all three rows' play/suspend pair so at most one row ever shows the suspend icon.
            if (play1.getVisibility() == View.VISIBLE) {
                play1.setVisibility(View.GONE);
                suspend1.setVisibility(View.VISIBLE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                // Whatever track the binder is playing is paused first, so this tap does not also
                // start row 1 in the same call.
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                } else if (MusicsId1.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl1, MusicsImg1, MusicsName1, MusicsId1, channelId1);
                }
                // Only the active row's title is highlighted; the other two are set back to the
                // normal text color.
                ttvMusics1.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                mMyBinder.pause();
                ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            CheckLoginAndBindCard.bindCard();
        }
    }

    @OnClick(R.id.llayt2)
    public void llayt2() {
        // Same toggle as llayt1, for row 2 and the MusicsId2/MusicsUrl2 set of fields.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play2.getVisibility() == View.VISIBLE) {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.GONE);
                suspend2.setVisibility(View.VISIBLE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                } else if (MusicsId2.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl2, MusicsImg2, MusicsName2, MusicsId2, channelId2);
                }
                ttvMusics2.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                mMyBinder.pause();
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            CheckLoginAndBindCard.bindCard();
        }
    }

    @OnClick(R.id.llayt3)
    public void llayt3() {
        // Same toggle as llayt1, for row 3 and the MusicsId3/MusicsUrl3 set of fields.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play3.getVisibility() == View.VISIBLE) {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.GONE);
                suspend3.setVisibility(View.VISIBLE);
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                } else if (MusicsId3.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl3, MusicsImg3, MusicsName3, MusicsId3, channelId3);
                }
                ttvMusics3.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                mMyBinder.pause();
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            CheckLoginAndBindCard.bindCard();
        }
    }


    @OnClick(R.id.gengduo_dt)
    public void gengduo_dt() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuodtFragment.newInstance()));
        // Both values are static, so they are shared with every other instance and read from
        // outside this fragment.
        RadioStationAdapter.flitem = 0;
        cxflagtiaoye = 1;
    }


    @OnClick(R.id.dianjigengduo)
    public void dianjigengduo() {
        // pageNum is kept as a decimal string and is only ever increased here, e.g. "1" becomes
        // "2" on the first tap. A non-numeric value would make parseInt throw
        // NumberFormatException.
        pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
        presenter.getHomeList1(pageNum);
    }

    /**
     * Opens the shop page for accessPath and logs the view. The URL fields start as null, so a tap
     * before they are assigned hands ShopPingFragment a null url.
     */
    @OnClick(R.id.Ggimage)
    public void Ggimage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", accessPath);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "1");
        map.put("detailType", "");
        map.put("localtionId", "10");
        map.put("lbType", "27");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * Unlike Ggimage, this one only navigates and sends no browse record.
     */
    @OnClick(R.id.Ggimage1)
    public void Ggimage1() {
        Bundle bundle = new Bundle();
        bundle.putString("url", accessPath1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    /**
     * The three jchdimg handlers differ only in their URL and block id. All three report the same
     * cxLocationId1 as their location.
     */
    @OnClick(R.id.jchdimg1)//精彩活动
    public void jchdimg1() {
        //  统计使用 精彩活动的点击统计
        Bundle bundle = new Bundle();
        bundle.putString("url", ckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", cxblockId1);
        map.put("locationId", cxLocationId1);
        // Type "0" marks a single item; the "all" entries below send "1" together with an empty
        // blockId.
        map.put("type", "0");
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdimg2)//精彩活动
    public void jchdimg2() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", cxblockId2);
        map.put("locationId", cxLocationId1);
        map.put("type", "0");
        presenter.ShangPinDj(map);

    }

    @OnClick(R.id.jchdimg3)//精彩活动
    public void jchdimg3() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", cxblockId3);
        map.put("locationId", cxLocationId1);
        map.put("type", "0");
        presenter.ShangPinDj(map);

    }

    /**
     * The yl activity images only open the page and send no click record.
     */
    @OnClick(R.id.jchdimg11)//精彩活动
    public void jchdimg11() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ylckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg22)//精彩活动
    public void jchdimg22() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ylckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg33)//精彩活动
    public void jchdimg33() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ylckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }


    /**
     * "All" entry for activities: blockId stays empty because no single item was picked.
     */
    @OnClick(R.id.jchdquanbu)
    public void jchdquanbu() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ckqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", cxLocationId1);
        map.put("type", "1");
        presenter.ShangPinDj(map);
    }

    /**
     * Opens the second "all" page without sending a click record.
     */
    @OnClick(R.id.jchdquanbu1)
    public void jchdquanbu1() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ckqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * Here the click record is sent before the page is opened, the reverse of the activity
     * handlers. The call does not wait for a result, so both happen on every tap.
     */
    @OnClick(R.id.xly1)
    public void xly1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId1);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.xly2)
    public void xly2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId2);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.xly3)
    public void xly3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId3);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * ylxly1 reports location "6", while ylxly2 and ylxly3 report "2"; each handler's value is
     * sent exactly as written.
     */
    @OnClick(R.id.ylxly1)
    public void ylxly1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", ylblockId1);
        map.put("locationId", "6");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ylxly2)
    public void ylxly2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", ylblockId2);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ylxly3)
    public void ylxly3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", ylblockId3);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * "All" entry for the first xly group, location "2", type "1", empty blockId.
     */
    @OnClick(R.id.rmxlyquanbu)//全部1
    public void rmxlyquanbu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "2");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * "All" entry for the second xly group, with location "6".
     */
    @OnClick(R.id.rmxlyquanbu1)//全部2
    public void rmxlyquanbu1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "6");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * "All" entries for the kb groups use locations "3" and "8".
     */
    @OnClick(R.id.kbquanbu)//全部1
    public void kbquanbu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "3");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.kbquanbu1)//全部2
    public void kbquanbu1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "8");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }


    /**
     * gengduo_wd and gengduo_rm open the same RmWdFragment and differ only in the "cx" argument.
     * Only gengduo_wd also sends a browse record, with detailType "2".
     */
    @OnClick(R.id.gengduo_wd)
    public void gengduo_wd() {
        Bundle bundle = new Bundle();
        bundle.putString("cx", "1");
        EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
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

    @OnClick(R.id.gengduo_rm)
    public void gengduo_rm() {
        Bundle bundle = new Bundle();
        bundle.putString("cx", "0");
        EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

    }

    /**
     * The doctor id goes both to the detail page and into the browse record, with detailType "1".
     * doctorId1 is null until assigned, and that null is passed on unchanged.
     */
    @OnClick(R.id.Wdp1)
    public void Wdp1() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", doctorId1);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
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
     * Same as Wdp1, for doctorId2.
     */
    @OnClick(R.id.Wdp2)
    public void Wdp2() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", doctorId2);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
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

}
