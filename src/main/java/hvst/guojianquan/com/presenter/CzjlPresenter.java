/*
 * Presenter that issues five Retrofit requests through request.https(), keeping each latest Call
 * in its own field and passing it to the matching request handler. stop() only dismisses the
 * progress dialog, so responses can still arrive while the screen is merely stopped. destroy()
 * cancels every stored call before dropping request and view. A new request of the same kind
 * overwrites its field without cancelling the older one, so destroy() reaches only the latest call
 * of each kind.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.CzjlContract;
import hvst.guojianquan.com.request.CzjlRequest;
import hvst.guojianquan.com.request.entity.CztjChartEntity;
import hvst.guojianquan.com.request.entity.EbBabyListEntity;
import hvst.guojianquan.com.request.entity.EbQbListEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;

import java.util.HashMap;

import retrofit2.Call;

public class CzjlPresenter implements CzjlContract.Presenter {

    private CzjlRequest request;
    private CzjlContract.View view;
    private Call<EbBabyListEntity> callEbBabyList;
    private Call<CztjChartEntity> callCztj;
    private Call<EbQbListEntity> callgetOndeDataByBabyId;
    private Call<QieZhuangTaiEntity> callupdateBabySelect;
    private Call<BaseEntity> callBrowseData;

    public CzjlPresenter(CzjlRequest request, CzjlContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
    }

    @Override
    public void destroy() {
        cancelCall(callEbBabyList);
        cancelCall(callCztj);
        cancelCall(callgetOndeDataByBabyId);
        cancelCall(callupdateBabySelect);
        cancelCall(callBrowseData);
        request = null;
        view = null;
    }

    /**
     * Static helper for destroy() that null-checks without testing isCanceled, since cancelling an
     * already cancelled Retrofit call has no further effect. It does not clear the field.
     */
    private static void cancelCall(Call<?> call) {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void EbBabyList(String babyId) {
        callEbBabyList = request.https().callEbBabyList(babyId);
        request.callEbBabyList(callEbBabyList);
    }

    @Override
    public void Cztj(HashMap<String, String> params) {
        callCztj = request.https().callCztj(params);
        request.callCztj(callCztj);
    }

    @Override
    public void getOndeDataByBabyId(String babyId, String deviceCode, String deviceType) {
        callgetOndeDataByBabyId = request.https().callgetOndeDataByBabyId(babyId, deviceCode, deviceType);
        request.callgetOndeDataByBabyId(callgetOndeDataByBabyId);
    }
    //切宝贝
    @Override
    public void updateBabySelect(String id, String ownerId) {
        callupdateBabySelect = request.https().callupdateBabySelect(id, ownerId);
        request.callupdateBabySelect(callupdateBabySelect);
    }

    @Override
    public void BrowseData(HashMap<String, String> params) {

        callBrowseData=request.https().callBrowseData(params);
        request.callBrowseData(callBrowseData);

    }
}
