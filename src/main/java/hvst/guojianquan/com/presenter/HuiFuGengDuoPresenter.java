/*
 * Presenter with two requests built from request.http(). huifugengduo() sends userId, onlineChatId
 * and platformId and passes the Call to callBack. huifu() sends a map and passes the Call to
 * callHuiFu. stop() dismisses the progress dialog and runs cancelCall(). destroy() nulls the
 * request and view, so it must come last.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.HuiFuGengDuoContract;
import hvst.guojianquan.com.request.HuiFuGengDuoRequest;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;

import java.util.HashMap;

import retrofit2.Call;

public class HuiFuGengDuoPresenter implements HuiFuGengDuoContract.Presenter {
    private HuiFuGengDuoContract.View view;
    private HuiFuGengDuoRequest request;

    private Call<HuiFuEntity> call;
    private Call<PingLunEntity> callhuifu;

    public HuiFuGengDuoPresenter(HuiFuGengDuoRequest request, HuiFuGengDuoContract.View view) {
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
        // Only the call field is checked. A request started by huifu() and held in callhuifu keeps
        // running after stop().
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }


    @Override
    public void huifugengduo(String userId, String onlineChatId, String platformId) {
        // The three ids are forwarded in this order to callhuifugengduo2.
        call = request.http().callhuifugengduo2(userId, onlineChatId, platformId);
        request.callBack(call);

    }

    @Override
    public void huifu(HashMap<String, String> map) {
        // The map is passed through unchanged, and this class does not check its contents.
        callhuifu = request.http().callhuifu2(map);
        request.callHuiFu(callhuifu);
    }
}
