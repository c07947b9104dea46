/*
 * Fetches a user's paged list through mypost and deletes one item by tzId through deletetz,
 * building each Retrofit Call with request.http() and passing it to the request for handling.
 * stop() hides the progress dialog and cancels only the list call, leaving a delete in flight;
 * destroy() nulls both collaborators, after which any method reading them fails.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MyPostContract;
import hvst.guojianquan.com.request.MyPostRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyPostEntity;

import retrofit2.Call;

public class MyPostPresenter implements MyPostContract.Presenter {
    private MyPostRequest request;
    private MyPostContract.View view;
    private Call<MyPostEntity> call;
    private Call<DeleteEntity> calldeletetz;

    public MyPostPresenter(MyPostRequest request, MyPostContract.View view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public void stop() {
        // 取消进度条
        view.dismissProgressDialog();
        // 取消事务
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
        call = null;
    }

    @Override
    public void mypost(String userId, String page, String pageSize) {
        call = request.http().callmypost(userId, page, pageSize);
        request.callBack(call);
    }

    @Override
    public void deletetz(String tzId) {
        // calldeletetz is overwritten on each delete, so only the latest delete call stays
        // referenced.
        calldeletetz = request.http().calldeletetz(tzId);
        request.callDeleteTz(calldeletetz);
    }
}
