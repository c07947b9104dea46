/*
 * Sends a single parameterless request through the injected request object and keeps the Call so
 * stop can hide the progress dialog and cancel it. After destroy nulls the request and view,
 * neither of those methods can run.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CircleNewContract;
import hvst.guojianquan.com.request.CircleNewRequest;
import hvst.guojianquan.com.request.entity.CircleNewEntity;

import retrofit2.Call;

public class CircleNewPresenter implements CircleNewContract.Presenter {

    private CircleNewContract.View mView;
    private CircleNewRequest request;
    private Call<CircleNewEntity> call;

    public CircleNewPresenter(CircleNewRequest request, CircleNewContract.View mView) {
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
    public void zhiding() {
        call = request.http().callzhiding();
        request.callBack(call);
    }

    /**
     * Skips a null or already cancelled call and clears the field afterwards in both cases.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }
}
