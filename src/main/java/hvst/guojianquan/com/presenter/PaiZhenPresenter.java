/*
 * Wraps a single request keyed by userId: paizhen builds the Retrofit Call from request.http(),
 * keeps it in call and lets the request run it. stop() hides the progress dialog and cancels that
 * call, and destroy() afterwards drops view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.PaiZhenContract;
import hvst.guojianquan.com.request.PaiZhenRequest;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;

import retrofit2.Call;

public class PaiZhenPresenter implements PaiZhenContract.Presenter {
    private PaiZhenContract.View view;
    private PaiZhenRequest request;
    private Call<PaiZhenEntity> call;

    public PaiZhenPresenter(PaiZhenRequest request,PaiZhenContract.View view) {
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
    public void paizhen(String userId) {
        call=request.http().callPaiZhen(userId);
        request.callBack(call);
    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // Nulling the field makes a later cancelCall, such as from a second stop(), skip the
        // cancel.
        call=null;
    }
}
