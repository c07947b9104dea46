/*
 * Sends two kinds of caller-built Retrofit calls, a Call<BaseEntity> through callBack and a
 * Call<UploadPicEntity> through callBackUploadPic, and reports to a BbEditBabyInfoContract.View.
 * Both methods check connectivity, show a progress dialog, enqueue asynchronously and dismiss the
 * dialog in every callback. They differ in how they judge success. callBack passes any 2xx body to
 * requestSuccess, while callBackUploadPic also requires the body's getSuccess flag and otherwise
 * shows the body's message. Both share one view, so if both are in flight, whichever finishes
 * first calls dismissProgressDialog on it.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BbEditBabyInfoContract;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbEditBabyInfoRequest {
    private BbEditBabyInfoContract.View view;
    private Context context;

    /**
     * 初始化
     * @param view    View
     * @param context context
     */
    public BbEditBabyInfoRequest(BbEditBabyInfoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 自定义请求
     *
     * @return http
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 其他接口请求
     */
    public void callBack(final Call<BaseEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    // There is no getSuccess check here: any 2xx response with a body counts as
                    // success, and the whole BaseEntity is handed to the view.
                    view.requestSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * @param call 其他接口请求
     */
    public void callBackUploadPic(final Call<UploadPicEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            // When offline, the failure goes out before any dialog is shown and the upload call is
            // not enqueued.
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<UploadPicEntity>() {
            @Override
            public void onResponse(@NonNull Call<UploadPicEntity> call, @NonNull Response<UploadPicEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()){
                        // The whole UploadPicEntity is passed on, not only a data part of it.
                        view.picUploadSuccess(response.body());
                    }else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // Reached for non-2xx codes and for a 2xx response with a null body; only the
                    // status code reaches switchErrorCode.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPicEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
