/*
 * Wraps two per-user Retrofit requests, myjifen and flagsiwei, each built with request.http() and
 * handed to its own request method for the response. Only the myjifen call is kept for cancelling;
 * stop() hides the progress dialog before cancelling it, and destroy() drops view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MyJiFenContract;
import hvst.guojianquan.com.request.MyJiFenRequest;
import hvst.guojianquan.com.request.entity.FlagSiWeiEntity;
import hvst.guojianquan.com.request.entity.MyJiFenEntity;

import retrofit2.Call;

public class MyJiFenPresenter implements MyJiFenContract.Presenter {
    private MyJiFenContract.View view;
    private MyJiFenRequest request;
    private Call<MyJiFenEntity> call;
    private Call<FlagSiWeiEntity> callsiwei;

    public MyJiFenPresenter(MyJiFenRequest request, MyJiFenContract.View view){
        this.view=view;
        this.request=request;
    }
    @Override
    public void stop() {
        // 取消进度条
        view.dismissProgressDialog();
        // 取消事务
        cancelCall();
    }

    @Override
    public void destroy() {
        request=null;
        view=null;
    }
    public void cancelCall() {
        // The isCanceled check skips a call already cancelled, and nulling the field afterwards
        // makes a second stop() do nothing here.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
    @Override
    public void myjifen(String userId) {
        call=request.http().callmyjifen(userId);
        request.callBack(call);
    }

    @Override
    public void flagsiwei(String userId) {
        callsiwei=request.http().callflagsiwei(userId);
        request.callsiwei(callsiwei);
    }
}
