/*
 * Starts payment and shop requests for the order-payment screen: each method builds a Retrofit
 * Call from one of the request's service accessors, keeps it in a field and hands it to the
 * request to execute. stop() hides the view's progress dialog and cancels the call held in the
 * call field. destroy() then drops both the view and the request, so stop() has to run first.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.OrderPayChooseContract;
import hvst.guojianquan.com.request.OrderPayChooseRequest;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.OrderPayChooseEntity;

import java.util.HashMap;

import retrofit2.Call;

public class OrderPayChoosePresenter implements OrderPayChooseContract.Presenter {
    private OrderPayChooseContract.View view;
    private OrderPayChooseRequest request;
    private Call<OrderPayChooseEntity> call;
    private Call<LifeBankCrEntity> Shopfcall;

    public OrderPayChoosePresenter(OrderPayChooseRequest request,OrderPayChooseContract.View view) {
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
    public void orderWXPay(HashMap<String, String> map) {
        // The request receives the same Call this field keeps, so stop() cancels the one that
        // actually runs.
        call=request.http().callOrderWXPay(map);
        request.callBack(call);
    }
    @Override
    public void ShopF(String  shopId) {
        Shopfcall=request.http1().callShopf(shopId);
        request.callShopf(Shopfcall);
    }

    /**
     * Shares the call field with orderWXPay, so whichever of the two was started last is the one
     * cancelCall reaches; this one builds its Call from http1() instead of http().
     */
    public void orderWXPay1(HashMap<String, String> map){
        call=request.http1().callOrderWXPay1(map);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }
}
