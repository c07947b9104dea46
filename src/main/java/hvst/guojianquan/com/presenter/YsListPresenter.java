/*
 * Requests one page of the list via callyslist with a page index and page size, and hands the call
 * to request.callBack to enqueue and report to the view. The latest call is kept so stop can
 * dismiss the progress dialog and cancel it. destroy nulls request and view, so stop must come
 * first.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.YsListContract;
import hvst.guojianquan.com.request.YsListRequest;
import hvst.guojianquan.com.request.entity.YsListEntity;

import retrofit2.Call;

public class YsListPresenter implements YsListContract.Presenter {

    private YsListRequest request;
    private YsListContract.View view;
    /**
     * Only the newest call is kept. Calling yslist again before stop replaces it, and the earlier
     * call can no longer be cancelled from here.
     */
    private Call<YsListEntity> call;

    public YsListPresenter(YsListRequest request, YsListContract.View view) {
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

    /**
     * After cancel, Retrofit reports onFailure with isCanceled() true. The field is then cleared
     * so a second stop has nothing to cancel.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void yslist(String pageIndex, String pageSize) {
        // Stored before enqueueing so a later stop can cancel it.
        call = request.http().callyslist(pageIndex,pageSize);
        request.callBack(call);
    }

}
