/*
 * Presenter for fetal movement records. taidong sends the given map as one Retrofit call built by
 * request.http() and hands it to request.callBack. stop() dismisses the progress dialog and
 * cancels that call if it is still pending. destroy() clears the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.TaiDongContract;
import hvst.guojianquan.com.request.TaiDongRequest;
import hvst.guojianquan.com.request.entity.TaiDongEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 胎动
 *
 */
public class TaiDongPresenter implements TaiDongContract.Presenter {
    private TaiDongContract.View view;
    private TaiDongRequest request;
    private Call<TaiDongEntity> call;

    public TaiDongPresenter(TaiDongRequest request, TaiDongContract.View view) {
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


    @Override
    public void taidong(HashMap<String, String> map) {
        // Replaces any earlier call reference, so stop() only reaches the latest call.
        call = request.http().callTaiDong(map);
        request.callBack(call);
    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
