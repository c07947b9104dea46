/*
 * Requests the app banner: AppBanner builds a call from request.https() with the caller's
 * parameter map, stores it in callappbanner and passes it back to the request. stop() dismisses
 * the progress dialog and cancels that call; destroy() nulls view and request, so stop() or
 * AppBanner() after destroy() would dereference null.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.KptContract;
import hvst.guojianquan.com.request.KptRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;

import java.util.HashMap;

import retrofit2.Call;

public class KptPresenter implements KptContract.Presenter {

    private KptContract.View view;
    private KptRequest request;
    private Call<AppBannerEntity> callappbanner;

    public KptPresenter(KptRequest request, KptContract.View view){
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
     * Skips cancel when no call exists or it is already cancelled, and always clears the field
     * afterwards.
     */
    private void cancelCall() {
        if (null != callappbanner && !callappbanner.isCanceled()) {
            callappbanner.cancel();
        }
        callappbanner = null;
    }


    @Override
    public void AppBanner(HashMap<String, String>map) {
        callappbanner = request.https().callappbanner(map);
        request.callappbanner(callappbanner);
    }

}
