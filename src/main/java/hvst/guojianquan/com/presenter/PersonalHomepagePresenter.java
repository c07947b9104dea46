/*
 * Fetches profile data for targetId on behalf of userId, fetches a page of entries by type, page
 * and pageSize, and sends an action string for a target user. Each builds a Retrofit Call from
 * request.http(), keeps it in its own field and passes it to a matching method on the request.
 * stop() hides the progress dialog and cancels the call in call. destroy() nulls view and request
 * and so must run after stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.PersonalHomepageContract;
import hvst.guojianquan.com.request.PersonalHomepageRequest;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.PersonalHomepageEntity;

import retrofit2.Call;

public class PersonalHomepagePresenter implements PersonalHomepageContract.Presenter {
    private PersonalHomepageContract.View view;
    private PersonalHomepageRequest request;
    private Call<PersonalHomepageEntity> call;
    private Call<BaseEntity> callguanzhu;
    private Call<CircleTwoEntity> callselectSendNote;

    public PersonalHomepagePresenter(PersonalHomepageRequest request, PersonalHomepageContract.View view) {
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



    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }

    @Override
    public void clickHeadImage(String userId,String targetId) {
        call=request.http().callclickHeadImage(userId,targetId);
        request.callBack(call);
    }

    @Override
    public void selectSendNote(String userId,String type,String page,String pageSize) {
        // page and pageSize are forwarded as strings exactly as given; the result is routed
        // through request.callselectSendNote, apart from the profile callback.
        callselectSendNote=request.http().callselectSendNote(userId, type,page, pageSize);
        request.callselectSendNote(callselectSendNote);
    }

    @Override
    public void guanzhu(String userId, String targetId, String action) {
        callguanzhu=request.http().callGuanZhu(userId,targetId,action);
        request.callguanzhu(callguanzhu);
    }
}
