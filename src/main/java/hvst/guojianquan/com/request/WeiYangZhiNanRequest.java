/*
 * Runs the feeding-guide requests for a WeiYangZhiNanContract view. https() builds the service
 * through BaseRequest.Builder and http() through BuilderHttp with a fixed base URL; both return a
 * new proxy each time. callweiyangzhinan and callselectweekdetails share the same body type and
 * the same flow: connectivity check, progress dialog, enqueue, dismiss, then dispatch. They differ
 * only in which success method receives the body, which is how the view tells the guide result
 * from the weekly detail list.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WeiYangZhiNanContract;
import hvst.guojianquan.com.request.entity.WeiYangZhiNanEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeiYangZhiNanRequest {
    private WeiYangZhiNanContract.View view;
    /**
     * Used for the connectivity check, the offline message and the Retrofit builder.
     */
    private Context context;

    public WeiYangZhiNanRequest(WeiYangZhiNanContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService https() {
        Retrofit retrofit = new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }


    /**
     * The base URL is written into this line, so this service's host can only be changed here.
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.BuilderHttp().setContext(context).setBaseUrl("http://api-test.example/").build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 喂养指南
     */
    public void callweiyangzhinan(Call<WeiYangZhiNanEntity> call) {
        // Returning here skips both the dialog and the enqueue, so in this case the view only
        // receives requestFailure with the msg_281 text.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WeiYangZhiNanEntity>() {
            @Override
            public void onResponse(@NonNull Call<WeiYangZhiNanEntity> call, @NonNull Response<WeiYangZhiNanEntity> response) {
                view.dismissProgressDialog();
                // A 2xx response with a null body goes to the else branch; for example, a 204 is
                // reported through switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    view.WeiYangZhiNanSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeiYangZhiNanEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * 喂养指南每周详情列表
     */
    public void callselectweekdetails(Call<WeiYangZhiNanEntity> call) {
        // Uses the same guard as callweiyangzhinan. Because both methods share the body type, only
        // the success method below separates the two results.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WeiYangZhiNanEntity>() {
            @Override
            public void onResponse(@NonNull Call<WeiYangZhiNanEntity> call, @NonNull Response<WeiYangZhiNanEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.selectWeekDetailsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeiYangZhiNanEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call closes the dialog and reports nothing.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
