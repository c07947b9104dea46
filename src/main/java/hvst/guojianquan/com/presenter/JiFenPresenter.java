/*
 * Presenter for one userId-based request built from request.http() and handed to callBack. stop()
 * hides the progress dialog and cancels the stored Call. destroy() then clears the references.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.JiFenContract;
import hvst.guojianquan.com.request.JiFenRequest;
import hvst.guojianquan.com.request.entity.JiFenEntity;

import retrofit2.Call;

public class JiFenPresenter implements JiFenContract.Presenter {
    private JiFenContract.View view;
    private JiFenRequest request;

    private Call<JiFenEntity> call;

    public JiFenPresenter(JiFenRequest request, JiFenContract.View view) {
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
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }


    @Override
    public void jifen(String userId) {
        // Overwrites call, so cancelCall() reaches only the most recent request.
        call = request.http().calljifen(userId);
        request.callBack(call);
    }
}
