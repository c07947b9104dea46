/*
 * Sends four Retrofit requests for its view: one from a parameter map, one by scheduleTime and
 * uid, one by id and scheduleTime, and one by doctorId. Each call is built by request.http() and
 * handed to its own callback on the request object. Only the map-based call is tracked for stop(),
 * which hides the progress dialog and cancels it; destroy() nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.OrderDateChooseContract;
import hvst.guojianquan.com.request.OrderDateChooseRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;

import java.util.HashMap;

import retrofit2.Call;

public class OrderDateChoosePresenter implements OrderDateChooseContract.Presenter {
    private OrderDateChooseContract.View view;
    private OrderDateChooseRequest request;
    private Call<OrderDateChooseEntity> call;
    /**
     * Shared by requestCkOrderDateInfo and requestGxCkOrderDateInfo, so it always holds whichever
     * of the two ran last.
     */
    private Call<CkOrderDateChooseEntity> callck;
    /**
     * Uses the same response type as callck but holds only the getNewScheduleTime call.
     */
    private Call<CkOrderDateChooseEntity> callcz;



    public OrderDateChoosePresenter(OrderDateChooseRequest request, OrderDateChooseContract.View view){
        this.view=view;
        this.request=request;
    }


    @Override
    public void stop() {
        // 取消进度条
        view.dismissProgressDialog();
        // 取消事务
        cancelCall();
    }

    @Override
    public void destroy() {
        request=null;
        view=null;
    }

    private void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }

        call=null;
    }

    @Override
    public void requestOrderDateInfo(HashMap<String, String> map) {
        call=request.http().callOrderDateChooseInfo(map);
        request.callBack(call);
    }

    @Override
    public void requestCkOrderDateInfo(String scheduleTime, String uid) {
        callck=request.http().callCkOrderDateChooseInfo(scheduleTime,uid);
        request.callCKBack(callck);
    }

    @Override
    public void requestGxCkOrderDateInfo(String id, String scheduleTime) {
        callck=request.http().callGxCkOrderDateChooseInfo(id,scheduleTime);
        request.callGxCKBack(callck);
    }

    @Override
    public void getNewScheduleTime(String doctorId) {
        callcz=request.http().callgetNewScheduleTime(doctorId);
        request.callgetNewScheduleTime(callcz);
    }

}
