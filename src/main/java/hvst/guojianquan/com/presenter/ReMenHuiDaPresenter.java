/*
 * Issues two requests that share one Call field: remenhuida asks with no arguments and
 * remenhuidalist asks by kindId, and each is routed to a different request callback. stop() hides
 * the progress dialog and cancels whichever was stored last. destroy() clears view and request and
 * must follow stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ReMenHuiDaContract;
import hvst.guojianquan.com.request.ReMenHuiDaRequest;
import hvst.guojianquan.com.request.entity.ReMenHuiDaEntity;

import retrofit2.Call;

public class ReMenHuiDaPresenter implements ReMenHuiDaContract.Presenter  {
    private ReMenHuiDaContract.View view;
    private ReMenHuiDaRequest request;
    private Call<ReMenHuiDaEntity> call;

    public ReMenHuiDaPresenter(ReMenHuiDaRequest request,ReMenHuiDaContract.View view) {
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
    public void remenhuida() {
        call=request.http().callrementwo();
        request.callBack(call);
    }

    @Override
    public void remenhuidalist(String kindId) {
        // Overwrites the field set by remenhuida, so from here on cancelCall reaches this request.
        call=request.http().callremenhuida(kindId);
        request.callremenhuidalist(call);
    }
}
