/*
 * Sends id-based requests through the injected request object. Three methods share the call field
 * and the callBack handler for BoFangNumEntity responses, while sernext uses its own callnext
 * field and the callNext handler. stop only cancels calls and does not touch the view. destroy
 * nulls the request and view, after which any request method throws NullPointerException.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BoFangNumContract;
import hvst.guojianquan.com.request.BoFangNumRequest;
import hvst.guojianquan.com.request.entity.BoFangNumEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

import retrofit2.Call;

public class BoFangNumPresenter implements BoFangNumContract.Presenter {
    private BoFangNumContract.View view;
    private BoFangNumRequest request;
    private Call<BoFangNumEntity> call;
    private Call<PrevNextEntity> callnext;

    public BoFangNumPresenter(BoFangNumRequest request,BoFangNumContract.View view){
        this.view = view;
        this.request = request;
    }


    @Override
    public void stop() {
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }

    @Override
    public void bofangjiayi(String id) {
        // bofangjiayi, shoutingjiayi and shoutingjianyi all write the same field, so starting one
        // while another is pending replaces the reference and cancelCall reaches only the latest.
        call = request.http().callBoFangJiaYi(id);
        request.callBack(call);
    }

    @Override
    public void shoutingjiayi(String id) {
        call = request.http().callShouTingJiaYi(id);
        request.callBack(call);
    }

    @Override
    public void shoutingjianyi(String id) {
        call = request.http().callShouTingJianYi(id);
        request.callBack(call);
    }

    @Override
    public void sernext(String id, String type) {
        callnext = request.http().callNext(id,type);
        request.callNext(callnext);
    }

    /**
     * Cancels and clears both calls; each is skipped when null or already cancelled, so calling
     * this repeatedly does no harm.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;
        if (callnext != null && !callnext.isCanceled()){
            callnext.cancel();
        }
        callnext = null;

    }
}
