/*
 * Presenter with five requests, all built from request.http(). The three map-based requests (add,
 * modify, delete) share the call field. updateBabySelect() and getDetails() keep their own fields.
 * Cancellation is split: stop() hides the progress dialog and cancels only call, while destroy()
 * cancels the other two and then clears the request and view. Calling stop() and then destroy()
 * therefore cancels everything.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.request.InformationRequest;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;

import java.util.HashMap;

import retrofit2.Call;

public class InformationPresenter implements InformationContract.Presenter {
    private InformationContract.View view;
    private InformationRequest request;
    /**
     * Shared by the add, modify and delete requests, so starting one replaces the reference to any
     * that is still pending.
     */
    private Call<BaseEntity> call;
    private Call<GetDetailsEntity> callGetDetails;
    private Call<QieZhuangTaiEntity> callupdateBabySelect;

    public InformationPresenter(InformationRequest request, InformationContract.View view) {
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
        // Cancels the two calls that stop() leaves alone. Each field is nulled after its check
        // before the references are dropped.
        if (callGetDetails != null && !callGetDetails.isCanceled()) {
            callGetDetails.cancel();
        }
        callGetDetails = null;
        if (callupdateBabySelect != null && !callupdateBabySelect.isCanceled()) {
            callupdateBabySelect.cancel();
        }
        callupdateBabySelect = null;
        this.request = null;
        this.view = null;
    }

    /**
     * 取消网络请求
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void YunQiYuErAdd(HashMap<String, String> maps) {
        // Each of the three map methods forwards its map unchanged and has its own handler on the
        // request.
        call = request.http().callYunQiYuErAdd(maps);
        request.callYunQiYuErAdd(call);
    }

    @Override
    public void YunQiYuErModify(HashMap<String, String> maps) {
        call = request.http().callYunQiYuErModify(maps);
        request.callYunQiYuErModify(call);
    }

    @Override
    public void YunQiYuErDelete(HashMap<String, String> maps) {
        call = request.http().callYunQiYuErDelete(maps);
        request.callYunQiYuErDelete(call);
    }

    @Override
    public void updateBabySelect(String Id, String timeId) {
        // Id and timeId are forwarded in this order, and the Call goes into its own field so it
        // survives add, modify or delete calls.
        callupdateBabySelect = request.http().callupdateBabySelect(Id, timeId);
        request.callupdateBabySelect(callupdateBabySelect);
    }

    @Override
    public void getDetails(String babyId) {
        // Keyed by babyId. Only destroy() cancels this call.
        callGetDetails = request.http().callGetDetails(babyId);
        request.callGetDetails(callGetDetails);
    }
}
