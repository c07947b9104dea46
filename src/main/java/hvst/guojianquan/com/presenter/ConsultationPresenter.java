/*
 * Pages through consultations by user, token and page number. It also sends two further requests,
 * one by user id and one built from a field map, through the injected request object, each with
 * its own Call field and handler. stop hides the progress dialog and calls cancelCall. destroy
 * nulls the request and view, so the other methods throw NullPointerException afterwards.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.ConsultationContract;
import hvst.guojianquan.com.request.ConsultationRequest;
import hvst.guojianquan.com.request.entity.AdoptEntity;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;

import java.util.HashMap;

import retrofit2.Call;

public class ConsultationPresenter implements ConsultationContract.Presenter {

    private ConsultationContract.View mView;
    private ConsultationRequest request;
    private Call<ConsultationEntity> call;
    private Call<AdoptEntity> calladopt;
    private Call<StatuEntity> callstatu;

    public ConsultationPresenter(ConsultationRequest request, ConsultationContract.View mView) {
        this.mView = mView;
        this.request = request;
    }

    @Override
    public void stop() {
        mView.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        mView = null;
    }

    /**
     * Cancels and clears the consultation page call when it is set and not already cancelled.
     */
    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }

    @Override
    public void inquiries(String userId, String token, String pageNo) {
        // pageNo arrives as a String and is passed on without parsing or a range check.
        call = request.http().callinquiries(userId,token,pageNo);
        request.callBack(call);
    }

    @Override
    public void adopt(String userId) {
        calladopt = request.http().calladopt(userId);
        request.callAdopt(calladopt);
    }

    @Override
    public void statu(HashMap<String, String> map) {
        callstatu = request.http().callstatu(map);
        request.callstatu(callstatu);
    }
}
