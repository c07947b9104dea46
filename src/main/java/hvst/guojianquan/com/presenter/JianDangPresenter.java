/*
 * Presenter that sends one map-based request. JianDang() builds the Call from request.http(),
 * keeps it in call and passes it to callBack. stop() dismisses the progress dialog and cancels it.
 * destroy() nulls the request and view and must come last.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.JianDangContract;
import hvst.guojianquan.com.request.JianDangRequest;
import hvst.guojianquan.com.request.entity.JianDangEntity;

import java.util.HashMap;

import retrofit2.Call;

public class JianDangPresenter implements JianDangContract.Presenter {
    private JianDangContract.View view;
    private JianDangRequest request;

    private Call<JianDangEntity> call;

    public JianDangPresenter(JianDangRequest request, JianDangContract.View view) {
        this.view = view;
        this.request = request;
    }


    @Override
    public void JianDang(HashMap<String, String> map) {
        // The map is forwarded unchanged. A repeated call replaces the stored reference, so only
        // the latest request can be cancelled.
        call = request.http().calljiandang(map);
        request.callBack(call);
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
}
