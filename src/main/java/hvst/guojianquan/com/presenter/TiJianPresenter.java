/*
 * Presenter for health check reports. tijian(code) builds one Retrofit call via request.http() and
 * passes it to request.callBack. stop() hides the progress dialog and then cancels that call if it
 * is still live. destroy() clears both collaborators.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.TiJianBaoGaoContract;
import hvst.guojianquan.com.request.TiJianRequest;
import hvst.guojianquan.com.request.entity.TiJianEntity;

import retrofit2.Call;

/**
 * 体检报告
 *
 */
public class TiJianPresenter implements TiJianBaoGaoContract.Presenter {
    private TiJianBaoGaoContract.View view;
    private TiJianRequest request;
    private Call<TiJianEntity> call;

    public TiJianPresenter(TiJianRequest request, TiJianBaoGaoContract.View view) {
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
     * Skips a null or already cancelled call, then nulls the field.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void tijian(String code) {
        call = request.http().callTiJianBaoGao(code);
        request.callBack(call);
    }
}
