/*
 * Presenter that loads a DoctorMainEntity for a hospital id and doctor id via request.http() and
 * hands the Call to request.callBack. The single call field lets stop() dismiss the progress
 * dialog and cancel the pending request. A second doctormain replaces the reference without
 * cancelling the first. destroy() nulls request and view, so it must come last.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.DoctorMainContract;
import hvst.guojianquan.com.request.DoctorMainRequest;
import hvst.guojianquan.com.request.entity.DoctorMainEntity;

import retrofit2.Call;

public class DoctorMainPresenter implements DoctorMainContract.Presenter {

    private DoctorMainRequest request;
    private DoctorMainContract.View view;

    private Call<DoctorMainEntity> call;

    public DoctorMainPresenter(DoctorMainRequest request, DoctorMainContract.View view) {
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

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }

    @Override
    public void doctormain(String hospitalId, String doctorId) {
        call = request.http().calldoctormain(hospitalId, doctorId);
        request.callBack(call);
    }
}
