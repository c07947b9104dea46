/*
 * Requests data by doctor id: probleminfo builds a Retrofit Call from request.http() with
 * docterId, keeps it in call and hands it to the request. stop() hides the progress dialog and
 * cancels that call, and destroy() then clears view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ProblemInfoContract;
import hvst.guojianquan.com.request.ProblemInfoRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;

import retrofit2.Call;

public class ProblemInfoPresenter implements ProblemInfoContract.Presenter {
    private ProblemInfoContract.View view;
    private ProblemInfoRequest request;
    private Call<AskDoctorEntity> call;

    public ProblemInfoPresenter(ProblemInfoRequest request,ProblemInfoContract.View view) {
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
    public void probleminfo(String  docterId) {
        // No empty check, so a null or empty docterId still produces a request.
        call=request.http().callprobleminfo(docterId);
        request.callBack(call);
    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }
}
