/*
 * Starts three requests over the request object's https() client: a submit built from a field map
 * and two queries, one by user and token and one by record id and user. Each call is stored in its
 * own field and passed to a matching handler on the same request object. stop hides the progress
 * dialog and then calls cancelCall. destroy nulls the request and view, so stop and the request
 * methods throw NullPointerException after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CePingContract;
import hvst.guojianquan.com.request.CePingRequest;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;

import java.util.HashMap;

import retrofit2.Call;

public class CePingPresenter implements CePingContract.Presenter {

    private CePingContract.View mView;
    private CePingRequest request;
    private Call<CePingXqEntity> callCePing;
    private Call<CePingListEntity> callCePingList;
    private Call<CePingXqEntity> callCePingXq;

    public CePingPresenter(CePingRequest request, CePingContract.View mView) {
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

    // Pending calls are not cancelled here.
    private void cancelCall() {
    }

    @Override
    public void CePing(HashMap<String,String> map) {
        // The map is passed through as given; no entry is checked here, so empty or missing values
        // reach callCePing unchanged.
        callCePing = request.https().callCePing(map);
        request.callCePing(callCePing);
    }

    @Override
    public void CePingList(String userId, String token) {
        callCePingList = request.https().callNewCePingList(userId,token);
        request.callCePingList(callCePingList);
    }

    @Override
    public void CePingXq(String id, String userId) {
        callCePingXq = request.https().callNewCePingXq(id,userId);
        request.callCePingXq(callCePingXq);
    }


}
