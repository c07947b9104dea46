/*
 * Presenter that fetches height-and-weight curve data for a code. sgtzquxian builds one Retrofit
 * call via request.http(), keeps it in `call` and passes it to request.callBack. stop() hides the
 * progress dialog and cancels that call if it is still live. destroy() drops the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.SgTzQuXianContract;
import hvst.guojianquan.com.request.SgTzQuXianRequest;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;

import retrofit2.Call;

/**
 * 身高体重曲线图
 *
 */
public class SgTzQuXianPresenter implements SgTzQuXianContract.Presenter {
    private SgTzQuXianContract.View view;
    private SgTzQuXianRequest request;
    private Call<QuXianTuEntity> call;

    public SgTzQuXianPresenter(SgTzQuXianRequest request, SgTzQuXianContract.View view) {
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
     * A second request replaces the stored reference, so stop() can only cancel the latest one.
     */
    @Override
    public void sgtzquxian(String code) {
        call = request.http().callSgTzQuXian(code);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
