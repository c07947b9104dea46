/*
 * Presenter for weight management. TiZhongGuanLi loads weight data, while AppTzgl and JiXu post
 * maps whose responses are a plain BaseEntity. Each goes through request.http() and its own
 * handler on the request object. Only the TiZhongGuanLi call sits in `call`, so stop() cancels
 * that one while the other two keep their own fields. destroy() releases the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.TiZhongGuanLiContract;
import hvst.guojianquan.com.request.TiZhongGuanLiRequest;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiEntity;

import java.util.HashMap;

import retrofit2.Call;

public class TiZhongGuanLiPresenter implements TiZhongGuanLiContract.Presenter {
    private TiZhongGuanLiContract.View view;
    private TiZhongGuanLiRequest request;
    private Call<TiZhongGuanLiEntity> call;
    /**
     * Both extra calls share BaseEntity as their response type, and cancelCall() does not cancel
     * them.
     */
    private Call<BaseEntity> JiXucall;
    private Call<BaseEntity> AppTzglcall;

    public TiZhongGuanLiPresenter(TiZhongGuanLiRequest request, TiZhongGuanLiContract.View view) {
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

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void TiZhongGuanLi(HashMap<String, String> map) {
        call = request.http().callTiZhongGuanLi(map);
        request.callBack(call);
    }

    @Override
    public void AppTzgl(HashMap<String, String> map) {
        AppTzglcall = request.http().callAppTzgl(map);
        request.callAppTzgl(AppTzglcall);
    }

    @Override
    public void JiXu(HashMap<String, String> map) {
        JiXucall = request.http().callJixu(map);
        request.callJiXu(JiXucall);
    }


}
