/*
 * Fetches two lists through request.http(), one for each parameter map: MmList stores its call in
 * callMm and hands it to request.callMm, and BbList does the same with callBb and request.callBb.
 * stop() dismisses the progress dialog and runs cancelCall; destroy() nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MMBBListContract;
import hvst.guojianquan.com.request.MmBbListRequest;
import hvst.guojianquan.com.request.entity.MmBbListEntity;

import java.util.HashMap;

import retrofit2.Call;

public class MmBbListPresenter implements MMBBListContract.Presenter {

    private MMBBListContract.View view;
    private MmBbListRequest request;
    private Call<MmBbListEntity> callMm;
    /**
     * Both fields use the same entity type but are kept apart, so the two list requests do not
     * replace each other.
     */
    private Call<MmBbListEntity> callBb;

    public MmBbListPresenter(MmBbListRequest request, MMBBListContract.View view){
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
     * Handles callMm only: a null or already-cancelled call is skipped, and the field is cleared.
     */
    private void cancelCall() {
        if (null != callMm && !callMm.isCanceled()) {
            callMm.cancel();
        }
        callMm = null;
    }

    @Override
    public void MmList(HashMap<String, String> map) {
        callMm = request.http().callMm(map);
        request.callMm(callMm);
    }

    @Override
    public void BbList(HashMap<String, String> map) {
        callBb = request.http().callBb(map);
        request.callBb(callBb);
    }
}
