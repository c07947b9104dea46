/*
 * Handles a class schedule screen through the injected request object. It loads the schedule card
 * for a user, class and date, places an order from a field map, and cancels a reservation using
 * the cancellation entity shared with other screens. Each action stores its Call in its own field
 * and passes it to a dedicated handler, so all of them can be pending at once. stop hides the
 * progress dialog and then cancels every field. destroy nulls the request and view.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ClassScheduleCardContract;
import hvst.guojianquan.com.request.ClassScheduleCardRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassDetailEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;

import java.util.HashMap;

import retrofit2.Call;

public class ClassScheduleCardPresenter implements ClassScheduleCardContract.Presenter {

    private ClassScheduleCardContract.View mView;
    private ClassScheduleCardRequest request;
    private Call<ClassScheduleCardEntity> call;
    private Call<ClassOrderEntity> callOrder;
    private Call<CancelReservationEntity> callCancel;//取消预约成功失败的接口和实体都与之前重复，直接复用吧
    private Call<ClassDetailEntity> callDetail;


    public ClassScheduleCardPresenter(ClassScheduleCardRequest request, ClassScheduleCardContract.View mView) {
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
     * Cancels the fields one by one, skipping any that is null or already cancelled, and nulls
     * each so a second call finds nothing to do.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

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
    public void classScheduleCard(String userId, String token, String classId, String date) {
        call = request.http().callClassScheduleCard(userId,token,classId,date);
        request.callBack(call);
    }

    @Override
    public void classOrder(HashMap<String, String> map) {
        // The map goes to callClassScheduleOrder unchanged; no key or value is checked here.
        callOrder = request.http().callClassScheduleOrder(map);
        request.callBackOrder(callOrder);
    }

    @Override
    public void classCancel(String userId, String token) {
        // Only the user id and token are sent for the cancellation.
        callCancel = request.http().callClassScheduleCancel(userId,token);
        request.callBackCancel(callCancel);
    }

}
