/*
 * Presenter that submits changes to a height-and-weight entry. sgtzupdate converts the field map
 * into a Retrofit call via request.http() and gives it to request.callBack. Its response type is
 * the same SgTzAddListEntity used when adding entries. stop() dismisses the progress dialog and
 * cancels the pending call.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.SgTzUpDatelistContract;
import hvst.guojianquan.com.request.SgTzUpDatelistRequest;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 身高体重修改
 *
 */
public class SgTzUpDatelistPresenter implements SgTzUpDatelistContract.Presenter {
    private SgTzUpDatelistContract.View view;
    private SgTzUpDatelistRequest request;
    private Call<SgTzAddListEntity> call;

    public SgTzUpDatelistPresenter(SgTzUpDatelistRequest request, SgTzUpDatelistContract.View view) {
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
    public void sgtzupdate(HashMap<String, String> map) {
        call = request.http().callSgTzUpDate(map);
        request.callBack(call);
    }


    /**
     * Clears the field after cancelling, so the presenter keeps no reference to a finished call.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
