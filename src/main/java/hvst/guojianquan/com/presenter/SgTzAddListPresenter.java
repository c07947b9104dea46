/*
 * Presenter that submits a new height-and-weight entry. sgtzadd turns the field map into a
 * Retrofit call through request.http() and passes it to request.callBack, which receives the
 * outcome. stop() hides the progress dialog and cancels the call if it is still pending, and
 * destroy() releases the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.SgTzAddListContract;
import hvst.guojianquan.com.request.SgTzAddListRequest;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 添加身高体重
 *
 */
public class SgTzAddListPresenter implements SgTzAddListContract.Presenter {
    private SgTzAddListContract.View view;
    private SgTzAddListRequest request;
    private Call<SgTzAddListEntity> call;

    public SgTzAddListPresenter(SgTzAddListRequest request, SgTzAddListContract.View view) {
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
    public void sgtzadd(HashMap<String, String> map) {
        call = request.http().callSgTzAdd(map);
        request.callBack(call);
    }

    /**
     * The null check lets stop() run before any submission has been made.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
