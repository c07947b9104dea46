/*
 * Presenter that fetches a list keyed by hcvUserTagList: Xfjl builds a Retrofit Call via
 * request.http() and hands it to request.callXfjl. checkNotEmpty lets callers check a string first
 * and shows the msg_338 notice through the view when it is empty. stop dismisses the dialog and
 * cancels the Call, and destroy then nulls the view and request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.XfjlContract;
import hvst.guojianquan.com.request.XfjlRequest;
import hvst.guojianquan.com.request.entity.XfjlEntity;

import retrofit2.Call;

public class XfjlPresenter implements XfjlContract.Presenter {

    private XfjlContract.View view;
    private XfjlRequest request;
    private Call<XfjlEntity> call;

    public XfjlPresenter(XfjlRequest request, XfjlContract.View view) {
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
     * 判断是否为空
     *
     * @return false为空
     */
    public boolean checkNotEmpty(String str) {
        // Null also counts as empty here, and the view gets the notice before false is returned.
        if (TextUtils.isEmpty(str)) {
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
    public void Xfjl(String hcvUserTagList) {
        call = request.http().callXfjl(hcvUserTagList);
        request.callXfjl(call);
    }
}
