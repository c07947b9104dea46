/*
 * Fetches a history for an id only after checking that the id is not empty; an empty id shows a
 * notice on the view instead of making a request. stop hides the progress dialog and cancels the
 * pending call. destroy nulls the request and view.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.CjHistoryContract;
import hvst.guojianquan.com.request.CjHistoryRequest;
import hvst.guojianquan.com.request.entity.CjHistoryEntity;

import retrofit2.Call;

public class CjHistoryPresenter implements CjHistoryContract.Presenter {

    private CjHistoryContract.View mView;
    private CjHistoryRequest request;
    private Call<CjHistoryEntity> call;

    public CjHistoryPresenter(CjHistoryRequest request, CjHistoryContract.View mView) {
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

    @Override
    public void cjhistory(String id) {
        if (checkNotEmpty(id)) {
            call = request.http().callcjhistory(id);
            request.callBack(call);
        }
    }

    /**
     * Uses TextUtils.isEmpty, so null and "" both fail and show notice msg_338, while " " has
     * length 1 and passes. It reads mView, so it throws after destroy.
     */
    public boolean checkNotEmpty(String text){
        if (TextUtils.isEmpty(text)){
            mView.emptyNotice(R.string.msg_338);
            return false;
        }
        return true;
    }

    public void cancelCall(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;

    }
}
