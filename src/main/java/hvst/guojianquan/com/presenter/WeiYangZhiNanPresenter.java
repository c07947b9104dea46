/*
 * Presenter that turns two view actions into network requests: each method builds a Retrofit Call
 * through request.https() and hands it to a matching method on the request object. The view is
 * used only to dismiss the progress dialog on stop, and destroy nulls both references, so it must
 * follow stop.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.WeiYangZhiNanContract;
import hvst.guojianquan.com.request.WeiYangZhiNanRequest;
import hvst.guojianquan.com.request.entity.WeiYangZhiNanEntity;

import retrofit2.Call;

public class WeiYangZhiNanPresenter implements WeiYangZhiNanContract.Presenter {
    private WeiYangZhiNanContract.View view;
    private WeiYangZhiNanRequest request;

    /**
     * Both request methods write this field, so it holds only whichever Call was built last.
     */
    private Call<WeiYangZhiNanEntity> callweiyangzhinan;

    public WeiYangZhiNanPresenter(WeiYangZhiNanRequest request, WeiYangZhiNanContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }



    @Override
    public void WeiYangZhiNan(String userId, String hcvUserTagList) {
        callweiyangzhinan = request.https().callWeiYangZhiNan(userId,hcvUserTagList);
        request.callweiyangzhinan(callweiyangzhinan);
    }

    @Override
    public void selectWeekDetails(String hcvWeekNoTag,String userId) {
        callweiyangzhinan = request.https().callselectWeekDetails(hcvWeekNoTag,userId);
        request.callselectweekdetails(callweiyangzhinan);
    }
}
