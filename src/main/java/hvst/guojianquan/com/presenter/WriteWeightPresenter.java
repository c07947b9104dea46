/*
 * Presenter that submits a weight form: submitInfo builds a Retrofit Call from the parameter map
 * via request.http() and passes it to request.callBack. It keeps the reference so stop can dismiss
 * the progress dialog and cancel it, and destroy then drops the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.WriteWeightContract;
import hvst.guojianquan.com.request.WriteWeightRequest;

import java.util.HashMap;

import retrofit2.Call;

public class WriteWeightPresenter implements WriteWeightContract.Presenter {
    private WriteWeightContract.View view;
    private WriteWeightRequest request;
    private Call<BaseEntity> call;

    public WriteWeightPresenter(WriteWeightRequest request, WriteWeightContract.View view) {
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
     * Can run when nothing is pending, and it always leaves call null.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void submitInfo(HashMap<String, String> params) {
        call = request.http().callWriteWeight(params);
        request.callBack(call);
    }
}
