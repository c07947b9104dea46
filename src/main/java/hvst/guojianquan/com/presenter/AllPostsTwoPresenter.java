/*
 * Loads a post list by type and toggles following a user. selectCircleByType passes the sort
 * order, type, page number, user id and keyword straight to the service and routes the result to
 * callBack. guanzhu sends a user id, a target id and a status, and routes its own call to
 * callguanzhu. stop() hides the progress dialog and cancels the list call; destroy() releases view
 * and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.AllPostsTwoContract;
import hvst.guojianquan.com.request.AllPostsTwoRequest;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;

import retrofit2.Call;

/**
 * 帖子列表
 */

public class AllPostsTwoPresenter implements AllPostsTwoContract.Presenter {
    private AllPostsTwoContract.View view;
    private AllPostsTwoRequest request;
    private Call<SelectCircleByTypeEntity> call;
    /**
     * Kept apart from call, so a follow request does not replace the list call that cancelCall
     * cancels.
     */
    private Call<BaseEntity> callguanzhu;

    public AllPostsTwoPresenter(AllPostsTwoRequest allPostsTwoRequest, AllPostsTwoContract.View view) {
        this.view = view;
        this.request = allPostsTwoRequest;
    }

    @Override
    public void selectCircleByType(String orderBy, String type, String pageNo, String userId, String keyword) {
        call = request.http().callselectCircleByType(orderBy, type, pageNo, userId, keyword);
        request.callBack(call);
    }

    @Override
    public void guanzhu(String userId, String targetId, String status) {
        callguanzhu = request.http().callGuanZhu(userId, targetId, status);
        request.callguanzhu(callguanzhu);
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
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }
}
