/*
 * Requests the data for the baby fruit chart; the request takes no parameters. baobaoshuiguotu
 * builds the Retrofit call from the request's http() service, keeps it in call and passes it to
 * the request's callBack. stop() hides the progress dialog and cancels that call, and destroy()
 * clears view and request afterwards.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.BaoBaoShuiGuoTuContract;
import hvst.guojianquan.com.request.BaoBaoShuiGuoTuRequest;
import hvst.guojianquan.com.request.entity.BaoBaoShuiGuoTuEntity;

import retrofit2.Call;

/**
 * 宝宝水果图
 */

public class BaoBaoShuiGuoTuPresenter implements BaoBaoShuiGuoTuContract.Presenter {

    private BaoBaoShuiGuoTuContract.View view;
    private BaoBaoShuiGuoTuRequest request;
    private Call<BaoBaoShuiGuoTuEntity> call;

    public BaoBaoShuiGuoTuPresenter(BaoBaoShuiGuoTuRequest request, BaoBaoShuiGuoTuContract.View view) {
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

    @Override
    public void baobaoshuiguotu() {
        call = request.http().callBaoBaoShuiGuoTu();
        request.callBack(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }
}
