/*
 * Pages through a list for a user id, pages through another list by id and department, and
 * searches by doctor code, each through a Retrofit Call built by request.http() and passed to a
 * request callback. The first two skip the request when their id is null or empty. stop() hides
 * the progress dialog and cancels the tracked call, and destroy() nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.OrderDocListContract;
import hvst.guojianquan.com.request.OrderDocListRequest;
import hvst.guojianquan.com.request.entity.OrderDoctorEntity;
import hvst.guojianquan.com.request.entity.findDoctorByCodeEntity;

import retrofit2.Call;

public class OrderDocListPresenter implements OrderDocListContract.Presenter {
    private OrderDocListContract.View view;
    private OrderDocListRequest request;
    /**
     * Shared by the two list requests, so cancelCall() cancels whichever ran last; the earlier one
     * is dropped without being cancelled.
     */
    private Call<OrderDoctorEntity> call;
    private Call<findDoctorByCodeEntity> callfind;

    public OrderDocListPresenter(OrderDocListRequest request, OrderDocListContract.View view){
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

    private void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }

        call=null;
    }
    @Override
    public void requestOrderDocListInfo(String userId,String page,String pageSize) {
        if(TextUtils.isEmpty(userId)){
            return;
        }
        call=request.http().callOrderDocListInfo(userId,page,pageSize);
        request.callBack(call);
    }

    @Override
    public void requestCkOrderDocListInfo(String id, String page, String pageSize, String departmentId) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        call=request.http().callCkOrderDocListInfo(id,page,pageSize,departmentId);
        request.callBackCk(call);
    }

    @Override
    public void findDoctorByCode(String userId, String page, String pageSize,String doctorCode) {
        // There is no empty check here: userId and doctorCode are sent as given.
        callfind=request.http().callfindDoctorByCode(userId,page,pageSize,doctorCode);
        request.callfindDoctorByCode(callfind);
    }

}
