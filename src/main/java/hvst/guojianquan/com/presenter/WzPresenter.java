/*
 * Presenter that loads two article lists: mywz requests a page by type, page number and page size,
 * and mywzxin sends a parameter map. Each builds a Retrofit Call through request.http() and passes
 * it to its own request method. stop dismisses the progress dialog and cancels only the mywz Call.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.WzContract;
import hvst.guojianquan.com.request.WzRequest;
import hvst.guojianquan.com.request.entity.WzEntity;
import hvst.guojianquan.com.request.entity.WzXinEntity;

import java.util.HashMap;

import retrofit2.Call;

public class WzPresenter implements WzContract.Presenter {
    private WzContract.View view;

    private WzRequest request;

    private Call<WzEntity> call;

    private Call<WzXinEntity> callxin;

    public WzPresenter(WzRequest request, WzContract.View view) {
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
        call = null;
    }


    @Override
    public void mywz(String type, String pageNo, String pageSize) {
        // Page number and size go in as strings exactly as given; no paging arithmetic happens
        // here.
        call = request.http().callwz(type,pageNo,pageSize);
        request.callBack(call);

    }

    @Override
    public void mywzxin(HashMap<String,String> params) {
        callxin = request.http().callselectCollectArticle(params);
        request.callwenzhang(callxin);

    }
}
