/*
 * Presenter that fetches weight-manager info for a user. requestWeightEstimateInfo builds a
 * Retrofit Call through request.http(), keeps it in call and passes it to the request object. stop
 * dismisses the progress dialog and cancels that Call; destroy drops the view and request, so stop
 * must come first.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.WeightEstimateContract;
import hvst.guojianquan.com.request.WeightEstimateRequest;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;

import retrofit2.Call;

public class WeightEstimatePresenter implements WeightEstimateContract.Presenter {

    private WeightEstimateContract.View view;
    private WeightEstimateRequest request;
    private Call<WeightManagerInfoEntity> call;

    public WeightEstimatePresenter(WeightEstimateRequest request, WeightEstimateContract.View view) {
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
     * Skips cancel when nothing is pending or it is already cancelled, then clears the field
     * either way.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
    @Override
    public void requestWeightEstimateInfo(String userId) {
        call = request.http().callWeightManagerInfo(userId);
        request.callWeightManagerInfo(call);
    }
}
