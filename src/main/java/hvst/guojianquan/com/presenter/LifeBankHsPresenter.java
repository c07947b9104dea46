/*
 * Submits a parameter map through request.https().callhuishu, keeps the resulting call whose body
 * type is BaseEntity, and hands it to request.callBack. stop() dismisses the progress dialog and
 * cancels that call; destroy() nulls view and request, after which none of these methods can be
 * used.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.LifeBankHsContract;
import hvst.guojianquan.com.request.LifeBankHsRequest;

import java.util.HashMap;

import retrofit2.Call;

public class LifeBankHsPresenter implements LifeBankHsContract.Presenter {

    private LifeBankHsContract.View view;
    private LifeBankHsRequest request;
    private Call<BaseEntity> call;

    public LifeBankHsPresenter(LifeBankHsRequest request, LifeBankHsContract.View view) {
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
     * Only a present, uncancelled call is cancelled; the field is reset to null afterwards.
     */
    private void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }


    @Override
    public void LifeBankHs(HashMap<String, String> map) {
        call = request.https().callhuishu(map);
        request.callBack(call);
    }

}
