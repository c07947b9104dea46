/*
 * Loads a list for one user code: MomAndBabyList builds the call from request.http(), keeps it in
 * callMomAndBabyList and passes it to request.callMomAndBabyList. stop() dismisses the progress
 * dialog and cancels that call; destroy() nulls view and request, so no method may be called
 * afterwards.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MomAndBabyListContract;
import hvst.guojianquan.com.request.MomAndBabyListRequest;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;

import retrofit2.Call;

public class MomAndBabyListPresenter implements MomAndBabyListContract.Presenter {

    private MomAndBabyListContract.View view;
    private MomAndBabyListRequest request;
    private Call<MomAndBabyListEntity> callMomAndBabyList;

    public MomAndBabyListPresenter(MomAndBabyListRequest request, MomAndBabyListContract.View view){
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
     * Cancels only an uncancelled, present call; the field is always reset to null.
     */
    public void cancelCall() {
        if (null != callMomAndBabyList && !callMomAndBabyList.isCanceled()) {
            callMomAndBabyList.cancel();
        }
        callMomAndBabyList = null;
    }

    @Override
    public void MomAndBabyList(String usercode) {
        callMomAndBabyList = request.http().callMomAndBabyList(usercode);
        request.callMomAndBabyList(callMomAndBabyList);
    }
}
