/*
 * Presenter with two independent requests: submitInfo posts the person-info map and yuchanqi
 * queries by reservation id. Each builds a Retrofit Call through request.http() and passes it to
 * its own request method. stop dismisses the progress dialog and cancels only the submitInfo Call,
 * and destroy then nulls the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.WtWritePersonInfoContract;
import hvst.guojianquan.com.request.WtWritePersonInfoRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;

import java.util.HashMap;

import retrofit2.Call;

public class WtWritePersonInfoPresenter implements WtWritePersonInfoContract.Presenter {
    private WtWritePersonInfoContract.View view;
    private WtWritePersonInfoRequest request;
    private Call<BaseEntity> call;
    /**
     * Kept apart from call, so cancelCall and stop leave this request untouched.
     */
    private Call<CancelReservationEntity> callyucanqi;

    public WtWritePersonInfoPresenter(WtWritePersonInfoRequest request, WtWritePersonInfoContract.View view) {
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
    public void submitInfo(HashMap<String, String> params) {
        call = request.http().callWtWritePersonInfo(params);
        request.callBack(call);
    }

    @Override
    public void yuchanqi(String reservationId) {
        callyucanqi = request.http().callyucanqi(reservationId);
        request.callYuchanqi(callyucanqi);
    }
}
