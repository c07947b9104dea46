/*
 * Presenter for the scan-and-bind card screen. saomiaocard sends a scanned card code and
 * bindingcard sends binding fields. Each builds a Retrofit call with request.http() and passes it
 * to a handler on the request object. stop() dismisses the progress dialog and cancels the scan
 * call, while the binding call stays in its own field.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ScanningbarcodeContract;
import hvst.guojianquan.com.request.ScanningbarcodeRequest;
import hvst.guojianquan.com.request.entity.BangkaEntity;
import hvst.guojianquan.com.request.entity.ScanningbarcodeEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 扫码绑卡
 *
 */
public class ScanningbarcodePresenter implements ScanningbarcodeContract.Presenter {
    private ScanningbarcodeContract.View view;
    private ScanningbarcodeRequest request;
    private Call<ScanningbarcodeEntity> call;
    private Call<BangkaEntity> callbangka;

    public ScanningbarcodePresenter(ScanningbarcodeRequest request, ScanningbarcodeContract.View view) {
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
    public void bindingcard(HashMap<String, String> map) {
        callbangka = request.http().callbindingcard(map);
        request.callBangKa(callbangka);
    }

    @Override
    public void saomiaocard(String cardCode) {
        call = request.http().callsaomiaocard(cardCode);
        // Tag 1 goes to callBack with the scan call.
        request.callBack(call, 1);
    }


    /**
     * Clearing `call` after cancelling makes a second stop() do nothing to it.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
