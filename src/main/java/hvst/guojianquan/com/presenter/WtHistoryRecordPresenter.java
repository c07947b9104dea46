/*
 * Presenter that loads the history record list for one id: historyRecordList checks the id, builds
 * a Retrofit Call through request.http() and passes it to request.callBack. stop dismisses the
 * progress dialog and cancels that Call before destroy nulls the view and request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.WtHistoryRecordContract;
import hvst.guojianquan.com.request.WtHistoryRecordRequest;
import hvst.guojianquan.com.request.entity.HistoryRecordEntity;

import retrofit2.Call;

public class WtHistoryRecordPresenter implements WtHistoryRecordContract.Presenter {
    private WtHistoryRecordContract.View view;
    private WtHistoryRecordRequest request;
    private Call<HistoryRecordEntity> call;

    public WtHistoryRecordPresenter(WtHistoryRecordRequest request, WtHistoryRecordContract.View view) {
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
    public void historyRecordList(String mongoId) {
        // TextUtils.isEmpty is true for null and for a zero-length string, and either makes the
        // method return without a request and without telling the view.
        if (TextUtils.isEmpty(mongoId)) {
            return;
        }
        call = request.http().callWtHistoryRecordInfo(mongoId);
        request.callBack(call);
    }
}
