/*
 * A paged list screen's presenter: each request method builds a Retrofit call from request.http(),
 * keeps the call in a field of its own and hands it to the matching method on the request object.
 * stop() hides the progress dialog and cancels the selectSendNote call. destroy() clears both
 * collaborators, so it must be the last call.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.GFFListContract;
import hvst.guojianquan.com.request.GFFListRequest;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.GFFListEntity;

import retrofit2.Call;

public class GFFListPresenter implements GFFListContract.Presenter {
    private GFFListContract.View view;
    private GFFListRequest request;
    /**
     * Holds the latest selectSendNote call, and it is the only handle cancelCall touches. The
     * follow, fans and guanzhu handles below are kept but not cancelled in this class.
     */
    private Call<CircleTwoEntity> call;
    private Call<GFFListEntity> callselectFollow;
    private Call<GFFListEntity> callselectFans;
    private Call<BaseEntity> callguanzhu;

    public GFFListPresenter(GFFListRequest request, GFFListContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
        // The view is used before the cancel, so stop after destroy throws NullPointerException on
        // the null view.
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
        // Cleared even if the call was already cancelled, so a second cancelCall does nothing.
        call = null;
    }

    @Override
    public void selectSendNote(String memberid, String friendid, String page, String pagesize) {
        // Each call replaces the stored handle, so an earlier request still in flight can no
        // longer be cancelled through this field.
        call = request.http().callselectSendNote(memberid, friendid, page, pagesize);
        request.callBack(call);
    }

    @Override
    public void selectFollow(String memberId, String bmemberId, String page, String pagesize) {
        callselectFollow = request.http().callselectFollow(memberId, bmemberId, page, pagesize);
        request.callselectFollow(callselectFollow);
    }

    @Override
    public void selectFans(String memberId, String bmemberId, String page, String pagesize) {
        callselectFans = request.http().callselectFans(memberId, bmemberId, page, pagesize);
        request.callselectFans(callselectFans);
    }

    @Override
    public void guanzhu(String bmemberId, String us_mobile, String token) {
        callguanzhu = request.http().callGuanZhu(bmemberId, us_mobile, token);
        request.callguanzhu(callguanzhu);
    }
}
