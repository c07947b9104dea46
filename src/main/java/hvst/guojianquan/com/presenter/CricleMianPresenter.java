/*
 * Presenter that issues six kinds of Retrofit request, each built through request.http() and
 * passed to its own request method such as callBack, callZd or calljoincircle. Each kind keeps its
 * latest Call in a separate field, so repeating a request only replaces that field's reference.
 * stop() dismisses the progress dialog and cancels only the click-circle call. destroy() nulls
 * request and view, so any later request would throw a NullPointerException.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.CricleMianContract;
import hvst.guojianquan.com.request.CricleMianRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleZhiDingEntity;
import hvst.guojianquan.com.request.entity.CricleMianEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;

import java.util.HashMap;

import retrofit2.Call;

public class CricleMianPresenter implements CricleMianContract.Presenter {

    private CricleMianRequest request;
    private CricleMianContract.View view;

    /**
     * Holds only the click-circle request; it is the one call that stop() cancels, while the five
     * other fields are never cancelled here.
     */
    private Call<CricleMianEntity> call;
    private Call<CircleZhiDingEntity> callzd;
    private Call<BaseEntity> calljoin;
    private Call<QuanZiGgEntity> callGg;
    private Call<WeightManagerInfoEntity> callWeightManagerInfo;
    private Call<AppBannerEntity> callappbanner;

    public CricleMianPresenter(CricleMianRequest request, CricleMianContract.View view) {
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
    public void clickCircle(String circleId, String userId) {
        call = request.http().callclickCircle(circleId, userId);
        request.callBack(call);
    }

    @Override
    public void zhiding(String circleId) {

        callzd= request.http().callQzzhiding(circleId);
        request.callZd(callzd);
    }
    @Override
    public void joinCircle(String circleId, String userId, String mobile) {
        calljoin = request.http().calljoinCircle(circleId, userId, mobile);
        request.calljoincircle(calljoin);
    }
    @Override
    public void GgCircle(String clickStayTime, String circleId) {
        callGg = request.http().callGgCircle(clickStayTime, circleId);
        request.callggcircle(callGg);
    }
    @Override
    public void requestWeightManagerInfo(String ownerId) {
        callWeightManagerInfo = request.http().callWeightManagerInfo(ownerId);
        request.callWeightManagerInfo(callWeightManagerInfo);
    }
    @Override
    public void AppBanner(HashMap<String, String> params) {
        callappbanner = request.http().callappbanner(params);
        request.callappbanner(callappbanner);
    }
    /**
     * Public, so callers outside the presenter may cancel the click-circle request too. The
     * isCanceled check skips a redundant cancel, and the field is cleared either way, so a second
     * invocation does nothing.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }
}
