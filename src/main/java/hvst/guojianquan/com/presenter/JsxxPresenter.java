/*
 * Validates a nickname and sends one request built from the request object's http() service,
 * keeping the returned Retrofit call so stop() can cancel it. stop() dismisses the view's progress
 * dialog and then cancels, and destroy() nulls the view and request, so no method here may run
 * after destroy().
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.JsxxContract;
import hvst.guojianquan.com.request.JsxxRequest;
import hvst.guojianquan.com.request.entity.JsxxEntity;

import retrofit2.Call;

public class JsxxPresenter implements JsxxContract.Presenter {

    private JsxxContract.View view;
    private JsxxRequest request;
    private Call<JsxxEntity> call;

    public JsxxPresenter(JsxxRequest request, JsxxContract.View view){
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
        request = null;
        view = null;
    }


    /**
     * TextUtils.isEmpty is true for null and for "", so either case shows the msg_338 notice and
     * returns false; any other text returns true.
     */
    public boolean checkNotEmpty(String nickname){
        if(TextUtils.isEmpty(nickname)){
            view.emptyNotice(R.string.msg_338);
            return false;
        } else {
           return true;
        }
    }

    /**
     * Cancels only a present, not-yet-cancelled call, then clears the field so a second stop()
     * does nothing.
     */
    public void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void Jsxx(String androiduid) {

        // The new call replaces the stored one, and the same object is then handed back to the
        // request for sending.
        call = request.http().callJsxx(androiduid);
        request.calljsxx(call);
    }

}
