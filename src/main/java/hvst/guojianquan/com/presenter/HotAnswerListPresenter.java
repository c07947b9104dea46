/*
 * Presenter with two requests keyed by docId. hotanswerList() and consultList() each build a Call
 * from request.http(), store it in its own field and hand it to callBack or callConsultList on the
 * request. stop() dismisses the progress dialog and then cancels both through cancelCall().
 * destroy() only nulls the references, so it must follow stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ReMenContract;
import hvst.guojianquan.com.request.HotAnswerListRequest;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;

import retrofit2.Call;

public class HotAnswerListPresenter implements ReMenContract.Presenter {
    private ReMenContract.View view;
    private HotAnswerListRequest request;

    private Call<HotAnswerListEntity> call;
    private Call<ConsultListEntity> callConsultList;

    public HotAnswerListPresenter(HotAnswerListRequest request, ReMenContract.View view) {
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
        this.request = null;
        this.view = null;
    }

    /**
     * 取消网络请求
     */
    public void cancelCall() {
        // Both call and a pending consultList request are cancelled here.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // Each field is nulled right after its check, so calling cancelCall() again does nothing.
        call = null;
        if (callConsultList != null && !callConsultList.isCanceled()) {
            callConsultList.cancel();
        }
        callConsultList = null;
    }


    @Override
    public void hotanswerList(String docId) {
        // A repeated call overwrites the field, so cancelCall() reaches only the most recent
        // answer-list request.
        call = request.http().callhotanswerList(docId);
        request.callBack(call);
    }

    @Override
    public void consultList(String docId) {
        callConsultList = request.http().callconsultlist(docId);
        // Kept in its own field, so it does not replace the hotanswerList call.
        request.callConsultList(callConsultList);
    }
}
