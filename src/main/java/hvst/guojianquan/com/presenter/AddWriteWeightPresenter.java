/*
 * Sends a manually entered weight to the server. submitInfo builds a Retrofit call from the
 * request's http() service, keeps it in call and gives it to the request's callBack. stop() hides
 * the progress dialog and cancels the pending call, and destroy() releases view and request, so
 * stop() must precede destroy().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.AddWriteWeightContract;
import hvst.guojianquan.com.request.AddWriteWeightRequest;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 填写体重发送服务器
 */

public class AddWriteWeightPresenter implements AddWriteWeightContract.Presenter {

    private AddWriteWeightContract.View view;
    private AddWriteWeightRequest request;
    private Call<BaseEntity> call;

    public AddWriteWeightPresenter(AddWriteWeightRequest request, AddWriteWeightContract.View view) {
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
        // Reset to null so a second stop() skips the cancel.
        call = null;
    }


    @Override
    public void submitInfo(HashMap<String, String> body) {
        call = request.http().callAddWriteWeight(body);
        request.callBack(call);
    }
}
