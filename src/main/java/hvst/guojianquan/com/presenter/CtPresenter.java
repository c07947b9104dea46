/*
 * Presenter issuing two Retrofit requests for a baby id: ct passes its call to request.callBack
 * and ct1 passes its call to callBack1, both built via request.http(). stop() dismisses the dialog
 * and cancels only the ct call held in call, leaving the ct1 call in callct running. destroy()
 * only clears the references.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CtContract;
import hvst.guojianquan.com.request.CtRequest;
import hvst.guojianquan.com.request.entity.Ct1Entity;
import hvst.guojianquan.com.request.entity.CtEntity;

import retrofit2.Call;

public class CtPresenter implements CtContract.Presenter {

    private CtRequest request;
    private CtContract.View view;

    private Call<CtEntity> call;
    private Call<Ct1Entity> callct;

    public CtPresenter(CtRequest request, CtContract.View view) {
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
    public void ct(String babyid) {
        call = request.http().callct(babyid);
        request.callBack(call);
    }
    @Override
    public void ct1(String babyid) {
        callct = request.http().callct1(babyid);
        request.callBack1(callct);
    }
}
