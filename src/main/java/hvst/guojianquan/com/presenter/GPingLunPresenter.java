/*
 * Posts a comment (gpinglun) or deletes one (deletepl), building each Retrofit call from
 * request.http() and passing it to the matching request method. stop() hides the progress dialog
 * and cancels only the comment call. destroy() nulls both collaborators, after which stop would
 * fail on the null view.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.GPingLunContract;
import hvst.guojianquan.com.request.GPingLunRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GPingLunEntity;

import retrofit2.Call;

public class GPingLunPresenter implements GPingLunContract.Presenter {
    private GPingLunContract.View view;
    private GPingLunRequest request;
    private Call<GPingLunEntity> call;
    private Call<DeleteEntity> calldeletepl;

    public GPingLunPresenter(GPingLunRequest request, GPingLunContract.View view) {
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
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // Nulled unconditionally, so later stops have nothing to cancel until gpinglun runs again.
        call = null;
    }

    @Override
    public void gpinglun(String forumid, String notes, String us_mobile) {
        // Overwrites any earlier comment call, which then cannot be cancelled here.
        call = request.http().callgpinglun(forumid, notes, us_mobile);
        request.callBack(call);
    }

    @Override
    public void deletepl(String forum_comment_id) {
        // The delete handle is outside cancelCall, so stop does not cancel it.
        calldeletepl = request.http().calldeletepl(forum_comment_id);
        request.callDeletePl(calldeletepl);
    }
}
