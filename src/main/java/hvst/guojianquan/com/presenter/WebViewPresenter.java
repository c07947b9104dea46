/*
 * Presenter for the web view screen. ShangPinDj sends the given map through request.https() as a
 * Retrofit call and passes it to request.callShangPinDj, keeping it in callShangPindj. stop()
 * dismisses the progress dialog and calls cancelCall(). destroy() clears the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.WebViewContract;
import hvst.guojianquan.com.request.WebViewRequest;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;

import java.util.HashMap;

import retrofit2.Call;

public class WebViewPresenter implements WebViewContract.Presenter {
    private WebViewContract.View view;
    private WebViewRequest request;
    private Call<ShangPinDjEntity> callShangPindj;

    public WebViewPresenter(WebViewRequest request, WebViewContract.View view) {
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
    public void ShangPinDj(HashMap<String, String> map) {
        // Uses https() rather than http() to build this call.
        callShangPindj = request.https().callshangpindj(map);
        request.callShangPinDj(callShangPindj);
    }

    private void cancelCall() {

    }
}
