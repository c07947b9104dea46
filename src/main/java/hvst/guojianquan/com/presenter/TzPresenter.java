/*
 * Presenter that loads CircleTwoEntity data for a code, stared and time. mytz builds a Retrofit
 * call through request.http() and passes it to request.callBack. stop() hides the progress dialog
 * and cancels that call if it is still pending. destroy() releases the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.TzContract;
import hvst.guojianquan.com.request.TzRequest;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;

import retrofit2.Call;

public class TzPresenter implements TzContract.Presenter {
    private TzContract.View view;
    private TzRequest request;
    private Call<CircleTwoEntity> call;

    public TzPresenter(TzRequest request, TzContract.View view) {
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
     * Checks isCanceled() first so a call is not cancelled twice, then drops the reference.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }



    @Override
    public void mytz(String code, String stared, String time) {
        call = request.http().calltz(code, stared, time);
        request.callBack(call);
    }

}
