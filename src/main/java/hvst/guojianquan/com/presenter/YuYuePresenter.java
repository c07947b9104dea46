/*
 * Drives three independent requests built from request.https(): callOrderRegister,
 * callPatMasterByPhone and callgetRegistsInfoByIDe. Each call is kept in its own field and handed
 * to the matching YuYueRequest method, which enqueues it. stop dismisses the GIF progress dialog
 * and cancels any of the three that are still live. destroy nulls request and view, and stop uses
 * view, so stop belongs before destroy.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.YuYueContract;
import hvst.guojianquan.com.request.YuYueRequest;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;

import retrofit2.Call;

public class YuYuePresenter implements YuYueContract.Presenter{

    private YuYueRequest request;
    private YuYueContract.View view;
    /**
     * Each of the three fields holds only the latest call of its kind. Repeating a request
     * overwrites its field, so only the newest call of each kind can be cancelled by stop.
     */
    private Call<OrderRegisterEntity> callyuyuestu;
    private Call<PatMasterByPhoneEntity> callpatmasterbyphone;
    private Call<getRegistsInfoByIDEntity> callgetregistsinfobyid;

    public YuYuePresenter(YuYueRequest request, YuYueContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissGifProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }

    /**
     * Checks each of the three calls and leaves the fields set, so a later stop sees them as already
     * cancelled and does nothing.
     */
    private void cancelCall() {
        if (callyuyuestu != null && !callyuyuestu.isCanceled()) {
            callyuyuestu.cancel();
        }
        if (callpatmasterbyphone != null && !callpatmasterbyphone.isCanceled()) {
            callpatmasterbyphone.cancel();
        }
        if (callgetregistsinfobyid != null && !callgetregistsinfobyid.isCanceled()) {
            callgetregistsinfobyid.cancel();
        }
    }

    @Override
    public void yuyuestu(String o ) {
        // The call is built and stored first, then passed to callyuyestu to enqueue, so cancelCall
        // can reach it while it runs.
        callyuyuestu = request.https().callOrderRegister(o);
        request.callyuyestu(callyuyuestu);
    }

    @Override
    public void PatMasterByPhone(String phone) {
        // Same pattern: the lookup call is kept in callpatmasterbyphone before
        // callpatmasterbyphone enqueues it.
        callpatmasterbyphone = request.https().callPatMasterByPhone(phone);
        request.callpatmasterbyphone(callpatmasterbyphone);
    }

    @Override
    public void getRegistsInfoByID(String Id) {
        // The call is stored in callgetregistsinfobyid before it is enqueued, so stop can cancel
        // it.
        callgetregistsinfobyid = request.https().callgetRegistsInfoByIDe(Id);
        request.callgetregistsinfobyid(callgetregistsinfobyid);
    }



}
