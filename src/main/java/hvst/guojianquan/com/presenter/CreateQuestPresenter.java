/*
 * Presenter for a quest-creation screen that builds Retrofit calls through request.http() and
 * hands each one to request.callBack. Order info is passed with tag 0 and quest creation with tag
 * 1. Both share the single call field, so stop() cancels only the most recent one, and no request
 * method may run after destroy() clears request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.CreateQuestContract;
import hvst.guojianquan.com.request.CreateQuestRequest;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;

import java.util.HashMap;

import retrofit2.Call;

public class CreateQuestPresenter implements CreateQuestContract.Presenter {

    private CreateQuestRequest request;
    private CreateQuestContract.View view;

    private Call<OnlineCreateQuestEntity> call;

    public CreateQuestPresenter(CreateQuestRequest request, CreateQuestContract.View view) {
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

    private void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }

    @Override
    public void requestOrderInfo(String orderNo) {
        // A null or empty order number sends nothing and leaves any earlier call in the field
        // untouched.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }

        call = request.http().callOrderInfo(orderNo);
        request.callBack(call, 0);
    }

    @Override
    public void createQuest(HashMap<String, String> params) {
        call = request.http().callCreateQuest(params);
        request.callBack(call, 1);
    }
}
