/*
 * Sends three requests for the order-register screen, each by building a Retrofit Call from
 * request.http(), storing it in its own field and passing it to the matching method on the
 * request, which executes it. stop() hides the progress dialog and cancels the register and
 * wheel-picture calls. destroy() clears view and request, so it has to follow stop().
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.OrderRegisterContract;
import hvst.guojianquan.com.request.OrderRegisterRequest;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.OrderGuaHaoXinXiEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;

import retrofit2.Call;

public class OrderRegisterPresenter implements OrderRegisterContract.Presenter {
    private OrderRegisterContract.View view;
    private OrderRegisterRequest request;
    private Call<OrderRegisterEntity> call;
    private Call<HomeBannerEntity> callOrderWheelPic;
    private Call<OrderGuaHaoXinXiEntity> callYs;

    public OrderRegisterPresenter(OrderRegisterRequest request, OrderRegisterContract.View view) {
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
    public void requestOrderRegister(String  userId) {
        // TextUtils.isEmpty is true for null as well as "", so either one returns silently: no
        // call is built and nothing is shown to the view.
        if(TextUtils.isEmpty(userId)) return;
        call=request.http().callOrderRegister(userId);
        request.callBack(call);
    }

    @Override
    public void getOrderRegisterWheelPic() {
        callOrderWheelPic=request.http().callOrderRegisterWheelPic();
        request.callOrderWheelPic(callOrderWheelPic);
    }

    @Override
    public void OrderGuahaoXinxi(String userId) {
        callYs=request.http().callOrderGhXx(userId);
        request.callYs(callYs);

    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if(callOrderWheelPic != null && !callOrderWheelPic.isCanceled()){
            callOrderWheelPic.cancel();
        }
        // Clearing both references after cancelling means a second cancelCall finds them null and
        // does nothing.
        call=null;
        callOrderWheelPic=null;
    }
}
