/*
 * Fetches the list of guide classes for a given type. banlizhinan builds the Retrofit call from
 * the request's http() service, stores it and passes it to the request's callBack. stop() hides
 * the progress dialog and cancels the stored call, and destroy() clears view and request, so
 * stop() must come first.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BanLiZhiNanContract;
import hvst.guojianquan.com.request.BanLiZhiNanRequest;
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;

import retrofit2.Call;

/**
 * 办理指南
 */

public class BanLiZhiNanPresenter implements BanLiZhiNanContract.Presenter {

    private BanLiZhiNanContract.View view;
    private BanLiZhiNanRequest request;
    private Call<BanLiZhiNanEntity> call;

    public BanLiZhiNanPresenter(BanLiZhiNanRequest request, BanLiZhiNanContract.View view) {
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
    public void banlizhinan(String type) {
        call = request.http().callgetGuideClassList(type);
        request.callBack(call);
    }
}
