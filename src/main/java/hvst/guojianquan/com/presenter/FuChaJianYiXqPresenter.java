/*
 * Presenter that requests a FuChaJianYiXqEntity for a mobile number and a date through
 * request.http() and hands the Call to request.callBack. stop() dismisses the progress dialog,
 * cancels that call if it is still live, then clears the field. A new request replaces the stored
 * call without cancelling the old one, and destroy() nulls request and view, so it must be the
 * last call.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.FuChaJianYiXqContract;
import hvst.guojianquan.com.request.FuChaJianYiXqRequest;
import hvst.guojianquan.com.request.entity.FuChaJianYiXqEntity;

import retrofit2.Call;

public class FuChaJianYiXqPresenter implements FuChaJianYiXqContract.Presenter {

    private FuChaJianYiXqRequest request;
    private FuChaJianYiXqContract.View view;

    private Call<FuChaJianYiXqEntity> call;

    public FuChaJianYiXqPresenter(FuChaJianYiXqRequest request, FuChaJianYiXqContract.View view) {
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
    public void fuchajianyixq(String mobile, String date) {
        call = request.http().callFuChaJianYiXq(mobile, date);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }


}
