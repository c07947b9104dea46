/*
 * Fetches vaccine book data for a baby id and a type. getVaccineBook builds the Retrofit call from
 * the request's http() service with both values, stores it and hands it to the request's callBack.
 * stop() hides the progress dialog and cancels that call, and destroy() releases view and request,
 * so destroy() comes after stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BbVaccineBookContract;
import hvst.guojianquan.com.request.BbVaccineBookRequest;
import hvst.guojianquan.com.request.entity.BabyVaccineBookEntity;

import retrofit2.Call;

/**
 * VaccineBook界面网络请求
 */

public class BbVaccineBookPresenter implements BbVaccineBookContract.Presenter {
    private BbVaccineBookContract.View view;
    private BbVaccineBookRequest request;
    private Call<BabyVaccineBookEntity> call;

    public BbVaccineBookPresenter(BbVaccineBookRequest request, BbVaccineBookContract.View view) {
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
    public void getVaccineBook(String babyId, String type) {
        call = request.http().callBbVaccineBook(babyId, type);
        request.callBack(call);
    }
}
