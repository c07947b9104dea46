/*
 * Loads the address options to choose from; the request carries no parameters. getAddressInfo
 * builds the Retrofit call from the request's http() service, stores it and hands it to the
 * request's callBack. stop() hides the progress dialog and cancels that call, and destroy()
 * releases view and request, so destroy() follows stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BbChooseAddressContract;
import hvst.guojianquan.com.request.BbChooseAddressRequest;
import hvst.guojianquan.com.request.entity.BabyChooseAddressEntity;

import retrofit2.Call;

/**
 * 选择地址
 */

public class BbChooseAddressPresenter implements BbChooseAddressContract.Presenter {

    private BbChooseAddressContract.View view;
    private BbChooseAddressRequest request;
    private Call<BabyChooseAddressEntity> call;

    public BbChooseAddressPresenter(BbChooseAddressRequest request, BbChooseAddressContract.View view) {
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
    public void getAddressInfo() {
        call = request.http().callBbChooseAddress();
        request.callBack(call);
    }
}
