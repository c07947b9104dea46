/*
 * Drives a screen that loads six kinds of data over the request object's https() client: a paged
 * list, a count, a four-image set, a carousel, a follow action and a banner built from a parameter
 * map. Each method stores its Call in a dedicated field and hands it to the matching handler on
 * the request object, so all six requests can be in flight at the same time without replacing one
 * another. stop hides the progress dialog and cancels every one of them. destroy nulls the request
 * and view, so it must come after stop.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.CircleTwoContract;
import hvst.guojianquan.com.request.CircleTwoRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.request.entity.SelectFourImageEntity;

import java.util.HashMap;

import retrofit2.Call;

public class CircleTwoPresenter implements CircleTwoContract.Presenter {

    private CircleTwoContract.View mView;
    private CircleTwoRequest request;
    private Call<CircleTwoEntity> call;
    private Call<SelectFourImageEntity> callFour;
    private Call<PregnantMotherLunBoEntity> calllunbo;
    private Call<NumEntity> callnum;
    private Call<BaseEntity> callguanzhu;
    private Call<AppBannerEntity> callappbanner;

    public CircleTwoPresenter(CircleTwoRequest request, CircleTwoContract.View mView) {
        this.mView = mView;
        this.request = request;
    }

    @Override
    public void stop() {
        mView.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        mView = null;
    }

    /**
     * Cancels the list, count, image, carousel, follow and banner calls. Each one is skipped when it is null or
     * already cancelled.
     */
    private void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callnum != null && !callnum.isCanceled()) {
            callnum.cancel();
        }
        if (callFour != null && !callFour.isCanceled()) {
            callFour.cancel();
        }
        if (calllunbo != null && !calllunbo.isCanceled()) {
            calllunbo.cancel();
        }
        if (callguanzhu != null && !callguanzhu.isCanceled()) {
            callguanzhu.cancel();
        }
        if (callappbanner != null && !callappbanner.isCanceled()) {
            callappbanner.cancel();
        }
        // Clearing the fields only after every cancel has been issued lets a repeated stop pass
        // all six null checks and keeps no finished Call alive.
        call = null;
        callFour = null;
        calllunbo = null;
        callnum = null;
        callguanzhu = null;
        callappbanner = null;
    }

    @Override
    public void num(String token) {
        // Only the token is sent, and the count uses its own field, so refreshing the list does
        // not replace a pending count request.
        callnum = request.https().callnum(token);
        request.callInum(callnum);
    }

    @Override
    public void circletwo(String userId, String token, String page) {
        // page is passed on as the String it arrives as, with no parsing or range check here.
        call = request.https().callCircleTwo(userId,token,page);
        request.call(call);
    }

    @Override
    public void selectFourImage() {
        callFour = request.https().callSelectFourImage();
        request.callfour(callFour);
    }

    @Override
    public void lunbo() {
        calllunbo = request.https().callquanzilunbo();
        request.callLunbo(calllunbo);
    }

    @Override
    public void guanzhu(String userId, String token, String to) {
        // The target id travels with the user id and token; a second follow before the first
        // completes replaces callguanzhu, so only the newer one can be cancelled.
        callguanzhu = request.https().callGuanZhu(userId,token,to);
        request.callguanzhu(callguanzhu);
    }

    @Override
    public void AppBanner(HashMap<String, String> map) {
        callappbanner = request.https().callappbanner(map);
        request.callappbanner(callappbanner);
    }
}
