/*
 * Presenter that sends one parameter map as a request: WenDaJiaoYan builds a Retrofit Call via
 * request.http() and passes it to request.callBack. stop dismisses the progress dialog and cancels
 * that pending Call before destroy nulls the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.WenDaJiaoYanContract;
import hvst.guojianquan.com.request.WenDaJiaoYanRequest;
import hvst.guojianquan.com.request.entity.WenDaJiaoYanEntity;

import java.util.HashMap;

import retrofit2.Call;

public class WenDaJiaoYanPresenter implements WenDaJiaoYanContract.Presenter {
    private WenDaJiaoYanContract.View view;

    private WenDaJiaoYanRequest request;

    private Call<WenDaJiaoYanEntity> call;

    public WenDaJiaoYanPresenter(WenDaJiaoYanRequest request, WenDaJiaoYanContract.View view) {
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
     * A null field means no request was started or it was already cleared, and each new
     * WenDaJiaoYan call replaces the reference.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void WenDaJiaoYan(HashMap<String, String> params) {
        call = request.http().callwendajiaoyan(params);
        request.callBack(call);
    }

}
