/*
 * Presenter for one userId-based request. It builds the Call from request.http(), stores it in
 * call and passes it to the request's callBack. stop() dismisses the progress dialog and then
 * cancels through cancelCall(). destroy() only nulls the request and view, so it must come after
 * stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.InspectionprojectContract;
import hvst.guojianquan.com.request.InspectionprojectRequest;
import hvst.guojianquan.com.request.entity.InspectionEntity;

import retrofit2.Call;

public class InspectionprojectPresenter implements InspectionprojectContract.Presenter {

    private InspectionprojectContract.View view;
    private InspectionprojectRequest request;

    private Call<InspectionEntity> call;

    public InspectionprojectPresenter(InspectionprojectRequest request, InspectionprojectContract.View view) {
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
    public void inspectionproject(String userId) {
        // A second call replaces the stored reference, so only the latest request can be
        // cancelled.
        call = request.http().callinspectionproject(userId);
        request.callBack(call);
    }

    /**
     * 取消网络请求
     */
    public void cancelCall() {
        // Nulled after the check, so a repeated stop() does nothing.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
