/*
 * Posts a reply (ghuifu) or deletes one (deletehf). Each builds a Retrofit call from
 * request.http() and passes it to its own request method. Only the reply call is tracked by
 * cancelCall and stopped by stop(). destroy() nulls view and request, so nothing else may be
 * called after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.GHuiFuContract;
import hvst.guojianquan.com.request.GHuiFuRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GHuiFuEntity;

import retrofit2.Call;

public class GHuiFuPresenter implements GHuiFuContract.Presenter {
    private GHuiFuContract.View view;
    private GHuiFuRequest request;
    private Call<GHuiFuEntity> call;
    private Call<DeleteEntity> calldeletehf;

    public GHuiFuPresenter(GHuiFuRequest request, GHuiFuContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        // Needs a live view: stop must come before destroy.
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void ghuifu(String forum_commentid, String notes, String us_mobile) {
        // A second ghuifu replaces this handle, so only the newest reply can be cancelled.
        call = request.http().callghuifu(forum_commentid, notes, us_mobile);
        request.callBack(call);
    }

    @Override
    public void deletehf(String forum_replyid) {
        // Kept apart from call, so cancelCall and stop leave a pending delete running.
        calldeletehf = request.http().calldeletehf(forum_replyid);
        request.callDeleteHf(calldeletehf);
    }
}
