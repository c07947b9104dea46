/*
 * gohomework sends a note and expects a RecruitPositionEntity through request.http(). broadcast
 * fetches banner pictures through request.https(). Each call goes to its own request method.
 * stop() hides the progress dialog and cancels only the gohomework call. destroy() nulls view and
 * request, so it must come after stop.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.GoHomeWorkContract;
import hvst.guojianquan.com.request.GoHomeWorkRequest;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.RecruitPositionEntity;

import retrofit2.Call;

public class GoHomeWorkPresenter implements GoHomeWorkContract.Presenter {
    private GoHomeWorkContract.View view;
    private GoHomeWorkRequest request;
    private Call<RecruitPositionEntity> call;
    private Call<HomeBannerEntity> BroadcastPic;

    public GoHomeWorkPresenter(GoHomeWorkRequest request, GoHomeWorkContract.View view) {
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

    @Override
    public void gohomework(String note) {
        // Replaces any earlier positions call, which then cannot be cancelled.
        call = request.http().callgohomework(note);
        request.callBack(call);
    }

    @Override
    public void broadcast() {
        // BroadcastPic is not part of cancelCall, so the banner request keeps running after stop.
        BroadcastPic = request.https().callbroadcast();
        request.callbroadcast(BroadcastPic);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
