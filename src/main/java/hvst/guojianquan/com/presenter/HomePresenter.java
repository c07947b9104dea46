/*
 * Starts each request the home screen needs. Each method builds a Retrofit call from one of three
 * service accessors on the request object, keeps it in a field and hands it to a matching request
 * method that delivers the result. Most calls use https(), searcherHomeList uses http(), and the
 * two Shangcheng methods use http1(). stop() hides the progress dialog and cancels a fixed set of
 * six handles. destroy() nulls view and request, so stop must come first.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.HomeContract;
import hvst.guojianquan.com.request.HomeRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;

import java.util.HashMap;

import retrofit2.Call;

public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View view;
    private HomeRequest request;
    /**
     * Set only by requestOnlineAskListInfo.
     */
    private Call<OnlineAskEntity> call;
    private Call<WeightManagerInfoEntity> callWeightManagerInfo;
    private Call<HomeListEntity> callHomeList;
    private Call<HomeBannerEntity> callHomeWheelPic;
    private Call<BabyAddCheckEntity> callIsAddBaby;
    private Call<UploadPicEntity> callSearcher;
    /**
     * This handle and the ones below it are not part of cancelCall, so stop leaves their requests
     * running.
     */
    private Call<OrderRegisterEntity> callyuyuestu;
    private Call<NumEntity> callnum;
    private Call<ShenGaoTiZhongEntity> callshengaotizhong;//身高体重
    private Call<ThreeMusicsEntity> callthreemusics;
    private Call<PaiZhenYnEntity> callpaizhenyn;
    private Call<GuangGaoEntity> callguanggao;
    private Call<XxsetEntity> callXxset;
    private Call<HomeDocListEntity> callhomedocList;
    private Call<SetProblemEntity> callsetproblem;
    /**
     * One handle per AppBanner variant. All four come from the same callappbanner endpoint.
     */
    private Call<AppBannerEntity> callappbanner;
    private Call<AppBannerEntity> callappbanner1;
    private Call<AppBannerEntity> callappbanner2;
    private Call<AppBannerEntity> callappbanner3;
    private Call<ShangChengEntity> callsahngcheng;//商城

    private Call<JingTuiEntity> calljingtui;//精选 推荐
    private Call<ShangChengEntity> callsahngchengXx;//商城详细
    private Call<CkJtEntity> callckjt;//查看详细  点击更多
    private Call<GetIconEntity> callGetIcon;
    /**
     * Shared by GdJingTui and GdQbJingTui. Whichever ran last owns the handle.
     */
    private Call<GeXingHuaTuiJianEntity> callgdjingtui;//点击更多 推荐
    private Call<ShangPinEntity> callShangPin;
    private Call<ShangPinDjEntity> callShangPindj;

    public HomePresenter(HomeRequest request, HomeContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        // Dereferences view, so it throws NullPointerException if destroy already ran.
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }

    /**
     * Cancels six handles: online-ask, weight info, home list, wheel picture, add-baby check and
     * search. It skips any that are null or already cancelled. It is private, so only stop reaches
     * it.
     */
    private void cancelCall() {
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
        // Cleared unconditionally, so repeated stops cancel nothing until a request method sets
        // these again.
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
        // getHomeList and getHomeList1 share callHomeList and the same request.callHomeList
        // handler. The view gets both results the same way, and the later call replaces the
        // handle.
        callHomeList = request.https().callHomeListInfo();
        request.callHomeList(callHomeList);

    }

    @Override
    public void getHomeList1(String province) {
        // province is passed unchanged to a different endpoint from getHomeList.
        callHomeList = request.https().callYqChHomeListInfo(province);
        request.callHomeList(callHomeList);

    }

    @Override
    public void getWheelPic() {
        callHomeWheelPic = request.https().callHomeWheelPic();
        request.callHomeWheelPic(callHomeWheelPic);
    }

    @Override
    public void getIsAddBaby(String us_mobile) {
        // Calls the callIsAddBabynew endpoint but reports through callIsAddBaby.
        callIsAddBaby = request.https().callIsAddBabynew(us_mobile);
        request.callIsAddBaby(callIsAddBaby);
    }

    @Override
    public void requestOnlineAskListInfo(String us_mobile) {
        // TextUtils.isEmpty is true for null and "". In that case no call is built, and call keeps
        // any earlier handle.
        if (TextUtils.isEmpty(us_mobile)) return;
        call = request.https().callOnlineAskListInfo(us_mobile);
        request.callBack(call, 0);
    }

    @Override
    public void requestWeightManagerInfo(String rc_idCard) {
        // rc_idCard is passed as given. The handle is one of the six that stop cancels.
        callWeightManagerInfo = request.https().callWeightManagerInfo(rc_idCard);
        request.callWeightManagerInfo(callWeightManagerInfo);
    }

    @Override
    public void searcherHomeList(HashMap<String, String> map) {
        // Uses http(), unlike the https() calls around it. The search map is sent as is.
        callSearcher = request.http().callSearcher(map);
        request.callSearcher(callSearcher);
    }

    @Override
    public void yuyuestu(String us_mobile) {
        callyuyuestu = request.https().callOrderRegister(us_mobile);
        request.callyuyestu(callyuyuestu);
    }

    @Override
    public void num(String us_mobile) {
        // The result goes to request.callInum.
        callnum = request.https().callnum(us_mobile);
        request.callInum(callnum);
    }

    @Override
    public void shengaotizhong(String code) {
        callshengaotizhong = request.https().callShenGaoTiZhong(code);
        request.callshengaotizhong(callshengaotizhong);
    }

    @Override
    public void threemusics() {
        callthreemusics = request.https().callThreeMusics();
        request.callthreemusics(callthreemusics);
    }

    @Override
    public void paizhenyn(String CODE) {
        callpaizhenyn = request.https().callPaiZhenYn(CODE);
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
        // The four AppBanner methods send their map to the same endpoint but report through
        // different request methods, callappbanner to callappbanner3. Each result therefore
        // arrives at its own handler, even with identical maps.
        callappbanner = request.https().callappbanner(map);
        request.callappbanner(callappbanner);
    }

    @Override
    public void AppBanner1(HashMap<String, String> map) {
        callappbanner1 = request.https().callappbanner(map);
        request.callappbanner1(callappbanner1);
    }

    @Override
    public void AppBanner2(HashMap<String, String> map) {
        callappbanner2 = request.https().callappbanner(map);
        request.callappbanner2(callappbanner2);
    }

    @Override
    public void AppBanner3(HashMap<String, String> map) {
        callappbanner3 = request.https().callappbanner(map);
        request.callappbanner3(callappbanner3);
    }

    @Override
    public void Shangcheng(HashMap<String, String> map) {
        // Goes through http1(). ShangchengXx shares the ShangChengEntity type but keeps a separate
        // handle and handler.
        callsahngcheng = request.http1().callShangcheng(map);
        request.callShangCheng(callsahngcheng);
    }

    @Override
    public void ShangchengXx(HashMap<String, String> map) {
        callsahngchengXx = request.http1().callShopXx(map);
        request.callShangChengXx(callsahngchengXx);
    }

    @Override
    public void JingTui(HashMap<String, String> map) {
        // The map is sent unchanged. The result goes to callJingTui.
        calljingtui = request.https().calljingtui(map);
        request.callJingTui(calljingtui);
    }

    @Override
    public void GdJingTui(HashMap<String, String> map) {
        // Sets callgdjingtui, which GdQbJingTui also uses.
        callgdjingtui = request.https().callgdjingtui(map);
        request.callGdJingTui(callgdjingtui);
    }

    @Override
    public void CkJt(String memberid) {
        callckjt = request.https().callckjt(memberid);
        // Takes a single member id rather than a map.
        request.callCkJt(callckjt);

    }

    @Override
    public void GdQbJingTui(HashMap<String, String> map) {
        // Uses a different endpoint and handler from GdJingTui but the same field, so it replaces
        // a pending GdJingTui handle.
        callgdjingtui = request.https().callgdQbjingtui(map);
        request.callGdQbJingTui(callgdjingtui);
    }

    @Override
    public void GetIcon() {
        callGetIcon = request.https().callgetIcon();
        // Takes no arguments.
        request.callGetIcon(callGetIcon);
    }

    @Override
    public void ShangPin(HashMap<String, String> map) {
        // ShangPin and ShangPinDj both take a map through https() but deliver to separate
        // handlers.
        callShangPin = request.https().callshangpin(map);
        request.callShangPin(callShangPin);
    }

    @Override
    public void ShangPinDj(HashMap<String, String> map) {
        callShangPindj = request.https().callshangpindj(map);
        request.callShangPinDj(callShangPindj);
    }
}
