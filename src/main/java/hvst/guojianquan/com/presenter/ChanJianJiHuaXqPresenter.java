/*
 * Fetches the detail for one id through the injected request object and hands the Call to its
 * callBack. The stored Call is what stop cancels after hiding the progress dialog. destroy nulls
 * the request and view, so no other method may run after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ChanJianJiHuaXqContract;
import hvst.guojianquan.com.request.ChanJianJiHuaXqRequest;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaXqEntity;

import retrofit2.Call;

public class ChanJianJiHuaXqPresenter implements ChanJianJiHuaXqContract.Presenter {

    private ChanJianJiHuaXqContract.View mView;
    private ChanJianJiHuaXqRequest request;
    private Call<ChanJianJiHuaXqEntity> call;

    public ChanJianJiHuaXqPresenter(ChanJianJiHuaXqRequest request, ChanJianJiHuaXqContract.View mView) {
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
    public void chanjianjihuaxq(String id) {
        // Each request replaces the stored Call, so after two quick requests only the second can
        // be cancelled.
        call = request.http().callChanJianJiHuaXq(id);
        request.callBack(call);
    }

    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }

}
