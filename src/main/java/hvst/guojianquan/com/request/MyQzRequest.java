/*
 * Sends requests for a MyQzContract.View and routes each outcome back to it. http() builds a
 * Retrofit IRetrofitService from a new BaseRequest set up with the stored Context. callBack and
 * calljoincircle each take an already built Call and enqueue it. Both check connectivity first,
 * show the view's progress dialog, and dismiss it on completion before reporting either the body
 * or an error message; they differ only in entity type and the success method invoked.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MyQzContract;
import hvst.guojianquan.com.request.entity.QuanZiEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyQzRequest {

    private MyQzContract.View view;
    private Context context;

    public MyQzRequest(MyQzContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest and service proxy on every call; nothing is cached between calls.
     */
    public IRetrofitService http(){
        return new BaseRequest.Builder()
                .setContext(context)
                .build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Offline, the failure text comes from a string resource and the call is never enqueued, so no
     * dialog appears. Retrofit lets a Call be enqueued only once, so each invocation needs a fresh
     * Call.
     */
    public void callBack(Call<QuanZiEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<QuanZiEntity>() {
            @Override
            public void onResponse(@NonNull Call<QuanZiEntity> call, @NonNull Response<QuanZiEntity> response) {
                view.dismissProgressDialog();
                // Success needs both a 2xx status and a non-null body; a 2xx reply with an empty
                // body falls to the error branch and is reported through its status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.MyQzSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<QuanZiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call still closes the dialog but reports no failure, so cancelling a
                // request produces no error message.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

    /**
     * Same flow as callBack, but the BaseEntity body goes to joinCircleSuccess.
     */
    public void calljoincircle(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.joinCircleSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }
}
