/*
 * Issues the requests behind order submission: the submit itself from a parameter map, two
 * date-choice lookups keyed by userId and targetId, and a check on nickname, card id, mobile and
 * userId. Each builds a Retrofit Call from request.http(), keeps it in a field and hands it to a
 * dedicated method on the request. stop() hides the progress dialog and cancels the submit call.
 * destroy() nulls view and request, so it must come after stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.OrderSubmitInfoContract;
import hvst.guojianquan.com.request.OrderSubmitInfoRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;

import java.util.HashMap;

import retrofit2.Call;

public class OrderSubmitInfoPresenter implements OrderSubmitInfoContract.Presenter {
    private OrderSubmitInfoContract.View view;
    private OrderSubmitInfoRequest request;
    private Call<OrderSubmitInfoEntity> call;
    private Call<CkOrderDateChooseEntity> callck;
    private Call<BaseEntity> calljiaoyan;

    public OrderSubmitInfoPresenter(OrderSubmitInfoRequest request, OrderSubmitInfoContract.View view) {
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
    public void requestOrderSubmitInfo(HashMap<String,String> stringStringHashMap) {
        call=request.http().callOrderSubmitInfoX(stringStringHashMap);
        request.callBack(call);
    }

    @Override
    public void requestCkOrderDateInfo(String userId, String targetId) {
        callck=request.http().callCkOrderDateChooseInfo(userId,targetId);
        request.callCKBack(callck);
    }

    @Override
    public void requestGxCkOrderDateInfo(String userId, String targetId) {
        // Reuses the callck field, so once both date lookups have been started the field holds
        // only the later one.
        callck=request.http().callGxCkOrderDateChooseInfo(userId,targetId);
        request.callGxCKBack(callck);
    }

    @Override
    public void jiaoyan(String nickname, String cardId, String mobile, String userId) {
        calljiaoyan=request.http().calljiaoyan(nickname,cardId,mobile,userId);
        request.calljiaoyan(calljiaoyan);
    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }
}
