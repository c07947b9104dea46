/*
 * Starts two parameterless requests, lunbo and zhiding, each through a Retrofit Call built by
 * request.http(), kept in its own field and passed to a matching request method. stop() hides the
 * progress dialog and then cancels both. destroy() drops view and request and must come after
 * stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.PregnantMotherCricleContract;
import hvst.guojianquan.com.request.PregnantMotherCricleRequest;
import hvst.guojianquan.com.request.entity.CircleNewEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;

import retrofit2.Call;

public class PregnantMotherCriclePresenter implements PregnantMotherCricleContract.Presenter {
    private PregnantMotherCricleContract.View view;
    private PregnantMotherCricleRequest request;
    private Call<PregnantMotherLunBoEntity> call;
    private Call<CircleNewEntity> callzd;
    private Call<XiangQingEntity> callxiangqing;

    public PregnantMotherCriclePresenter(PregnantMotherCricleRequest request, PregnantMotherCricleContract.View view) {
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

    @Override
    public void lunbo() {
        call=request.http().callquanzilunbo();
        request.callBack(call);
    }

    @Override
    public void zhiding() {
        callzd=request.http().callzhiding();
        request.callZd(callzd);
    }



    /**
     * Cancels the carousel and pinned-item calls and clears the references; repeated calls are no-ops.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
        // Each field is checked and cleared on its own, so a null call does not keep callzd from
        // being cancelled.
        if (callzd != null && !callzd.isCanceled()) {
            callzd.cancel();
        }
        callzd=null;
    }
}
