/*
 * Loads data by id and sends joinCircle with targetId, userId and remark, each through a Retrofit
 * Call built by request.http() and passed to the request to execute. stop() hides the progress
 * dialog and cancels the load call. destroy() drops view and request and must follow stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.QuanZiContract;
import hvst.guojianquan.com.request.QuanZiRequest;
import hvst.guojianquan.com.request.entity.QuanZiEntity;

import retrofit2.Call;

public class QuanZiPresenter implements QuanZiContract.Presenter{
    private QuanZiContract.View view;
    private QuanZiRequest request;
    private Call<QuanZiEntity> call;
    private Call<BaseEntity> calljoin;

    public QuanZiPresenter(QuanZiRequest request, QuanZiContract.View view) {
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


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call=null;
    }

    @Override
    public void quanzi(String id) {
        call=request.http().callQuanZi(id);
        request.callBack(call);
    }

    @Override
    public void joinCircle(String targetId,  String userId,String remark) {
        // targetId comes before userId here and is forwarded in that same order, so callers must
        // not swap them.
        calljoin=request.http().calljoinCircle(targetId,userId,remark);
        request.calljoincircle(calljoin);
    }


}
