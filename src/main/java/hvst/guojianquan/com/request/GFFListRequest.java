/*
 * Backs the GFFListContract view with four asynchronous requests: one returning a CircleTwoEntity,
 * two returning a GFFListEntity and one returning a BaseEntity. Every method follows the same
 * path: refuse with R.string.msg_281 when offline, show the progress dialog and enqueue the
 * caller's Call. When the call ends, it dismisses the dialog and passes the view either the body,
 * through a method-specific success callback, or an error text from ResponseCodeUtil. Only the
 * view and Context fields are shared and no request state is kept, so several requests may run
 * together, each sending the view one show and one dismiss.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GFFListContract;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.GFFListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GFFListRequest {

    private GFFListContract.View view;

    private Context context;


    public GFFListRequest(GFFListContract.View v, Context c){
        this.view = v;
        this.context = c;
    }

    /**
     * 获取请求协议 Http
     *
     * @return 返回请求接口信息
     */
    public IRetrofitService http() {
        // The builder is run again on every call with only the Context set; it is independent of
        // the four call methods, which accept any Call of the right type.
        BaseRequest request = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return request.getRetrofit().create(IRetrofitService.class);
    }


    public void callBack(Call<CircleTwoEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            // Returning before showProgressDialog keeps show and dismiss paired: an offline
            // attempt triggers neither.
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<CircleTwoEntity>() {
            @Override
            public void onResponse(@NonNull Call<CircleTwoEntity> call, @NonNull Response<CircleTwoEntity> response) {
                view.dismissProgressDialog();
                // Both conditions are needed; a 2xx status with an empty body, for example,
                // reports switchErrorCode(200) rather than passing null to the view.
                if (response.isSuccessful() && response.body() != null) {
                    view.selectSendNoteSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleTwoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call only clears the dialog; no failure text reaches the view.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same flow and same GFFListEntity type as callselectFans. The two differ only in which
     * success callback receives the body, so the method chosen decides whether selectFollowSuccess
     * or selectFansSuccess gets it.
     */
    public void callselectFollow(Call<GFFListEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<GFFListEntity>() {
            @Override
            public void onResponse(@NonNull Call<GFFListEntity> call, @NonNull Response<GFFListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.selectFollowSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GFFListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    public void callselectFans(Call<GFFListEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<GFFListEntity>() {
            @Override
            public void onResponse(@NonNull Call<GFFListEntity> call, @NonNull Response<GFFListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.selectFansSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GFFListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * The BaseEntity body goes to guanzhuSuccess unexamined, so any result carried inside it is
     * for the view to interpret.
     */
    public void callguanzhu(Call<BaseEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.guanzhuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
