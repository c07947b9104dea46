/*
 * Presenter for the weekly weight report. TiZhongGuanLiZhoubao builds a Retrofit call from the
 * given map via request.http() and passes it to request.callBack. stop() hides the progress dialog
 * and then cancels the call if it is still live. destroy() clears the view and request, and the
 * send method relies on both.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.TiZhongGuanLiZhouBaoContract;
import hvst.guojianquan.com.request.TiZhongGuanLiZhouBaoRequest;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiZhouBaoEntity;

import java.util.HashMap;

import retrofit2.Call;

public class TiZhongGuanLiZhouBaoPresenter implements TiZhongGuanLiZhouBaoContract.Presenter {
    private TiZhongGuanLiZhouBaoContract.View view;
    private TiZhongGuanLiZhouBaoRequest request;
    private Call<TiZhongGuanLiZhouBaoEntity> call;

    public TiZhongGuanLiZhouBaoPresenter(TiZhongGuanLiZhouBaoRequest request, TiZhongGuanLiZhouBaoContract.View view) {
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
     * Sets `call` to null whether or not it was cancelled.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void TiZhongGuanLiZhoubao(HashMap<String, String> map) {
        call = request.http().callTiZhongGuanLiZhouBao(map);
        request.callBack(call);
    }
}
