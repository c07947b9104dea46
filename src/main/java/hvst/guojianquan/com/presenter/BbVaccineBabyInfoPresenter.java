/*
 * Fetches a baby's vaccine information by id. getVaccineInfo builds the Retrofit call from the
 * request's http() service, stores it and passes it to the request's callBack. stop() hides the
 * progress dialog and cancels the stored call, and destroy() releases view and request, so stop()
 * must be called before destroy().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BbVaccineInfoContract;
import hvst.guojianquan.com.request.BbVaccineBabyInfoRequest;
import hvst.guojianquan.com.request.entity.BabyVaccineInfoEntity;

import retrofit2.Call;

/**
 * 疫苗信息网络请求
 */

public class BbVaccineBabyInfoPresenter implements BbVaccineInfoContract.Presenter {
    private BbVaccineInfoContract.View view;
    private BbVaccineBabyInfoRequest request;
    private Call<BabyVaccineInfoEntity> call;

    public BbVaccineBabyInfoPresenter(BbVaccineBabyInfoRequest request, BbVaccineInfoContract.View view) {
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
    public void getVaccineInfo(String id) {
        call = request.http().callBbVaccineBabyPlan(id);
        request.callBack(call);
    }
}
