/*
 * Loads the list of posts. posts() builds a Retrofit call from the request's http() service with
 * the given form body, stores it and hands it to the request's callBack for the response. stop()
 * hides the progress dialog and cancels the stored call, and destroy() clears view and request, so
 * destroy() belongs after stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.AllPostsContract;
import hvst.guojianquan.com.request.AllPostsRequest;
import hvst.guojianquan.com.request.entity.AllPostsEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 所有帖子
 */

public class AllPostsPresenter implements AllPostsContract.Presenter {

    private AllPostsContract.View view;
    private AllPostsRequest request;
    private Call<AllPostsEntity> call;

    public AllPostsPresenter(AllPostsRequest request, AllPostsContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void posts(HashMap<String, String> body) {
        call = request.http().callposts(body);
        request.callBack(call);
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
}
