/*
 * Fetches a GuaHaoDingDanEntity for a member id through request.http() and request.callBack,
 * keeping the call so stop() can cancel it after hiding the progress dialog. destroy() nulls view
 * and request, so it must be the last call.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.GuaHaoDingDanContract;
import hvst.guojianquan.com.request.GuaHaoDingDanRequest;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;

import retrofit2.Call;

public class GuaHaoDingDanPresenter implements GuaHaoDingDanContract.Presenter {
    private GuaHaoDingDanContract.View view;
    private GuaHaoDingDanRequest request;
    private Call<GuaHaoDingDanEntity> call;

    public GuaHaoDingDanPresenter(GuaHaoDingDanRequest request, GuaHaoDingDanContract.View view) {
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
    public void guahaodingdan(String memberid) {
        // Repeated calls replace the handle, so only the newest one can be cancelled.
        call = request.http().callGuaHaoDingDan(memberid);
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
