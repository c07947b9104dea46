package hvst.guojianquan.com.view.main.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhihu.matisse.Matisse;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.contract.PersonalContract;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.NiChengEvent;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.TouXiangEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.NewHomePresenter;
import hvst.guojianquan.com.presenter.PersonalPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.NewHomeRequest;
import hvst.guojianquan.com.request.PersonalRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.PhoneUtil;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.PersonalHomepageFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.checkresult.MomAndBabyListFragment;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.ConsultationFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.scanningbarcode.ScanningbarcodeFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.MyProblemListFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.guahaodingdan.GuaHaoDingDanFragment;
import hvst.guojianquan.com.view.main.personal.guanlizhuangtai.GuanLiZhuangTaiFragment;
import hvst.guojianquan.com.view.main.personal.hospitalization.MyHospitalizationFragment;
import hvst.guojianquan.com.view.main.personal.huiyuan.HuiYuanFragment;
import hvst.guojianquan.com.view.main.personal.myClassroom.MyClassroomFragment;
import hvst.guojianquan.com.view.main.personal.mybeforehand.MyBeforehandFragment;
import hvst.guojianquan.com.view.main.personal.mymodify.MymodifyFragment;
import hvst.guojianquan.com.view.main.personal.mypost.WeightMyPostFragment;
import hvst.guojianquan.com.view.main.personal.myshouc.WeightMyShouCFragment;
import hvst.guojianquan.com.view.main.personal.setup.SetUpFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.WoDeFenXiangFragment;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves three contracts: presenter for the profile, messages and banner; presenter1 for click
 * tracking; presenter2 for the pregnancy and baby list. Navigation is done by posting
 * StartBrotherEvent.
 */
public class PersonalFragment extends BaseFragment implements PersonalContract.View, AllBrowseContract.View ,
        NewHomeContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imageView1)
    CircleImageView header;//个人头像
    @BindView(R.id.textView1)
    TextView textView1;//用户名称
    @BindView(R.id.layoutNotice)
    LinearLayout layoutNotice;
    @BindView(R.id.noticeText)
    TextView noticeText;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.textView2)
    TextView textView2;//登录按钮
    @BindView(R.id.imageView4)
    ImageView barCode;//条形码
    @BindView(R.id.textView7)
    TextView code;//条形码数字
    @BindView(R.id.relativeLayout9)
    RelativeLayout relativeLayout9;//显示个人信息
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView8)
    TextView textView8;//医生姓名
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.banner)
    Banner banner;//轮播
    @BindView(R.id.tips)
    TextView tips;//右上角消息通知
    @BindView(R.id.gerenzhuye)
    RelativeLayout gerenzhuye;
    @BindView(R.id.YunQi)
    RelativeLayout YunQi;
    @BindView(R.id.YunQiXz)
    RelativeLayout YunQiXz;
    @BindView(R.id.BabyXz)
    RelativeLayout BabyXz;
    @BindView(R.id.Baby)
    RelativeLayout Baby;
    @BindView(R.id.Baby1)
    RelativeLayout Baby1;
    @BindView(R.id.BabyXz1)
    RelativeLayout BabyXz1;
    @BindView(R.id.textViewCx1)
    TextView textViewCx1;
    @BindView(R.id.textViewCx2)
    TextView textViewCx2;
    @BindView(R.id.textViewCx3)
    TextView textViewCx3;
    @BindView(R.id.textViewCx4)
    TextView textViewCx4;
    @BindView(R.id.textViewCx31)
    TextView textViewCx31;
    @BindView(R.id.textViewCx41)
    TextView textViewCx41;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text31)
    TextView text31;
    @BindView(R.id.text41)
    TextView text41;
    @BindView(R.id.AddZhuangTai)
    RelativeLayout AddZhuangTai;//添加妊娠和宝宝状态
    @BindView(R.id.Textbabyid1)
    TextView Textbabyid1;//宝宝id
    @BindView(R.id.Textbabyid2)
    TextView Textbabyid2;//宝宝id
    @BindView(R.id.Textbabyid3)
    TextView Textbabyid3;//宝宝id
    private PersonalContract.Presenter presenter;
    private AllBrowsePresenter presenter1;
    private String phone = null;//医生电话号码
    private String docId = null;//医生编号
    private String hospid = null;//医院编号
    private String DRNAME = null;//医生名字
    private String yunzhou = null;//孕周
    private String NAME = null;//孕妇姓名
    private String MOBLIE_NUM = null;//顾问电话
    /**
     * Decides what numSuccess does with the unread count. A value of 1 updates the badge here
     * directly; any other value re-posts the count as a NumEvent. The field is read when the
     * response arrives, not when the request is sent.
     */
    private int numflag = 1;
    private boolean numStuPending = false;
    private NewHomePresenter presenter2;//添加孕期查询
    @BindView(R.id.XiuGaiYcqBbSr)
    TextView XiuGaiYcqBbSr;//修改妊娠和宝宝生日修改
    /**
     * Static and public so it survives fragment instances. It is false only after this page was
     * entered while logged out; onSupportVisible then reloads once and sets it back to true.
     */
    public static boolean gerenFlagnewriqi=true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        //修改toolbar高度
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new PersonalPresenter(new PersonalRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);
        presenter2 = new NewHomePresenter(new NewHomeRequest(this, _mActivity), this);
        // Registered here and unregistered in onDestroyView, so each view creation is paired with
        // one registration. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return view;
    }

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    //设置半透明
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Reloads once when the page becomes visible again after an entry made while logged out,
        // for example on returning from the login page.
        if(!gerenFlagnewriqi){
            GrrefreshList();
            gerenFlagnewriqi=true;
        }
    }

    //未读信息更新后推送更新 刷新消息列表调用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent event) {
        // Stores the sender's flag before the request goes out, so the matching numSuccess
        // re-broadcasts the count. For example, flags 2 and a count of 5 lead to NumEvent(5),
        // which onNumEvent here also receives.
        numflag = event.flags;
        numStuPending = numflag != 1;
        presenter.num(SharedUtil.getID(_mActivity));
    }

    //未读信息推送更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent event) {
        // A count of zero or below hides the badge instead of showing "0".
        if (event.num > 0) {
            tips.setText(String.valueOf(event.num));
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    //刷新推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GeRenfreshEvent(OnrefreshEvent event) {
        GrrefreshList();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            //获取banner信息
            HashMap<String, String> map = new HashMap<>();
            map.put("locationId", "8");//8 个人入口
            map.put("menuId", "");
            presenter.AppBanner(map);
            //更新个人信息
            init();
            //判断是否显示消息条数
            if (SharedUtil.getLoginFlag(_mActivity)) {
                presenter.num(SharedUtil.getID(_mActivity));//获取消息通知  以免丢失伪推送 开启时查消息通知条数
                // Reset after the request call only when no NumStuEvent count is still pending, so
                // that a pending count is still re-posted.
                if (!numStuPending) {
                    numflag = 1;
                }
            } else {
                tips.setVisibility(View.GONE);
            }
            //孕期查询
            presenter2.getYQBaby(SharedUtil.getID(_mActivity));
        }else {
            // Marks the entry as logged out, so the next onSupportVisible performs the full load.
            gerenFlagnewriqi=false;
        }
    }


    //刷新接口
    private void GrrefreshList() {
        // Unlike onEnterAnimationEnd, this method has no login gate. The banner and pregnancy-list
        // requests go out even when logged out, using whatever getID returns.
        HashMap<String, String> map = new HashMap<>();
        map.put("locationId", "8");//8 个人入口
        map.put("menuId", "");
        presenter.AppBanner(map);
        //更新个人信息
        init();
        //判断是否显示消息条数
        if (SharedUtil.getLoginFlag(_mActivity)) {
            presenter.num(SharedUtil.getID(_mActivity));//获取消息通知  以免丢失伪推送 开启时查消息通知条数
            if (!numStuPending) {
                numflag = 1;
            }
        } else {
            tips.setVisibility(View.GONE);
        }
        //孕期查询
        presenter2.getYQBaby(SharedUtil.getID(_mActivity));
    }
    //推送更新
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshCallBackEvent(RefreshCallBackEvent event) {
        // Must stay ThreadMode.POSTING, because EventBus only allows cancelEventDelivery from a
        // subscriber running on the posting thread. As a result init() runs on the poster's thread
        // and touches views, so this event has to be posted from the main thread.
        if (event.getValue1() == 0 && event.getValue2() == 0) {
            //更新信息
            init();
            // Cancelling stops the event from reaching subscribers that come after this one. It
            // only happens when both values are 0.
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNiChengEvent(NiChengEvent event) {
        textView1.setText(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouXiangEvent(TouXiangEvent event) {
        // An empty URL is ignored entirely. Neither the image nor the stored avatar changes.
        if (!TextUtils.isEmpty(event.value)) {
            Glide.with(_mActivity)
                    .load(event.value)
                    .asBitmap()
                    .error( R.mipmap.personal_head)
                    .override(200, 200)
                    .centerCrop()
                    .into(header);
            SharedUtil.saveTouXiang(_mActivity,event.value);
        }
    }

    private void init() {
        //判断是否登录
        if (SharedUtil.getLoginFlag(_mActivity)) {
            textView2.setVisibility(View.GONE);//登录按钮
            relativeLayout9.setVisibility(View.VISIBLE);//显示个人信息
            gerenzhuye.setVisibility(View.VISIBLE);//个人主页按钮
            textView1.setVisibility(View.VISIBLE);//显示昵称
            //判断是否已绑卡
            if ("0".equals(SharedUtil.getBindCardStatus(_mActivity))) {
                // When the card is not bound, the literal text "null" is sent as the card number,
                // not a null reference.
                presenter.getpersonal("null", SharedUtil.getUserName(_mActivity));
                // INVISIBLE keeps the barcode's space in the layout when the card is not bound.
                // The logged-out branch uses GONE and removes the space.
                barCode.setVisibility(View.INVISIBLE);//未绑卡 条形码消失 医院科室等条形码下面显示
                code.setVisibility(View.INVISIBLE);//未绑卡 条形码消失
                textView3.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
            } else {
                presenter.getpersonal(SharedUtil.getCardNo(_mActivity), SharedUtil.getUserName(_mActivity));
                barCode.setVisibility(View.VISIBLE);//绑卡 条形码显示，医院科室显示在下面
                code.setVisibility(View.VISIBLE);//绑卡 条形码显示
                textView3.setVisibility(View.VISIBLE);
                textView4.setVisibility(View.VISIBLE);
            }
        } else {
            barCode.setVisibility(View.GONE);//未登录 条形码消失
            code.setVisibility(View.GONE);//未登录 条形码消失
            textView2.setVisibility(View.VISIBLE);//登录按钮显示
            relativeLayout9.setVisibility(View.GONE);//显示个人信息
            gerenzhuye.setVisibility(View.GONE);//个人主页按钮
            textView1.setVisibility(View.GONE);//显示昵称
            textView3.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
            textView10.setVisibility(View.GONE);
            header.setImageResource(R.mipmap.personal_head);
        }
    }

    @OnClick(R.id.textView2)
    public void login() {//点击登录按钮
        //不用传值
        EventBus.getDefault().post(new StartBrotherEvent(LoginFragment.newInstance()));

    }

    //设置条形码
    private void setBarCode(String cardNo) {
        // The barcode bitmap is sized from the layout params, so the layout must give imageView4
        // fixed pixel sizes. MATCH_PARENT and WRAP_CONTENT would arrive here as -1 and -2.
        int width = barCode.getLayoutParams().width;
        int height = barCode.getLayoutParams().height;
        //转换成Bitmap
        Bitmap bitmap = EncodingUtils.createBarcode(cardNo, width, height, false);

        barCode.setImageBitmap(bitmap);

    }

    @OnClick(R.id.textView4)
    public void MyPost() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(WeightMyPostFragment.newInstance()));
            //数据埋点
            HashMap<String, String> map = new HashMap<>();
            // type3 identifies the button in every tracking map here. The values are 1 message, 2
            // mymodify, 3 huiyuan, 4 banner, 5 GuaHaoDingDan, 6 wodefenxiang, 7 wodewenda, 8
            // MyPost, 9 MyShouc, 10 SanDaiRenJiYi, 11 MyBeforehand, 12 Classroom, 13
            // AttendingDoctor, 14 PregnancyConsultant, 15 MyHospitalization, 16 HisTory and 17
            // gerenzhuye. The key names must stay identical in every map.
            map.put("mainType", "3");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type3", "8");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }
    @OnClick(R.id.textView11)
    public void MyShouc() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(WeightMyShouCFragment.newInstance()));
            //数据埋点
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "3");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type3", "9");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        } else  {
            CheckLoginAndBindCard.reLogin();
        }

    }

    @OnClick(R.id.textView10)
    public void SanDaiRenJiYi() {//备忘录 宝宝记忆盒子
        if (SharedUtil.getLoginFlag(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
            //数据埋点
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "3");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type3", "10");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }


    @OnClick(R.id.textView5)
    public void GuaHaoDingDan() {//点击挂号订单按钮
        //判断是否登录绑卡
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(GuaHaoDingDanFragment.newInstance()));
            //数据埋点
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "3");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type3", "5");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        }
    }

    @OnClick(R.id.textView6)
    public void wodefenxiang() {//点击我的粉丝按钮
        // Shows a notice only and does not navigate, but the click is still recorded.
        Snackbar.make(getView(), "升级中，敬请期待", Snackbar.LENGTH_LONG).show();
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "6");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.textView12)
    public void huiyuanBT() {
        // No login check here. The membership response decides where the user goes.
        presenter.huiyuan(SharedUtil.getID(_mActivity));
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "3");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    /**
     * Request code shared between starting the image picker and onActivityResult. Both places must
     * use the same value.
     */
    private static int REQUEST_CODE_CHOOSE = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged REQUEST_CODE_CHOOSE are handled, so the picker must be started with
        // this same code. A cancelled pick or null data does nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> list = Matisse.obtainResult(data);
            if (list.size() == 0) {
                return;
            }
            // Only the first selected image is used. Any other selections are dropped.
            Uri uri = list.get(0);
            File file;
            try {
                file = FileUtil.from(_mActivity, uri);
                //这里可以选择使用压缩后的文件上传
                File compressedImageFile = new Compressor(_mActivity).compressToFile(file);
                presenter.uploadFile(compressedImageFile, SharedUtil.getUserName(_mActivity));
            } catch (IOException e) {
                // If copying or compressing fails, nothing is uploaded and the user is told.
                e.printStackTrace();
                requestFailure("图片处理失败");
            }


        }
    }


    @OnClick(R.id.toolbar)
    public void message() {//点击铃铛按钮
        if (SharedUtil.getLoginFlag(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));
            //数据埋点
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "3");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type3", "1");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.textView)
    public void PregnancyConsultant() {//孕妇顾问
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            if (requestPermission()) {
                // When the consultant number is empty, only a notice is shown with the cancel
                // button hidden; no call is made.
                if (TextUtils.isEmpty(MOBLIE_NUM)) {
                    final NoticeDialog noticeDialog = new NoticeDialog();
                    noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noticeDialog.dismiss();
                        }
                    });
                    noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "您还没有孕期顾问");
                    noticeDialog.cancelBtnVisible(View.GONE);
                } else {
                    final NoticeDialog noticeDialog = new NoticeDialog();
                    noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noticeDialog.dismiss();
                            // Reads the field at click time, so the number dialled is the one
                            // cached when the dialog is confirmed.
                            PhoneUtil.call(MOBLIE_NUM, _mActivity);
                        }
                    });
                    noticeDialog.showNoticeDialog(_mActivity, "顾问电话", MOBLIE_NUM);
                    noticeDialog.okBtnsetText("呼叫");
                }
            }
        }
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        // The click is recorded whether or not the login, card or permission checks above passed.
        // The same holds in MyBeforehand, HisTory and Classroom.
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "14");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * 扫描
     */
    @OnClick(R.id.imageView4)
    public void scanBar() {//点击扫描按钮
        //跳转扫描
        Bundle bundle = new Bundle();
        bundle.putString("flag", "1");
        EventBus.getDefault().post(new StartBrotherEvent(ScanningbarcodeFragment.newInstance(bundle)));
    }

    //我的住院
    @OnClick(R.id.textView5t)
    public void MyHospitalization() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            // The values passed are the ones cached by getpersonalSuccess, and are null if that
            // response has not arrived.
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("NAME", NAME);
            bundle.putString("yunzhou", yunzhou);
            bundle.putString("touxiang", SharedUtil.getTouXiang(_mActivity));
            EventBus.getDefault().post(new StartBrotherEvent(MyHospitalizationFragment.newInstance(bundle)));
            //数据埋点
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", "3");
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type3", "15");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        }
    }

    //我的预约
    @OnClick(R.id.offen)
    public void MyBeforehand() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(MyBeforehandFragment.newInstance()));
        }
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "11");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    //我的主治医生
    @OnClick(R.id.textView3)
    public void AttendingDoctor() {
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "13");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    //历史订单
    @OnClick(R.id.follow)
    public void HisTory() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            presenter.MomAndBabyList(SharedUtil.getCardNo(_mActivity));
        }
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "16");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    //我的课堂
    @OnClick(R.id.textView2t)
    public void Classroom() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(MyClassroomFragment.newInstance()));
        }
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "12");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }
    //我的修改 返回
    @OnClick(R.id.layoutmymodify)
    public void mymodify() {
        Bundle bundle = new Bundle();
        bundle.putString("TouXiangUrl", SharedUtil.getTouXiang(_mActivity));
        bundle.putString("NickName", textView1.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(MymodifyFragment.newInstance(bundle)));
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "2");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }


    @OnClick(R.id.gerenzhuye)
    public void gerenzhuyeanniu() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", SharedUtil.getID(_mActivity));
        EventBus.getDefault().post(new StartBrotherEvent(PersonalHomepageFragment.newInstance(bundle)));
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "17");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.consultation)
    public void consultation() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(ConsultationFragment.newInstance()));
        }
    }

    @OnClick(R.id.textView11q)
    public void wodewenda() {
        EventBus.getDefault().post(new StartBrotherEvent(MyProblemListFragment.newInstance()));
        //数据埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "3");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type3", "7");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    //设置按钮
    @OnClick(R.id.textView13)
    public void setup() {
        EventBus.getDefault().post(new StartBrotherEvent(SetUpFragment.newInstance()));
    }

    /**
     * Sends the id stored in the hidden Textbabyid1 by getYQBabySuccess. It is empty if no
     * unselected pregnancy card has been filled yet.
     */
    @OnClick(R.id.YunQi)
    public void YunQi() {
      /*参数：userId
                babyId*/
        presenter.updateBabySelect(SharedUtil.getID(_mActivity), Textbabyid1.getText().toString());//修改宝宝状态
    }
    @OnClick(R.id.Baby)
    public void Baby() {
        presenter.updateBabySelect(SharedUtil.getID(_mActivity), Textbabyid2.getText().toString());//修改宝宝状态传值宝宝id
    }
    @OnClick(R.id.Baby1)
    public void Baby1() {
        presenter.updateBabySelect(SharedUtil.getID(_mActivity), Textbabyid3.getText().toString());//修改宝宝状态传值宝宝id
    }

    @OnClick(R.id.AddZhuangTai)
    public void AddZhuangTai() {
        //添加妊娠和宝宝状态
        EventBus.getDefault().post(new StartBrotherEvent(GuanLiZhuangTaiFragment.newInstance()));
    }
    /**
     * Opens the same page as AddZhuangTai; only the visible entry point differs.
     */
    @OnClick(R.id.XiuGaiYcqBbSr)
    public void XiuGaiYcqBbSr() {
        //修改妊娠和宝宝出生日期
        EventBus.getDefault().post(new StartBrotherEvent(GuanLiZhuangTaiFragment.newInstance()));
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
    public void getpersonalSuccess(PersonalEntity entity) {
        if (entity.getSuccess()) {
            //配置glide
            Glide.with(_mActivity)
                    .load(entity.getData().getToxiangUrl())
                    .asBitmap()
                    .error(R.mipmap.personal_head)
                    .placeholder(R.mipmap.personal_head)//占位图
                    .override(200, 200)
                    .centerCrop()
                    .into(header);
            // An empty nickname leaves the current text as it is, so a value set earlier through
            // NiChengEvent is kept.
            if (!TextUtils.isEmpty(entity.getData().getNickName())) {
                textView1.setText(entity.getData().getNickName());
            }
            textView3.setText(entity.getData().getNAME());
            textView8.setText(entity.getData().getDRNAME());
            textView9.setText(entity.getData().getKFNAME());
            // The barcode is redrawn only for a non-empty card number. Otherwise the previous
            // bitmap and text stay in place.
            if (!TextUtils.isEmpty(entity.getData().getCardNo())) {
                code.setText(entity.getData().getCardNo());
                setBarCode(entity.getData().getCardNo());
            }
            // These cached values feed MyHospitalization and PregnancyConsultant. They stay null
            // until a successful response arrives.
            this.phone = entity.getData().getPHONE();//医生电话
            this.docId = entity.getData().getDocId();//医生编号
            this.hospid = entity.getData().getHosId();//医院
            this.DRNAME = entity.getData().getDRNAME();//医生名字
            this.yunzhou = entity.getData().getYunzhou();
            this.NAME = entity.getData().getNAME();
            this.MOBLIE_NUM = entity.getData().getMOBLIE_NUM();
            // The avatar URL is saved only when non-empty, so an empty response never clears the
            // stored avatar.
            if (!TextUtils.isEmpty(entity.getData().getToxiangUrl())) {
                SharedUtil.saveTouXiang(_mActivity, entity.getData().getToxiangUrl());
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void NicknameModificationSuccess(NicknameModificationEntity entity) {
        //这里不进行操作
    }

    @Override
    public void picUploadSuccess(UploadPicEntity entity) {
        Glide.with(_mActivity)
                .load(entity.getData())
                .asBitmap()
                .error(R.mipmap.personal_head)
                .override(200, 200)
                .centerCrop()
                .into(header);
    }

    @Override
    public void numSuccess(NumEntity entity) {
        numStuPending = false;
        if (entity.getSuccess()) {
            // getData must be a decimal integer string. Anything else, including null, makes
            // parseInt throw NumberFormatException.
            int index = Integer.parseInt(entity.getData());
            if (numflag == 1) {
                if (index > 0) {
                    tips.setText(String.valueOf(index));
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
            } else {
                // This fragment is itself subscribed to NumEvent, so the badge here is updated
                // through onNumEvent along with any other subscriber.
                EventBus.getDefault().post(new NumEvent(index));
            }

        }
    }

    @Override
    public void BrowseDataSuccess(BaseEntity entity) {
        //这里不进行操作
    }

    @Override
    public void changeTitleSuccess(ChangeTitleEntity entity) {
        //这里不进行操作
    }

    @Override
    public void ShangchengSuccess(ShangChengEntity entity) {
        if (entity.getSuccess()) {
            startBrowserFragment(1, entity.getData(), "商城", "0");
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity entity) {
        //这里不进行操作
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                initBanner(entity.getData().getList());
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void huiyuanSuccess(HuiyuanEntity entity) {
        if (entity.getSuccess()) {
            // getType must be non-null. "0" opens the membership page and any other value opens
            // the browser page.
            if (entity.getData().getType().equals("0")) {//未开通
                EventBus.getDefault().post(new StartBrotherEvent(HuiYuanFragment.newInstance()));
            } else {
                startBrowserFragment(1, "http://portal.example/middlelayer/youZanCoupon/introduce1", "示例医院", "0");
            }
        } else {
            // A failed membership response opens the scanning page with flag "1", the same bundle
            // scanBar uses.
            Bundle bundle = new Bundle();
            bundle.putString("flag", "1");
            EventBus.getDefault().post(new StartBrotherEvent(ScanningbarcodeFragment.newInstance(bundle)));
        }
    }

    @Override
    public void AllBrowseSuccess(BaseEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here means no subscriber method runs against views that ButterKnife has
        // unbound.
        EventBus.getDefault().unregister(this);
    }

    //banner
    private void initBanner(final List<AppBannerEntity> list) {
        List<String> imagePaths = new ArrayList<>();
        // imagePaths is built in the same order as list, so the position the banner reports on a
        // click indexes the same entry in list.
        for (int i = 0; i < list.size(); i++) {
            imagePaths.add(list.get(i).getPath());
        }
        // All banner clicks are recorded with localtionId "8", matching the locationId "8" used to
        // request this banner, and with lbType set to the clicked typeId.
        banner.setImages(imagePaths)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        //用glide加载图片
                        Glide.with(context).load(path)
                                .asBitmap()
                                .centerCrop()
                                .transform(new GlideRoundTransform(_mActivity, 10))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View v) {
                        // Every banner click requires login. Without it, no navigation happens and
                        // nothing is recorded.
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            // getTypeId must be non-null. Ids 4, 19, 20, 24, 25 and any id not
                            // listed below open nothing and record nothing.
                            if (list.get(position).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    String host = list.get(position).getFwimage();
                                    // The user id is appended as a last path segment. For example,
                                    // fwimage "a/b" and id "42" give "a/b/42".
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                                //数据埋点
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "0");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", list.get(position).getReportId());
                                bundle.putString("menuId", list.get(position).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                                //数据埋点
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "1");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("2")) {
                                if ("1".equals(list.get(position).getAddPhone())) {
                                    //孕妇手机号添加到url后面
                                    startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                } else if ("0".equals(list.get(position).getAddPhone())) {
                                    // With addPhone "0", the user name and "/1" are appended
                                    // directly: accessPath "p/" with user name "u" gives "p/u/1".
                                    // With addPhone "1", accessPath is used unchanged. Any other
                                    // value opens nothing, but the click is still recorded below.
                                    startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/" + 1, list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "2");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("3")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("channelId", list.get(position).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "3");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("4")) {
                                //排除
                            } else if (list.get(position).getTypeId().equals("5")) {
                                EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "5");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("6")) {
                                //数胎动
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "6");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("7")) {
                                //分娩计划
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // The card number is inserted as a path segment before the
                                    // trailing "/Android". The page opens only after the login and
                                    // card check, but the click is recorded either way.
                                    startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/"+SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "7");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("8")) {//基因
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "8");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("9")) {//预约中心
                                // Types 9, 10 and 17 also gate only the navigation on login and
                                // card binding; the tracking below them is always sent.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));//预约中心
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "9");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("10")) {//检查结果
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "10");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("11")) {//产检计划
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "11");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("12")) {//优选
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "12");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("13")) {//医生首页
                                Bundle bundle = new Bundle();
                                bundle.putString("doctorId", list.get(position).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "13");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("14")) {//该科室医生
                                Bundle bundle = new Bundle();
                                bundle.putString("department", list.get(position).getDepartmentId());
                                bundle.putString("departmentId", list.get(position).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "14");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("15")) {//人妈问答
                                Bundle bundle = new Bundle();
                                bundle.putString("cx", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "15");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("16")) {//问题详情
                                Bundle bundle = new Bundle();
                                bundle.putString("proplemId", list.get(position).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "16");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("17")) {//生命银行
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "17");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("18")) {//宝宝记忆盒子
                                // Unlike the other types, type 18 records the click only when the
                                // nested login check passes.
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                    //数据埋点
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("mainType", "3");
                                    map.put("userId", SharedUtil.getID(_mActivity));
                                    map.put("type3", "4");
                                    map.put("detailType", "");
                                    map.put("localtionId", "8");
                                    map.put("lbType", "18");
                                    map.put("doctorId", "");
                                    map.put("articleId", "");
                                    map.put("version", "1");
                                    map.put("versionType", getVersion());
                                    map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                    map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                    presenter1.AllBrowse(map);
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }
                            } else if (list.get(position).getTypeId().equals("19")) {//引流
                                //排除
                            } else if (list.get(position).getTypeId().equals("20")) {//好母婴

                            } else if (list.get(position).getTypeId().equals("21")) {//宝宝辅食
                                startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "21");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("22")) {//月子餐
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "22");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("23")) {//美好孕育  美好生命
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    String host = list.get(position).getFwimage();
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "23");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("24")) {
                                //排除
                            } else if (list.get(position).getTypeId().equals("25")) {
                                //排除
                            } else if (list.get(position).getTypeId().equals("26")) {//详情圈关注的人好友分享
                                Bundle bundle = new Bundle();
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "26");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("27")) {//new----商品详情
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "27");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("28")) {//new---成长测评
                                String url = "https://portal.example/gj_appinspect/evalua/growH5";
                                startBrowserFragment(1, url, "成长测评", "9");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "28");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("29")) {//new-----增长
                                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "29");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("30")) {//new-----产后健康底单
                                Bundle bundle = new Bundle();
                                bundle.putString("typeId", "1");//1产后底单
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "30");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("31")) {//new-----跳转到商品
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "31");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("32")) {//跳首页
                                // Pops back to MainFragment first, then posts AppBannerEvent1.
                                popTo(MainFragment.class, false);
                                EventBus.getDefault().post(new AppBannerEvent1());
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "3");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type3", "4");
                                map.put("detailType", "");
                                map.put("localtionId", "8");
                                map.put("lbType", "32");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                        } else {
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                })
                .setIndicatorGravity(6)
                .start();
        banner.setDelayTime(4000);
    }

    @Override
    public void emptyNotice(int messageId) {
        requestFailure(getString(messageId));
    }

    /**
     * 返回版本号
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // A fixed fallback text is returned instead of throwing, and it is what the tracking
            // maps then send as versionType.
            return "找不到版本号";
        }
    }

    @Override
    public void MomAndBabyListSuccess(MomAndBabyListEntity entity) {
        if (entity.getSuccess()) {
            // More than one record opens the list page. Zero or one record goes straight to the
            // result page for the stored card number.
            if (entity.getData().size() > 1) {
                EventBus.getDefault().post(new StartBrotherEvent(MomAndBabyListFragment.newInstance()));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cardNo", SharedUtil.getCardNo(_mActivity));
                EventBus.getDefault().post(new StartBrotherEvent(NewCheckResultFragment.newInstance(bundle)));
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getYQBabySuccess(GetYQBabyEntity entity) {//孕期查询成功
        if (entity.getSuccess()) {
            // Every card is hidden first, so cards left over from an earlier response do not stay
            // on screen when the new list is shorter.
            AddZhuangTai.setVisibility(View.GONE);
            YunQi.setVisibility(View.GONE);
            YunQiXz.setVisibility(View.GONE);
            Baby.setVisibility(View.GONE);
            BabyXz.setVisibility(View.GONE);
            Baby1.setVisibility(View.GONE);
            BabyXz1.setVisibility(View.GONE);
            // Runs after every card has been hidden, so an empty list leaves no card shown and no
            // add button either; XiuGaiYcqBbSr keeps whatever visibility it had before.
            if (entity.getData().getList().size() != 0) {
                // With more than two entries only the first three are read and the add button
                // stays hidden. With one or two entries the add button is shown instead of the
                // edit link.
                if (entity.getData().getList().size() > 2) {
                    AddZhuangTai.setVisibility(View.GONE);
                    XiuGaiYcqBbSr.setVisibility(View.VISIBLE);
                    //孕期显示
                    if (entity.getData().getList().get(0).getType().equals("1")) {
                        // A sel of "0" shows the clickable card and stores babyId in a hidden
                        // TextView for the click handler. Any other sel shows the Xz variant,
                        // which stores no id. Type and sel must be non-null, because equals is
                        // called on them.
                        if (entity.getData().getList().get(0).getSel().equals("0")) {
                            YunQi.setVisibility(View.VISIBLE);
                            YunQiXz.setVisibility(View.GONE);
                            textViewCx1.setText(entity.getData().getList().get(0).getPersonal());
                            Textbabyid1.setText(entity.getData().getList().get(0).getBabyId());
                        } else {
                            YunQi.setVisibility(View.GONE);
                            YunQiXz.setVisibility(View.VISIBLE);
                            textViewCx2.setText(entity.getData().getList().get(0).getPersonal());
                        }
                    } else {
                        //宝宝显示
                        if (entity.getData().getList().get(0).getSel().equals("0")) {
                            Baby.setVisibility(View.VISIBLE);
                            BabyXz.setVisibility(View.GONE);
                            text3.setText(entity.getData().getList().get(0).getBabyName());
                            textViewCx3.setText(entity.getData().getList().get(0).getPersonal());
                            Textbabyid2.setText(entity.getData().getList().get(0).getBabyId());
                        } else {
                            Baby.setVisibility(View.GONE);
                            BabyXz.setVisibility(View.VISIBLE);
                            text4.setText(entity.getData().getList().get(0).getBabyName());
                            textViewCx4.setText(entity.getData().getList().get(0).getPersonal());
                        }
                    }
                    if (entity.getData().getList().get(1).getType().equals("1")) {
                        //孕期显示
                        if (entity.getData().getList().get(1).getSel().equals("0")) {
                            YunQi.setVisibility(View.VISIBLE);
                            YunQiXz.setVisibility(View.GONE);
                            textViewCx1.setText(entity.getData().getList().get(1).getPersonal());
                            Textbabyid1.setText(entity.getData().getList().get(1).getBabyId());
                        } else {
                            YunQi.setVisibility(View.GONE);
                            YunQiXz.setVisibility(View.VISIBLE);
                            textViewCx2.setText(entity.getData().getList().get(1).getPersonal());
                        }
                    } else {
                        //宝宝显示
                        if (entity.getData().getList().get(1).getSel().equals("0")) {
                            // A second baby goes into the Baby1/BabyXz1 slot only when the first
                            // baby slot is already showing. For example, entries [pregnancy, baby,
                            // baby] put the first baby in Baby and the second in Baby1.
                            if (Baby.getVisibility() == View.VISIBLE || BabyXz.getVisibility() == View.VISIBLE) {
                                Baby1.setVisibility(View.VISIBLE);
                                BabyXz1.setVisibility(View.GONE);
                                text31.setText(entity.getData().getList().get(1).getBabyName());
                                textViewCx31.setText(entity.getData().getList().get(1).getPersonal());
                                Textbabyid3.setText(entity.getData().getList().get(1).getBabyId());
                            } else {
                                Baby.setVisibility(View.VISIBLE);
                                BabyXz.setVisibility(View.GONE);
                                text3.setText(entity.getData().getList().get(1).getBabyName());
                                textViewCx3.setText(entity.getData().getList().get(1).getPersonal());
                                Textbabyid2.setText(entity.getData().getList().get(1).getBabyId());
                            }
                        } else {
                            if (Baby.getVisibility() == View.VISIBLE || BabyXz.getVisibility() == View.VISIBLE) {
                                Baby1.setVisibility(View.GONE);
                                BabyXz1.setVisibility(View.VISIBLE);
                                text41.setText(entity.getData().getList().get(1).getBabyName());
                                textViewCx41.setText(entity.getData().getList().get(1).getPersonal());
                            } else {
                                Baby.setVisibility(View.GONE);
                                BabyXz.setVisibility(View.VISIBLE);
                                text4.setText(entity.getData().getList().get(1).getBabyName());
                                textViewCx4.setText(entity.getData().getList().get(1).getPersonal());
                            }
                        }
                    }
                    // There is only one pregnancy slot, so a later entry of type "1" overwrites an
                    // earlier one in YunQi/YunQiXz.
                    if (entity.getData().getList().get(2).getType().equals("1")) {
                        //孕期显示
                        if (entity.getData().getList().get(2).getSel().equals("0")) {
                            YunQi.setVisibility(View.VISIBLE);
                            YunQiXz.setVisibility(View.GONE);
                            textViewCx1.setText(entity.getData().getList().get(2).getPersonal());
                            Textbabyid1.setText(entity.getData().getList().get(2).getBabyId());
                        } else {
                            YunQi.setVisibility(View.GONE);
                            YunQiXz.setVisibility(View.VISIBLE);
                            textViewCx2.setText(entity.getData().getList().get(2).getPersonal());
                        }
                    } else {
                        //宝宝显示
                        if (entity.getData().getList().get(2).getSel().equals("0")) {
                            // There are only two baby slots. For entries [baby, baby, baby], the
                            // third entry lands in Baby1/BabyXz1 again and replaces what the
                            // second entry put there.
                            if (Baby.getVisibility() == View.VISIBLE || BabyXz.getVisibility() == View.VISIBLE) {
                                Baby1.setVisibility(View.VISIBLE);
                                BabyXz1.setVisibility(View.GONE);
                                text31.setText(entity.getData().getList().get(2).getBabyName());
                                textViewCx31.setText(entity.getData().getList().get(2).getPersonal());
                                Textbabyid3.setText(entity.getData().getList().get(2).getBabyId());
                            } else {
                                Baby.setVisibility(View.VISIBLE);
                                BabyXz.setVisibility(View.GONE);
                                text3.setText(entity.getData().getList().get(2).getBabyName());
                                textViewCx3.setText(entity.getData().getList().get(2).getPersonal());
                                Textbabyid2.setText(entity.getData().getList().get(2).getBabyId());
                            }
                        } else {
                            if (Baby.getVisibility() == View.VISIBLE || BabyXz.getVisibility() == View.VISIBLE) {
                                Baby1.setVisibility(View.GONE);
                                BabyXz1.setVisibility(View.VISIBLE);
                                text41.setText(entity.getData().getList().get(2).getBabyName());
                                textViewCx41.setText(entity.getData().getList().get(2).getPersonal());
                            } else {
                                Baby.setVisibility(View.GONE);
                                BabyXz.setVisibility(View.VISIBLE);
                                text4.setText(entity.getData().getList().get(2).getBabyName());
                                textViewCx4.setText(entity.getData().getList().get(2).getPersonal());
                            }
                        }
                    }
                } else {
                    AddZhuangTai.setVisibility(View.VISIBLE);
                    XiuGaiYcqBbSr.setVisibility(View.GONE);
                    //两条数据
                    if (entity.getData().getList().size() == 2) {
                        //孕期显示
                        if (entity.getData().getList().get(0).getType().equals("1")) {
                            if (entity.getData().getList().get(0).getSel().equals("0")) {
                                YunQi.setVisibility(View.VISIBLE);
                                YunQiXz.setVisibility(View.GONE);
                                textViewCx1.setText(entity.getData().getList().get(0).getPersonal());
                                Textbabyid1.setText(entity.getData().getList().get(0).getBabyId());
                            } else {
                                YunQi.setVisibility(View.GONE);
                                YunQiXz.setVisibility(View.VISIBLE);
                                textViewCx2.setText(entity.getData().getList().get(0).getPersonal());
                            }
                        } else {
                            //宝宝显示
                            if (entity.getData().getList().get(0).getSel().equals("0")) {
                                Baby.setVisibility(View.VISIBLE);
                                BabyXz.setVisibility(View.GONE);
                                text3.setText(entity.getData().getList().get(0).getBabyName());
                                textViewCx3.setText(entity.getData().getList().get(0).getPersonal());
                                Textbabyid2.setText(entity.getData().getList().get(0).getBabyId());
                            } else {
                                Baby.setVisibility(View.GONE);
                                BabyXz.setVisibility(View.VISIBLE);
                                text4.setText(entity.getData().getList().get(0).getBabyName());
                                textViewCx4.setText(entity.getData().getList().get(0).getPersonal());
                            }
                        }
                        if (entity.getData().getList().get(1).getType().equals("1")) {
                            //孕期显示
                            if (entity.getData().getList().get(1).getSel().equals("0")) {
                                YunQi.setVisibility(View.VISIBLE);
                                YunQiXz.setVisibility(View.GONE);
                                textViewCx1.setText(entity.getData().getList().get(1).getPersonal());
                                Textbabyid1.setText(entity.getData().getList().get(1).getBabyId());
                            } else {
                                YunQi.setVisibility(View.GONE);
                                YunQiXz.setVisibility(View.VISIBLE);
                                textViewCx2.setText(entity.getData().getList().get(1).getPersonal());
                            }
                        } else {
                            //宝宝显示
                            if (entity.getData().getList().get(1).getSel().equals("0")) {
                                if (Baby.getVisibility() == View.VISIBLE || BabyXz.getVisibility() == View.VISIBLE) {
                                    Baby1.setVisibility(View.VISIBLE);
                                    BabyXz1.setVisibility(View.GONE);
                                    text31.setText(entity.getData().getList().get(1).getBabyName());
                                    textViewCx31.setText(entity.getData().getList().get(1).getPersonal());
                                    Textbabyid3.setText(entity.getData().getList().get(1).getBabyId());
                                } else {
                                    Baby.setVisibility(View.VISIBLE);
                                    BabyXz.setVisibility(View.GONE);
                                    text3.setText(entity.getData().getList().get(1).getBabyName());
                                    textViewCx3.setText(entity.getData().getList().get(1).getPersonal());
                                    Textbabyid2.setText(entity.getData().getList().get(1).getBabyId());
                                }
                            } else {
                                if (Baby.getVisibility() == View.VISIBLE || BabyXz.getVisibility() == View.VISIBLE) {
                                    Baby1.setVisibility(View.GONE);
                                    BabyXz1.setVisibility(View.VISIBLE);
                                    text41.setText(entity.getData().getList().get(1).getBabyName());
                                    textViewCx41.setText(entity.getData().getList().get(1).getPersonal());
                                } else {
                                    Baby.setVisibility(View.GONE);
                                    BabyXz.setVisibility(View.VISIBLE);
                                    text4.setText(entity.getData().getList().get(1).getBabyName());
                                    textViewCx4.setText(entity.getData().getList().get(1).getPersonal());
                                }
                            }
                        }
                    } else if (entity.getData().getList().size() == 1) {//一条数据
                        //孕期显示
                        if (entity.getData().getList().get(0).getType().equals("1")) {
                            if (entity.getData().getList().get(0).getSel().equals("0")) {
                                YunQi.setVisibility(View.VISIBLE);
                                YunQiXz.setVisibility(View.GONE);
                                textViewCx1.setText(entity.getData().getList().get(0).getPersonal());
                                Textbabyid1.setText(entity.getData().getList().get(0).getBabyId());
                            } else {
                                YunQi.setVisibility(View.GONE);
                                YunQiXz.setVisibility(View.VISIBLE);
                                textViewCx2.setText(entity.getData().getList().get(0).getPersonal());
                            }
                        } else {
                            //宝宝显示
                            if (entity.getData().getList().get(0).getSel().equals("0")) {
                                Baby.setVisibility(View.VISIBLE);
                                BabyXz.setVisibility(View.GONE);
                                text3.setText(entity.getData().getList().get(0).getBabyName());
                                textViewCx3.setText(entity.getData().getList().get(0).getPersonal());
                                Textbabyid2.setText(entity.getData().getList().get(0).getBabyId());
                            } else {
                                Baby.setVisibility(View.GONE);
                                BabyXz.setVisibility(View.VISIBLE);
                                text4.setText(entity.getData().getList().get(0).getBabyName());
                                textViewCx4.setText(entity.getData().getList().get(0).getPersonal());
                            }
                        }
                    }
                }
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity entity) {
        if (entity.getSuccess()) {
            // The new type is saved before the refresh, so the tracking maps and requests sent by
            // GrrefreshList already see the new identity.
            SharedUtil.saveIdentity1(_mActivity,entity.getData().getType());
            //将身份等数据全部重新赋值重新请求轮播图与信息流
            GrrefreshList();
            // Set after the refresh call. The flag belongs to NewHomeFragment and is not read in
            // this class.
            NewHomeFragment.cxFlagnewriqi = false;
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
