/*
 * Requests a check result by user id, token and check number through the injected request object,
 * storing the Call so stop can hide the progress dialog and cancel it. destroy nulls the request
 * and view, which leaves the presenter unusable.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CheckResultContract;
import hvst.guojianquan.com.request.CheckResultRequest;
import hvst.guojianquan.com.request.entity.CheckResultEntity;

import retrofit2.Call;

public class CheckResultPresenter implements CheckResultContract.Presenter {

    private CheckResultContract.View mView;
    private CheckResultRequest request;
    private Call<CheckResultEntity> call;

    public CheckResultPresenter(CheckResultRequest request, CheckResultContract.View mView) {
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

    @Override
    public void requestCheckResult(String userId, String token, String checkNo) {
        call = request.http().callCheckResult(userId,token,checkNo);
        request.callBack(call);
    }

    /**
     * A null or already cancelled call is skipped; the field is cleared either way so the Call can
     * be released.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }
}
