/*
 * Fetches a parameterless list through the injected request object and keeps the Call so stop can
 * hide the progress dialog and cancel it. destroy nulls the request and view, so stop must come
 * first.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ChanJianJiHuaContract;
import hvst.guojianquan.com.request.ChanJianJiHuaRequest;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaEntity;

import retrofit2.Call;

public class ChanJianJiHuaPresenter implements ChanJianJiHuaContract.Presenter {

    private ChanJianJiHuaContract.View mView;
    private ChanJianJiHuaRequest request;
    private Call<ChanJianJiHuaEntity> call;

    public ChanJianJiHuaPresenter(ChanJianJiHuaRequest request, ChanJianJiHuaContract.View mView) {
        this.mView = mView;
        this.request = request;
    }

    @Override
    public void stop() {
        mView.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        mView = null;
    }

    @Override
    public void chanjianjihua() {
        call = request.http().callChanJianJiHua();
        request.callBack(call);
    }

    /**
     * Cancels the call when it is set and not yet cancelled, then clears it whether or not it was
     * cancelled.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }
}
