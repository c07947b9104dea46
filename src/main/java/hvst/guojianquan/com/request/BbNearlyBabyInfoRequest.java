/*
 * Runs two kinds of caller-built Retrofit calls against one BbNearlyPlanContract.View: callBack
 * for a Call<BabyInfoListEntity> and callBackNearlyPlan for a Call<BabyNearlyPlanEntity>. Each
 * method checks connectivity, shows a progress dialog, enqueues the call and dismisses the dialog
 * in both callbacks. A result counts as success only when the HTTP response is 2xx with a body and
 * the body's getSuccess flag is true. In that case only getData reaches babyListSuccess or
 * babyPlanSuccess. Failures from either call go to the single requestFailure, which receives only
 * a string and no sign of which call failed.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BbNearlyPlanContract;
import hvst.guojianquan.com.request.entity.BabyInfoListEntity;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbNearlyBabyInfoRequest {
    private BbNearlyPlanContract.View view;
    private Context context;

    /**
     * 初始化
     *
     * @param view    View
     * @param context context
     */
    public BbNearlyBabyInfoRequest(BbNearlyPlanContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * 自定义请求
     *
     * @return http
     */
    public IRetrofitService http() {
        // Callers use the service returned here to create both kinds of Call that are passed into
        // this class.
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 宝宝列表
     */
    public void callBack(final Call<BabyInfoListEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Both methods show the same dialog, so if both calls are in flight, the first one to
        // finish dismisses it.
        view.showProgressDialog();
        call.enqueue(new Callback<BabyInfoListEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyInfoListEntity> call, @NonNull Response<BabyInfoListEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.babyListSuccess(response.body().getData());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyInfoListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * @param call 查询宝宝计划
     */
    public void callBackNearlyPlan(final Call<BabyNearlyPlanEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Like callBack, this must receive a Call that has not been enqueued yet, because a
        // Retrofit Call can be enqueued only once.
        view.showProgressDialog();
        call.enqueue(new Callback<BabyNearlyPlanEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyNearlyPlanEntity> call, @NonNull Response<BabyNearlyPlanEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.babyPlanSuccess(response.body().getData());
                    } else {
                        // A 2xx response whose getSuccess flag is false shows the server's message
                        // from the body instead of a code-based message.
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // Example: a 401 response skips the body checks, and its code 401 goes to
                    // switchErrorCode.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyNearlyPlanEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call still closes the dialog but reports nothing.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
