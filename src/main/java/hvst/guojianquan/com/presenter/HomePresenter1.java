/*
 * Presenter for the home screen. Each public method builds a Retrofit Call from one of the
 * request's service accessors (mostly https(), sometimes http() or http1()), stores it in a field
 * of its own and passes it to a matching HomeRequest1 method, which runs it. No method in this
 * class reads a response. stop() hides the progress dialog and cancels the calls that cancelCall()
 * covers. destroy() clears the request and view references, so stop() has to come before
 * destroy(), because stop() dereferences view.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.HomeRequest1;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;

import java.util.HashMap;

import retrofit2.Call;

public class HomePresenter1 implements HomeContract1.Presenter {
    /**
     * Both references are set once in the constructor and nulled by destroy(). stop() and every
     * request method dereference them, so none of those may run after destroy().
     */
    private HomeContract1.View view;
    private HomeRequest1 request;

    /**
     * Each field keeps only the most recent Call of its endpoint. Calling the same method again
     * overwrites the reference, so only the latest request of each kind can be reached for
     * cancelling.
     */
    private Call<OnlineAskEntity> call;//在线问诊
    private Call<WeightManagerInfoEntity> callWeightManagerInfo;
    private Call<HomeListEntity> callHomeList;
    private Call<NewHomeListEntity> calljingtui1;
    private Call<HomeDocListEntity> callhomedocList;
    private Call<HomeBannerEntity> callHomeWheelPic;
    private Call<ShenGaoTiZhongEntity> callshengaotizhong;
    private Call<SelectFirstNoteEntity> callSelectFirstNote;
    private Call<NumEntity> callnum;
    private Call<GetIconEntity> callGetIcon;
    private Call<ThreeMusicsEntity> callthreemusics;
    private Call<AppBannerEntity> callappbanner;
    /**
     * callappbanner, callappbanner1, callappbanner2 and callappbanner3 all come from the same
     * callappbanner endpoint. They are kept apart so that four requests can be outstanding without
     * replacing each other's reference.
     */
    private Call<AppBannerEntity> callappbanner1;
    private Call<AppBannerEntity> callappbanner2;
    private Call<PersonalEntity> callgetpersonal;
    private Call<AppBannerEntity> callappbanner3;
    private Call<QieZhuangTaiEntity> callupdateBabySelect;
    private Call<HeightandWeightEntity> callHeightandWeight;
    private Call<ShangPinEntity> callShangPin;
    private Call<ShangPinDjEntity> callShangPindj;
    private Call<TwoErBaoLineChartEntity> callTwoErBaoLineChartbabyId;
    private Call<TwoErBaoLineChartEntity> callTwoErBaoLineChart;
    private Call<BabyAddCheckEntity> callIsAddBaby;
    private Call<UploadPicEntity> callSearcher;
    private Call<XxsetEntity> callXxset;
    private Call<OrderRegisterEntity> callyuyuestu;
    private Call<PaiZhenYnEntity> callpaizhenyn;
    private Call<GuangGaoEntity> callguanggao;
    private Call<ShangChengEntity> callsahngcheng;
    private Call<ShangChengEntity> callsahngchengXx;
    private Call<JingTuiEntity> calljingtui;
    private Call<CkJtEntity> callckjt;
    private Call<SetProblemEntity> callsetproblem;//常见问题
    private Call<BaseEntity> callguanzhu;
    private Call<GeXingHuaTuiJianEntity> callgdjingtui;
    private Call<MomAndBabyListEntity> callMomAndBabyList;

    public HomePresenter1(HomeRequest1 request, HomeContract1.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        // The view must still be non-null here, which is why destroy() may only follow stop().
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        // Only drops references and cancels nothing, so in-flight requests should be stopped
        // through stop() before this runs.
        this.request = null;
        this.view = null;
    }

    /**
     * 取消网络请求
     */
    private void cancelCall() {
        // Covers the online-ask, weight-manager, home-list, wheel-picture, add-baby check and
        // search calls. A new call field is cancelled on stop() only if it is added both to these
        // checks and to the null resets below.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callWeightManagerInfo != null && !callWeightManagerInfo.isCanceled()) {
            callWeightManagerInfo.cancel();
        }
        if (callHomeList != null && !callHomeList.isCanceled()) {
            callHomeList.cancel();
        }
        if (callHomeWheelPic != null && !callHomeWheelPic.isCanceled()) {
            callHomeWheelPic.cancel();
        }
        if (callIsAddBaby != null && !callIsAddBaby.isCanceled()) {
            callIsAddBaby.cancel();
        }
        if (callSearcher != null && !callSearcher.isCanceled()) {
            callSearcher.cancel();
        }
        // Nulling after the cancel checks makes a repeated stop() find nothing to cancel and lets
        // the Call objects be released.
        call = null;
        callWeightManagerInfo = null;
        callHomeList = null;
        callHomeWheelPic = null;
        callIsAddBaby = null;
        callSearcher = null;
    }

    @Override
    public void getMsg() {

    }

    @Override
    public void getHomeList() {
        // 首页列表
        callHomeList = request.https().callHomeListInfo();
        // getHomeList() and getHomeList1() both store into callHomeList and use the same request
        // handler, so whichever ran last is the one stop() can cancel.
        request.callHomeList(callHomeList);
    }

    @Override
    public void getHomeList1(String path) {
        // path is forwarded unchanged to the service method. The result goes to the same
        // callHomeList handler as the plain home list.
        callHomeList = request.https().callYqChHomeListInfo(path);
        request.callHomeList(callHomeList);
    }

    @Override
    public void getWheelPic() {
        // 首页轮播图
        callHomeWheelPic = request.https().callHomeWheelPic();
        request.callHomeWheelPic(callHomeWheelPic);
    }

    @Override
    public void getIsAddBaby(String memberId) {
        //是否添加宝宝
        callIsAddBaby = request.https().callIsAddBabynew(memberId);
        request.callIsAddBaby(callIsAddBaby);
    }

    @Override
    public void requestOnlineAskListInfo(String userId) {
        // A null or empty userId sends nothing and leaves the previous call field as it was, so no
        // online-ask request is made for it.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        call = request.https().callOnlineAskListInfo(userId);
        // Uses the generic callBack handler with the fixed second argument 0 instead of a
        // dedicated handler method.
        request.callBack(call, 0);
    }

    @Override
    public void requestWeightManagerInfo(String userId) {
        callWeightManagerInfo = request.https().callWeightManagerInfo(userId);
        request.callWeightManagerInfo(callWeightManagerInfo);
    }

    @Override
    public void searcherHomeList(HashMap<String, String> map) {
        //搜索获取列表
        callSearcher = request.http().callSearcher(map);
        request.callSearcher(callSearcher);
    }

    @Override
    public void yuyuestu(String memberId) {
        //预约挂号
        callyuyuestu = request.https().callOrderRegister(memberId);
        // Starts the request for memberId and hands it to the request's callyuyestu handler.
        // stop() does not cancel this call.
        request.callyuyestu(callyuyuestu);
    }


    @Override
    public void num(String id) {
        //孕产期持卡建档
        callnum = request.https().callnum(id);
        request.callInum(callnum);
    }

    @Override
    public void shengaotizhong(String userId) {
        //获取身高体重头像
        callshengaotizhong = request.https().callShenGaoTiZhong(userId);
        request.callshengaotizhong(callshengaotizhong);

    }

    @Override
    public void threemusics() {
        //三首音乐轮播图
        callthreemusics = request.https().callThreeMusics();
        request.callthreemusics(callthreemusics);
    }

    @Override
    public void paizhenyn(String userId) {
        //看病提示音
        callpaizhenyn = request.https().callPaiZhenYn(userId);
        request.callpaizhenyn(callpaizhenyn);
    }

    @Override
    public void guanggao() {
        callguanggao = request.https().callGuangGao();
        request.callguanggao(callguanggao);
    }

    @Override
    public void Xxset() {
        callXxset = request.https().callXxset();
        request.callxxset(callXxset);
    }

    @Override
    public void HomeDocList() {
        callhomedocList = request.https().callhomedocList();
        request.callhomedocList(callhomedocList);
    }

    @Override
    public void SetProblem() {
        callsetproblem = request.https().callsetproblem();
        request.callsetproblem(callsetproblem);
    }


    @Override
    public void AppBanner(HashMap<String, String> map) {
        //首页文章分类
        callappbanner = request.https().callappbanner(map);
        request.callappbanner(callappbanner);
    }

    @Override
    public void AppBanner1(HashMap<String, String> map) {
        //首页文章分类
        callappbanner1 = request.https().callappbanner(map);
        request.callappbanner1(callappbanner1);
    }

    @Override
    public void AppBanner2(HashMap<String, String> map) {
        //首页文章分类
        callappbanner2 = request.https().callappbanner(map);
        request.callappbanner2(callappbanner2);
    }


    @Override
    public void AppBanner3(HashMap<String, String> map) {
        //首页文章分类
        callappbanner3 = request.https().callappbanner(map);
        request.callappbanner3(callappbanner3);
    }

    @Override
    public void Shangcheng(HashMap<String, String> map) {
        //商城
        callsahngcheng = request.http1().callShangcheng(map);
        request.callShangCheng(callsahngcheng);
    }

    @Override
    public void ShangchengXx(HashMap<String, String> map) {
        //商城信息
        callsahngchengXx = request.http1().callShopXx(map);
        request.callShangChengXx(callsahngchengXx);
    }

    @Override
    public void JingTui(HashMap<String, String> map) {
        //首页商城精推(首页推荐)
        calljingtui = request.https().calljingtui(map);
        request.callJingTui(calljingtui);
    }

    @Override
    public void JingTui1(HashMap<String, String> map) {
        //首页文章精推(首页状态)
        calljingtui1 = request.https().callnewjingtui(map);
        request.callJingTui1(calljingtui1);
    }

    @Override
    public void GdJingTui(HashMap<String, String> map) {
        //首页文章精推更多(首页个性化推荐)
        callgdjingtui = request.https().callgdjingtui(map);
        request.callGdJingTui(callgdjingtui);
    }


    @Override
    public void CkJt(String path) {
        //查看精推
        callckjt = request.https().callckjt(path);
        request.callCkJt(callckjt);
    }


    @Override
    public void GdQbJingTui(HashMap<String, String> map) {
        //首页文章精推更多全部(首页状态)
        callgdjingtui = request.https().callgdQbjingtui(map);
        request.callGdQbJingTui(callgdjingtui);
    }


    @Override
    public void GetIcon() {
        //底部导航栏icon更新
        callGetIcon = request.https().callgetIcon();
        request.callGetIcon(callGetIcon);
    }

    @Override
    public void ShangPin(HashMap<String, String> map) {
        //商品列表
        callShangPin = request.https().callshangpin(map);
        request.callShangPin(callShangPin);
    }

    @Override
    public void ShangPinDj(HashMap<String, String> map) {
        //必抢商品列表
        callShangPindj = request.https().callshangpindj(map);
        request.callShangPinDj(callShangPindj);
    }

    @Override
    public void TwoErBaoLineChart(String userId) {
        //路径
        callTwoErBaoLineChart = request.https().callTwoErBaoLineChart(userId);
        request.callTwoErBaoLineChart(callTwoErBaoLineChart);
    }

    @Override
    public void TwoErBaoLineChartById(String babyId) {
        //路径Byid
        callTwoErBaoLineChartbabyId = request.https().callTwoErBaoLineChartbabyId(babyId);
        request.callTwoErBaoLineByIdChart(callTwoErBaoLineChartbabyId);
    }

    @Override
    public void HeightandWeight(String Id, String timeId) {
        //身高体重记录
        callHeightandWeight = request.https().callTgetHeightandWeight(Id, timeId);
        request.callHeightandWeight(callHeightandWeight);
    }

    @Override
    public void updateBabySelect(String Id, String timeId) {
        // The same two-argument shape as HeightandWeight, but it goes to callupdateBabySelect with
        // its own field.
        callupdateBabySelect = request.https().callupdateBabySelect(Id, timeId);
        request.callupdateBabySelect(callupdateBabySelect);
    }

    @Override
    public void getpersonal(String userId, String typeId) {
        callgetpersonal = request.https().callgetpersonal(userId, typeId);
        request.callgetpersonal(callgetpersonal);
    }

    @Override
    public void selectFirstNote(String memberId) {
        //初次用药
        callSelectFirstNote = request.https().callselectFirstNote(memberId);
        request.callSelectFirstNote(callSelectFirstNote);
    }

    @Override
    public void guanzhu(String userId, String imageUserId, String flag) {
        //关注
        callguanzhu = request.https().callGuanZhu(userId, imageUserId, flag);
        request.callguanzhu(callguanzhu);
    }


    @Override
    public void MomAndBabyList(String babyId) {
        //亲子知识
        callMomAndBabyList = request.https().callMomAndBabyList(babyId);
        request.callMomAndBabyList(callMomAndBabyList);
    }

}
