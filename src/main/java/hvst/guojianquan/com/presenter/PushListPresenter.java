/*
 * Fetches a list by userId and sends a second userId request, quanbuyidu, whose result is a
 * BaseEntity. Both build Retrofit Calls from request.http() and hand them to the request. stop()
 * hides the progress dialog and cancels the list call. destroy() clears view and request and must
 * come after stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.PushContract;
import hvst.guojianquan.com.request.PushListRequest;
import hvst.guojianquan.com.request.entity.PushListEntity;

import retrofit2.Call;

public class PushListPresenter implements PushContract.Presenter {
    private PushContract.View view;
    private PushListRequest request;
    private Call<PushListEntity> call;
    private Call<BaseEntity> callqb;

    public PushListPresenter(PushListRequest request, PushContract.View view) {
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
        this.request = null;
        this.view = null;
    }



    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }

    @Override
    public void pushlist(String userId) {
        call=request.http().callpushlist(userId);
        request.callBack(call);
    }

    @Override
    public void quanbuyidu(String userId) {
        // Kept in callqb, apart from the list call.
        callqb=request.http().callqb(userId);
        request.callQb(callqb);
    }

}
