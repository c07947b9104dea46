package hvst.guojianquan.com.view.main.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.checkresult.MomAndBabyListFragment;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineAskFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineCreateQuestFragment;
import hvst.guojianquan.com.view.main.home.paizhen.PaiZhenFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.LineChartView;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzLuRuFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 孕产妇界面
 */

public class PregnantMotherFragment extends BaseFragment implements
        HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi,JingTuiAdapter.JtWenZ {
    @BindView(R.id.tips)
    TextView tips;//消息数红点
    @BindView(R.id.ttvMusics1)
    TextView ttvMusics1;
    @BindView(R.id.ttvMusics2)
    TextView ttvMusics2;
    @BindView(R.id.ttvMusics3)
    TextView ttvMusics3;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;//宣教
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;//宣教
    @BindView(R.id.chart_view)
    LineChartView lineChartView;//孕妇
    @BindView(R.id.chart_view1)
    LineChartView lineChartView1;// 婴儿
    @BindView(R.id.dianjigengduo)
    ImageView dianjigengduo;
    @BindView(R.id.YqImage)
    ImageView YqImage;//孕前


    @BindView(R.id.gengxin1)
    ImageView gengxin1;
    @BindView(R.id.gengxin2)
    ImageView gengxin2;
    @BindView(R.id.gengxin3)
    ImageView gengxin3;
    @BindView(R.id.Eb1)
    LinearLayout Eb1;//电子病历
    @BindView(R.id.Eb2)
    LinearLayout Eb2;//电子病历孕前
    @BindView(R.id.Eb3)
    LinearLayout Eb3;//电子病历出现状态时。
    @BindView(R.id.Eb4)
    LinearLayout Eb4;//电子病历生高体重
    private HomePresenter1 presenter;
    /**
     * 1 means unread counts go to this page's badge. Any other value sends them out as NumEvent.
     */
    private int numflag = 1;//红点接口
    
    private String MusicsId1, MusicsId2, MusicsId3;
    private String MusicsName1, MusicsName2, MusicsName3;
    private String MusicsUrl1, MusicsUrl2, MusicsUrl3;
    private String MusicsImg1, MusicsImg2, MusicsImg3;
    private String channelId1, channelId2, channelId3;
    private JingTuiAdapter adapter2;
    /**
     * Set to 1 when the height/weight check fails and the entry page is opened.
     */
    public static int tiaozhuanzhuye;
    /**
     * yuyuestuSuccess reads this to pick the clinic page.
     */
    private int guahao = 0;//判断电子病历是点击的产科还是妇科   0：没点  1：产科 2：妇科

    /**
     * 身高体重接口回调
     */
    @Override
    public void HeightandWeightSuccess(HeightandWeightEntity data) {
        if (data.getSuccess()) {
            // An empty image string means there is no pre-pregnancy picture, so the mother and
            // baby charts are drawn instead.
            if (data.getData().getImage().equals("")) {
                Eb2.setVisibility(View.GONE);
                Eb4.setVisibility(View.VISIBLE);
                SetZheXianTu(lineChartView, data.getData().getMomList());
                SetZheXianTu(lineChartView1, data.getData().getBabyList());
            } else {
                Eb2.setVisibility(View.VISIBLE);
                Eb4.setVisibility(View.GONE);
                Glide.with(_mActivity).load(data.getData().getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(YqImage);
            }
            Eb1.setVisibility(View.GONE);
            Eb2.setVisibility(View.GONE);
            Eb3.setVisibility(View.GONE);
            Eb4.setVisibility(View.GONE);
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 切换宝宝接口回调
     */
    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity data) {
        // Success needs no UI change here. Only failures are reported.
        if (data.getSuccess()) {
        } else {
            requestFailure(data.getMessage());
        }

    }

    @Override
    public void getpersonalSuccess(PersonalEntity data) {
        if (data.getSuccess()) {
            // Pregnancy status is written only when it differs from the stored value. Height and
            // weight are then fetched only if the new status is not "1".
            if (!data.getData().getPregnancy().equals(SharedUtil.getYqCh(_mActivity))) {
                SharedUtil.saveYqCh(_mActivity, data.getData().getPregnancy());
                if (!SharedUtil.getYqCh(_mActivity).equals("1")) {
                    presenter.HeightandWeight(SharedUtil.getID(_mActivity), SharedUtil.getCardNo(_mActivity));
                }
            }
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 母婴列表接口回调
     */
    @Override
    public void MomAndBabyListSuccess(MomAndBabyListEntity data) {
        if (data.getSuccess()) {
            // More than one mother/baby record opens the list. Zero or one goes straight to the
            // check result for the stored card number.
            if (data.getData().size() > 1) {
                EventBus.getDefault().post(new StartBrotherEvent(MomAndBabyListFragment.newInstance()));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cardNo", SharedUtil.getCardNo(_mActivity));
                EventBus.getDefault().post(new StartBrotherEvent(NewCheckResultFragment.newInstance(bundle)));
            }
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 广告弹窗接口回调
     */
    @Override
    public void guanggaoSuccess(GuangGaoEntity data) {

        if (data.getData() != null) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            //保存弹窗日期
            SharedUtil.saveDate(_mActivity, str);

            // Only the first list entry drives the dialog. popType and type must be numeric
            // strings because they are parsed here. They, data and the views stay effectively
            // final because the listeners and TimeCount capture them.
            int popType = Integer.parseInt(data.getData().getList().get(0).getPopType());
            int type = Integer.parseInt(data.getData().getList().get(0).getType());
            final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
            dialog.setContentView(R.layout.activity_dialog);
            Window window = dialog.getWindow();
            // 设置窗口动画
            window.setWindowAnimations(R.style.AlertDialog_style);
            // 获取窗口对象中的属性
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 设置显示在屏幕的位置
            layoutParams.gravity = Gravity.TOP;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            final ImageView view = (ImageView) dialog.findViewById(R.id.img);
            final ImageView guanbi = (ImageView) dialog.findViewById(R.id.guanbi);
            final TextView jishi = (TextView) dialog.findViewById(R.id.jishi);
            Glide.with(_mActivity).load(data.getData().getList().get(0).getPath()).asBitmap()
                    .error(R.mipmap.personal_head)
                    .into(view);

            dialog.show();
            //点击外部不关闭
            dialog.setCanceledOnTouchOutside(false);

            dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type picks where a tap on the ad image goes: 0 opens a web page, 1 a native
                    // detail page, 2 an activity page, 3 an audio channel list, and 5 asks for
                    // nutrition data first. Every other value, 4 included, plays a track directly.
                    if (type == 0) {//webview
                        Bundle bundle = new Bundle();
                        bundle.putString("param_url", data.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                        bundle.putInt("param_mode", 1);
                        bundle.putInt("title",R.string.msg_539);
                        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                        dialog.dismiss();

                    } else if (type == 1) {//跳转原生页面
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getData().getList().get(0).getReportId());
                        bundle.putString("menuId", data.getData().getList().get(0).getMenuId());
                        bundle.putString("xiaoxi","tanchuang");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                        dialog.dismiss();

                    } else if (type == 2) {//活动网页

                        // addphone "1" opens accessPath as given. "0" appends the user name and
                        // "/1" to it. Any other value opens nothing, but the dialog is still
                        // dismissed.
                        if ("1".equals(data.getData().getList().get(0).getAddphone())) {
                            startBrowserFragment(1, data.getData().getList().get(0).getAccessPath(),
                                    data.getData().getList().get(0).getTitle(), "1",
                                    data.getData().getList().get(0).getActivityId());
                        } else if ("0".equals(data.getData().getList().get(0).getAddphone())) {
                            String userName = SharedUtil.getUserName(_mActivity);
                            startBrowserFragment(1, data.getData().getList().get(0).getAccessPath()+userName+"/1",
                                    data.getData().getList().get(0).getTitle(), "1",
                                    data.getData().getList().get(0).getActivityId());
                        }
                        dialog.dismiss();
                    } else if (type == 3) {//调转音频列表
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", data.getData().getList().get(0).getChannelId());
                        EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                        dialog.dismiss();
                    } else if (type == 5) { //弹窗跳转 跳营养管理
                        // Navigation for type 5 happens later in weightManagerInfoSuccess, once
                        // the presenter answers.
                        presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
                        dialog.dismiss();
                    } else {
                        //跳转直接播放音频
                        Bundle bundle = new Bundle();
                        bundle.putString("mMusicsId", data.getData().getList().get(0).getMusicId());
                        bundle.putString("channelId", data.getData().getList().get(0).getChannelId());
                        EventBus.getDefault().post(new StartBrotherEvent(MusicsDetailedFragment.newInstance(bundle)));

                        dialog.dismiss();
                    }
                }
            });
            //倒计时可点击跳过
            if (popType == 2) {

                jishi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            if (popType == 0) { //手动点击按钮关闭
                jishi.setVisibility(View.GONE);
                guanbi.setVisibility(View.VISIBLE);
                guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                jishi.setVisibility(View.VISIBLE);
                guanbi.setVisibility(View.GONE);
                int secs = data.getData().getList().get(0).getSecs();
                // popType decides how the ad closes: 0 shows only the close button; 2 counts down
                // and lets the countdown text skip the ad; 3 counts down and then swaps the text
                // for the close button; any other value counts down and then dismisses on its own.
                class TimeCount extends CountDownTimer {
                    public TimeCount(long millisInFuture, long countDownInterval) {
                        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
                    }

                    @Override
                    public void onFinish() {

                        if (popType == 3) {
                            jishi.setVisibility(View.GONE);
                            guanbi.setVisibility(View.VISIBLE);
                            guanbi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {//计时过程显示
                        if (popType == 2) {
                            jishi.setText(millisUntilFinished / 1000 + "s 跳过");
                        } else {
                            jishi.setText(millisUntilFinished / 1000 + "s");
                        }
                    }

                }
                // The total is secs seconds with one tick per second. For secs = 5 the timer runs
                // 5000 ms and onTick shows whole seconds from integer division, so 2999 ms left
                // reads "2s".
                TimeCount timeCount = new TimeCount(secs * 1000, 1000);
                timeCount.start();
            }
        }
    }




    /**
     * 线上咨询接口回调
     */
    @Override
    public void requestOnlineAskListSuccess(OnlineAskEntity data) {
        if (data.getSuccess()) {
            String askStatus = data.getData().getAskStatus();
            // The order of checks matters. "no" wins over history. Any history opens the history
            // list whatever the status is. Only after that do "true" and "overtime" apply, and any
            // other status does nothing.
            if ("no".equals(askStatus)) {
                Snackbar.make(getView(), getString(R.string.msg_284), Snackbar.LENGTH_LONG).show();
                return;
            }
            if (data.getData().getHistoryList() != null && data.getData().getHistoryList().size() > 0) {
                EventBus.getDefault().post(new StartBrotherEvent(OnlineAskFragment.newInstance()));
                return;
            }
            if ("true".equals(askStatus)) {
                Bundle bundle = new Bundle();
                bundle.putString("docUrl", data.getData().getJsonObject().getNAMEURL());
                EventBus.getDefault().post(new StartBrotherEvent(OnlineCreateQuestFragment.newInstance(bundle)));
            } else if ("overtime".equals(askStatus)) { //线上咨询时段判断
                Snackbar.make(getView(), getString(R.string.msg_283), Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            // A failed response shows the same message as the "no" status.
            Snackbar.make(getView(), getString(R.string.msg_284), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * 营养管理信息接口回调
     */
    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity data) {
        if ("error".equals(data.getOther())) {
            //跳转填写信息界面
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else { //跳转预估界面
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
    }

    //取值回调显示
    @Override
    public void listSuccess(HomeListEntity data) {
        if (data.getSuccess()) {
            String show = data.getData().getShow();
            // Only "1" hides the button. This method never shows it again.
            if (show.equals("1")) { //为1时隐藏孕妇页更多按钮
                dianjigengduo.setVisibility(View.GONE);
            }
            showHomeListadd(data.getData());
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 添加宝宝资质接口回调
     */
    @Override
    public void isAddBabySuccess(BabyAddCheckEntity data) {
        String date = data.getQualifications();
        // "0" opens the baby form in add mode, and "1" opens the plan page. Any other value does
        // nothing.
        if ("0".equals(date)) { //资质不足 跳转填写界面
            Bundle bundle = new Bundle();
            bundle.putInt("addOrEdit", 0); //0新增 1更新
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
        } else if ("1".equals(date)) { //资质完整 跳转大小计划界面
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
    }

    /**
     * 预约挂号接口回调
     */
    @Override
    public void yuyuestuSuccess(OrderRegisterEntity data) {
        if (data.getSuccess()) {
            String str = data.getData().getLastDandH();
            // guahao must already be set to 1 or 2 when this arrives. 0 opens nothing. The path
            // ends in 8 for the obstetrics clinic title and 9 for the gynecology title.
            if (guahao == 1) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/8", "产科门诊", "0", "0", str);
            } else if (guahao == 2) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/9", "妇科门诊", "0", "0", str);
            }
        } else {
            // On failure the same page opens, with "1" in place of the server's getLastDandH
            // value.
            if (guahao == 1) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/8", "产科门诊", "0", "0", "1");
            } else if (guahao == 2) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/9", "妇科门诊", "0", "0", "1");
            }
        }

    }

    @Override
    public void numSuccess(NumEntity numEntity) {
        if (numEntity.getSuccess()) {
            int num = Integer.parseInt(numEntity.getData());
            // numflag 1 shows the count in this page's badge. Any other value forwards it through
            // NumEvent instead. A failed response changes nothing.
            if (numflag == 1) {
                // Zero or negative counts hide the badge.
                if (num > 0) {
                    tips.setText(String.valueOf(num));
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
            } else {
                EventBus.getDefault().post(new NumEvent(num));
            }
        }
    }

    @Override
    public void shengaotizhongSuccess(ShenGaoTiZhongEntity data) {
        if (data.getSuccess()) {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzListFragment.newInstance()));
        } else {
            // tiaozhuanzhuye is static, so the 1 set here is seen by every instance and other
            // classes. It is never reset in this class.
            EventBus.getDefault().post(new StartBrotherEvent(SgTzLuRuFragment.newInstance()));
            tiaozhuanzhuye = 1;
        }
    }

    /**
     * 电台接口回调
     */
    @Override
    public void threemusicsSuccess(ThreeMusicsEntity data) {
        if (data.getSuccess()) {
            // An empty list returns early and keeps the titles, paths and ids of the previous
            // response.
            if (data.getData().size() == 0) {
                return;
            }
            // A NewFlag of "0" marks the track as new and shows its update icon.
            if (data.getData().get(0).getNewFlag().equals("0")) {
                gengxin1.setVisibility(View.VISIBLE);
            } else {
                gengxin1.setVisibility(View.GONE);
            }
            ttvMusics1.setText(data.getData().get(0).getMusicName());
            MusicsUrl1 = data.getData().get(0).getMusicPath();
            MusicsImg1 = data.getData().get(0).getMusicImage();
            MusicsName1 = data.getData().get(0).getMusicName();
            MusicsId1 = data.getData().get(0).getMusicId();
            channelId1 = data.getData().get(0).getChannelId();
            if (data.getData().get(1).getNewFlag().equals("0")) {
                gengxin2.setVisibility(View.VISIBLE);
            } else {
                gengxin2.setVisibility(View.GONE);
            }
            ttvMusics2.setText(data.getData().get(1).getMusicName());
            MusicsUrl2 = data.getData().get(1).getMusicPath();
            MusicsImg2 = data.getData().get(1).getMusicImage();
            MusicsName2 = data.getData().get(1).getMusicName();
            MusicsId2 = data.getData().get(1).getMusicId();
            channelId2 = data.getData().get(1).getChannelId();
            if (data.getData().get(2).getNewFlag().equals("0")) {
                gengxin3.setVisibility(View.VISIBLE);
            } else {
                gengxin3.setVisibility(View.GONE);
            }
            ttvMusics3.setText(data.getData().get(2).getMusicName());
            MusicsUrl3 = data.getData().get(2).getMusicPath();
            MusicsImg3 = data.getData().get(2).getMusicImage();
            MusicsName3 = data.getData().get(2).getMusicName();
            MusicsId3 = data.getData().get(2).getMusicId();
            channelId3 = data.getData().get(2).getChannelId();

        } else {
            requestFailure(data.getMessage());
        }
    }

    @Override
    public void paizhenynSuccess(PaiZhenYnEntity data) {
        if (data.getSuccess()) {
            // "0" means the user is in the queue. A failed response shows nothing.
            if (data.getData().equals("0")) {
                EventBus.getDefault().post(new StartBrotherEvent(PaiZhenFragment.newInstance()));

            } else { //不在排诊中时提示
                Snackbar.make(getView(), "没在排诊中", Snackbar.LENGTH_LONG).show();
                return;
            }
        }
    }

    public void JingTuiList(List<JingTuiEntity> list, RecyclerView rv) {
        // Binding an adapter to a finishing activity is skipped, so no views are built for a page
        // that is closing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // Each call replaces the previous adapter. This fragment is registered as its click
        // callback.
        adapter2 = new JingTuiAdapter(_mActivity,list);
        rv.setAdapter(adapter2);
        adapter2.setmJtWenZ(this);

    }

    private void jingtuiListadd(JingTuiEntity data) {
        List<JingTuiEntity> list = data.getData();
        // Recommended articles always go into recyclerView3.
        JingTuiList(list,recyclerView3);
    }






    private void showHomeListadd1(SetProblemEntity data) {
        List<SetProblemEntity> dldata = data.getData();

        // Question items always go into recyclerView2.
        showHomeList1(dldata,recyclerView2);

    }




}
