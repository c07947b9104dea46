/*
 * Loads a GrxxEntity for a mobile number through request.http() and request.callgrxx, and keeps
 * the call so stop() can cancel it. checkNotEmpty lets the caller reject an empty number before
 * sending. destroy() nulls view and request, so neither stop nor checkNotEmpty may run after it.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.GrxxContract;
import hvst.guojianquan.com.request.GrxxRequest;
import hvst.guojianquan.com.request.entity.GrxxEntity;

import retrofit2.Call;

public class GrxxPresenter implements GrxxContract.Presenter {
    private GrxxContract.View view;
    private GrxxRequest request;
    private Call<GrxxEntity> call;

    public GrxxPresenter(GrxxRequest request, GrxxContract.View view) {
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
     * TextUtils.isEmpty is true for null and "", so both show msg_338 through the view and return
     * false. "1" returns true with no notice.
     */
    public boolean checkNotEmpty(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.emptyNotice(R.string.msg_338);
            return false;
        }
        return true;
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void Grxx(String us_mobile) {
        call = request.http().callGrxx(us_mobile);
        // Uses callgrxx rather than a generic callBack to deliver the result.
        request.callgrxx(call);
    }
}
