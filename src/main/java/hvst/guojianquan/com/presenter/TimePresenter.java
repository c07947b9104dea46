/*
 * Presenter behind time selection. getNewDoctorVisit sends code, phone and time as one Retrofit
 * call built by request.http() and hands it to request.callBack. stop() dismisses the progress
 * dialog and cancels the call if it is pending. destroy() clears the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.TimeContract;
import hvst.guojianquan.com.request.TimeRequest;
import hvst.guojianquan.com.request.entity.TimeEntity;

import retrofit2.Call;

/**
 * 选择时间
 */
public class TimePresenter implements TimeContract.Presenter {
    private TimeContract.View view;
    private TimeRequest request;
    private Call<TimeEntity> call;

    public TimePresenter(TimeRequest request, TimeContract.View view) {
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
     * Private here, so among the shown code only stop() triggers cancellation.
     */
    private void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void getNewDoctorVisit(String code, String phone, String time) {
        call = request.http().callgetNewDoctorVisit(code, phone, time);
        request.callBack(call);
    }

}
