/*
 * Sends three Retrofit requests on behalf of the view: a paged list for a user, a cancel of one
 * reservation by id, and a sign-in built from a parameter map. Each method builds its Call with
 * request.http() and passes it to its own callback on the request; stop() hides the progress
 * dialog and cancels only the list call, and destroy() clears both collaborators.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MyClassRoomContract;
import hvst.guojianquan.com.request.MyClassRoomRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

import java.util.HashMap;

import retrofit2.Call;

public class MyClassRoomPresenter implements MyClassRoomContract.Presenter {
    private MyClassRoomRequest request;
    private MyClassRoomContract.View view;
    private Call<ReservationClassEntity> call;
    private Call<CancelReservationEntity> callcancel;
    private Call<CancelReservationEntity> callsignin;
    public MyClassRoomPresenter(MyClassRoomRequest request, MyClassRoomContract.View view){
        this.request=request;
        this.view=view;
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

    @Override
    public void myclassroom(String userId, String page, String pageSize) {
        call=request.http().callmyclassroom(userId,page,pageSize);
        // The second argument 0 goes to callBack unchanged; this presenter never passes any other
        // value.
        request.callBack(call,0);
    }

    @Override
    public void cancelreservation(String reservationId, String userId) {
        callcancel=request.http().callcancelreservation(reservationId,userId);
        request.callBackcancel(callcancel);
    }

    @Override
    public void signin(HashMap<String, String> map) {
        callsignin=request.http().callsignin(map);
        request.callBacksignin(callsignin);
    }

    public void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }
        call=null;
    }
}
