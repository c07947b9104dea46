/*
 * Serves the GongSuoContract view with two request methods that take the same Call<GongSuoEntity>
 * type and differ only in which view method receives the body. callBack feeds gongsuofirstSuccess
 * and callGongSuo feeds gongsuoSuccess. Each checks connectivity, shows the progress dialog and
 * enqueues; on completion it dismisses the dialog and reports either the body or an error text.
 * http() supplies a Retrofit service built from the stored Context.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GongSuoContract;
import hvst.guojianquan.com.request.entity.GongSuoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GongSuoRequest {

    private GongSuoContract.View view;

    private Context context;



    public GongSuoRequest(GongSuoContract.View v, Context c) {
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

    public void callBack(Call<GongSuoEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<GongSuoEntity>() {
            @Override
            public void onResponse(@NonNull Call<GongSuoEntity> call, @NonNull Response<GongSuoEntity> response) {
                view.dismissProgressDialog();
                // Requires a 2xx status and a non-null body; a 200 with an empty body, for
                // instance, ends in switchErrorCode(200).
                if (response.isSuccessful() && response.body() != null) {
                    view.gongsuofirstSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GongSuoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * The request type is the same as callBack's, so the caller's choice between the two methods
     * decides which success callback runs.
     */
    public void callGongSuo(Call<GongSuoEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<GongSuoEntity>() {
            @Override
            public void onResponse(@NonNull Call<GongSuoEntity> call, @NonNull Response<GongSuoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.gongsuoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GongSuoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls dismiss the dialog and stay silent.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
