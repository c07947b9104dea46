/*
 * Requests data by id: requestSuggest ignores a null or empty id, and otherwise builds a Retrofit
 * Call from request.http(), keeps it in call and hands it to the request. stop() hides the
 * progress dialog and cancels that call. destroy() clears view and request and must come after
 * stop().
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.RecheckSuggestContract;
import hvst.guojianquan.com.request.RecheckSuggestRequest;
import hvst.guojianquan.com.request.entity.RecheckSuggestEntity;

import retrofit2.Call;

public class RecheckSuggestPresenter implements RecheckSuggestContract.Presenter {
    private RecheckSuggestContract.View view;
    private RecheckSuggestRequest request;
    private Call<RecheckSuggestEntity> call;

    public RecheckSuggestPresenter(RecheckSuggestRequest request, RecheckSuggestContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void requestSuggest(String  id) {
        // Example: an id of "" or null returns before any call is built, leaving a previously
        // stored call untouched.
        if (TextUtils.isEmpty(id)) return;
        call = request.http().callRecheckSuggest(id);
        request.callBack(call);
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
        this.cancelCall();
    }

    @Override
    public void destroy() {
        this.request = null;
        this.view = null;
    }

    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;
    }
}
