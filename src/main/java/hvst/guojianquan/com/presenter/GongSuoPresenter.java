/*
 * gongsuofirst loads the first data set with no arguments, and gongsuo sends a HashMap of query
 * parameters. Both go through request.http(). Both share one call field but report through
 * different request methods. stop() hides the dialog and cancels whichever of the two was started
 * last.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.GongSuoContract;
import hvst.guojianquan.com.request.GongSuoRequest;
import hvst.guojianquan.com.request.entity.GongSuoEntity;

import java.util.HashMap;

import retrofit2.Call;

public class GongSuoPresenter implements GongSuoContract.Presenter {
    private GongSuoContract.View view;
    private GongSuoRequest request;
    private Call<GongSuoEntity> call;

    public GongSuoPresenter(GongSuoRequest request, GongSuoContract.View view) {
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
    public void gongsuofirst() {
        // Shares the call field with gongsuo, so if both run, only the later one can be cancelled.
        // For example, gongsuofirst then gongsuo leaves only gongsuo cancellable.
        call = request.http().callGongSuoFirst();
        request.callBack(call);
    }

    @Override
    public void gongsuo(HashMap<String, String> map) {
        call = request.http().callGongSuo(map);
        // The result goes to callGongSuo, not callBack, so the two requests are handled
        // separately.
        request.callGongSuo(call);
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
