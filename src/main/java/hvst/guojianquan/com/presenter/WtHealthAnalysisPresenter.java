/*
 * Presenter that requests a health analysis for a user and type. healthAnalysis builds a Retrofit
 * Call through request.http() and hands it to request.callBack. stop dismisses the progress dialog
 * and cancels the stored Call, and destroy, which nulls the view and request, must come after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.WtHealthAnalysisContract;
import hvst.guojianquan.com.request.WtHealthAnalysisRequest;
import hvst.guojianquan.com.request.entity.WtHealthAnalysisEntity;

import retrofit2.Call;

public class WtHealthAnalysisPresenter implements WtHealthAnalysisContract.Presenter {
    private WtHealthAnalysisContract.View view;
    private WtHealthAnalysisRequest request;
    private Call<WtHealthAnalysisEntity> call;

    public WtHealthAnalysisPresenter(WtHealthAnalysisRequest request, WtHealthAnalysisContract.View view) {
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
    public void healthAnalysis(String userId, String type) {
        // Replaces any earlier Call without cancelling it, so only the newest one can be cancelled
        // by stop.
        call = request.http().callWtHealthAnalysis(userId, type);
        request.callBack(call);
    }
}
