/*
 * Loads a user's circle list with MyQz and joins a circle with joinCircle; both build a Retrofit
 * Call through request.http() and give it to the request object's handlers. stop() hides the
 * progress dialog and cancels only the list call; destroy() nulls view and request, so it must
 * follow stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.MyQzContract;
import hvst.guojianquan.com.request.MyQzRequest;
import hvst.guojianquan.com.request.entity.QuanZiEntity;

import retrofit2.Call;

public class MyQzPresenter implements MyQzContract.Presenter {
    private MyQzContract.View view;
    private MyQzRequest request;
    private Call<QuanZiEntity> call;
    private Call<BaseEntity> calljoin;
    public MyQzPresenter(MyQzRequest request, MyQzContract.View view){
        this.request=request;
        this.view=view;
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
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
    @Override
    public void MyQz(String userId) {
        call=request.http().callMyQz(userId);
        request.callBack(call);
    }

    @Override
    public void joinCircle(String circleId, String userId, String circleOrderType) {
        // All three arguments go through as given; nothing here checks them for null or empty.
        calljoin=request.http().calljoinCircle(circleId,userId,circleOrderType);
        request.calljoincircle(calljoin);
    }
}
