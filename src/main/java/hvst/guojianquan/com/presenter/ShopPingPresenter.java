/*
 * Presenter for the shop screen. Shopping(map) requests shop data through request.http().
 * ShopHomeLink requests a home link through a second service, request.http1(). Each hands its call
 * to a matching handler on the request object. Only the shop call is tracked in `call`, so stop()
 * cancels that one and leaves the link request running.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ShopPingContract;
import hvst.guojianquan.com.request.ShopPingRequest;
import hvst.guojianquan.com.request.entity.ShopHomeLinkEntity;
import hvst.guojianquan.com.request.entity.ShopPingEntity;

import java.util.HashMap;

import retrofit2.Call;

public class ShopPingPresenter implements ShopPingContract.Presenter {
    private ShopPingContract.View view;
    private ShopPingRequest request;
    private Call<ShopPingEntity> call;
    private Call<ShopHomeLinkEntity> callShopHomeLink;

    public ShopPingPresenter(ShopPingRequest request, ShopPingContract.View view) {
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
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void Shopping(HashMap<String, String> map) {
        call = request.http().callShopping(map);
        request.callBack(call);
    }

    @Override
    public void ShopHomeLink() {
        // Goes through http1() rather than http(), so it uses a different service from Shopping.
        callShopHomeLink = request.http1().callShopHomeLink();
        request.callShopHomeLink(callShopHomeLink);
    }


}
