/*
 * Presenter that requests a FuChaJianYiEntity for a mobile number via request.http() and gives the
 * Call to request.callBack. The single call field lets stop() dismiss the progress dialog, cancel
 * the pending request and then forget it. destroy() only clears request and view, so fuchajianyi
 * cannot run after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.FuChaJianYiContract;
import hvst.guojianquan.com.request.FuChaJianYiRequest;
import hvst.guojianquan.com.request.entity.FuChaJianYiEntity;

import retrofit2.Call;

public class FuChaJianYiPresenter implements FuChaJianYiContract.Presenter {

    private FuChaJianYiRequest request;
    private FuChaJianYiContract.View view;

    private Call<FuChaJianYiEntity> call;

    public FuChaJianYiPresenter(FuChaJianYiRequest request, FuChaJianYiContract.View view) {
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
    public void fuchajianyi(String mobile) {
        call = request.http().callFuChaJianYi(mobile);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }


}
