/*
 * Loads one post by id in either the normal or the top variant, and submits comments, all through
 * the injected request object. Both loads share the call field and the callBack handler, while the
 * comment submit has its own field and handler, so a pending submit is kept when a new load
 * starts. stop hides the progress dialog and cancels both fields. destroy nulls the request and
 * view.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CircleViewTieContract;
import hvst.guojianquan.com.request.CircleViewTieRequest;
import hvst.guojianquan.com.request.entity.CircleCommentEntity;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;

import java.util.HashMap;

import retrofit2.Call;

public class CircleViewTiePresenter implements CircleViewTieContract.Presenter {

    private CircleViewTieContract.View mView;
    private CircleViewTieRequest request;
    private Call<CircleViewTieEntity> call;
    private Call<CircleCommentEntity> callSubmitComment;

    public CircleViewTiePresenter(CircleViewTieRequest request, CircleViewTieContract.View mView) {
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

    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

        if (callSubmitComment != null && !callSubmitComment.isCanceled()){
            callSubmitComment.cancel();
        }
        callSubmitComment = null;
    }

    @Override
    public void getCircleText(String id, String userId) {
        call = request.http().callCircleViewTie(id,userId);
        request.callBack(call);
    }

    @Override
    public void getCircleTopText(String id, String userId) {
        // Writes the same field as getCircleText, so whichever load started last is the one stop
        // cancels.
        call = request.http().callCircleViewTopTie(id,userId);
        request.callBack(call);
    }

    @Override
    public void submitComment(HashMap<String, String> map) {
        callSubmitComment = request.http().callSubmitComment(map);
        request.callComment(callSubmitComment);
    }
}
