/*
 * Sends a baby weight entry to the server. submitInfo builds a Retrofit call from the request's
 * http() service, keeps it in call and hands it to the request's callBack. stop() hides the
 * progress dialog and cancels that call, and destroy() drops the view and request, so stop() has
 * to come before destroy().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.AddBabyWeightContract;
import hvst.guojianquan.com.request.AddBabyWeightRequest;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 宝宝体重发送服务器
 */

public class AddBabyWeightPresenter implements AddBabyWeightContract.Presenter {

    private AddBabyWeightContract.View view;
    private AddBabyWeightRequest request;
    private Call<BaseEntity> call;

    public AddBabyWeightPresenter(AddBabyWeightRequest request, AddBabyWeightContract.View view) {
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
        // Set to null so a repeated stop() finds nothing left to cancel.
        call = null;
    }


    @Override
    public void submitInfo(HashMap<String, String> body) {
        call = request.http().callAddBabyWeight(body);
        request.callBack(call);
    }
}
