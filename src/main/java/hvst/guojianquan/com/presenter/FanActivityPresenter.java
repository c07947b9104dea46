/*
 * Presenter that sends a single FanActivityEntity request for an activity id and mobile number
 * through request.http(), handing the Call to request.callBack. Keeping the call in its field lets
 * stop() dismiss the progress dialog and cancel it. destroy() only clears request and view, so
 * fanctivity must not be invoked after destroy.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.FanActivityContract;
import hvst.guojianquan.com.request.FanActivityRequest;
import hvst.guojianquan.com.request.entity.FanActivityEntity;

import retrofit2.Call;

public class FanActivityPresenter implements FanActivityContract.Presenter {

    private FanActivityRequest request;
    private FanActivityContract.View view;

    private Call<FanActivityEntity> call;

    public FanActivityPresenter(FanActivityRequest request, FanActivityContract.View view) {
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

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }

    @Override
    public void fanctivity(String activityId, String mobile) {
        call = request.http().callfanctivity(activityId, mobile);
        request.callBack(call);
    }
}
