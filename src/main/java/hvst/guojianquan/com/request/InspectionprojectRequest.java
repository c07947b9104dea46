/*
 * Fetches an InspectionEntity over Retrofit and reports the result to an
 * InspectionprojectContract.View. http() supplies the IRetrofitService, built through
 * BaseRequest.Builder from the stored context, and callBack runs a Call of that entity type.
 * callBack checks connectivity, shows the progress dialog and enqueues the call. Each callback
 * dismisses the dialog before choosing between inspectionprojectSuccess and requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.InspectionprojectContract;
import hvst.guojianquan.com.request.entity.InspectionEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InspectionprojectRequest {

    private Context context;
    private InspectionprojectContract.View view;

    public InspectionprojectRequest(InspectionprojectContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 初始化Http请求服务
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<InspectionEntity> call) {
        // When offline, the view gets the msg_281 string resource and the method returns before
        // the dialog is shown or the call is enqueued.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<InspectionEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<InspectionEntity> call,
                    @NonNull Response<InspectionEntity> response) {
                view.dismissProgressDialog();
                // A non-2xx status and an empty body both go to switchErrorCode with the HTTP
                // status. A 404 reply passes 404, and a 200 reply with no body passes 200.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                view.inspectionprojectSuccess(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<InspectionEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
