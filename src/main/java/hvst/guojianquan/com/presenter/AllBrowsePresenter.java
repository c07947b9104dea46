/*
 * Runs two browse-related requests, each with a form body. AllBrowse keeps its Retrofit call in
 * call and routes it to the request's callBack. BrowseData keeps a separate call and routes it to
 * callBrowseData, so each response reaches its own handler. stop() hides the progress dialog and
 * cancels the AllBrowse call through cancelCall; destroy() releases view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.request.AllBrowseRequest;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 浏览相关的网络请求
 */

public class AllBrowsePresenter implements AllBrowseContract.Presenter {

    private AllBrowseContract.View view;
    private AllBrowseRequest request;
    private Call<BaseEntity> call;
    /**
     * A separate field, so a BrowseData request does not overwrite the AllBrowse call that
     * cancelCall targets.
     */
    private Call<BaseEntity> callBrowseData;

    public AllBrowsePresenter(AllBrowseRequest request, AllBrowseContract.View view) {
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
    public void AllBrowse(HashMap<String, String> body) {
        call = request.http().callAllBrowse(body);
        request.callBack(call);
    }

    @Override
    public void BrowseData(HashMap<String, String> body) {
        callBrowseData = request.http().callBrowseData(body);
        request.callBrowseData(callBrowseData);
    }
}
