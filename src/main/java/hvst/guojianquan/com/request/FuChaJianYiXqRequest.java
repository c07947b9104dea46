/*
 * Sends the request behind FuChaJianYiXqContract and passes its FuChaJianYiXqEntity reply, or an
 * error text, to the view stored at construction. The caller builds the Call, for which http()
 * offers a service made from the stored Context. It then hands the Call to callBack, which does
 * the connectivity check, the progress dialog and the asynchronous dispatch.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.FuChaJianYiXqContract;
import hvst.guojianquan.com.request.entity.FuChaJianYiXqEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FuChaJianYiXqRequest {

    private FuChaJianYiXqContract.View view;

    private Context context;


    public FuChaJianYiXqRequest(FuChaJianYiXqContract.View v, Context c){
        this.view = v;
        this.context = c;
    }

    /**
     * 获取请求协议 Http
     *
     * @return 返回请求接口信息
     */
    public IRetrofitService http() {
        BaseRequest request = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return request.getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<FuChaJianYiXqEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<FuChaJianYiXqEntity>() {
            @Override
            public void onResponse(@NonNull Call<FuChaJianYiXqEntity> call, @NonNull Response<FuChaJianYiXqEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.fuchajianyixqSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FuChaJianYiXqEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call still clears the dialog but sends no failure message, so the
                // view hears nothing more about it.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
