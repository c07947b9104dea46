/*
 * Presenter for a baby vaccine screen that builds Retrofit calls through the injected request
 * object, one to fetch vaccine info by id, user and token and one to submit a form map. Each call
 * is kept in its own field and handed to a matching callback method on the same request object.
 * stop hides the view's progress dialog and cancels both calls. destroy drops the request and
 * view, so stop and the request methods throw NullPointerException if they run after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.BbVaccineSubmitContract;
import hvst.guojianquan.com.request.BbVaccineSubmitRequest;
import hvst.guojianquan.com.request.entity.BabyVaccineGetEntity;

import java.util.HashMap;

import retrofit2.Call;

public class BbVaccineSubmitPresenter implements BbVaccineSubmitContract.Presenter {

    private BbVaccineSubmitContract.View mView;
    private BbVaccineSubmitRequest request;
    private Call<BabyVaccineGetEntity> callBbVaccineGet;
    private Call<BaseEntity> callBbVaccineSub;


    public BbVaccineSubmitPresenter(BbVaccineSubmitRequest request, BbVaccineSubmitContract.View mView) {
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
     * Cancels each pending call, skipping one that is null or already cancelled, then clears the
     * field so a second cancelCall does nothing and the finished Call can be released.
     */
    public void cancelCall(){
        if (callBbVaccineGet != null && !callBbVaccineGet.isCanceled()){
            callBbVaccineGet.cancel();
        }
        callBbVaccineGet = null;

        if (callBbVaccineSub != null && !callBbVaccineSub.isCanceled()){
            callBbVaccineSub.cancel();
        }
        callBbVaccineSub = null;
    }

    @Override
    public void getVaccineInfo(String id, String userId, String token) {
        // A fresh Call is built for each request because a Retrofit Call can be executed only
        // once; the field keeps the latest one for cancelCall.
        callBbVaccineGet = request.http().callBbVaccineGet(id, userId, token);
        request.callBack(callBbVaccineGet);
    }

    @Override
    public void doVaccineSubmit(HashMap<String, String> map) {
        callBbVaccineSub = request.http().callBbVaccineSubmit(map);
        request.callBackSubmit(callBbVaccineSub);
    }
}
