/*
 * Loads one detail record by id: LifeBankMx builds the call from request.https(), stores it and
 * passes it to request.callBack. stop() dismisses the view's progress dialog and then cancels the
 * stored call; destroy() nulls view and request, so it has to be the final call on this object.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.LifeBankMxContract;
import hvst.guojianquan.com.request.LifeBankMxRequest;
import hvst.guojianquan.com.request.entity.LifeBankMxEntity;

import retrofit2.Call;

public class LifeBankMxPresenter implements LifeBankMxContract.Presenter {

    private LifeBankMxContract.View view;
    private LifeBankMxRequest request;
    private Call<LifeBankMxEntity> call;

    public LifeBankMxPresenter(LifeBankMxRequest request, LifeBankMxContract.View view) {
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
     * Cancelling is skipped for a null or already-cancelled call; the reference is cleared in both
     * cases.
     */
    private void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }


    @Override
    public void LifeBankMx(String id) {
        call = request.https().calllifebankMx(id);
        request.callBack(call);
    }
}
