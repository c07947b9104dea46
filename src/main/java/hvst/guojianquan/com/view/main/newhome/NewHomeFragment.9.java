package hvst.guojianquan.com.view.main.newhome;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.login.zhuangtai.YuErFragment;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {

	private List<GetYQBabyEntity> BabyList;
	private String babySum;
	@BindView(R.id.floatingBtn)
	FloatingActionButton floatingBtn;
	@BindView(R.id.tips)
	TextView tips;
	@BindView(R.id.tips11)
	LinearLayout tips11;
	@BindView(R.id.tiv1)
	TextView tiv1;
	private String yQSum;

	private AllBrowsePresenter presenter1;
	private HomePresenter1 presenter;

    @Override
    public void CkJtSuccess(CkJtEntity info) {
    }

    @Override
    public void guanzhuSuccess(BaseEntity info) {
        //刷新关注列表
        if (info.getSuccess()) {
			// On success the follow list is fetched again, so selectFirstNoteSuccess redraws it
			// with the new follow state.
			presenter.selectFirstNote(SharedUtil.getID(_mActivity));
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
    public void selectFirstNoteSuccess(SelectFirstNoteEntity info) {
        if (info.getSuccess()) {
            // The list is shown before moren runs.
            showOnlineCollectionList(info.getData().getList());
            moren();
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
	public void wheelPicSuccess(List<HomeBannerEntity> list) {
		//获取首页轮播图成功
    }

	@Override
	public void BrowseDataSuccess(BaseEntity info) {
		//浏览痕迹
	}

	@Override
	public void HomeDocListSuccess(HomeDocListEntity info) {

	}

	@Override
	public void HeightandWeightSuccess(HeightandWeightEntity info) {

	}

	@Override
	public void yuyuestuSuccess(OrderRegisterEntity info) {

	}

	@Override
	public void paizhenynSuccess(PaiZhenYnEntity info) {

	}

	@Override
	public void GdJingTuiSuccess(GeXingHuaTuiJianEntity info) {

	}

	@Override
	public void shengaotizhongSuccess(ShenGaoTiZhongEntity info) {

	}

	@Override
	public void guanggaoSuccess(GuangGaoEntity info) {

	}

	@Override
	public void listSuccess(HomeListEntity info) {

	}

	@Override
	public void ShangPinDjSuccess(ShangPinDjEntity info) {
		if (!(info.getSuccess())) {
			requestFailure(info.getMessage());
		}
	}

	@Override
	public void requestOnlineAskListSuccess(OnlineAskEntity info) {

	}

	@Override
	public void JingTuiSuccess(JingTuiEntity info) {

	}

	@Override
	public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity info) {

	}

	@Override
	public void threemusicsSuccess(ThreeMusicsEntity info) {

	}

	@Override
	public void MomAndBabyListSuccess(MomAndBabyListEntity info) {

	}

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity info) {
        if (info.getSuccess()) {
            // The new identity type is stored on the device before refreshList runs and before the
            // personal page flag is cleared.
            SharedUtil.saveIdentity1(_mActivity, info.getData().getType());//保存身份至手机
            refreshList();
            PersonalFragment.gerenFlagnewriqi = false;
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
    public void getpersonalSuccess(PersonalEntity info) {
        if (!(info.getSuccess())) {
            requestFailure(info.getMessage());
        }
    }

	@Override
	public void TwoErBaoLineChartByIdSuccess(TwoErBaoLineChartEntity info) {
	}

	@Override
	public void TwoErBaoLineChartSuccess(TwoErBaoLineChartEntity info) {
		if (!info.getSuccess()) {
			requestFailure(info.getMessage());
		}
	}

	@Override
	public void searcherSuccess(UploadPicEntity info) {

	}

	@Override
	public void weightManagerInfoSuccess(WeightManagerInfoEntity info) {
        //获取体重管理信息的成功返回entity
        if ("error".equals(info.getOther())) {
            //首次进入体重管理，请输入个人信息
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else {
            //体重估测
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
	}

	@Override
	public void isAddBabySuccess(BabyAddCheckEntity info) {
        //这里的返回，是判断宝宝添加到哪里的逻辑
        //未到上限，允许添加,进入添加页面
        if ("0".equals(info.getQualifications())) {
            Bundle data = new Bundle();
            data.putInt("addOrEdit", 0);
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(data)));
        } else if ("1".equals(info.getQualifications())) {
            //宝宝到达上限啦，不能添加
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
	}

    private int numflag = 1;

    @Override
    public void numSuccess(NumEntity info) {
        if (info.getSuccess()) {
			// getData must be an integer string, or parseInt throws NumberFormatException.
			int a = Integer.parseInt(info.getData());
            // numflag starts at 1, so the count goes to the tips badge. Any other value sends it
            // out as a NumEvent instead.
            if (numflag == 1) {
                // A count of zero or less hides the badge.
                if (a > 0) {
					tips.setText(String.valueOf(a));
					tips.setVisibility(View.VISIBLE);
                } else {
					tips.setVisibility(View.GONE);
                }
            } else {
                EventBus.getDefault().post(new NumEvent(a));
            }
        }
    }

	@Override
	public void emptyNotice(int status) {

	}

	@Override
	public void onDianJiClick(String blockId) {
		HashMap<String, String> params = new HashMap<>();
		//获取user的id
		params.put("userId", SharedUtil.getID(_mActivity));
		params.put("blockId", blockId);
		params.put("locationId", "3");
		params.put("type", "0");
		params.put("version", "1");
		// versionType can be the fallback text from getVersion.
		params.put("versionType", getVersion());
		params.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
		params.put("babyAge", SharedUtil.getBabyAge(_mActivity));
		presenter.ShangPinDj(params);
	}

    private SpinnerItemAdapter2 adapterspinner;
    private RecyclerView recyclerViewspinner;

    @Override
    public void onXzClick(int bblistflag) {
        // An index equal to BabyList.size() is the trailing extra entry from SetListspinner, when
        // BabyList is the list passed there. Any other index must fall inside BabyList.
        if (bblistflag == BabyList.size()) {
            // Adding is refused only when both babySum and yQSum are "0". Both must be set before
            // this runs, since equals is called on them.
            if (babySum.equals("0") && yQSum.equals("0")) {//判断是否到达上限
                Snackbar.make(getView(), "不能添加状态", Snackbar.LENGTH_INDEFINITE).show();
            } else {
                Bundle data = new Bundle();
                data.putString("babySum", babySum);
                data.putString("yQSum", yQSum);
                data.putString("add", "ShouYe");
                EventBus.getDefault().post(new StartBrotherEvent(IdentitySelectionFragment.newInstance(data)));
            }
        } else {
            // These static fields are shared with PregnantMotherFragment and CzjlFragment, so the
            // chosen baby is visible there before the server answers updateBabySelect.
            PregnantMotherFragment.bblistflag = bblistflag;
            presenter.updateBabySelect(SharedUtil.getID(_mActivity), BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());
            CzjlFragment.birthday = BabyList.get(PregnantMotherFragment.bblistflag).getBirthday();
            CzjlFragment.bbid = BabyList.get(PregnantMotherFragment.bblistflag).getBabyId();
            CzjlFragment.path = BabyList.get(PregnantMotherFragment.bblistflag).getBabyPath();
        }
        // This undoes the 0.2 dim set in tiv1. It must run on every path that closes the popup, or
        // the activity window stays dimmed.
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    @Override
    public void onGuanBiClick() {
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
		presenter1.AllBrowse(map);
	}

    public float dp2px(Context context, float dp) {
        //dp是要转换的值
        final float scale = context.getResources().getDisplayMetrics().density;
        // No rounding here. At density 3.0, 16 dp gives 48.0 px.
        return (dp * scale);
    }

    public static int px2dp(Context context, float pxValue) {
        //px转dp，返回int
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input. At
        // density 2.0, 101 px gives 50.5 + 0.5 = 51.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onGuanZhu(final String ID, String userId, String status) {
        // The presenter takes the arguments as status, userId, ID, which is a different order from
        // this method's parameters.
        presenter.guanzhu(status, userId, ID);
    }

    private void recyclerView() {
        recyclerViewspinner = new RecyclerView(_mActivity);
        recyclerViewspinner.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewspinner.setNestedScrollingEnabled(false);
        recyclerViewspinner.setHasFixedSize(false);
    }

	@OnClick(R.id.tips11)
	public void tips11() {
        // babySum "0" means the baby limit is reached. babySum must be set before this click.
        if (babySum.equals("0")) {//判断是否到达上限
            Snackbar.make(getView(), "宝宝已添加到上限啦，可以到我的进行修改或删除", Snackbar.LENGTH_INDEFINITE).show();
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(YuErFragment.newInstance()));
        }
    }

    private PopupWindow popupWindow;

	@OnClick(R.id.tiv1)
	public void tiv1() {
        // recyclerViewspinner only exists after SetListspinner has run. Each tap builds a new
        // popup and stores it in popupWindow, so onXzClick and onGuanBiClick dismiss the most
        // recent one.
        Display display = _mActivity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // The width is the full screen and the height is half the screen minus 200 px. For
        // example, 1920 px high gives 1920 / 2 - 200 = 760 px.
        popupWindow = new PopupWindow(recyclerViewspinner, screenWidth, screenHeight / 2 - 200);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.diy_white));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (popupWindow != null) {
                    popupWindow.isShowing();
                }
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setAnimationStyle(R.style.AlertDialog_style);//设置动画
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window behind the popup. onXzClick and onGuanBiClick restore it
        // to 1.
        backgroundAlpha(0.2f);
    }

	public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
    }

    public void SetListspinner(List<GetYQBabyEntity> list) {
        recyclerView();
        List<GetYQBabyEntity> list2;
        list2 = new ArrayList<>();
        // one extra entry at the end, filled with the first item
        for (int i = 0; i < list.size() + 1; i++) {
            if (i == list.size()) {
                list2.add(list.get(0));
            } else {
                list2.add(list.get(i));
            }
        }
        adapterspinner = new SpinnerItemAdapter2(_mActivity, list2);
        recyclerViewspinner.setAdapter(adapterspinner);
        //点击事件
        adapterspinner.setmXzListener(this);
    }

    public void yindaoye() {
        Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//如果不设置就会出现不满屏的效果
        dialog.setContentView(R.layout.activity_dialog1);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style1);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        FrameLayout frameyindao1 = (FrameLayout) dialog.findViewById(R.id.frameyindao1);
        dialog.show();
        frameyindao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The first-login flag is cleared only by a tap on the frame. Outside touches are
                // disabled below, but the back key can still close the dialog without saving.
                SharedUtil.saveFirstLoginFlag(_mActivity, false);//保存到本地

            }
        });
        dialog.setCanceledOnTouchOutside(false);

    }

    public void shouyejiekou() {
        //轮播
        HashMap<String, String> map = new HashMap<>();
        // Identity "0" asks for banner location 15, and every other identity asks for 14.
        if (SharedUtil.getIdentity1(_mActivity).equals("0")) {
            map.put("locationId", "15");
            map.put("menuId", "");
            presenter.AppBanner(map);
        } else {
            map.put("locationId", "14");
            map.put("menuId", "");
            presenter.AppBanner(map);
        }
        //个性化精推
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("label", SharedUtil.getLabel(_mActivity));
        map5.put("userId", SharedUtil.getID(_mActivity));
        presenter.JingTui1(map5);
        //产品接口
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("locationId", "12");
        presenter.ShangPin(map1);
        HashMap<String, String> map12 = new HashMap<>();
        map12.put("locationId", "1");
        presenter.ShangPin(map12);
        HashMap<String, String> map13 = new HashMap<>();
        map13.put("locationId", "2");
        presenter.ShangPin(map13);
        HashMap<String, String> map14 = new HashMap<>();
        map14.put("locationId", "3");
        presenter.ShangPin(map14);
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("locationId", "4");
        presenter.ShangPin(map2);
        HashMap<String, String> map3 = new HashMap<>();
        map3.put("locationId", "6");
        presenter.ShangPin(map3);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("locationId", "8");
        presenter.ShangPin(map4);
        HashMap<String, String> map11 = new HashMap<>();
        map11.put("locationId", "10");
        map11.put("menuId", "");
        presenter.AppBanner2(map11);
        HashMap<String, String> map15 = new HashMap<>();
        map15.put("locationId", "11");
        map15.put("menuId", "");
        presenter.AppBanner3(map15);

		//重新获取关注列表
		presenter.selectFirstNote(SharedUtil.getID(_mActivity));

    }

    @OnClick(R.id.floatingBtn)
    public void floatingBtn() {
        Bundle data = new Bundle();
        data.putString("typeId", "1");
        // The page opens before the browse record is sent. Both happen on every tap.
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(data)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "7");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

	public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this fixed text, not a version, is what callers send as versionType.
            return "找不到版本号";
        }
    }
}
