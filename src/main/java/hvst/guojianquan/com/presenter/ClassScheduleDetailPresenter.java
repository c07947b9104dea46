/*
 * Loads one class's detail by user, token and id, places an order from a field map, and cancels a
 * reservation. Each action goes through its own Call field and its own handler on the injected
 * request object. Because every action has a separate field, a pending order is kept when a detail
 * reload starts. stop hides the progress dialog and cancels all three. destroy nulls the request
 * and view, so stop must run first.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ClassScheduleDetailContract;
import hvst.guojianquan.com.request.ClassScheduleDetailRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassDetailEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;

import java.util.HashMap;

import retrofit2.Call;

public class ClassScheduleDetailPresenter implements ClassScheduleDetailContract.Presenter {

    private ClassScheduleDetailContract.View mView;
    private ClassScheduleDetailRequest request;
    private Call<ClassOrderEntity> callOrder;
    private Call<CancelReservationEntity> callCancel;//取消预约成功失败的接口和实体都与之前重复，直接复用吧
    private Call<ClassDetailEntity> callDetail;


    public ClassScheduleDetailPresenter(ClassScheduleDetailRequest request, ClassScheduleDetailContract.View mView) {
        this.mView = mView;
        this.request = request;
    }

    @Override
    public void stop() {
        mView.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        mView = null;
    }

    /**
     * Each field is cancelled only when it is set and not yet cancelled, then cleared, which also
     * lets the finished Call objects be released.
     */
    public void cancelCall(){
        if (callOrder != null && !callOrder.isCanceled()){
            callOrder.cancel();
        }
        callOrder = null;

        if (callCancel != null && !callCancel.isCanceled()){
            callCancel.cancel();
        }
        callCancel = null;

        if (callDetail != null && !callDetail.isCanceled()){
            callDetail.cancel();
        }
        callDetail = null;
    }

    @Override
    public void classOrder(HashMap<String, String> map) {
        callOrder = request.http().callClassScheduleOrder(map);
        request.callBackOrder(callOrder);
    }

    @Override
    public void classCancel(String userId, String token) {
        callCancel = request.http().callClassScheduleCancel(userId,token);
        request.callBackCancel(callCancel);
    }

    @Override
    public void classDetail(String userId, String token, String id) {
        // A second detail request while one is pending replaces callDetail, so only the newer one
        // can be cancelled.
        callDetail = request.http().callClassScheduleDetail(userId,token,id);
        request.callBackDetail(callDetail);
    }
}
