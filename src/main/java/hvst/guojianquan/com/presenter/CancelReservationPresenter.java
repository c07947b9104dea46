/*
 * Sends a reservation cancellation for an id and token through the injected request object and
 * keeps the Call so stop can cancel it after hiding the progress dialog. destroy nulls the request
 * and view, so stop must run before destroy.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CancelReservationContract;
import hvst.guojianquan.com.request.CancelReservationRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;

import retrofit2.Call;

public class CancelReservationPresenter implements CancelReservationContract.Presenter {
    private CancelReservationContract.View view;
    private CancelReservationRequest request;
    private Call<CancelReservationEntity> call;


    public CancelReservationPresenter(CancelReservationRequest request, CancelReservationContract.View view){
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

    @Override
    public void cancelreservation(String id, String token) {
        call = request.http().callcancelreservation(id,token);
        request.callBack(call);
    }

    /**
     * Cancels the pending call unless it is null or already cancelled, then clears it so a later
     * stop does nothing.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }
}
