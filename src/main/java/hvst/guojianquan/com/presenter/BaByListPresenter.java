/*
 * Fetches a user's baby list one page at a time. babyList passes the user id, page number and page
 * size to the service, stores the Retrofit call and gives it to the request's callBack. stop()
 * hides the progress dialog and cancels that call, and destroy() then clears view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BaByListContract;
import hvst.guojianquan.com.request.BaByListRequest;
import hvst.guojianquan.com.request.entity.BaByListEntity;

import retrofit2.Call;

/**
 * 宝宝列表的网络请求
 */
public class BaByListPresenter implements BaByListContract.Presenter {
    private BaByListContract.View view;
    private BaByListRequest request;
    private Call<BaByListEntity> call;

    public BaByListPresenter(BaByListRequest request, BaByListContract.View view) {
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
    public void babyList(String userId, String pageNo, String pageSize) {

        call = request.http().callBaByList(userId, pageNo, pageSize);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        // Nulled so a repeated stop() finds nothing to cancel.
        call = null;
    }

}
