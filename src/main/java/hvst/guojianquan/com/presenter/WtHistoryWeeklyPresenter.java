/*
 * Presenter that loads the weekly history list for one id: historyWeeklyList checks the id, builds
 * a Retrofit Call through request.http() and passes it to request.callBack. stop dismisses the
 * progress dialog and cancels that Call, and destroy, which nulls the view and request, comes
 * after.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.WtHistoryWeeklyContract;
import hvst.guojianquan.com.request.WtHistoryWeeklyRequest;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;

import retrofit2.Call;

public class WtHistoryWeeklyPresenter implements WtHistoryWeeklyContract.Presenter {
    private WtHistoryWeeklyContract.View view;
    private WtHistoryWeeklyRequest request;
    private Call<HistoryWeeklyEntity> call;

    public WtHistoryWeeklyPresenter(WtHistoryWeeklyRequest request, WtHistoryWeeklyContract.View view) {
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

    private void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void historyWeeklyList(String mongoId) {
        // A null or zero-length id ends the method silently: no Call is built, so call keeps its
        // previous value and the view is not told.
        if (TextUtils.isEmpty(mongoId)) {
            return;
        }
        call = request.http().callWtHistoryWeeklyInfo(mongoId);
        request.callBack(call);
    }
}
