/*
 * Presenter for recording height and weight. shtzluru sends the entry map as a Retrofit call built
 * by request.http(), with response type ShenGaoTiZhongQuXianEntity, and hands it to
 * request.callBack. stop() hides the progress dialog and cancels the pending call. destroy() drops
 * the view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.SgTzLuRuContract;
import hvst.guojianquan.com.request.SgTzLuRuRequest;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongQuXianEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 身高体重录入
 *
 */
public class SgTzLuRuPresenter implements SgTzLuRuContract.Presenter {
    private SgTzLuRuContract.View view;
    private SgTzLuRuRequest request;
    private Call<ShenGaoTiZhongQuXianEntity> call;

    public SgTzLuRuPresenter(SgTzLuRuRequest request, SgTzLuRuContract.View view) {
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
    public void shtzluru(HashMap<String, String> map) {
        call = request.http().callSgTzLuRu(map);
        request.callBack(call);
    }

    /**
     * Does nothing to a null or already cancelled call, and always leaves `call` null.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
