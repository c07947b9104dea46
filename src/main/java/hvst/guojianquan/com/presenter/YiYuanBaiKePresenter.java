/*
 * Requests one page of data for the YiYuanBaiKe view. The page is requested with
 * callgetHospiClassList, and request.callBack enqueues it and reports back to the view. The latest
 * call is kept so stop can dismiss the progress dialog and cancel it. destroy drops the request
 * and view references, and stop uses view, so stop belongs before destroy.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.YiYuanBaiKeContract;
import hvst.guojianquan.com.request.YiYuanBaiKeRequest;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;

import retrofit2.Call;

public class YiYuanBaiKePresenter implements YiYuanBaiKeContract.Presenter {

    private YiYuanBaiKeRequest request;
    private YiYuanBaiKeContract.View view;
    /**
     * Holds only the most recent call. A second yiyuanbaike before stop overwrites it, so stop can
     * cancel only the newest one.
     */
    private Call<YiYuanBaiKeEntity> call;

    public YiYuanBaiKePresenter(YiYuanBaiKeRequest request, YiYuanBaiKeContract.View view) {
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
     * Retrofit delivers a cancelled call's onFailure with isCanceled() true. Clearing the field
     * afterwards makes a repeated stop a no-op for that call.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void yiyuanbaike(String pageIndex) {
        // The call is stored before callBack enqueues it, so stop can still reach it while it is
        // in flight.
        call = request.http().callgetHospiClassList(pageIndex);
        request.callBack(call);
    }

}
