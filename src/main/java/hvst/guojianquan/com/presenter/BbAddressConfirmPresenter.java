/*
 * Fetches the address confirmation data for one id. getAddressConfirm builds the Retrofit call
 * from the request's http() service, stores it and passes it to the request's callBack. stop()
 * hides the progress dialog and cancels the stored call, and destroy() clears view and request, so
 * stop() has to run before destroy().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.AddressConfirmContract;
import hvst.guojianquan.com.request.BbAddressConfirmRequest;
import hvst.guojianquan.com.request.entity.BabyAddressConfirmEntity;

import retrofit2.Call;

/**
 * 地址确认
 */

public class BbAddressConfirmPresenter implements AddressConfirmContract.Presenter {

    private AddressConfirmContract.View view;
    private BbAddressConfirmRequest request;
    private Call<BabyAddressConfirmEntity> call;

    public BbAddressConfirmPresenter(BbAddressConfirmRequest request, AddressConfirmContract.View view) {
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
    public void getAddressConfirm(String id) {
        call = request.http().callAddressConfirm(id);
        request.callBack(call);
    }
}
