/*
 * Fetches a HistoricalReservationEntity for a mobile number and member id through request.http(),
 * passing the call to request.callBack and keeping it for cancellation. stop() hides the progress
 * dialog, then cancels. destroy() nulls view and request, so it must follow stop.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.HistoricalReservationContract;
import hvst.guojianquan.com.request.HistoricalReservationRequest;
import hvst.guojianquan.com.request.entity.HistoricalReservationEntity;

import retrofit2.Call;

public class HistoricalReservationPresenter implements HistoricalReservationContract.Presenter {
    private HistoricalReservationContract.View view;
    private HistoricalReservationRequest request;
    private Call<HistoricalReservationEntity> call;

    public HistoricalReservationPresenter(HistoricalReservationRequest request, HistoricalReservationContract.View view) {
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
    public void historicalReservation(String us_mobile, String memberid) {
        // Both ids are sent as given. A new request replaces the stored handle, and the older call
        // can no longer be cancelled here.
        call = request.http().callhistoricalReservation(us_mobile, memberid);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // Nulled even when the call was already cancelled, so a later cancelCall does nothing.
        call = null;
    }
}
