/*
 * Presenter that submits a params map through request.http().callxinxitj and passes the resulting
 * FillininforEntity Call to request.callBack. stop() dismisses the progress dialog, cancels that
 * call and clears the field. destroy() drops request and view, after which xinxitj would throw a
 * NullPointerException. Each new submission replaces the stored call without cancelling an earlier
 * one.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.FillininforContract;
import hvst.guojianquan.com.request.FillininforRequest;
import hvst.guojianquan.com.request.entity.FillininforEntity;

import java.util.HashMap;

import retrofit2.Call;

public class FillininforPresenter implements FillininforContract.Presenter {

    private FillininforRequest request;
    private FillininforContract.View view;

    private Call<FillininforEntity> call;

    public FillininforPresenter(FillininforRequest request, FillininforContract.View view) {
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
    public void xinxitj(HashMap<String, String> params) {
        call = request.http().callxinxitj(params);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }
}
