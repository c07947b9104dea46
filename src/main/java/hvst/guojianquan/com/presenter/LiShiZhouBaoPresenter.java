/*
 * Sends a parameter map through request.http() to build a call, keeps that call for cancellation
 * and passes it to request.callBack, and offers a nickname check that reports emptiness through
 * the view. stop() dismisses the dialog and then cancels; destroy() clears view and request, so
 * checkNotEmpty, stop and LiShiZhouBao all need destroy() not yet called.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.LiShiZhouBaoContract;
import hvst.guojianquan.com.request.LiShiZhouBaoRequest;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;

import java.util.HashMap;

import retrofit2.Call;

public class LiShiZhouBaoPresenter implements LiShiZhouBaoContract.Presenter {

    private LiShiZhouBaoContract.View view;
    private LiShiZhouBaoRequest request;

    private Call<LiShiZhouBaoEntity> call;

    public LiShiZhouBaoPresenter(LiShiZhouBaoRequest request, LiShiZhouBaoContract.View view){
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
     * Null or "" shows the msg_338 notice and yields false; anything else yields true without
     * touching the view.
     */
    public boolean checkNotEmpty(String nickname){
        if(TextUtils.isEmpty(nickname)){
            view.emptyNotice(R.string.msg_338);
            return false;
        } else {
           return true;
        }
    }

    /**
     * Guarding on isCanceled avoids cancelling twice; nulling the field makes repeated stop()
     * calls harmless.
     */
    public void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void LiShiZhouBao(HashMap<String, String> map) {

        // The map is forwarded unchanged; this method does no validation of its own.
        call = request.http().callLiShiZhouBao(map);
        request.callBack(call);
    }

}
