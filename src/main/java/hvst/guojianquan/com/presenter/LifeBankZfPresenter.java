/*
 * Handles two requests through request.https(): LifeBankZf fetches by id into the call field and
 * hands it to request.callBack, while LifeBankCr sends a parameter map via callcharu into callcr
 * and hands it to request.callCr. stop() dismisses the progress dialog and runs cancelCall;
 * destroy() nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.LifeBankZfContract;
import hvst.guojianquan.com.request.LifeBankZfRequest;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.LifeBankZfEntity;

import java.util.HashMap;

import retrofit2.Call;

public class LifeBankZfPresenter implements LifeBankZfContract.Presenter {

    private LifeBankZfContract.View view;
    private LifeBankZfRequest request;
    /**
     * Each field is set only by its own method, so the two requests can be in flight at the same
     * time without overwriting each other.
     */
    private Call<LifeBankZfEntity> call;
    private Call<LifeBankCrEntity> callcr;


    public LifeBankZfPresenter(LifeBankZfRequest request, LifeBankZfContract.View view) {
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
     * Acts on the call field set by LifeBankZf; a null or already-cancelled call is skipped, and
     * the field becomes null.
     */
    private void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }


    @Override
    public void LifeBankZf(String id) {
        call = request.https().calllifebankzf(id);
        request.callBack(call);
    }

    @Override
    public void LifeBankCr(HashMap<String, String> map) {
        callcr = request.https().callcharu(map);
        request.callCr(callcr);
    }
}
