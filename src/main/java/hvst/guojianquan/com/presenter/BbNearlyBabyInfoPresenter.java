/*
 * Loads two sets of data for the NearlyPlan screen: a baby list and a plan, each looked up by id.
 * Each request keeps its own Retrofit call field and goes to its own request callback, callBack
 * for the list and callBackNearlyPlan for the plan, so both can be pending together. stop() hides
 * the progress dialog and cancels both calls; destroy() clears view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BbNearlyPlanContract;
import hvst.guojianquan.com.request.BbNearlyBabyInfoRequest;
import hvst.guojianquan.com.request.entity.BabyInfoListEntity;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;

import retrofit2.Call;

/**
 * NearlyPlan界面网络请求
 */

public class BbNearlyBabyInfoPresenter implements BbNearlyPlanContract.Presenter {

    private BbNearlyPlanContract.View view;
    private BbNearlyBabyInfoRequest request;
    private Call<BabyNearlyPlanEntity> callNearlyPlan;
    private Call<BabyInfoListEntity> callBabyList;

    public BbNearlyBabyInfoPresenter(BbNearlyBabyInfoRequest request, BbNearlyPlanContract.View view) {
        this.view = view;
        this.request = request;
    }


    @Override
    public void stop() {
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }

    /**
     * Each field is checked, cancelled and nulled independently, so cancelling works whether one,
     * both or neither request was started.
     */
    public void cancelCall() {
        if (callBabyList != null && !callBabyList.isCanceled())
            callBabyList.cancel();
        callBabyList = null;
        if (callNearlyPlan != null && !callNearlyPlan.isCanceled())
            callNearlyPlan.cancel();
        callNearlyPlan = null;
    }

    @Override
    public void getNearlyBabyList(String id) {
        callBabyList = request.http().callBbNearlyBabyListnew(id);
        request.callBack(callBabyList);
    }

    @Override
    public void getNearlyBabyPlan(String id) {
        callNearlyPlan = request.http().callBbNearlyBabyPlan(id);
        request.callBackNearlyPlan(callNearlyPlan);
    }
}
