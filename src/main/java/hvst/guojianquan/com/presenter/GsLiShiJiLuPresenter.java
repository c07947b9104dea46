/*
 * Pages through a GsLiShiJiLuEntity list for a mobile number. gslishijilu builds the call from
 * request.http(), stores it, and passes it to request.callBack. stop() hides the progress dialog
 * and cancels the stored call. destroy() nulls view and request, so stop must come before it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.GsLiShiJiLuContract;
import hvst.guojianquan.com.request.GsLiShiJiLuRequest;
import hvst.guojianquan.com.request.entity.GsLiShiJiLuEntity;

import retrofit2.Call;

public class GsLiShiJiLuPresenter implements GsLiShiJiLuContract.Presenter {
    private GsLiShiJiLuContract.View view;
    private GsLiShiJiLuRequest request;
    private Call<GsLiShiJiLuEntity> call;

    public GsLiShiJiLuPresenter(GsLiShiJiLuRequest request, GsLiShiJiLuContract.View view) {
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
    public void gslishijilu(String us_mobile, String page, String pagesize) {
        // page and pagesize are strings passed through unchanged. A new page replaces the handle
        // of the previous one.
        call = request.http().callGsLiShiJiLu(us_mobile, page, pagesize);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
