package hvst.guojianquan.com.view.main.newhome;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.NewHomePresenter;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.WeekViewEntity;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.jingtui.JingTuiGengDuoFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.MomBhFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.YqBabyBhFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.YrBabyBhFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页.
 */
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View,
        NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {


    private String days;
    /**
     * Index into the padded date list of the button checked by default.
     */
    private int weekid = 0;
    private String channel;
    private String babyId;
    private AllBrowsePresenter presenter1;
    private NewHomePresenter presenter2;

    /**
     * Left edge in pixels of the checked button, used as the scroll target.
     */
    private float mCurrentCheckedRadioLeft;

    private RadioGroup myRadioGroup;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private SelectFirstNoteAdapter adapter3;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private NewHomeAdapter adapter2;

    private KbAdapter adapter4;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;

    private KbAdapter adapter5;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;

    @BindView(R.id.frame1)
    LinearLayout frame1;

    @BindView(R.id.frame2)
    LinearLayout frame2;

    /**
     * 顶部自己单独控件
     */
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;


    public void showOnlineCollectionList(final List<SelectFirstNoteEntity> selectFirstNoteEntities) {

        // Results are dropped once the activity is finishing, so no views are touched then.
        if (_mActivity.isFinishing()) {
            return;
        }

        // A fresh adapter replaces the previous one on every call.
        adapter3 = new SelectFirstNoteAdapter(_mActivity, selectFirstNoteEntities);
        recyclerView2.setAdapter(adapter3);
        //mmb首页精选文章接口回调
        adapter3.setmGuanZhu(this);


    }

    public void testShowOnlineCollectionList(final String currentDate, final int sumdate) {

        List<WeekViewEntity> itemList = new ArrayList<WeekViewEntity>();
        // The list is padded with three blank entries on each side. For sumdate = 7 it holds 13
        // entries: real days at indices 3..9 and blanks at 0–2 and 10–12. With seven buttons per
        // screen width, any real day can have three slots on either side.
        for (int i = 0; i < sumdate + 6; i++) {
            if (i >= 3 && i <= sumdate + 2) {
                // j is the day offset from currentDate, so index 3 is currentDate itself.
                int j = i - 3;

                String riqi = DateUtils.parseDateToStr1(DateUtils.getSpecifiedDayAfter(currentDate, j));

                String quanriqi = DateUtils.parseDateToStr(DateUtils.getSpecifiedDayAfter(currentDate, j));

                String week = DateUtils.Week(quanriqi);

                WeekViewEntity entity1 = new WeekViewEntity();
                entity1.setWeek(week);
                DateUtils.DqDate();
                // The full date string is compared against DqDate(). A match is always at index 3
                // or above, so this branch never sets weekid to 0.
                if (quanriqi.equals(DateUtils.DqDate())) {
                    weekid = i;
                    entity1.setRiqi("今天");
                } else {
                    entity1.setRiqi(riqi);
                }
                entity1.setQuanriqi(quanriqi);
                itemList.add(entity1);
            } else {
                // Blank entries carry an empty tag. Checking one sends an empty date to
                // changeTitle and to the browse record.
                WeekViewEntity entity1 = new WeekViewEntity();
                entity1.setWeek("");
                entity1.setRiqi("");
                entity1.setQuanriqi("");
                itemList.add(entity1);
            }
        }
        // 0 can mean "today not in range" because index 0 is always padding.
        if (weekid == 0) {
            // 没有今天时选中最后一天
            weekid = sumdate + 2;
        }

        initGroup(itemList);

    }

    /**
     * Builds one RadioButton per entry inside a new RadioGroup appended to linearLayout1, then
     * wires date selection. Each call appends another group.
     */
    private void initGroup(List<WeekViewEntity> beanList) {
        myRadioGroup = new RadioGroup(_mActivity);
        myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.addView(myRadioGroup);
        linearLayout1.invalidate();
        linearLayout1.requestLayout();

        RadioButton btn;
        Display display = _mActivity.getWindowManager().getDefaultDisplay();
        int wth = display.getWidth();//屏幕宽
        // Seven items fill the screen width. Integer division drops the remainder, e.g. 1080 / 7 =
        // 154 px with 2 px left over.
        int swidth = wth / 7;//每个item的宽度

        for (int i = 0; i < beanList.size(); i++) {
            channel = beanList.get(i).getWeek();
            btn = new RadioButton(_mActivity);//实例化RadioButton
            btn.setButtonDrawable(android.R.color.transparent);
            btn.setBackgroundResource(R.drawable.mark_select1);
            btn.setTextColor(getResources().getColorStateList(R.color.a9182ed));
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swidth, (int) dp2px(_mActivity, 50), 17);
            btn.setLayoutParams(params);
            btn.setTextSize(11f);
            btn.setGravity(Gravity.CENTER);
            btn.setText(beanList.get(i).getWeek() + "\n" + beanList.get(i).getRiqi());
            // The tag holds the full date. The checked listener reads it back as the selected day.
            btn.setTag(beanList.get(i).getQuanriqi());

            // These buttons get no ids of their own. RadioGroup assigns generated ids as they are
            // added, and moren() and the listener rely on those ids.
            myRadioGroup.addView(btn);
            myRadioGroup.requestLayout();
        }

        // The listener is registered after all buttons are added, so building the group fires
        // nothing. The first event comes from a check() such as the one in moren().
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = group.getCheckedRadioButtonId();
                // The button is looked up through the activity by its generated id, not through
                // the group.
                RadioButton childview = (RadioButton) (_mActivity.findViewById(index));
                String isYear = (String) childview.getTag();
                mCurrentCheckedRadioLeft = childview.getLeft();//获取当前RadioButton的左边位置

                int offset = (int) dp2px(_mActivity, 145);//用来偏移，使选中的项在正中间
                // Near the start the target can be negative; HorizontalScrollView clamps it to 0.
                horizontalScrollView1.smoothScrollTo((int) mCurrentCheckedRadioLeft - offset, 0);//水平滚动
                // days is assigned only here. Until a button has been checked it stays null, and
                // the click handlers pass that null on in their bundles and records.
                days = isYear;
                presenter2.changeTitle(isYear, babyId);


                HashMap<String, String> param = new HashMap<>();
                param.put("mainType", "4");
                param.put("userId", SharedUtil.getID(_mActivity));
                param.put("type4", "4");
                // Unused keys are sent as empty strings rather than omitted, as in every browse
                // record built in this class.
                param.put("detailType", "");
                param.put("localtionId", "");
                param.put("lbType", "");
                param.put("doctorId", "");
                param.put("articleId", "");
                param.put("version", "1");
                param.put("versionType", getVersion());
                param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                param.put("changeDate4", days);//点击首页日历获取日期
                presenter1.AllBrowse(param);

            }
        });
        shouyejiekou();
    }

    //默认选中今天
    private void moren() {
        // Requires initGroup to have run. weekid lies between 3 and sumdate + 2, so the child
        // exists. Checking it fires the listener, which updates the title and sends a browse
        // record for that day.
        myRadioGroup.check(myRadioGroup.getChildAt(weekid).getId());
    }


    private void showHomeListadd(final NewHomeListEntity homeListEntity) {

        // Only the entity's data list is shown, in recyclerView1.
        showHomeList(homeListEntity.getData(), recyclerView1);

    }

    public void showHomeList(List<NewHomeListEntity> homeListEntity, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }

        adapter2 = new NewHomeAdapter(_mActivity, homeListEntity);
        recyclerView.setAdapter(adapter2);
        //首页精选文章的头部按钮 查看更多
        adapter2.setmJtWenZ(this);


    }

    private void KbListadd(ShangPinEntity spxx) {

        List<ShangPinEntity> tjspxxe2 = spxx.getList();
        KbList(tjspxxe2, recyclerView4);

    }

    private void KbListadd1(ShangPinEntity spxx) {

        List<ShangPinEntity> tjspxxe3 = spxx.getList();
        KbList1(tjspxxe3, recyclerView5);

    }

    public void KbList(List<ShangPinEntity> studyEntities, RecyclerView recyclerView) {


        if (_mActivity.isFinishing()) {
            return;
        }

        // Only the first list is attached. Later calls keep the existing adapter and its data.
        if (adapter4 == null) {
            adapter4 = new KbAdapter(_mActivity, studyEntities);
            recyclerView.setAdapter(adapter4);
            //首页产品点击接口回调
            adapter4.setmXXListener(this);
        }
    }

    public void KbList1(List<ShangPinEntity> studyEntities, RecyclerView recyclerView) {


        if (_mActivity.isFinishing()) {
            return;
        }

        // Same once-only rule as KbList, here for recyclerView5.
        if (adapter5 == null) {
            adapter5 = new KbAdapter(_mActivity, studyEntities);
            recyclerView.setAdapter(adapter5);
            //首页产品点击接口回调
            adapter5.setmXXListener(this);
        }
    }

    @OnClick(2131821184)
    public void JtChaKanGengDuo() {
        EventBus.getDefault().post(new StartBrotherEvent(JingTuiGengDuoFragment.newInstance()));
        // This record uses mainType "1" with type1 and has no versionType, pregnancyType or
        // babyAge keys.
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "1");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type1", "15");
        param.put("detailType", "2");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        presenter1.AllBrowse(param);
    }

    /**
     * Identity "0" opens YrBabyBhFragment with type "0"; any other value opens YqBabyBhFragment
     * with type "1". The browse record matches the one in YqBabyBh.
     */
    @OnClick(2131821152)
    public void YuErBenZhouYaoDian() {
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);
        if ((SharedUtil.getIdentity1(_mActivity)).equals("0")) {
            bundle.putString("type", "0");
            EventBus.getDefault().post(new StartBrotherEvent(YrBabyBhFragment.newInstance(bundle)));
        } else {
            bundle.putString("type", "1");
            EventBus.getDefault().post(new StartBrotherEvent(YqBabyBhFragment.newInstance(bundle)));
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "3");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        param.put("changeDate4", days);
        presenter1.AllBrowse(param);
    }

    @OnClick(2131820584)
    public void YqBabyBh() {
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);
        if ((SharedUtil.getIdentity1(_mActivity)).equals("0")) {
            bundle.putString("type", "0");
            EventBus.getDefault().post(new StartBrotherEvent(YrBabyBhFragment.newInstance(bundle)));
        } else {
            bundle.putString("type", "1");
            EventBus.getDefault().post(new StartBrotherEvent(YqBabyBhFragment.newInstance(bundle)));
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "3");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        param.put("changeDate4", days);
        presenter1.AllBrowse(param);
    }

    /**
     * The browse record is sent before navigating. It uses type4 "6" for identity "0" and "5"
     * otherwise.
     */
    @OnClick(R.id.frame1)
    public void frame1() {
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);

        if ((SharedUtil.getIdentity1(_mActivity)).equals("0")) {
            HashMap<String, String> param = new HashMap<>();
            param.put("mainType", "4");
            param.put("userId", SharedUtil.getID(_mActivity));
            param.put("type4", "6");
            param.put("detailType", "");
            param.put("localtionId", "");
            param.put("lbType", "");
            param.put("doctorId", "");
            param.put("articleId", "");
            param.put("version", "1");
            param.put("versionType", getVersion());
            param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            param.put("changeDate4", days);
            presenter1.AllBrowse(param);
            //显示宝宝变化详情
            bundle.putString("type", "0");
            EventBus.getDefault().post(new StartBrotherEvent(YrBabyBhFragment.newInstance(bundle)));
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("mainType", "4");
            param.put("userId", SharedUtil.getID(_mActivity));
            param.put("type4", "5");
            param.put("detailType", "");
            param.put("localtionId", "");
            param.put("lbType", "");
            param.put("doctorId", "");
            param.put("articleId", "");
            param.put("version", "1");
            param.put("versionType", getVersion());
            param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            param.put("changeDate4", days);
            presenter1.AllBrowse(param);
            //显示宝宝变化详情
            bundle.putString("type", "1");
            EventBus.getDefault().post(new StartBrotherEvent(YqBabyBhFragment.newInstance(bundle)));
        }
    }

    @OnClick(R.id.frame2)
    public void frame2() {
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "7");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        param.put("changeDate4", days);
        presenter1.AllBrowse(param);
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);
        EventBus.getDefault().post(new StartBrotherEvent(MomBhFragment.newInstance(bundle)));
    }


    @OnClick(R.id.message)
    public void message() {
        // Without login, neither the push list nor its browse record happens.
        if (SharedUtil.getLoginFlag(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));
            HashMap<String, String> param = new HashMap<>();
            param.put("mainType", "1");
            param.put("userId", SharedUtil.getID(_mActivity));
            param.put("type1", "24");
            param.put("detailType", "");
            param.put("localtionId", "");
            param.put("lbType", "");
            param.put("doctorId", "");
            param.put("articleId", "");
            param.put("version", "1");
            presenter1.AllBrowse(param);
        } else {
            // 未登录判断
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.weightManage)
    public void weightManage() {
        EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiFragment.newInstance()));

        // This record has no changeDate4. Only the date-dependent entries send the selected day.
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "9");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.ChanJianJiHua)
    public void ChanJianJiHua() {
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "10");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.FenMianJiHua)
    public void FenMianJiHua() {
        // 分娩计划
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            // The page opens only when logged in with a bound card, but the browse record below is
            // sent either way. The card number goes into the URL path.
            startBrowserFragment(1, "https://service.example/" +
                    "gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "11");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.ShuTaiDong)
    public void ShuTaiDong() {
        EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "12");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.YunQiShiPu)
    public void YunQiShiPu() {
        // Opens without any login or card check.
        startBrowserFragment(1, "https://service.example/"
                + "gj_appinspect/pregnancy/pregnancyList/1", "孕期食谱", "0");

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "13");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }


    @OnClick(R.id.JiGongSuo)
    public void JiGongSuo() {
        EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "14");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

}
