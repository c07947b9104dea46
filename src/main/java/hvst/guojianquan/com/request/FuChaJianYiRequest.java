/*
 * Runs a single request whose reply is a FuChaJianYiEntity and reports each outcome to the
 * FuChaJianYiContract.View given at construction. http() supplies a Retrofit service built from
 * the stored Context. callBack takes a ready Call, checks connectivity, shows a progress dialog
 * and enqueues the call. When the call ends, it dismisses the dialog and hands the view either the
 * body or an error message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.FuChaJianYiContract;
import hvst.guojianquan.com.request.entity.FuChaJianYiEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FuChaJianYiRequest {

    private FuChaJianYiContract.View view;

    private Context context;



    public FuChaJianYiRequest(FuChaJianYiContract.View v, Context c){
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

    public void callBack(Call<FuChaJianYiEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<FuChaJianYiEntity>() {
            @Override
            public void onResponse(@NonNull Call<FuChaJianYiEntity> call, @NonNull Response<FuChaJianYiEntity> response) {
                view.dismissProgressDialog();
                // A 2xx reply with no body also falls to the error branch; for example, a 200 with
                // a null body reports switchErrorCode(200).
                if (response.isSuccessful() && response.body() != null) {
                    view.fuchajianyiSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<FuChaJianYiEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
