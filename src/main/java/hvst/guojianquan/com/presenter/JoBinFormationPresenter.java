/*
 * Presenter for one platform-id request. jobinformation() builds the Call from request.http(),
 * stores it and hands it to callBack. stop() dismisses the progress dialog and cancels the stored
 * Call through cancelCall(). destroy() only drops the references, so it must follow stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.JoBinFormationContract;
import hvst.guojianquan.com.request.JoBinFormationRequest;
import hvst.guojianquan.com.request.entity.JoBinFormationEntity;

import retrofit2.Call;

public class JoBinFormationPresenter implements JoBinFormationContract.Presenter {

    private JoBinFormationContract.View view;
    private JoBinFormationRequest request;

    private Call<JoBinFormationEntity> call;


    public JoBinFormationPresenter(JoBinFormationRequest request, JoBinFormationContract.View view) {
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

    @Override
    public void jobinformation(String platFormId) {
        // platFormId is passed through as given, and an earlier pending call loses its reference
        // here.
        call = request.http().calljobinformation(platFormId);
        request.callBack(call);
    }

    /**
     * 取消网络请求
     */
    public void cancelCall() {
        // Nulled after cancelling, so calling stop() twice does nothing.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
