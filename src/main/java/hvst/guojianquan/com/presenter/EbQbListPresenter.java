/*
 * Presenter that fetches an EbQbListEntity for a date and baby id through request.https() and
 * passes the Call to request.callEbQbList.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.EbQbListContract;
import hvst.guojianquan.com.request.EbQbListRequest;
import hvst.guojianquan.com.request.entity.EbQbListEntity;

import retrofit2.Call;

/**
 * stop() only dismisses the dialog. The list request in `callEbQbList` is cancelled in destroy().
 */
public class EbQbListPresenter implements EbQbListContract.Presenter {

    private EbQbListRequest request;
    private EbQbListContract.View view;
    private Call<EbQbListEntity> callEbQbList;

    public EbQbListPresenter(EbQbListRequest request, EbQbListContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
    }

    @Override
    public void destroy() {
        // Cancel is not guarded by isCanceled, and the field stays set; a repeated Retrofit cancel
        // has no further effect. Only the latest list request can be reached, because each
        // EbQbList call overwrites the field.
        if (callEbQbList != null) {
            callEbQbList.cancel();
        }
        request = null;
        view = null;
    }

    @Override
    public void EbQbList(String date, String babyId) {
        callEbQbList = request.https().callEbQbList(date, babyId);
        request.callEbQbList(callEbQbList);
    }
}
