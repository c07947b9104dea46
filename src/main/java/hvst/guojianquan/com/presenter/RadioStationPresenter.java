/*
 * Fetches one parameterless result: radiostation builds a Retrofit Call from request.http(),
 * stores it in call and passes it to the request to run. stop() hides the progress dialog and
 * cancels it, and destroy() clears view and request afterwards.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.RadioStationContract;
import hvst.guojianquan.com.request.RadioStationRequest;
import hvst.guojianquan.com.request.entity.RadioStationEntity;

import retrofit2.Call;

public class RadioStationPresenter implements RadioStationContract.Presenter{
    private RadioStationContract.View view;
    private RadioStationRequest request;
    private Call<RadioStationEntity> call;

    public RadioStationPresenter(RadioStationRequest request,RadioStationContract.View view) {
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
        this.request = null;
        this.view = null;
    }

    @Override
    public void radiostation() {
        call=request.http().callRadioStation();
        request.callBack(call);
    }


    public void cancelCall() {
        // Skips the cancel when no request has started yet or it was already cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }
}
