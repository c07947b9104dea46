/*
 * Serves the GoHomeWorkContract view with two requests: callBack forwards a RecruitPositionEntity
 * to gohomeworkSuccess, and callbroadcast forwards only the data of a HomeBannerEntity to
 * broadcastSuccess. https() and http() build the Retrofit service in the same way from the stored
 * Context. callBack wraps its request in a progress dialog. callbroadcast never shows one but
 * still calls dismissProgressDialog when its call ends, and it also gates success on the body's
 * own getSuccess flag.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GoHomeWorkContract;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.RecruitPositionEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoHomeWorkRequest {

    private GoHomeWorkContract.View view;

    private Context context;


    public GoHomeWorkRequest(GoHomeWorkContract.View v, Context c){
        this.view = v;
        this.context = c;
    }

    /**
     * 获取请求协议 Http
     *
     * @return 返回请求接口信息
     */
    public IRetrofitService https() {
        // Identical in body to http(): same builder, same Context, same service interface.
        BaseRequest request = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return request.getRetrofit().create(IRetrofitService.class);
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

    public void callBack(Call<RecruitPositionEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<RecruitPositionEntity>() {
            @Override
            public void onResponse(@NonNull Call<RecruitPositionEntity> call, @NonNull Response<RecruitPositionEntity> response) {
                view.dismissProgressDialog();
                // A 2xx reply with no body counts as failure and reports, for example,
                // switchErrorCode(200).
                if (response.isSuccessful() && response.body() != null) {
                    view.gohomeworkSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RecruitPositionEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Unlike callBack, no showProgressDialog comes before the enqueue, yet both callbacks below
     * still dismiss the dialog.
     */
    public void callbroadcast(Call<HomeBannerEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        // 开始请求
        call.enqueue(new Callback<HomeBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeBannerEntity> call, @NonNull Response<HomeBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The else below pairs with the outer if: an error status or null body reports
                    // switchErrorCode, while a body whose getSuccess() is false produces no view
                    // call at all.
                    if (response.body().getSuccess()){
                        // Only getData() is handed over, not the whole HomeBannerEntity.
                        view.broadcastSuccess(response.body().getData());
                    }
                    } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls report nothing beyond the dismiss.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
