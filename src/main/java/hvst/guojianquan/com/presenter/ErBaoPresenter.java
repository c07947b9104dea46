/*
 * Presenter that fires ten independent Retrofit requests, each built through request.https() and
 * handed to the matching request method, such as callShangPin or callgeticon. Each request kind
 * has its own Call field holding only its newest call, and repeating a request overwrites that
 * field without cancelling the earlier one. stop() only dismisses the progress dialog, so requests
 * keep running while the screen is stopped. destroy() cancels the latest call of each kind before
 * clearing request and view.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.ErBaoContract;
import hvst.guojianquan.com.request.ErBaoRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.IconEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;

import java.util.HashMap;

import retrofit2.Call;

public class ErBaoPresenter implements ErBaoContract.Presenter {

    private ErBaoRequest request;
    private ErBaoContract.View view;

    /**
     * One field per request kind, each holding the most recent Call of that kind so destroy() can
     * cancel it; a field stays null until its request is first issued.
     */
    private Call<ShangPinEntity> callShangPin;
    private Call<AppBannerEntity> callappbanner;
    private Call<BabyAddCheckEntity> callIsAddBaby;
    private Call<PatMasterByPhoneEntity> callpatmasterbyphone;
    private Call<getRegistsInfoByIDEntity> callgetregistsinfobyid;
    private Call<SetProblemEntity> callsetproblem;
    private Call<IconEntity> callgeticon;
    private Call<BaseEntity> callBrowseData;
    private Call<OrderRegisterEntity> callyuyuestu;
    private Call<ShangPinDjEntity> callShangPindj;


    public ErBaoPresenter(ErBaoRequest request, ErBaoContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
    }

    @Override
    public void destroy() {
        cancelCall(callShangPin);
        cancelCall(callappbanner);
        cancelCall(callIsAddBaby);
        cancelCall(callpatmasterbyphone);
        cancelCall(callgetregistsinfobyid);
        cancelCall(callsetproblem);
        cancelCall(callgeticon);
        cancelCall(callBrowseData);
        cancelCall(callyuyuestu);
        cancelCall(callShangPindj);
        request = null;
        view = null;
    }

    /**
     * Null-safe cancel that destroy() applies once to each of the ten fields; a null field means
     * that request was never issued. The field itself is not cleared afterwards.
     */
    private void cancelCall(Call<?> call) {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void SetProblem() {
        // The service method is callsetproblem1 while the handler is request.callsetproblem, so
        // the two names do not match one to one.
        callsetproblem = request.https().callsetproblem1();
        request.callsetproblem(callsetproblem);
    }

    @Override
    public void ShangPin(HashMap<String, String> params) {
        callShangPin = request.https().callshangpin(params);
        request.callShangPin(callShangPin);
    }

    @Override
    public void AppBanner(HashMap<String, String> params) {
        callappbanner = request.https().callappbanner(params);
        request.callappbanner(callappbanner);
    }

    @Override
    public void getIsAddBaby(String babyId) {
        // The call is built with callIsAddBabynew but handled by request.callIsAddBaby, so look
        // under both names when tracing this request.
        callIsAddBaby = request.https().callIsAddBabynew(babyId);
        request.callIsAddBaby(callIsAddBaby);
    }

    @Override
    public void PatMasterByPhone(String phone) {
        callpatmasterbyphone = request.https().callPatMasterByPhone(phone);
        request.callpatmasterbyphone(callpatmasterbyphone);
    }

    @Override
    public void getRegistsInfoByID(String babyId) {
        callgetregistsinfobyid = request.https().callgetRegistsInfoByIDe(babyId);
        request.callgetregistsinfobyid(callgetregistsinfobyid);
    }

    @Override
    public void yuyuestu(String id) {
        // yuyuestu builds its call with callOrderRegister, which is why the field type is
        // OrderRegisterEntity; the handler is spelled callyuyestu.
        callyuyuestu = request.https().callOrderRegister(id);
        request.callyuyestu(callyuyuestu);
    }
    @Override
    public void getIcon() {
        callgeticon = request.https().callGetIcon();
        request.callgeticon(callgeticon);
    }

    @Override
    public void BrowseData(HashMap<String, String> params) {
        callBrowseData = request.https().callBrowseData(params);
        request.callBrowseData(callBrowseData);
    }

    @Override
    public void ShangPinDj(HashMap<String, String> params) {
        callShangPindj = request.https().callshangpindj(params);
        request.callShangPinDj(callShangPindj);
    }


}
