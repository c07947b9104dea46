/*
 * Presenter for one userId-based request built from request.http() and handed to callhuiyuan. It
 * also has a helper that makes the view show a notice for empty input. stop() hides the progress
 * dialog and cancels the request; destroy() then drops the references.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.HuiYuanContract;
import hvst.guojianquan.com.request.HuiYuanRequest;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;

import retrofit2.Call;

public class HuiYuanPresenter implements HuiYuanContract.Presenter {
    private HuiYuanContract.View view;
    private HuiYuanRequest request;
    private Call<HuiyuanEntity> callhuiyuan;

    public HuiYuanPresenter(HuiYuanRequest request, HuiYuanContract.View view) {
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
    public void huiyuan(String userId) {
        // The new Call replaces any earlier reference, so cancelCall() reaches only the latest
        // one.
        callhuiyuan = request.http().callhuiyuan(userId);
        request.callhuiyuan(callhuiyuan);
    }

    /**
     * For null or empty msg it asks the view to show the R.string.msg_338 notice and returns
     * false. Callers should continue only on true. It needs view, so it cannot be used after
     * destroy().
     */
    public boolean checkNotEmpty(String msg) {
        if (TextUtils.isEmpty(msg)) {
            view.emptyNotice(R.string.msg_338);
            return false;
        }
        return true;
    }

    /**
     * 取消网络请求
     */
    public void cancelCall() {
        // Nulled after cancelling, so a second stop() does nothing.
        if (callhuiyuan != null && !callhuiyuan.isCanceled()) {
            callhuiyuan.cancel();
        }
        callhuiyuan = null;
    }
}
