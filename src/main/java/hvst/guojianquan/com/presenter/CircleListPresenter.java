/*
 * Loads either a paged list or a top list into one shared call field and passes it to the
 * request's callBack with a tag, 0 for the paged list and 1 for the top list. stop hides the
 * progress dialog and cancels whichever of the two was started last. destroy nulls the request and
 * view.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.CircleListContract;
import hvst.guojianquan.com.request.CircleListRequest;
import hvst.guojianquan.com.request.entity.CircleListEntity;

import retrofit2.Call;

public class CircleListPresenter implements CircleListContract.Presenter {


    private CircleListContract.View mView;
    private CircleListRequest request;
    private Call<CircleListEntity> call;

    public CircleListPresenter(CircleListRequest request, CircleListContract.View mView) {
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
    }

    @Override
    public void getCircleList(String userId, String token, int page) {
        // page is turned into text by string concatenation, so page 3 is sent as "3"; zero and
        // negative values pass through unchecked.
        call = request.http().callCircleList(userId,token,page+"");
        request.callBack(call,0);
    }

    @Override
    public void getCircleTopList(String userId, String token) {
        call = request.http().callCircleTopList(userId,token);
        request.callBack(call,1);
    }


}
