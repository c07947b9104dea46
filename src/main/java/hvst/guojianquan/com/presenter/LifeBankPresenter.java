/*
 * Drives six separate endpoints, each through request.https(): a method builds its call, stores it
 * in its own field and passes it to a matching request method (callBack, callLifeBankList,
 * callLifeBankDate and so on). The fields are independent, so calling one method never replaces
 * another's call. stop() dismisses the progress dialog and runs cancelCall; destroy() nulls view
 * and request, after which every method here would dereference null.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.LifeBankContract;
import hvst.guojianquan.com.request.LifeBankRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;

import java.util.HashMap;

import retrofit2.Call;

public class LifeBankPresenter implements LifeBankContract.Presenter {

    private LifeBankContract.View view;
    private LifeBankRequest request;

    /**
     * One field per endpoint; each is overwritten only by its own method, so a repeat call of that
     * method replaces the earlier reference.
     */
    private Call<LifeBankEntity> call;
    private Call<LifeBankListEntity> callList;
    private Call<LifeBankDateEntity> callDate;
    private Call<LifeBankPushEntity> callPush;
    private Call<OrderStatusEntity> callOrderStatus;
    private Call<AppBannerEntity> callappbanner;

    public LifeBankPresenter(LifeBankRequest request, LifeBankContract.View view) {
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
     * Works on the call field, which only lifebanklb sets; a null or already-cancelled call is
     * left alone, and the field is cleared afterwards.
     */
    private void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }


    /**
     * Takes no arguments, so the request is fully determined by the https() service.
     */
    @Override
    public void lifebanklb() {
        call = request.https().calllifebanklb();
        request.callBack(call);
    }

    @Override
    public void LifeBankList(String id) {
        callList = request.https().calllifebanklist(id);
        request.callLifeBankList(callList);
    }

    @Override
    public void LifeBankDate(String babyid) {
        callDate = request.https().calllifebankDate(babyid);
        request.callLifeBankDate(callDate);
    }

    /**
     * Both codes are passed straight through to calllifebankPush without checks.
     */
    @Override
    public void LifeBankPush(String usercode, String inscode) {
        callPush = request.https().calllifebankPush(usercode, inscode);
        request.callLifeBankPush(callPush);
    }

    @Override
    public void OrderStatus(String imagetype, String nums) {
        callOrderStatus = request.https().callOrderStatus(imagetype, nums);
        request.callOrderStatus(callOrderStatus);
    }

    /**
     * The caller's map is forwarded unchanged as the banner query parameters.
     */
    @Override
    public void AppBanner(HashMap<String, String>map) {
        callappbanner = request.https().callappbanner(map);
        request.callappbanner(callappbanner);
    }
}
