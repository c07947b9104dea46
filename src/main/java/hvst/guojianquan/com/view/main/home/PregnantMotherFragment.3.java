package hvst.guojianquan.com.view.main.home;
import android.util.Log;
import android.view.View;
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
import hvst.guojianquan.com.util.SensitiveWordsUtils;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.fuchajianyi.FuChaJianYiFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.paizhen.PaiZhenFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 孕产妈妈
 */

public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View,AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {

    private HomePresenter1 presenter;
    private AllBrowsePresenter presenter1;// 浏览统计
    /**
     * 0 until a clinic entry is tapped, then 1 after chankemenzhen or 2 after fukemenzhen. Nothing
     * in this class resets it, so it keeps the last choice.
     */
    private int guahao = 0;

    @OnClick(R.id.ll_message)
    public void message() {
        // Both the navigation and the browse statistics happen only for a logged-in user;
        // otherwise the login flow starts and nothing is recorded. Unlike the isLoginBindCard
        // handlers, no bound card is needed here.
        if (SharedUtil.getLoginFlag(_mActivity)) {

            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));

            /*浏览统计*/
            String mainType = "1";
            String userId = SharedUtil.getID(_mActivity);
            // Each entry point reports under its own type1 code, "24" here. Reuse a code only when
            // two views are meant to count as one feature, as weightManage and weightManage1 do
            // with "25".
            String type = "24";
            String detailType = "";
            String localtionId = "";
            String lbType = "";
            String doctorId = "";
            String atricleId = "";
            String version = "1";
            // version is fixed at "1", while versionType carries getVersion(); they are separate
            // fields.
            String versionType = getVersion();
            String pregnancyType = SharedUtil.getIdentity1(_mActivity);
            String babyAge = SharedUtil.getBabyAge(_mActivity);
            // The map keys are passed to AllBrowse as written and differ from the local names:
            // type goes under "type1" and atricleId under "articleId". Unused fields are still put
            // in as empty strings, so every request carries all twelve keys.
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", mainType);
            map.put("userId", userId);
            map.put("type1", type);
            map.put("detailType", detailType);
            map.put("localtionId", localtionId);
            map.put("lbType", lbType);
            map.put("doctorId", doctorId);
            map.put("articleId", atricleId);
            map.put("version", version);
            map.put("versionType", versionType);
            map.put("pregnancyType", pregnancyType);
            map.put("babyAge", babyAge);
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.ll_paizhen)
    public void paizhen() {
        // Same login-only rule as message(), reporting type "23".
        if (SharedUtil.getLoginFlag(_mActivity)) {

            EventBus.getDefault().post(new StartBrotherEvent(PaiZhenFragment.newInstance()));
            /*浏览统计*/
            String mainType = "1";
            String userId = SharedUtil.getID(_mActivity);
            String type = "23";
            String detailType = "";
            String localtionId = "";
            String lbType = "";
            String doctorId = "";
            String atricleId = "";
            String version = "1";
            String versionType = getVersion();
            String pregnancyType = SharedUtil.getIdentity1(_mActivity);
            String babyAge = SharedUtil.getBabyAge(_mActivity);
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", mainType);
            map.put("userId", userId);
            map.put("type1", type);
            map.put("detailType", detailType);
            map.put("localtionId", localtionId);
            map.put("lbType", lbType);
            map.put("doctorId", doctorId);
            map.put("articleId", atricleId);
            map.put("version", version);
            map.put("versionType", versionType);
            map.put("pregnancyType", pregnancyType);
            map.put("babyAge", babyAge);
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.baby_vaccine)
    public void babyVaccine() {
        // Needs login and a bound card because the request is keyed by card number. No browse
        // statistics are recorded for this entry.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));

    }

    @OnClick(R.id.tv_baby_vaccine)
    public void babyVaccine1() {
        // Same action as babyVaccine, for the text label; keep both in step.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));

    }

    @OnClick(R.id.ll_yuyuezhongxin)
    public void yuyuezhongxin() {
        // No login check. The page opens and statistics are reported for any user, so userId is
        // whatever getID returns at that moment, logged in or not.
        EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "2";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);

    }

    public void initAssets() {
        // 敏感词
        try {
            // Reads the whole asset file as UTF-8 text. A missing or unreadable asset throws
            // IOException, and then the word set is never handed to SensitiveWordsUtils.
            String string1 = getString(_mActivity.getAssets().open("minganci.txt"));//加载敏感词
            // Writes the full file content to the log at error level on every call.
            Log.e("log-----", "onCreate: ----str------" + string1);
            Set<String> set = new HashSet<String>();
            // Splits on any run of whitespace, so entries can never contain spaces and one line
            // may hold several words. The trailing newline from getString adds no empty entry,
            // because split drops trailing empty strings, but leading whitespace in the file
            // yields an empty first entry. Duplicate words collapse in the set, so "a a\nb" gives
            // {"a", "b"}.
            String[] strng = string1.split("\\s+");
            for (int i = 0; i < strng.length; i++) {
                set.add(strng[i]);
            }

            // Reached only when the asset opened. The set holds every whitespace-separated token
            // from the file.
            SensitiveWordsUtils.init(set);//将敏感词库加入

            String a = "李宏志啊啊啊啊";
            SensitiveWordsUtils.replaceSensitiveWord(a, "*");

        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * 以utf-8 的形式读取输入流中的文本
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not run in
            // practice. If it did, the reader would stay null and the BufferedReader constructor
            // below would throw NullPointerException.
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // readLine strips "\r", "\n" or "\r\n", and a "\n" is appended after every line. So
            // "a\r\nb" becomes "a\nb\n": line endings are normalised, and the result always ends
            // with "\n" unless the stream is empty, which returns "".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            // A read failure part way through is only printed. The text read so far is returned,
            // so callers cannot tell a partial result from a full one.
            e.printStackTrace();
        }
        return sb.toString();
    }

    @OnClick(R.id.ll_checkresult)
    public void checkResult() {
        // The login and card check guards only the presenter call. The browse statistics below are
        // reported on every tap, including when the check fails.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.MomAndBabyList(SharedUtil.getCardNo(_mActivity));
        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "3";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.ll_checksuggest)
    public void reCheckSuggest() {
        // As in checkResult, only the navigation is guarded. Statistics with type "4" are reported
        // even when login or card binding is missing.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            EventBus.getDefault().post(new StartBrotherEvent(FuChaJianYiFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "4";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 生命银行
     */
    @OnClick(R.id.ll_lifebank)
    public void shengmingyinhang() {
        // Only the navigation needs login and a bound card. Statistics with type "14" are reported
        // on every tap.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "14";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.ll_weightmanage)
    public void weightManage() {
        // Only the weight request is guarded. Statistics are reported regardless of login state.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));// 体重管理

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "25";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.tv_weightmanage)
    public void weightManage1() {
        // Mirrors weightManage for the text label. It uses the same type "25", so taps on either
        // view count as one feature; keep the two in step.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));// 体重管理

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "25";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 数胎动
     */
    @OnClick({R.id.ll_shutaidong})
    public void ShuTaiDong() {
        // 数胎动
        EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));


    }

    @OnClick({R.id.ll_jigongsuo})
    public void JiGongSuo() {
        EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
    }

    /**
     * 看懂B超单
     */
    @OnClick({R.id.ll_kandongbcaodan})
    public void KanDongBCaoDan() {
        // Opens a fixed page with no login check and records no statistics.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/bform/bformList", "B超单解读", "0");

    }

    /**
     * 孕期食谱
     */
    @OnClick({R.id.ll_yunqishipu})
    public void YunQiShiPu() {
        // Fixed page, no login check and no statistics, like KanDongBCaoDan.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/pregnancy/pregnancyList/1", "孕期食谱", "0");
    }

    /**
     * 宝宝水果图
     */
    @OnClick({R.id.ll_baobaoshuiguotu})
    public void BaoBaoShuiGuoTu() {
        EventBus.getDefault().post(new StartBrotherEvent(BaoBaoShuiGuoTuFragment.newInstance()));
    }

    @OnClick(R.id.ll_chanjianjihua)
    public void ChanJianJiHua() {
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
    }

    @OnClick(R.id.tv_chanjianjihua)
    public void ChanJianJiHua1() {
        // Same as ChanJianJiHua, for the text label.
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
    }

    @OnClick(R.id.ll_fenmianjihua)
    public void FenMianJiHua() {
        // Needs login and a bound card because the card number becomes a path segment of the page
        // address.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
    }

    @OnClick(R.id.tv_fenmianjihua)
    public void FenMianJiHua1() {
        // Same as FenMianJiHua, for the text label; both must build the same address.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
    }

    @OnClick(R.id.ll_baobaofushi)
    public void BaoBaoFuShi() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
    }

    @OnClick(R.id.tv_baobaofushi)
    public void BaoBaoFuShi1() {
        // Same as BaoBaoFuShi, for the text label.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
    }

    /**
     * 产科门诊
     */
    @OnClick(R.id.ll_chankemenzhen)
    public void chankemenzhen() {
        // chankemenzhen and fukemenzhen make the same request with the user name. guahao is the
        // only thing that tells the two taps apart. Neither checks login first.
        presenter.yuyuestu(SharedUtil.getUserName(_mActivity));
        guahao = 1;

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "5";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 妇科门诊
     */
    @OnClick(R.id.ll_fukemenzhen)
    public void fukemenzhen() {
        // Same request as chankemenzhen; guahao = 2 marks this entry.
        presenter.yuyuestu(SharedUtil.getUserName(_mActivity));
        guahao = 2;
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "6";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);

    }

    /**
     * 儿科
     */
    @OnClick(R.id.ll_erke)
    public void erke() {
        // The user name goes into the address path with no login check. A null name would appear
        // as the text "null" through string concatenation. The clinic pages below follow the same
        // pattern and differ only in the final path segment, the title and the type1 code.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/4", "儿科", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "7";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 体检中心
     */
    @OnClick(R.id.ll_tijianzhongxin)
    public void tijianzhongxin() {
        // Same pattern as erke, with its own final path segment and type "8".
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/6", "体检中心", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "8";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 月子中心
     */
    @OnClick(R.id.ll_yuezizhongxin)
    public void yuezizhongxin() {
        // Same pattern as erke, with type "9".
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/7", "月子中心", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "9";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 家访预约
     */
    @OnClick(R.id.ll_jiafangyuyue)
    public void jiafangyuyue() {
        // Same pattern as erke, with type "10".
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/5", "家访预约", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "10";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 42天复查
     */
    @OnClick(R.id.ll_fucha42tian)
    public void fucha42tian() {
        // Same pattern as erke, with type "11".
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/1", "42天复查", "0");


        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "11";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 儿童保健
     */
    @OnClick(R.id.ll_ertongbaojian)
    public void ertongbaojian() {
        // No login check, like yuyuezhongxin. Statistics use type "12".
        EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "12";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 产后健康
     */
    @OnClick(R.id.ll_chanhoujiankang)
    public void chanhoujiankang() {
        // Same pattern as erke, with type "13".
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/2", "产后健康", "0");
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "13";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick({R.id.ll_yuezican})
    public void YueZiCanBaoDian() {
        EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
    }

    /**
     * 身高体重记录
     */
    @OnClick(R.id.ll_shengaotizhongjilu)
    public void ShenGaoTiZhongJiLu() {
        // Keyed by user ID rather than card number, and with no login check, unlike the other
        // record entries.
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
    }

    /**
     * 身高体重记录
     */
    @OnClick(R.id.tv_shengaotizhongjilu)
    public void ShenGaoTiZhongJiLu1() {
        // Same as ShenGaoTiZhongJiLu, for the text label.
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
    }

    /**
     * 更多文章
     */
    @OnClick({R.id.ll_gengduowenzhang})
    public void GengDuo() {
        // The user ID is appended to the address with no login check. No browse statistics are
        // recorded here.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/ptb/yybhIndex/" + SharedUtil.getID(_mActivity), "更多文章", "0");
    }

    @OnClick(R.id.ll_gengduogongju)
    public void GengDuoGongJu() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }
}
